package com.valvitor.mjy.jobs;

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
import com.valvitor.mjy.manager.persistent.UserDao;
import com.valvitor.mjy.api.Api;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.model.Product;
import com.valvitor.mjy.model.api.requestbody.OrderRequestBody;
import com.valvitor.mjy.ui.activities.MainActivity;
import com.valvitor.mjy.ui.activities.message.NoticeDetailsActivity;
import com.valvitor.mjy.ui.activities.message.NoticeListActivity;
import com.valvitor.mjy.ui.activities.message.OrderMessageListActivity;
import com.valvitor.mjy.ui.activities.message.SystemMessageListActivity;
import com.valvitor.mjy.ui.activities.order.detail.BuyerOrderDetailActivity;
import com.valvitor.mjy.ui.activities.order.detail.SellerOrderDetailActivity;
import com.valvitor.mjy.user.MessageActivity;
import com.valvitor.mjy.utils.Hash;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** Jobs 41-44: the message centre, system and order notifications, announcements and articles. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    @Before
    public void login() throws Exception {
        AppStart.login();
    }

    /** Other classes' tests start logged out. */
    @After
    public void logout() {
        UserDao.getInstance().logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void messageCentre() throws Exception {
        MessageActivity centre = JobViews.fromMine("消息");
        assertNotNull(((ImageView) centre.findViewById(R.id.ivSystemNotice)).getDrawable());
        View badge = ((ViewGroup) centre.findViewById(R.id.ivSystemNotice).getParent()).getChildAt(2);
        AppStart.await(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("1", ((TextView) badge).getText().toString());
        ((View) badge.getParent().getParent()).performClick();
        assertEquals(SystemMessageListActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void systemNotifications() throws Exception {
        SystemMessageListActivity list = Robolectric.buildActivity(SystemMessageListActivity.class).setup().get();
        JobViews.tap(JobViews.shown(list, "新订单"));
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(SellerOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("201905020004", detail.getStringExtra("ORDER_CODE"));
        assertEquals(1, detail.getIntExtra("ORDER_STATUS", 0));
        JobViews.tap(JobViews.shown(list, "订单已发货"));
        detail = shadowOf(list).getNextStartedActivity();
        assertEquals(BuyerOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(3, detail.getIntExtra("ORDER_STATUS", 0));
    }

    @Test
    public void orderNotifications() throws Exception {
        String code = orderOfMyMember();
        OrderMessageListActivity list = Robolectric.buildActivity(OrderMessageListActivity.class,
                new Intent().putExtra("type", 41)).setup().get();
        TextView row = JobViews.shown(list, code);
        assertTrue(JobViews.text((View) row.getParent(), "199.00 元的订单等待收款") != null);
        JobViews.tap(row);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(SellerOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(code, detail.getStringExtra("ORDER_CODE"));
    }

    @Test
    public void announcementsAndArticles() throws Exception {
        logout(); // the members tab needs no login
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.mainTabbar)).getChildAt(1).performClick();
        JobViews.tap(JobViews.shown(main, "五一发货安排"));
        NoticeDetailsActivity article = AppStart.next(main);
        assertTrue(html(article).contains("5 月 1 日至 3 日暂停发货"));

        JobViews.tap(JobViews.shown(main, "公告"));
        NoticeListActivity notices = AppStart.next(main);
        JobViews.tap(JobViews.shown(notices, "新品上市"));
        NoticeDetailsActivity notice = AppStart.next(notices);
        assertTrue(html(notice).contains("保湿面霜 100ml 现已上架"));
    }

    /** The page the detail screen loads, once its request has answered. */
    private static String html(NoticeDetailsActivity detail) throws Exception {
        WebView web = (WebView) ((ViewGroup) detail.findViewById(R.id.flContainer)).getChildAt(0);
        AppStart.await(() -> shadowOf(web).getLastLoadData() != null);
        return shadowOf(web).getLastLoadData().data;
    }

    /** Orders as the stand-in's member 赵六 (SMS code login), whose superior is the logged-in user; returns the order code. */
    private static String orderOfMyMember() throws Exception {
        Api api = ApiManager.buildApi(RuntimeEnvironment.getApplication());
        String phone = "13800000004";
        Product product = new Product();
        product.skuId = "101";
        product.quantity = 1;
        try {
            api.login(phone, api.getCaptchaForLogin(null, phone).execute().body().message.replaceAll("\\D", "")).execute();
            return api.addOrder(new OrderRequestBody(null, Collections.singletonList(product), "", "", "", "")).execute().body().data.orderCode;
        } finally {
            api.login("13800000001", Hash.md5("123456")).execute();
        }
    }
}
