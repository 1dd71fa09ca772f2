/*
 * Exercises the points screens reached from the points-mall home list: the balance and its
 * history, transfers to another member, and the lottery. Before each test, openPointsMall logs in
 * and builds IntegralHomeActivity. The home and homeActivity fields carry that screen into the
 * tests and into scoreDetail, which opens the points detail from a home row. Scores read through
 * getSocre are in server units, a hundred times the points the screens show, so every expected
 * change is multiplied by 100.
 */
package com.valvitor.mjy.jobs;

import static com.valvitor.mjy.jobs.JobSteps.MY_BUYER;
import static com.valvitor.mjy.jobs.JobSteps.api;
import static com.valvitor.mjy.jobs.JobSteps.as;
import static com.valvitor.mjy.jobs.JobSteps.call;
import static com.valvitor.mjy.jobs.JobSteps.click;
import static com.valvitor.mjy.jobs.JobSteps.dialog;
import static com.valvitor.mjy.jobs.JobSteps.page;
import static com.valvitor.mjy.jobs.JobSteps.pick;
import static com.valvitor.mjy.jobs.JobSteps.returnResult;
import static com.valvitor.mjy.jobs.JobSteps.row;
import static com.valvitor.mjy.jobs.JobSteps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.valvitor.mjy.AppStart;
import com.valvitor.mjy.R;
import com.valvitor.mjy.model.SignModule;
import com.valvitor.mjy.ui.activities.lottery.LotteryActivity;
import com.valvitor.mjy.ui.activities.pointsmail.CheckUserInfoActivity;
import com.valvitor.mjy.ui.activities.pointsmail.IntegralHomeActivity;
import com.valvitor.mjy.ui.activities.pointsmail.MemberScoreDetailActivity;
import com.valvitor.mjy.ui.activities.pointsmail.MemberScoreTransActivity;
import com.valvitor.mjy.ui.activities.pointsmail.MemberScoreTransSuccessActivity;
import com.valvitor.mjy.ui.activities.pointsmail.ScoreInOutDetailFragment;
import com.valvitor.mjy.ui.activities.user.AddressListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 83-85: the points balance and its history, giving points to another member, the lottery. */
@RunWith(RobolectricTestRunner.class)
public class PointsJobsTest {

    /**
     * The home screen's list, where each entry point (积分明细, 积分抽奖) is found by its row text.
     */
    private RecyclerView home;
    private IntegralHomeActivity homeActivity;

    @Before
    public void openPointsMall() throws Exception {
        AppStart.login();
        homeActivity = Robolectric.buildActivity(IntegralHomeActivity.class).setup().get();
        home = homeActivity.findViewById(R.id.rv_list);
    }

    @Test
    public void viewPointsBalanceAndHistory() throws Exception {
        // The balance text must read exactly 1200 once loaded.
        MemberScoreDetailActivity detail = scoreDetail();
        assertEquals("1200", ((TextView) detail.findViewById(R.id.score_mine_tv)).getText().toString());
        // page finds the ScoreInOutDetailFragment inside the detail screen. Its list must hold a
        // 购物奖励 row that shows +1500.
        RecyclerView income = page(detail, ScoreInOutDetailFragment.class).findViewById(R.id.rv_list);
        assertTrue(texts(row(income, "购物奖励")).contains("+1500"));
    }

    @Test
    public void transferPointsToAnotherMember() throws Exception {
        MemberScoreDetailActivity detail = scoreDetail();
        // The total is read before the transfer so the deduction can be checked exactly
        // afterwards.
        int before = api().getSocre().blockingFirst().data.totalScore;
        click(detail, "转赠");
        MemberScoreTransActivity trans = AppStart.next(detail);
        ((EditText) trans.findViewById(R.id.etPhone)).setText("13800000003");
        ((EditText) trans.findViewById(R.id.input_money_et)).setText("100");
        trans.findViewById(R.id.transfer_btn).performClick();
        // A confirmation dialog must be accepted before the password check screen opens.
        click(dialog("转赠 100 积分给"), "确定");
        CheckUserInfoActivity check = AppStart.next(trans);
        ((EditText) check.findViewById(R.id.epassword)).setText("123456");
        check.findViewById(R.id.tv_sure).performClick();
        MemberScoreTransSuccessActivity success = AppStart.next(check);
        assertEquals("已成功转赠 100 积分", ((TextView) success.findViewById(R.id.tvContent)).getText().toString());
        // the server took 100 points (sent as 10000) out of this member's points
        boolean logged = false;
        // Only the first 100 log entries are scanned for the transfer.
        for (SignModule log : call(api().getScoreLogList(1, 100, 0)).getData()) {
            // The flag is ORed, so one matching entry anywhere in the page is enough.
            logged |= "积分转赠".equals(log.typeStr) && log.score == 10000;
        }
        assertTrue(logged);
        assertEquals(before - 10000, api().getSocre().blockingFirst().data.totalScore);
        // Read through as for MY_BUYER, that member's total is exactly 10000 after the transfer.
        assertEquals(10000, as(MY_BUYER, "memberScore/getScore", null).getAsJsonObject("data").get("totalScore").getAsInt());
    }

    @Test
    public void lottery() throws Exception {
        row(home, "积分抽奖").findViewById(R.id.item_lottery_view).performClick();
        LotteryActivity lottery = AppStart.next(homeActivity);
        TextView tip = lottery.findViewById(R.id.tvTip);
        // The rules text appears only after the lottery screen has loaded.
        AppStart.await(() -> texts(lottery.findViewById(R.id.tvContent)).contains("每次抽奖消耗 10 积分"));
        // each draw costs 10 points (1000 as the server counts them), and wins or misses by chance
        int before = api().getSocre().blockingFirst().data.totalScore;
        // The outcome is random, so draws repeat until at least one win and one miss have both
        // been seen. The loop has no upper bound.
        boolean won = false, missed = false;
        for (int draws = 1; !(won && missed); draws++) {
            // Clearing the tip first lets the wait below tell a new result from the previous one.
            tip.setText("");
            lottery.findViewById(R.id.tvBtn).performClick();
            AppStart.await(() -> tip.length() > 0);
            won |= tip.getText().toString().startsWith("恭喜抽中 保温杯");
            missed |= tip.getText().toString().equals("很遗憾，没有抽中");
            // After draw n the total is before minus 1000 times n. For example, the third draw
            // leaves before − 3000, whether that draw won or missed.
            assertEquals(before - 1000 * draws, api().getSocre().blockingFirst().data.totalScore);
        }
        // The winners list must show the 张三 win.
        row((RecyclerView) lottery.findViewById(R.id.rvList), "张三 抽中 保温杯");
        // the prize goes to the address chosen (after a confirmation)
        tip.performClick();
        // Tapping the winning tip opens the address list to choose where the prize goes.
        AddressListActivity addresses = AppStart.next(lottery);
        pick(addresses.getListView(), "建国路 1 号");
        click(dialog("选择后将不可更改"), "确定");
        // The chosen address is carried back to the lottery screen as the address list's result.
        returnResult(addresses, lottery);
        // Once the address is confirmed, the tip changes to 奖品已领取.
        AppStart.await(() -> tip.getText().toString().equals("奖品已领取"));
    }

    /**
     * Opens the detail through the clickable area inside the 积分明细 row. It waits for the balance
     * text to be non-empty, so callers read a loaded value rather than an empty view.
     */
    private MemberScoreDetailActivity scoreDetail() throws Exception {
        row(home, "积分明细").findViewById(R.id.member_score_detail_ll).performClick();
        MemberScoreDetailActivity detail = AppStart.next(homeActivity);
        TextView mine = detail.findViewById(R.id.score_mine_tv);
        AppStart.await(() -> mine.getText().length() > 0);
        return detail;
    }
}
