/*
 * Drives the buyer's order screens under Robolectric against the test server. Each test places a
 * fresh order for the logged-in member through JobSteps.place and moves it forward by calling the
 * server as the selling member. It then opens an order screen and checks both what the screen
 * shows and the order's state as the app's Api reads it back. The @Before login and @After logOut
 * wrap every test, so each one starts logged in and ends with no user and no requests in flight.
 */
package com.valvitor.mjy.jobs;

import static com.valvitor.mjy.jobs.JobSteps.ME;
import static com.valvitor.mjy.jobs.JobSteps.MY_SELLER;
import static com.valvitor.mjy.jobs.JobSteps.answer;
import static com.valvitor.mjy.jobs.JobSteps.api;
import static com.valvitor.mjy.jobs.JobSteps.as;
import static com.valvitor.mjy.jobs.JobSteps.buttons;
import static com.valvitor.mjy.jobs.JobSteps.call;
import static com.valvitor.mjy.jobs.JobSteps.click;
import static com.valvitor.mjy.jobs.JobSteps.gone;
import static com.valvitor.mjy.jobs.JobSteps.group;
import static com.valvitor.mjy.jobs.JobSteps.logOut;
import static com.valvitor.mjy.jobs.JobSteps.order;
import static com.valvitor.mjy.jobs.JobSteps.place;
import static com.valvitor.mjy.jobs.JobSteps.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.valvitor.mjy.AppStart;
import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.activities.order.ApplyRefundActivity;
import com.valvitor.mjy.ui.activities.order.OrderBuyerActivity;
import com.valvitor.mjy.ui.activities.order.RefundDetailActivity;
import com.valvitor.mjy.ui.activities.order.detail.BuyerOrderDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuyerOrderJobsTest {

    @Before
    public void login() throws Exception {
        AppStart.login();
    }

    @After
    public void tearDown() throws Exception {
        logOut();
    }

    @Test
    public void viewMyOrdersAsBuyer() throws Exception {
        String code = place(ME);
        // The list is opened with ORDER_STATUS 1, under which the new order must appear for
        // buttons() to find it. The close button lives in the order's last child row.
        OrderBuyerActivity screen = Robolectric.buildActivity(OrderBuyerActivity.class, new Intent().putExtra("ORDER_STATUS", 1)).setup().get();
        ExpandableListView list = screen.findViewById(R.id.elList);
        buttons(list, code).findViewById(R.id.tvClose).performClick();
        // answer types the reason into the confirmation dialog's first field and presses its
        // positive button. The cancelled order then drops out of the list, and that is awaited
        // before the server's status is read.
        answer("不想要了");
        AppStart.await(() -> group(list, code) < 0);
        assertEquals(0, order(code).orderStatus);
    }

    @Test
    public void viewABuyerOrdersDetail() throws Exception {
        String code = place(ME);
        // Marking the money received and then shipping, both as the selling member, brings the
        // order to the shipped state the rest of the test needs. receivedMoney gets a form body
        // and shipOrder a JSON one; as() picks the content type from the first character.
        as(MY_SELLER, "seller/order/receivedMoney", "orderCode=" + code);
        as(MY_SELLER, "seller/order/shipOrder", "{\"orderCode\":\"" + code + "\"}");
        // a shipped order can no longer be cancelled
        assertEquals("该订单已发货，不能进行此操作", call(api().cancelOrder(code)).message);
        // detail() returns only once the data-bound container has children, so the text lookups
        // below run on a filled screen.
        BuyerOrderDetailActivity screen = detail(code);
        shown(screen, "卖家：李四");
        // gone is true only when no visible text even contains the string, so neither of these
        // buttons may be visible on a shipped order.
        assertTrue(gone(screen, "取消退款") && gone(screen, "取消退货"));
        click(screen, "确认收货");
        answer();
        // Confirming receipt finishes the screen and puts the order code in its result intent,
        // which is read back through the shadow.
        AppStart.await(screen::isFinishing);
        assertEquals(code, shadowOf(screen).getResultIntent().getStringExtra("ORDER_CODE"));
        assertEquals(4, order(code).orderStatus);
    }

    @Test
    public void refundAndAfterSales() throws Exception {
        String code = place(ME);
        // The money is received but the order is not shipped, so the detail screen offers a refund
        // request instead of receipt.
        as(MY_SELLER, "seller/order/receivedMoney", "orderCode=" + code);
        BuyerOrderDetailActivity screen = detail(code);
        click(screen, "申请退款");
        ApplyRefundActivity apply = AppStart.next(screen);
        // The amount field is filled by the refund screen itself, so the test waits for it before
        // typing the reason and submitting.
        AppStart.await(() -> ((EditText) apply.findViewById(R.id.etMoney)).length() > 0);
        ((EditText) apply.findViewById(R.id.etReason)).setText("拍错了");
        apply.findViewById(R.id.tvSubmit).performClick();
        AppStart.await(apply::isFinishing);

        // The refund's id is only reachable through the order as the Api reads it after the
        // submit. It is handed to the refund screen under the extra key ubdeda.
        String refundId = order(code).refundId;
        RefundDetailActivity refund = Robolectric.buildActivity(RefundDetailActivity.class, new Intent().putExtra("ubdeda", refundId)).setup().get();
        TextView status = refund.findViewById(R.id.tvStatus);
        // The status text changes from the pending text to the revoked one only after the cancel
        // dialog is confirmed and the screen refreshes.
        AppStart.await(() -> "待审核".equals(status.getText().toString()));
        refund.findViewById(R.id.tvCancel).performClick();
        answer();
        AppStart.await(() -> "已撤销".equals(status.getText().toString()));
    }

    /**
     * Builds the detail screen for the order code and returns it once its binding's flContainer
     * has at least one child, the sign used here that the order's content has been put in place.
     */
    private static BuyerOrderDetailActivity detail(String code) throws Exception {
        BuyerOrderDetailActivity screen = Robolectric.buildActivity(BuyerOrderDetailActivity.class, new Intent().putExtra("ORDER_CODE", code)).setup().get();
        AppStart.await(() -> screen.getDataBinding().flContainer.getChildCount() > 0);
        return screen;
    }
}
