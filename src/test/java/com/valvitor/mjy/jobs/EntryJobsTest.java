/*
 * Covers what a user meets on entering the app: the splash screen's ad and skip button, the pop-up
 * ad and birthday prompt after logging in through the login screen, and the guide's pages. The
 * tests that need data start the test server themselves. Every test ends with logOut, so a login
 * made here does not carry over. The birthday test changes a record in the server's data and sets
 * it back in a finally block.
 */
package com.valvitor.mjy.jobs;

import static com.valvitor.mjy.jobs.JobSteps.ME;
import static com.valvitor.mjy.jobs.JobSteps.PASSWORD;
import static com.valvitor.mjy.jobs.JobSteps.awaitImage;
import static com.valvitor.mjy.jobs.JobSteps.click;
import static com.valvitor.mjy.jobs.JobSteps.logOut;
import static com.valvitor.mjy.jobs.JobSteps.serverData;
import static com.valvitor.mjy.jobs.JobSteps.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.valvitor.mjy.AppStart;
import com.valvitor.mjy.R;
import com.valvitor.mjy.model.Product;
import com.valvitor.mjy.ui.activities.GuideActivity;
import com.valvitor.mjy.ui.activities.MainActivity;
import com.valvitor.mjy.ui.activities.SplashActivity;
import com.valvitor.mjy.ui.activities.birthday.BirthdayPresentActivity;
import com.valvitor.mjy.ui.activities.shop.ProductDetailActivity;
import com.valvitor.mjy.ui.activities.user.NewLoginActivity;
import com.valvitor.mjy.utils.Constants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 1-3: the launch ad, the home pop-up ad with the birthday prompt, the onboarding guide. */
@RunWith(RobolectricTestRunner.class)
public class EntryJobsTest {

    @After
    public void tearDown() throws Exception {
        logOut();
    }

    @Test
    public void launchAd() throws Exception {
        AppStart.serve();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ImageView ad = splash.findViewById(R.id.adIv);
        // awaitImage advances the main looper in steps until the ad has a drawable, so the click
        // below acts on a loaded ad.
        awaitImage(ad);

        ad.performClick();
        // Clicking the ad starts the product screen with skuId 101. Reading the intent pops it, so
        // the lookup below sees only later starts.
        Intent product = shadowOf(splash).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("101", ((Product) product.getSerializableExtra("DATA_PRODUCT")).skuId);

        splash.findViewById(R.id.jumpBtn).performClick();
        // started drops intents without a component, such as permission requests, until the main
        // screen's intent appears. The splash screen must then be finishing.
        assertEquals(MainActivity.class.getName(), started(splash, i -> i.getComponent() != null).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homePopupAdAndBirthdayPrompt() throws Exception {
        AppStart.serve();
        // serverData returns the live record, so setting giftGetStatus to 1 changes what the
        // server answers. The finally block puts back 0 even if the test fails.
        JsonObject birthday = serverData("birthday");
        birthday.addProperty("giftGetStatus", 1);
        try {
            // logOut waits for requests in flight and clears the user, so the login below starts
            // with no user.
            logOut();
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewLoginActivity.class).putExtra(Constants.KEY_EXTROS, true);
            NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class, intent).setup().get();
            ((EditText) login.findViewById(R.id.etPhone)).setText(ME);
            ((EditText) login.findViewById(R.id.etPassword)).setText(PASSWORD);
            login.findViewById(R.id.tvLogin).performClick();
            MainActivity main = AppStart.next(login);

            // The ad dialog shows first, and clicking its ✕ text must hide it.
            AppStart.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog ad = ShadowDialog.getLatestDialog();
            click(ad.getWindow().getDecorView(), "✕");
            assertTrue(!ad.isShowing());

            // The prompt is awaited as a showing dialog that is not the ad, so the closed ad can
            // never satisfy the wait.
            AppStart.await(() -> ShadowDialog.getLatestDialog() != ad && ShadowDialog.getLatestDialog().isShowing());
            Dialog prompt = ShadowDialog.getLatestDialog();
            // The prompt's button must start the birthday present screen from the main screen.
            click(prompt.getWindow().getDecorView(), "去领取");
            assertEquals(BirthdayPresentActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        } finally {
            birthday.addProperty("giftGetStatus", 0);
        }
    }

    @Test
    public void onboardingGuide() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.viewpager);
        // The guide has three pages and one indicator child per page.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, ((ViewGroup) guide.findViewById(R.id.indicator)).getChildCount());
    }
}
