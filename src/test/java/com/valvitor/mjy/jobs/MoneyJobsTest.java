/*
 * Exercises the goods-money account, its top-ups, the review of subordinates' pre-store requests,
 * the balance-to-goods-money transfer, and the balance and profit lists under Robolectric with
 * native graphics. Expected money is read straight from the API with synchronous calls before a
 * screen opens, so the screens are compared against what the server answers now rather than fixed
 * figures. account() is the shared entry point: it fetches the money first and then waits until
 * the new screen shows exactly that text. Each test logs in before it runs and logs out after.
 */
package com.valvitor.mjy.jobs;

import static com.valvitor.mjy.jobs.JobSteps.allowPictures;
import static com.valvitor.mjy.jobs.JobSteps.api;
import static com.valvitor.mjy.jobs.JobSteps.click;
import static com.valvitor.mjy.jobs.JobSteps.dialog;
import static com.valvitor.mjy.jobs.JobSteps.fill;
import static com.valvitor.mjy.jobs.JobSteps.gone;
import static com.valvitor.mjy.jobs.JobSteps.logOut;
import static com.valvitor.mjy.jobs.JobSteps.mine;
import static com.valvitor.mjy.jobs.JobSteps.pickImage;
import static com.valvitor.mjy.jobs.JobSteps.shown;
import static com.valvitor.mjy.jobs.JobSteps.showsExactly;
import static com.valvitor.mjy.jobs.JobSteps.sms;
import static com.valvitor.mjy.jobs.JobSteps.tap;
import static org.junit.Assert.assertEquals;

import android.widget.GridView;
import android.widget.TextView;

import com.valvitor.mjy.AppStart;
import com.valvitor.mjy.R;
import com.valvitor.mjy.manager.persistent.UserDao;
import com.valvitor.mjy.model.Prestore;
import com.valvitor.mjy.model.eventbus.MsgStatus;
import com.valvitor.mjy.ui.activities.MainActivity;
import com.valvitor.mjy.ui.activities.pay.SubordinateActivity;
import com.valvitor.mjy.ui.activities.pay.SubordinateDetailActivity;
import com.valvitor.mjy.ui.activities.pay.TopUpActivity;
import com.valvitor.mjy.ui.activities.pay.TopUpRecordActivity;
import com.valvitor.mjy.ui.activities.pay.TransitionActivity;
import com.valvitor.mjy.ui.activities.presave.PreSaveActivity;
import com.valvitor.mjy.ui.activities.presave.PreSaveDetailActivity;
import com.valvitor.mjy.ui.activities.user.SubmitStatusActivity;
import com.valvitor.mjy.user.BalanceDetailActivity;
import com.valvitor.mjy.user.BalanceListActivity;
import com.valvitor.mjy.user.ProfitListActivity;
import com.valvitor.mjy.user.TransferFirstActivity;
import com.valvitor.mjy.user.TransferSecondActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 64-69: the goods-money (货款) account, its top-ups and the subordinates' ones, the balance
 * and profit. Job 70 (VIP money transfer) has no screen: nothing calls transfer/doTransfer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MoneyJobsTest {

    @Before
    public void login() throws Exception {
        AppStart.login();
    }

    @After
    public void tearDown() throws Exception {
        logOut();
    }

    static Prestore prestore() throws Exception {
        // The call runs synchronously with execute on the test thread. A missing body or data
        // throws here and fails the test.
        return api().getPrestore().execute().body().data;
    }

    /** The goods money of the logged-in member, in yuan as the app writes it. */
    static String goodsMoney() throws Exception {
        // This returns the string as the app formats it, which is why it is matched against screen
        // text as it stands.
        return prestore().getMoney();
    }

    /** The goods money of the member below, as the subordinates' list has it. */
    static long goodsMoneyOf(String name) throws Exception {
        // This asks for the first page of 20 subordinates filtered by name and takes the first
        // hit. An empty result throws rather than returning 0.
        return api().getNextMemberPrestore(20, 1, name).execute().body().getData().get(0).availablePrestoredMoney;
    }

    /** The goods-money screen, once it shows the account's money. */
    static TransitionActivity account() throws Exception {
        // The money is fetched before the activity is built, so the await compares against a value
        // that is already known.
        String money = goodsMoney();
        TransitionActivity account = Robolectric.buildActivity(TransitionActivity.class).setup().get();
        AppStart.await(() -> showsExactly(account.getWindow().getDecorView(), money));
        return account;
    }

    @Test
    public void goodsMoneyAccount() throws Exception {
        MainActivity main = mine();
        String money = goodsMoney();
        tap(main, "预存款");
        TransitionActivity account = AppStart.next(main);
        AppStart.await(() -> showsExactly(account.getWindow().getDecorView(), money));
        tap(account, "进货扣款");
        // Each list is checked for one known row, after the detail screen it opens.
        shown(AppStart.<BalanceDetailActivity>next(account), "编号：201904200002");
        tap(account, "预存记录");
        shown(AppStart.<TopUpRecordActivity>next(account), "已通过");
    }

    @Test
    public void topUp() throws Exception {
        // allowPictures is called first, before any image is picked.
        allowPictures();
        TransitionActivity account = account();
        tap(account, "充值");
        TopUpActivity topUp = AppStart.next(account);
        fill(topUp, "123.45");
        tap(topUp, "提交");
        // The first submit has no payment proof, so it must be refused with this toast.
        assertEquals("请上传付款凭证", ShadowToast.getTextOfLatestToast());
        GridView proofs = topUp.findViewById(R.id.gvImage);
        // The first grid cell's image starts the pick. The await then waits until the adapter
        // holds two items.
        proofs.getChildAt(0).findViewById(R.id.ivImage).performClick();
        pickImage(topUp);
        AppStart.await(() -> proofs.getAdapter().getCount() == 2);
        tap(topUp, "提交");
        // The top-up counts as submitted once the screen finishes itself.
        AppStart.await(topUp::isFinishing);

        tap(account, "预存记录");
        shown(AppStart.<TopUpRecordActivity>next(account), "+123.45");

        // 1.13 lies just under 113 cents as a double, and still goes out as 113
        tap(account, "充值");
        TopUpActivity small = AppStart.next(account);
        fill(small, "1.13");
        // findViewById on the grid returns its first ivImage, the same cell the first top-up
        // clicked.
        small.findViewById(R.id.gvImage).findViewById(R.id.ivImage).performClick();
        pickImage(small);
        AppStart.await(() -> ((GridView) small.findViewById(R.id.gvImage)).getAdapter().getCount() == 2);
        tap(small, "提交");
        AppStart.await(small::isFinishing);
        tap(account, "预存记录");
        shown(AppStart.<TopUpRecordActivity>next(account), "+1.13");
    }

    @Test
    public void reviewSubordinatesPreStoreRequests() throws Exception {
        TransitionActivity account = account();
        tap(account, "预存");
        PreSaveActivity requests = AppStart.next(account);
        tap(requests, "王五");
        PreSaveDetailActivity request = AppStart.next(requests);
        // Approval goes through a confirmation dialog, which is found by its button text.
        tap(request, "同意");
        click(dialog("确定"), "确定");
        // The cancel button becoming visible marks the approval as answered. The server status
        // then reads 1.
        AppStart.await(() -> request.findViewById(R.id.cancel_btn).isShown());
        assertEquals(1, api().getNextMemberPrestoreDetail("11", "3").execute().body().data.getOrderStatus());
        shown(request, "已通过");
        // Approving adds the request's 100000 to the member's prior 20000.
        assertEquals(20000 + 100000, goodsMoneyOf("王五"));

        // The reverse review must put the status back to 0 and the bottom bar back on screen, and
        // take the money back to 20000.
        tap(request, "反审核");
        click(dialog("确定"), "确定");
        AppStart.await(() -> request.findViewById(R.id.bottom_layout).isShown());
        assertEquals(0, api().getNextMemberPrestoreDetail("11", "3").execute().body().data.getOrderStatus());
        assertEquals("待审核", ((TextView) request.findViewById(R.id.pre_save_status_tv)).getText().toString());
        assertEquals(20000, goodsMoneyOf("王五"));
    }

    @Test
    public void subordinatesGoodsMoney() throws Exception {
        TransitionActivity account = account();
        tap(account, "下级预存");
        SubordinateActivity subordinates = AppStart.next(account);
        // Both members show before the search. After searching, the other member's row must
        // disappear.
        shown(subordinates, "赵六");
        fill(subordinates, "王五");
        tap(subordinates, "搜索");
        AppStart.await(() -> gone(subordinates, "赵六"));
        tap(subordinates, "王五");
        SubordinateDetailActivity member = AppStart.next(subordinates);
        // The detail shows the name and phone joined with no separator.
        shown(member, "王五13800000003");
        shown(member, "类型：进货扣款");
    }

    @Test
    public void transferBalanceToGoodsMoney() throws Exception {
        MainActivity main = mine();
        Prestore before = prestore();
        tap(main, "余额");
        BalanceListActivity balance = AppStart.next(main);
        tap(balance, "转账");
        TransferFirstActivity first = AppStart.next(balance);
        // An amount above the balance is refused with a toast, and the screen stays open for the
        // smaller amount.
        fill(first, "100000");
        tap(first, "下一步");
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        fill(first, "100");
        tap(first, "下一步");
        TransferSecondActivity second = AppStart.next(first);
        TextView captcha = shown(second, "获取验证码");
        tap(captcha);
        // The captcha button's text changes once the code has been sent, and the await waits for
        // that change.
        AppStart.await(() -> !captcha.getText().toString().equals("获取验证码"));
        // sms reads the code sent to the logged-in user's phone. The password 654321 is expected
        // to be refused.
        fill(second, sms(UserDao.getInstance().get().phone), "654321");
        tap(second, "确认转账");
        AppStart.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));

        // The second try passes null for the code field and the right password.
        fill(second, null, "123456");
        tap(second, "确认转账");
        shown(AppStart.<SubmitStatusActivity>next(second), "已转账到货款账户");
        // The sticky MsgStatus event is removed because sticky events stay on the default bus
        // after this screen.
        EventBus.getDefault().removeStickyEvent(MsgStatus.class);
        Prestore after = prestore();
        // Transferring 100 moves 10000 in these fields, taken off the total available money and
        // added to money.
        assertEquals(before.totalAvailableMoney - 10000, after.totalAvailableMoney);
        assertEquals(before.money + 10000, after.money);
        // each log shows the move
        tap(main, "余额");
        // Both logs must record the move: -100 in the balance list and +100 on the account screen.
        shown(AppStart.<BalanceListActivity>next(main), "-100");
        shown(account(), "+100");
    }

    @Test
    public void balanceAndProfitDetails() throws Exception {
        MainActivity main = mine();
        // The balance screen is awaited until it shows exactly the total available money the API
        // reports.
        String available = prestore().getTotalAvailableMoney();
        tap(main, "余额");
        BalanceListActivity balance = AppStart.next(main);
        AppStart.await(() -> showsExactly(balance.getWindow().getDecorView(), available));
        tap(balance, "收益转入");
        shown(AppStart.<BalanceDetailActivity>next(balance), "备注：4月收益");

        // The profit list opens from the main screen. Its reward row leads to a detail with its
        // own remark.
        tap(main, "累计收益");
        ProfitListActivity profit = AppStart.next(main);
        tap(profit, "直推奖励");
        shown(AppStart.<BalanceDetailActivity>next(profit), "备注：王五 4月进货");
    }
}
