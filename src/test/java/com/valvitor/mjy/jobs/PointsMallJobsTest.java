/*
 * Robolectric tests for the points mall: the home list and cart badge, daily sign-in, exchanging a
 * product or adding it to the points cart, managing the cart, checking out, and the exchange
 * records with order cancelling. Each test drives the screens and then confirms the server state
 * through the static helpers at the end (cartQuantity, score, orderCodes), which call the API
 * directly. Several tests first put units in the cart with operateCartAdd, so the screens open on
 * known content. Point amounts are held in hundredths of what is shown: one unit of SKU costs
 * 50000 raw and shows as 500积分. Because tests share the account, expected values are read from the
 * server before acting, not written as fixed numbers.
 */
package com.valvitor.mjy.jobs;

import static com.valvitor.mjy.jobs.JobSteps.api;
import static com.valvitor.mjy.jobs.JobSteps.call;
import static com.valvitor.mjy.jobs.JobSteps.click;
import static com.valvitor.mjy.jobs.JobSteps.dialog;
import static com.valvitor.mjy.jobs.JobSteps.first;
import static com.valvitor.mjy.jobs.JobSteps.page;
import static com.valvitor.mjy.jobs.JobSteps.row;
import static com.valvitor.mjy.jobs.JobSteps.shown;
import static com.valvitor.mjy.jobs.JobSteps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.valvitor.mjy.AppStart;
import com.valvitor.mjy.R;
import com.valvitor.mjy.manager.persistent.UserDao;
import com.valvitor.mjy.model.OrderDetail;
import com.valvitor.mjy.model.ScoreAcountModule;
import com.valvitor.mjy.model.api.ListResult;
import com.valvitor.mjy.model.api.requestbody.ScoreOrderRequestBody;
import com.valvitor.mjy.ui.activities.pointsmail.ExchangeRecodingActivity;
import com.valvitor.mjy.ui.activities.pointsmail.IntegralHomeActivity;
import com.valvitor.mjy.ui.activities.pointsmail.IntegralOrderFragment;
import com.valvitor.mjy.ui.activities.pointsmail.IntegralShopCartActivity;
import com.valvitor.mjy.ui.activities.pointsmail.ScoreBalanceActivity;
import com.valvitor.mjy.ui.activities.pointsmail.ScoreOrderDetailActivity;
import com.valvitor.mjy.ui.activities.shop.ProductDetailActivity;
import com.valvitor.mjy.ui.activities.user.NewLoginActivity;
import com.valvitor.mjy.utils.Constants;
import com.valvitor.mjy.utils.ConvertUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;

/** Jobs 77-82: the points mall, sign-in, exchanging, the points cart, checkout and the exchange records. */
@RunWith(RobolectricTestRunner.class)
public class PointsMallJobsTest {

    /**
     * The single points product every test uses; it appears in lists under NAME and in requests
     * under SKU.
     */
    static final String SKU = "901", NAME = "化妆棉 100片";

    @Before
    public void login() throws Exception {
        AppStart.login();
    }

    @Test
    public void pointsMallHome() throws Exception {
        // Puts one unit in the points cart first, so the badge has at least one product to count.
        call(api().operateCartAdd("scoreShop/cart/operateCartAdd", SKU, 1));
        IntegralHomeActivity home = Robolectric.buildActivity(IntegralHomeActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.rv_list);
        // row returns the list row that contains NAME, and texts gathers that row's strings; the
        // price must read in shown points, not raw hundredths.
        assertTrue(texts(row(list, NAME)).contains("500积分"));
        // Called only to look for the sign-in row; its return value is not used.
        row(list, "积分抽奖");
        // the cart badge shows how many points products the cart holds
        TextView badge = home.findViewById(R.id.tvBadge);
        // The expected badge text comes from the server, because earlier tests may have left other
        // units in the cart.
        String quantity = String.valueOf(cartQuantity());
        AppStart.await(() -> badge.isShown() && badge.getText().toString().equals(quantity));
        // with no network, a pull to refresh ends at once and the list stays
        row(list, "没有更多了");
        // A null active network makes the device look offline to the screen's refresh code.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SwipeRefreshLayout refresh = first(home.getWindow().getDecorView(), SwipeRefreshLayout.class);
        refresh.setRefreshing(true);
        // SwipeRefreshLayout has no public way to fire its listener, so the private mListener
        // field is read by reflection and called, as a user's pull would call it.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        // Offline, the listener must end the spinner at once, and the row checked next shows the
        // list was kept.
        assertFalse(refresh.isRefreshing());
        row(list, NAME);
    }

    @Test
    public void dailySignIn() throws Exception {
        // The score is read before the screen opens, so the gain can be measured however many
        // points earlier tests left.
        int before = score();
        IntegralHomeActivity home = Robolectric.buildActivity(IntegralHomeActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.rv_list);
        row(list, "积分明细").findViewById(R.id.sign_in_ll).performClick();
        // dialog waits for a dialog with this text; 10 points shown is 1000 raw, on the same
        // hundredth scale as 500积分 and 50000.
        dialog("获得 10 积分");
        assertEquals(before + 1000, score());
        // Besides the server score, the locally stored user must also be marked as signed in.
        assertTrue(UserDao.getInstance().get().isSignIn());
        // signed in already: the dialog says so and the server is not asked again
        row(list, "已签到").findViewById(R.id.sign_in_ll).performClick();
        dialog("今日已签到");
        // An unchanged score shows that the second tap added nothing.
        assertEquals(before + 1000, score());
    }

    @Test
    public void aLoggedOutMemberIsSentToLogInBeforeSigningIn() throws Exception {
        // Clearing the stored user before the screen is built makes it open with no member signed
        // in.
        UserDao.getInstance().logout(RuntimeEnvironment.getApplication());
        IntegralHomeActivity home = Robolectric.buildActivity(IntegralHomeActivity.class).setup().get();
        row((RecyclerView) home.findViewById(R.id.rv_list), "积分明细").findViewById(R.id.sign_in_ll).performClick();
        // The tap must start the login screen for a result instead of signing in.
        ShadowActivity.IntentForResult login = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(NewLoginActivity.class.getName(), login.intent.getComponent().getClassName());
        // A null latest dialog means no sign-in dialog was shown at all during this test.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void exchangeAPointsProductOrAddItToThePointsCart() throws Exception {
        IntegralHomeActivity home = Robolectric.buildActivity(IntegralHomeActivity.class).setup().get();
        row((RecyclerView) home.findViewById(R.id.rv_list), NAME).performClick();
        ProductDetailActivity detail = AppStart.next(home);
        View root = detail.getWindow().getDecorView();
        shown(root, "500积分");
        // Two quick taps below must raise the cart quantity by exactly one, so the second tap must
        // not add another unit.
        int before = cartQuantity();
        click(root, "加入兑换");
        click(root, "加入兑换");
        AppStart.await(() -> cartQuantity() == before + 1);
        // exchange at once: checkout with this product alone, paid in points
        int points = score();
        click(root, "立即兑换");
        click(root, "确定");
        ScoreBalanceActivity balance = AppStart.next(detail);
        // Checkout receives the product as a ScoreAcountModule under Constants.KEY_EXTROS, and its
        // skuId must be SKU.
        assertEquals(SKU, ((ScoreAcountModule) balance.getIntent().getSerializableExtra(Constants.KEY_EXTROS)).skuId);
        // Waits for the address and the totals, so submitting does not happen before checkout has
        // loaded.
        ready(balance);
        click(balance, "提交订单");
        ScoreOrderDetailActivity order = AppStart.next(balance);
        TextView code = order.findViewById(R.id.order_num_tv);
        AppStart.await(() -> code.getText().length() > 0);
        assertTrue(texts(order.findViewById(R.id.product_ll)).contains(NAME));
        // The code shown on the new order must also be among the member's orders on the server.
        assertTrue(orderCodes().contains(code.getText().toString()));
        // the points paid it all: nothing is left to pay in money, and the points are taken
        assertEquals("待发货", ((TextView) order.findViewById(R.id.order_status_tv)).getText().toString());
        // One unit costs 500 shown points, which the member can cover, so the money part is ¥0.00
        // and the order goes straight to awaiting shipment.
        assertEquals("¥0.00", ((TextView) order.findViewById(R.id.order_money_Tv)).getText().toString());
        // One unit is 50000 raw points, the amount taken from the score.
        assertEquals(points - 50000, score());
    }

    @Test
    public void managePointsCart() throws Exception {
        call(api().operateCartAdd("scoreShop/cart/operateCartAdd", SKU, 1));
        // Quantity after seeding; the plus tap below must raise it by one on the server.
        int before = cartQuantity();
        IntegralShopCartActivity cart = Robolectric.buildActivity(IntegralShopCartActivity.class).setup().get();
        ListView list = cart.findViewById(R.id.lvList);
        click(row(list, NAME), "+");
        AppStart.await(() -> cartQuantity() == before + 1);
        // Ticking the row's checkbox selects it, so the cart total counts it.
        first(row(list, NAME), CheckBox.class).performClick();
        // prices in points read as the points home shows them: 500积分, not the raw 50000
        assertTrue(texts(row(list, NAME)).contains("500积分"));
        // The total is 500 shown points per unit; for example, with 2 units before the plus tap,
        // it reads 1500积分.
        shown(cart, 500 * (before + 1) + "积分");
        click(cart, "编辑");
        // Deleting in edit mode must leave the cart empty both on screen, through the list's empty
        // view, and on the server.
        click(cart, "删除");
        AppStart.await(() -> list.getEmptyView().getVisibility() == View.VISIBLE);
        assertEquals(0, cartQuantity());
    }

    @Test
    public void pointsCheckoutWithTooFewPointsPaysTheRestAndStaysUnpaid() throws Exception {
        // 100 units cost 100 × 50000 = 5,000,000 raw points; the test relies on the member having
        // fewer, so part of the cost must be paid in money.
        call(api().operateCartAdd("scoreShop/cart/operateCartAdd", SKU, 100));
        int points = score(), quantity = cartQuantity();
        IntegralShopCartActivity cart = Robolectric.buildActivity(IntegralShopCartActivity.class).setup().get();
        first(row((ListView) cart.findViewById(R.id.lvList), NAME), CheckBox.class).performClick();
        // The submit button's label holds the cart quantity in parentheses, so the expected label
        // is built from the server count.
        click(cart, "提交订单(" + cartQuantity() + ")");
        ScoreBalanceActivity balance = AppStart.next(cart);
        View root = balance.getWindow().getDecorView();
        ready(balance);
        // the points fall short: the rest is money, and a way to pay must be chosen first
        click(root, "确认支付");
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        click(root, "支付宝支付");
        click(root, "确认支付");
        // The payment fails, shown by the toast, but the order is still created and opened with
        // status awaiting payment.
        ScoreOrderDetailActivity order = AppStart.next(balance);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        TextView status = order.findViewById(R.id.order_status_tv);
        AppStart.await(() -> status.getText().length() > 0);
        assertEquals("待付款", status.getText().toString());
        // the money is what the points leave (1 point = 1 yuan); the points wait for the payment
        assertEquals(ConvertUtil.centToCurrency(order, 50000L * quantity - points), ((TextView) order.findViewById(R.id.order_money_Tv)).getText().toString());
        // The points stay untouched while the order waits for its payment.
        assertEquals(points, score());
        // Submitting the checkout must also clear the points cart.
        assertEquals(0, cartQuantity());
    }

    @Test
    public void viewPointsOrdersAndExchangeRecords() throws Exception {
        ScoreAcountModule item = new ScoreAcountModule();
        item.skuId = SKU;
        item.quantity = 100; // more than the points pay: it awaits its money and can be cancelled
        // The order is placed straight through the API, so the test begins on the records screen
        // with an order it knows.
        String code = call(api().addOrder(new ScoreOrderRequestBody("1", new ArrayList<>(Collections.singletonList(item)), ""))).data.orderCode;
        IntegralHomeActivity home = Robolectric.buildActivity(IntegralHomeActivity.class).setup().get();
        row((RecyclerView) home.findViewById(R.id.rv_list), "兑换记录").findViewById(R.id.exchange_recording_ll).performClick();
        ExchangeRecodingActivity records = AppStart.next(home);
        // page finds the IntegralOrderFragment inside the records screen, and the fragment's own
        // RecyclerView holds the orders.
        RecyclerView list = page(records, IntegralOrderFragment.class).findViewById(R.id.recyclerView);
        // cancelled from the list (after a confirmation), the order shows closed there and in its detail
        click(row(list, code), "取消订单");
        // Cancelling asks for confirmation in a dialog; the test confirms it.
        click(dialog("确定取消该订单吗？"), "确定");
        // Waits until the row's own texts show the closed status, which means the list refreshed
        // after the cancel.
        AppStart.await(() -> texts(row(list, code)).contains("已关闭"));
        row(list, code).performClick();
        ScoreOrderDetailActivity detail = AppStart.next(records);
        TextView status = detail.findViewById(R.id.order_status_tv);
        AppStart.await(() -> status.getText().length() > 0);
        assertEquals("已关闭", status.getText().toString());
        assertEquals(code, ((TextView) detail.findViewById(R.id.order_num_tv)).getText().toString());
        // the open detail, handed another order, shows that one
        String other = call(api().addOrder(new ScoreOrderRequestBody("1", new ArrayList<>(Collections.singletonList(item)), ""))).data.orderCode;
        // onNewIntent is not public, so reflection calls it as the system would when a running
        // activity is given a new intent, here one carrying the other order's code.
        ReflectionHelpers.callInstanceMethod(detail, "onNewIntent",
                ReflectionHelpers.ClassParameter.from(Intent.class, new Intent().putExtra(Constants.KEY_EXTROS, other)));
        // The detail must reload and show the new order's number, not keep the cancelled one.
        AppStart.await(() -> other.equals(((TextView) detail.findViewById(R.id.order_num_tv)).getText().toString()));
    }

    /** Checkout has its address and its points (or points and money) to pay. */
    static void ready(ScoreBalanceActivity balance) throws Exception {
        // Waits for the address row, which means the address list has loaded.
        row((ListView) balance.findViewById(R.id.lvList), "建国路 1 号");
        // The total's parent view must contain the points unit, meaning the amounts to pay have
        // loaded.
        shown((View) balance.findViewById(R.id.tvTotal).getParent(), "积分");
    }

    static int cartQuantity() throws Exception {
        // Reads the points cart quantity straight from the server, bypassing the screens.
        return call(api().getCartQuantity("scoreShop/cart/getCartQuantity")).data.quantity;
    }

    static int score() {
        // Takes the first emission of the score request, blocking until it comes; totalScore is in
        // raw hundredths.
        return api().getSocre().blockingFirst().data.totalScore;
    }

    static ArrayList<String> orderCodes() throws Exception {
        // Reads a single page of up to 100 orders, so a code checked against this list must be
        // among those returned.
        ListResult<OrderDetail> page = call(api().getOrderList(1, 100, 99));
        ArrayList<String> codes = new ArrayList<>();
        for (OrderDetail order : page.getData()) codes.add(order.orderMain.orderCode);
        return codes;
    }
}
