/*
 * Drives the message screens under Robolectric, each test starting logged in through
 * AppStart.login and ending with logOut. Tests open a screen, wait for its background answers with
 * AppStart.await, and tap rows by their text. They then check either the Intent the activity asked
 * to start, read back through shadowOf(...).getNextStartedActivity, or the HTML a detail screen
 * loaded into its WebView. The announcements test logs out on its own before opening MainActivity,
 * and tearDown still calls logOut afterwards.
 */
package com.valvitor.mjy.jobs;

import static com.valvitor.mjy.jobs.JobSteps.fromMine;
import static com.valvitor.mjy.jobs.JobSteps.logOut;
import static com.valvitor.mjy.jobs.JobSteps.place;
import static com.valvitor.mjy.jobs.JobSteps.shown;
import static com.valvitor.mjy.jobs.JobSteps.tap;
import static com.valvitor.mjy.jobs.JobSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvitor.mjy.AppStart;
import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.activities.MainActivity;
import com.valvitor.mjy.ui.activities.message.NoticeDetailsActivity;
import com.valvitor.mjy.ui.activities.message.NoticeListActivity;
import com.valvitor.mjy.ui.activities.message.OrderMessageListActivity;
import com.valvitor.mjy.ui.activities.message.SystemMessageListActivity;
import com.valvitor.mjy.ui.activities.order.detail.BuyerOrderDetailActivity;
import com.valvitor.mjy.ui.activities.order.detail.SellerOrderDetailActivity;
import com.valvitor.mjy.user.MessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 41-44: the message centre, system and order notifications, announcements and articles. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    @Before
    public void login() throws Exception {
        AppStart.login();
    }

    @After
    public void tearDown() throws Exception {
        logOut();
    }

    @Test
    public void messageCentre() throws Exception {
        MessageActivity centre = fromMine("消息");
        assertNotNull(((ImageView) centre.findViewById(R.id.ivSystemNotice)).getDrawable());
        // The badge is found by position, as the third child of the icon's parent, so reordering
        // that layout breaks this lookup.
        View badge = ((ViewGroup) centre.findViewById(R.id.ivSystemNotice).getParent()).getChildAt(2);
        // The count arrives asynchronously, so the badge is polled until it turns visible and then
        // must read exactly one unread message.
        AppStart.await(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("1", ((TextView) badge).getText().toString());
        ((View) badge.getParent().getParent()).performClick();
        assertEquals(SystemMessageListActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void systemNotifications() throws Exception {
        SystemMessageListActivity list = Robolectric.buildActivity(SystemMessageListActivity.class).setup().get();
        // Each tapped row must start the seller detail with order code 201905020004 and status 1.
        // getIntExtra's default of 0 makes a missing status fail the check.
        tap(list, "新订单");
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(SellerOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("201905020004", detail.getStringExtra("ORDER_CODE"));
        assertEquals(1, detail.getIntExtra("ORDER_STATUS", 0));
        // A shipped-order row goes to the buyer side instead, with status 3.
        tap(list, "订单已发货");
        detail = shadowOf(list).getNextStartedActivity();
        assertEquals(BuyerOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(3, detail.getIntExtra("ORDER_STATUS", 0));
    }

    @Test
    public void orderNotifications() throws Exception {
        // place returns the new order's code, and that code is then looked for as row text in a
        // list opened with type 41.
        String code = place("13800000004"); // 赵六, a member below the logged-in user
        OrderMessageListActivity list = Robolectric.buildActivity(OrderMessageListActivity.class,
                new Intent().putExtra("type", 41)).setup().get();
        TextView row = shown(list, code);
        // The amount line is searched only inside the row's parent, so it must belong to the same
        // notification as the code.
        assertTrue(text((View) row.getParent(), "199.00 元的订单等待收款") != null);
        tap(row);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(SellerOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail must carry the same code the placed order got.
        assertEquals(code, detail.getStringExtra("ORDER_CODE"));
    }

    @Test
    public void announcementsAndArticles() throws Exception {
        logOut(); // the members tab needs no login
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.mainTabbar)).getChildAt(1).performClick();
        // The article is tapped on the screen opened by clicking the tab bar's second child by
        // index.
        tap(main, "五一发货安排");
        NoticeDetailsActivity article = AppStart.next(main);
        assertTrue(html(article).contains("5 月 1 日至 3 日暂停发货"));

        // The notice list opens from the same main screen after the article, without going back
        // first.
        tap(main, "公告");
        NoticeListActivity notices = AppStart.next(main);
        tap(notices, "新品上市");
        NoticeDetailsActivity notice = AppStart.next(notices);
        assertTrue(html(notice).contains("保湿面霜 100ml 现已上架"));
    }

    /** The page the detail screen loads, once its request has answered. */
    private static String html(NoticeDetailsActivity detail) throws Exception {
        // The WebView is expected as the first child of flContainer. It is polled until
        // loadDataWithBaseURL has been called, because the page is only loaded after the request
        // answers.
        WebView web = (WebView) ((ViewGroup) detail.findViewById(R.id.flContainer)).getChildAt(0);
        AppStart.await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }
}
