/*
 * Checks that a MainActivity intent with the PUSH_MESSAGE extra opens the pager at index 2 with
 * the third tab selected. This holds on a cold start, and again when the same push reaches the
 * running activity after the user has moved to tab 0.
 */
package com.valvitor.mjy.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.valvitor.mjy.AppStart;
import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Job 89: a push message opens the app on its community tab (no push SDK is in the tree). */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    @Test
    public void receivePushMessages() throws Exception {
        AppStart.serve();
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("PUSH_MESSAGE", true);
        // setup() takes the activity through create, start and resume, so the extra has been read
        // and the pager placed before the asserts run.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, push).setup();
        ViewPager pager = controller.get().findViewById(R.id.viewpager);
        assertEquals(2, pager.getCurrentItem());
        ViewGroup tabbar = controller.get().findViewById(R.id.mainTabbar);
        assertTrue(tabbar.getChildAt(2).isSelected());
        // a push tapped while the app runs comes back to the same screen
        tabbar.getChildAt(0).performClick();
        controller.newIntent(new Intent(push));
        // Index 2 again, not the 0 just clicked, shows that the push extra overrides the tab the
        // user had picked.
        assertEquals(2, pager.getCurrentItem());
        assertTrue(tabbar.getChildAt(2).isSelected());
    }
}
