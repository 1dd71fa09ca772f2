/*
 * Checks the first steps of the app: the splash screen leads to MainActivity on page 0, and
 * tapping the fifth tab with no user logged in starts NewLoginActivity instead of switching pages.
 */
package com.valvitor.mjy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.valvitor.mjy.ui.activities.MainActivity;
import com.valvitor.mjy.ui.activities.SplashActivity;
import com.valvitor.mjy.ui.activities.user.NewLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void splashLeadsToTheHomeTabAndMineAsksALoggedOutUserToLogIn() throws Exception {
        AppStart.serve();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MainActivity main = AppStart.next(splash);
        ViewPager pager = main.findViewById(R.id.viewpager);
        assertEquals(0, pager.getCurrentItem());

        ((ViewGroup) main.findViewById(R.id.mainTabbar)).getChildAt(4).performClick();
        // Read without waiting: the test expects the tap to start the login screen at once.
        assertEquals(NewLoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The pager is still on the home page, so the tab did not switch ahead of login.
        assertEquals(0, pager.getCurrentItem());
    }
}
