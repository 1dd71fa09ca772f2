/*
 * Robolectric tests for the seller side of orders, where the signed-in user (ME) sells to
 * MY_BUYER. Each test places a fresh order with place(MY_BUYER), acts on it through seller
 * screens, and reads the result back with order(code) or the API. The statuses these tests use are
 * 1 for unpaid lists, 2 once payment is confirmed, 3 once shipped and 0 once closed. Some steps
 * are done directly through as(ME, ...) to reach a state faster than through the screens. The
 * tests log in before and log out after each test.
 */
package com.valvitor.mjy.jobs;

import static com.valvitor.mjy.jobs.JobSteps.ME;
import static com.valvitor.mjy.jobs.JobSteps.MY_BUYER;
import static com.valvitor.mjy.jobs.JobSteps.allowPictures;
import static com.valvitor.mjy.jobs.JobSteps.answer;
import static com.valvitor.mjy.jobs.JobSteps.api;
import static com.valvitor.mjy.jobs.JobSteps.as;
import static com.valvitor.mjy.jobs.JobSteps.buttons;
import static com.valvitor.mjy.jobs.JobSteps.call;
import static com.valvitor.mjy.jobs.JobSteps.click;
import static com.valvitor.mjy.jobs.JobSteps.fill;
import static com.valvitor.mjy.jobs.JobSteps.group;
import static com.valvitor.mjy.jobs.JobSteps.logOut;
import static com.valvitor.mjy.jobs.JobSteps.order;
import static com.valvitor.mjy.jobs.JobSteps.pickImage;
import static com.valvitor.mjy.jobs.JobSteps.place;
import static com.valvitor.mjy.jobs.JobSteps.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import com.valvitor.mjy.AppStart;
import com.valvitor.mjy.R;
import com.valvitor.mjy.databinding.FragmentSellBinding;
import com.valvitor.mjy.model.OrderForm;
import com.valvitor.mjy.ui.activities.order.OrderSellerActivity;
import com.valvitor.mjy.ui.activities.order.OrderTransferActivity;
import com.valvitor.mjy.ui.activities.order.SearchOrderActivity;
import com.valvitor.mjy.ui.activities.order.SendGoodActivity;
import com.valvitor.mjy.ui.activities.order.ShipActivity;
import com.valvitor.mjy.ui.activities.order.detail.SellerOrderDetailActivity;
import com.valvitor.mjy.ui.fragments.tabs.SellFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The app's user sells to the member below it (MY_BUYER). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SellerOrderJobsTest {

    /**
     * Every test acts as the signed-in seller.
     */
    @Before
    public void login() throws Exception {
        AppStart.login();
    }

    /**
     * Logging out lets each test's login start fresh.
     */
    @After
    public void tearDown() throws Exception {
        logOut();
    }

    @Test
    public void viewMyOrdersAsSeller() throws Exception {
        // place returns the code of a new order from MY_BUYER, so the test never depends on orders
        // left by others.
        String code = place(MY_BUYER);
        // ORDER_STATUS 1 opens the list that holds the new order; buttons finds the order's row by
        // its code.
        ExpandableListView unpaid = Robolectric.buildActivity(OrderSellerActivity.class, new Intent().putExtra("ORDER_STATUS", 1)).setup().get().findViewById(R.id.elList);
        click(buttons(unpaid, code), "确认收款");
        // answer supplies the remark the confirm dialog asks for and confirms it.
        answer("已收到转账");
        // A negative group index is taken to mean the order has left this list after the
        // confirmation.
        AppStart.await(() -> group(unpaid, code) < 0);
        // The remark typed in the dialog is stored on the order as the seller remark.
        assertEquals("已收到转账", order(code).sellerRemark);

        ExpandableListView toShip = Robolectric.buildActivity(OrderTransferActivity.class, new Intent().putExtra("ORDER_STATUS", 2)).setup().get().findViewById(R.id.elList);
        // The same order must now appear in the status 2 list of the transfer screen.
        buttons(toShip, code);
    }

    @Test
    public void searchAndFilterSellerOrders() throws Exception {
        String code = place(MY_BUYER);
        SearchOrderActivity search = Robolectric.buildActivity(SearchOrderActivity.class, new Intent().putExtra("ORDER_STATUS", 1)).setup().get();
        // Searches by the order code, so exactly one group is expected.
        fill(search, code);
        search.findViewById(R.id.confirm_btn).performClick();
        ExpandableListView found = search.findViewById(R.id.elList);
        View row = buttons(found, code);
        assertEquals(1, found.getExpandableListAdapter().getGroupCount());
        click(row, "关闭订单");
        answer("缺货");
        AppStart.await(() -> found.getExpandableListAdapter().getGroupCount() == 0);
        // Closing sets status 0 and keeps the reason as the seller remark.
        assertEquals(0, order(code).orderStatus);
        assertEquals("缺货", order(code).sellerRemark);

        // by price alone, all statuses: only the ¥718 order is at least ¥500
        ((GridView) search.findViewById(R.id.order_status_gv)).performItemClick(null, 0, 0);
        // The code field is left empty and 500 is given as the price bound, so the price alone
        // filters the orders.
        fill(search, "", "500");
        search.findViewById(R.id.confirm_btn).performClick();
        AppStart.await(() -> found.getExpandableListAdapter().getGroupCount() == 1);
        // payMoney is in cents: 71800 is the ¥718 order.
        assertEquals(71800, ((OrderForm) found.getExpandableListAdapter().getGroup(0)).orderMain.payMoney);
    }

    @Test
    public void sellerOrderDetailCloseAndConfirmPayment() throws Exception {
        // Two orders, one to close and one to mark paid, so the two flows do not interfere.
        String closed = place(MY_BUYER), paid = place(MY_BUYER);
        SellerOrderDetailActivity detail = detail(closed);
        click(detail, "关闭订单");
        answer("买家不要了");
        AppStart.await(detail::isFinishing);
        assertEquals(0, order(closed).orderStatus);

        detail = detail(paid);
        click(detail, "确认收款");
        answer("已收到");
        AppStart.await(detail::isFinishing);
        // The detail returns the order's code in its result, so the caller can refresh that order.
        assertEquals(paid, shadowOf(detail).getResultIntent().getStringExtra("ORDER_CODE"));
        assertEquals(2, order(paid).orderStatus);
        // once paid, it is no longer closed
        assertEquals(1, call(api().cancelOrderBySeller(paid, "晚了")).code);
        assertEquals(2, order(paid).orderStatus);
    }

    @Test
    public void transferAnOrderToPurchase() throws Exception {
        String code = place(MY_BUYER);
        // Marks the money received directly through the API as ME, skipping the screens already
        // tested above.
        as(ME, "seller/order/receivedMoney", "orderCode=" + code);
        TextView transfer = detail(code).findViewById(R.id.tvTrans);
        // Waits until the transfer label is visible and starts with its expected prefix, which
        // means the detail has loaded.
        AppStart.await(() -> transfer.isShown() && transfer.getText().toString().startsWith("转采购(4天"));
        transfer.performClick();
        AppStart.await(() -> order(code).transferStatus == 1);
    }

    @Test
    public void shipAnOrder() throws Exception {
        String code = place(MY_BUYER);
        as(ME, "seller/order/receivedMoney", "orderCode=" + code);
        // The to-ship list is kept open so the test can later see the order leave it.
        ExpandableListView toShip = Robolectric.buildActivity(OrderSellerActivity.class, new Intent().putExtra("ORDER_STATUS", 2)).setup().get().findViewById(R.id.elList);
        buttons(toShip, code);
        // The controller is kept so the shipping screen can be recreated below.
        ActivityController<ShipActivity> shipping = Robolectric.buildActivity(ShipActivity.class, new Intent().putExtra("ORDER_CODE", code)).setup();
        ShipActivity ship = shipping.get();
        click(ship, "添加物流");
        // Adding a carrier opens a dialog, and the dialog's own view tree is searched for its
        // controls.
        View express = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        allowPictures();
        click(express, "上传发货凭证");
        // pickImage returns a picture to the screen for the upload.
        pickImage(ship);
        AppStart.await(() -> text(express, "凭证已上传") != null);
        // Carrier name and tracking number fill the dialog's fields.
        answer("顺丰速运", "SF2019050001");
        // the entries outlive the screen's recreation (a rotation)
        ship = shipping.recreate().get();
        click(ship, "下一步");
        SendGoodActivity send = AppStart.next(ship);
        send.findViewById(R.id.commit_btn).performClick();
        // The shipping screen finishes once the send page commits.
        AppStart.await(ship::isFinishing);
        AppStart.await(() -> group(toShip, code) < 0);
        assertEquals(3, order(code).orderStatus);
        // The tracking number is read synchronously from the seller order detail, in its first
        // express entry.
        assertEquals("SF2019050001", api().sellerOrderDetail(code).execute().body().data.expressLists.get(0).expressCode);
    }

    @Test
    public void salesDashboard() throws Exception {
        // A plain FragmentActivity hosts the fragment by itself; commitNow attaches it at once, so
        // getView is already set.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SellFragment sell = new SellFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, sell).commitNow();
        FragmentSellBinding dashboard = DataBindingUtil.getBinding(sell.getView());
        // 718.00 is the team money shown by default, matching the ¥718 order.
        AppStart.await(() -> "718.00".equals(dashboard.tvTeamMoney.getText().toString()));
        click(sell.getView(), "显示");
        // Tapping the show toggle masks the amount with dashes.
        AppStart.await(() -> "-------".equals(dashboard.tvTeamMoney.getText().toString()));

        GridView grid = dashboard.gvOrder;
        // The second grid item must open OrderTransferActivity for status 2.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(OrderTransferActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("ORDER_STATUS", 0));
    }

    private static SellerOrderDetailActivity detail(String code) throws Exception {
        SellerOrderDetailActivity detail = Robolectric.buildActivity(SellerOrderDetailActivity.class, new Intent().putExtra("ORDER_CODE", code)).setup().get();
        // A child in flContainer means the detail content has loaded, so callers can use its views
        // at once.
        AppStart.await(() -> detail.getDataBinding().flContainer.getChildCount() > 0);
        return detail;
    }
}
