/*
 * Drives the shop checkout screens for a logged-in member and checks each placed order by reading
 * it back from the server API. Each test reaches a BalanceActivity, either through the cart or
 * through buyNow, which builds it directly from a one-item CartAccountItem. It then taps the
 * submit button by its label and hands the activity to placed. placed waits for the order detail
 * screen to start and fetches the order by the code passed to that screen. tearDown logs out after
 * every test, so each test begins with AppStart.login.
 */
package com.valvitor.mjy.jobs;

import static com.valvitor.mjy.jobs.JobSteps.api;
import static com.valvitor.mjy.jobs.JobSteps.logOut;
import static com.valvitor.mjy.jobs.JobSteps.text;
import static com.valvitor.mjy.jobs.ShopJobsTest.cartQuantity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import com.valvitor.mjy.AppStart;
import com.valvitor.mjy.R;
import com.valvitor.mjy.databinding.ActivityShopcartBinding;
import com.valvitor.mjy.databinding.ViewChildShopcartBinding;
import com.valvitor.mjy.manager.APIManager;
import com.valvitor.mjy.model.CartAccountItem;
import com.valvitor.mjy.model.CartItem;
import com.valvitor.mjy.model.OrderForm;
import com.valvitor.mjy.model.SkuAmount;
import com.valvitor.mjy.ui.activities.coupon.CouponListActivity;
import com.valvitor.mjy.ui.activities.order.detail.BuyerOrderDetailActivity;
import com.valvitor.mjy.ui.activities.shop.BalanceActivity;
import com.valvitor.mjy.ui.activities.shop.ShopCartActivity;
import com.valvitor.mjy.ui.component.PayTypeLayout;
import com.valvitor.mjy.utils.Constants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

/** Jobs 28-30: check out and place an order, pay online, use a coupon. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    @After
    public void tearDown() throws Exception {
        // Logging out after each test keeps one test's member session out of the next.
        logOut();
    }

    @Test
    public void checkOutAndPlaceAnOrder() throws Exception {
        AppStart.login();
        // Adding one unit of SKU 201 guarantees that the 修护精华 row exists. The cart may already
        // hold more, so quantity is read back from the server afterwards instead of assumed to be
        // 1.
        api().operateCartAdd("cart/operateCartAdd", "201", 1).execute();
        int quantity = cartQuantity("201");
        ShopCartActivity cart = Robolectric.buildActivity(ShopCartActivity.class).setup().get();
        ListView list = cart.findViewById(R.id.lvList);
        // The cart list fills asynchronously from the server, so rows are only searched once the
        // product has been bound.
        AppStart.await(() -> text(list, "修护精华") != null);
        // Every row showing the product is ticked through its checkbox, reached via the row's data
        // binding rather than by view id.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), "修护精华") != null) {
                ((ViewChildShopcartBinding) DataBindingUtil.getBinding(list.getChildAt(i))).cbCheck.performClick();
            }
        }
        ((ActivityShopcartBinding) DataBindingUtil.findBinding(list)).tvClearing.performClick();
        // AppStart.next returns the activity that the cart started, here the checkout screen
        // opened by tvClearing.
        BalanceActivity balance = AppStart.next(cart);
        // Both the default address and the product must be loaded before submitting, or the order
        // could be sent without them.
        AppStart.await(() -> text(balance.getWindow().getDecorView(), "建国路 1 号") != null
                && text(balance.getWindow().getDecorView(), "修护精华") != null);
        text(balance.getWindow().getDecorView(), "提交订单").performClick();

        // placed blocks until the order detail screen has been started, then reads the order from
        // the server.
        OrderForm.Order order = placed(balance);
        // The whole cart line is ordered: with a unit price of 29800, a quantity of 2 gives a
        // total of 59600.
        assertEquals(29800L * quantity, order.totalMoney);
        assertEquals("建国路 1 号", order.detail);
        // The ordered line is removed from the server-side cart once the order is placed.
        assertEquals(0, cartQuantity("201"));
        // Checkout reports RESULT_OK to whatever screen started it.
        assertEquals(Activity.RESULT_OK, shadowOf(balance).getResultCode());
    }

    @Test
    public void payOnlineLeavesTheOrderUnpaid() throws Exception {
        AppStart.login();
        // type 0 and then type 1 select the first and second radio buttons of PayTypeLayout, each
        // on a freshly built checkout screen.
        for (int type = 0; type < 2; type++) {
            // With product type 4, the pay layout is shown, as the next assertion requires.
            BalanceActivity balance = buyNow(4);
            PayTypeLayout payTypes = balance.findViewById(R.id.layoutPayType);
            assertEquals(View.VISIBLE, balance.findViewById(R.id.payLayout).getVisibility());
            ((RadioButton) payTypes.getChildAt(type)).setChecked(true);
            text(balance.getWindow().getDecorView(), "提交订单").performClick();

            OrderForm.Order order = placed(balance);
            // The payment fails, as the toast shows, but the order already exists: placed still
            // finds it at the full 19900 and still awaiting payment.
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("支付失败"));
            assertEquals(19900L, order.totalMoney);
            assertEquals("待付款", order.orderStatusStr);
        }
    }

    @Test
    public void chooseACoupon() throws Exception {
        AppStart.login();
        // Product type 1 is the checkout on which a coupon row is offered.
        BalanceActivity balance = buyNow(1);
        View window = balance.getWindow().getDecorView();
        AppStart.await(() -> text(window, "请选择优惠券") != null);
        ((View) text(window, "请选择优惠券").getParent()).performClick();
        // The request is peeked before AppStart.next consumes it, because receiveResult below
        // needs that same intent to route the coupon screen's result back.
        Intent request = shadowOf(balance).peekNextStartedActivityForResult().intent;
        CouponListActivity coupons = AppStart.next(balance);
        RecyclerView list = coupons.findViewById(R.id.rv_list);
        // Exactly one coupon is expected to apply to a single 19900 item.
        AppStart.await(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        // The coupon screen's result code and intent are handed to the checkout by hand, as if the
        // coupon screen had returned.
        shadowOf(balance).receiveResult(request, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        AppStart.await(() -> text(window, "- ¥10") != null);
        // Amounts are in cents: 19900 minus the 1000 coupon leaves 18900, shown as ¥189.0.
        assertEquals("¥189.0", text(window, "¥189").getText().toString());
        text(window, "提交订单").performClick();
        OrderForm.Order order = placed(balance);
        // The server order records the same split: discountCoupon is 1000 and payMoney is 18900.
        assertEquals(1000, order.discountCoupon);
        assertEquals(18900, order.payMoney);
        // three of them meet the 满500 coupon's minimum too
        assertEquals(2, api().getCouponListForOrder(APIManager.buildJsonBody(
                Collections.singletonMap("products", Collections.singletonList(new SkuAmount("101", 3))))).execute().body().data.size());
    }

    @Test
    public void viewMyCoupons() throws Exception {
        AppStart.login();
        CouponListActivity coupons = Robolectric.buildActivity(CouponListActivity.class).setup().get();
        RecyclerView list = coupons.findViewById(R.id.rv_list);
        AppStart.await(() -> text(list, "¥10") != null);
    }

    /** BalanceActivity as "立即购买" on a product detail opens it: one 保湿面霜 50ml of the product type. */
    static BalanceActivity buyNow(int productType) throws Exception {
        // One unit of SKU 101 at 19900. Only productType varies between callers, and it decides
        // which options the checkout screen shows.
        CartItem item = new CartItem();
        item.skuId = "101";
        item.skuName = "保湿面霜 50ml";
        item.productType = productType;
        item.retailPrice = 19900;
        item.quantity = 1;
        CartAccountItem info = new CartAccountItem();
        info.skuProductList = new ArrayList<>();
        info.skuProductList.add(item);
        // The item list reaches the checkout under Constants.KEY_EXTROS in its starting intent.
        BalanceActivity balance = Robolectric.buildActivity(BalanceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BalanceActivity.class).putExtra(Constants.KEY_EXTROS, info)).setup().get();
        // Returns only after the default address is shown, so callers can submit straight away.
        AppStart.await(() -> text(balance.getWindow().getDecorView(), "建国路 1 号") != null);
        return balance;
    }

    /** The order the balance screen placed, read back from the server after its detail screen opened. */
    static OrderForm.Order placed(BalanceActivity balance) throws Exception {
        Intent next = null;
        // getNextStartedActivity removes each intent from the queue. Started intents without a
        // component are skipped, and the loop waits again until an explicit one appears.
        while (next == null || next.getComponent() == null) {
            AppStart.await(() -> shadowOf(balance).peekNextStartedActivity() != null);
            next = shadowOf(balance).getNextStartedActivity();
        }
        // The first explicit start after submitting must be the order detail screen.
        assertEquals(BuyerOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        // The ORDER_CODE extra given to the detail screen is used to read the order back from the
        // server.
        return api()
                .buyerOrderDetail(next.getStringExtra("ORDER_CODE")).execute().body().data.orderMain;
    }
}
