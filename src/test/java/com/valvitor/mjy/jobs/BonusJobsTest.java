/*
 * Walks the logged-in user's bonus screens against StubServer and checks each amount the server's
 * data gives, including history pages reached from each bonus kind. The second test pays one payee
 * with an uploaded proof, sees the payment wait for review, and confirms a payment from another
 * member. Amounts load after a screen opens, so the tests wait on the text views.
 */
package com.valvitor.mjy.jobs;

import static com.valvitor.mjy.jobs.JobSteps.allowPictures;
import static com.valvitor.mjy.jobs.JobSteps.fromMine;
import static com.valvitor.mjy.jobs.JobSteps.gone;
import static com.valvitor.mjy.jobs.JobSteps.logOut;
import static com.valvitor.mjy.jobs.JobSteps.pickImage;
import static com.valvitor.mjy.jobs.JobSteps.shown;
import static com.valvitor.mjy.jobs.JobSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.valvitor.mjy.AppStart;
import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.activities.bonus.BountActivity;
import com.valvitor.mjy.ui.activities.bonus.HistoryMonthProfitListActivity;
import com.valvitor.mjy.ui.activities.bonus.HistoryYearProfitListActivity;
import com.valvitor.mjy.ui.activities.bonus.MomthBonusActivity;
import com.valvitor.mjy.ui.activities.bonus.MonthTeamActivity;
import com.valvitor.mjy.ui.activities.bonus.MonthTypeProfitRelationDetailActivity;
import com.valvitor.mjy.ui.activities.bonus.MonthTypeProfitRelationListActivity;
import com.valvitor.mjy.ui.activities.bonus.QuarterBonusActivity;
import com.valvitor.mjy.ui.activities.bonus.YearBonusActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 62-63: the sales bonuses of the stand-in's user and settling a month's referral bonus. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp") // a phone tall enough to show the fourth bonus row
public class BonusJobsTest {

    @Before
    public void login() throws Exception {
        AppStart.login();
    }

    @After
    public void tearDown() throws Exception {
        // Logged out after each test so the next one starts clean.
        logOut();
    }

    @Test
    public void salesBonuses() throws Exception {
        // fromMine opens the named entry from the Mine tab; every bonus kind below is opened from
        // this one screen.
        BountActivity bonuses = fromMine("销售奖励");
        tap(bonuses, "推荐奖");
        // next takes the latest start from bonuses each time, so taps on the same screen can be
        // followed one after another.
        MomthBonusActivity month = AppStart.next(bonuses);
        tap(month, "4月份账单已出");
        // The current month's screen shows 300, while the April screen it opens shows 360.
        assertEquals("300", ((TextView) month.findViewById(R.id.zhituiProfitMoney)).getText().toString());
        MomthBonusActivity april = AppStart.next(month);
        shown(april, "4月推荐奖");
        // A fresh screen loads its amount from the network, so the test waits for the text instead
        // of reading it once.
        AppStart.await(() -> "360".equals(((TextView) april.findViewById(R.id.zhituiProfitMoney)).getText().toString()));

        tap(bonuses, "团队奖");
        MonthTeamActivity team = AppStart.next(bonuses);
        AppStart.await(() -> "120".equals(((TextView) team.findViewById(R.id.tvMoney)).getText().toString()));
        team.findViewById(R.id.tvRight).performClick();
        HistoryMonthProfitListActivity months = AppStart.next(team);
        tap(months, "4月");
        MonthTeamActivity teamApril = AppStart.next(months);
        shown(teamApril, "2019年04月");
        AppStart.await(() -> "90".equals(((TextView) teamApril.findViewById(R.id.tvMoney)).getText().toString()));
        tap(bonuses, "季度奖");
        shown(AppStart.<QuarterBonusActivity>next(bonuses), "个人累计出货综合: 8600");
        // Built directly with a QUARTER extra to show the first quarter of 2019 instead of the
        // default.
        shown(Robolectric.buildActivity(QuarterBonusActivity.class, new Intent().putExtra("QUARTER", "2019-1")).setup().get(), "个人累计出货综合: 5400");
        tap(bonuses, "年度奖");
        YearBonusActivity year = AppStart.next(bonuses);
        shown(year, "个人累计回款总额: 5000");
        tap(year, "历史年度");
        HistoryYearProfitListActivity years = AppStart.next(year);
        tap(years, "2018年");
        shown(AppStart.<YearBonusActivity>next(years), "个人累计回款总额: 12000");
    }

    @Test
    public void settleReferralBonuses() throws Exception {
        // Called before the proof picture is picked later on.
        allowPictures();
        MomthBonusActivity month = Robolectric.buildActivity(MomthBonusActivity.class).setup().get();
        shown(month, "4月份账单已出");

        // the payer pays 李四 his own bonus with a proof
        tap(month, "同级/跨级推荐奖金（付）");
        MonthTypeProfitRelationListActivity payable = AppStart.next(month);
        shown(payable, "5月应付");
        // The list's total for the payable month.
        AppStart.await(() -> "20".equals(((TextView) payable.findViewById(R.id.tvTotalProfit)).getText().toString()));
        tap(payable, "李四");
        MonthTypeProfitRelationDetailActivity detail = AppStart.next(payable);
        shown(detail, "同级/跨级推荐奖");
        assertEquals("20", ((TextView) detail.findViewById(R.id.tvProfitMoney)).getText().toString());
        assertEquals("李四", ((TextView) detail.findViewById(R.id.tvUserName)).getText().toString());
        GridView proofs = detail.findViewById(R.id.gvImage);
        AppStart.await(() -> proofs.isShown());
        // The first grid cell opens the picture picker, and pickImage answers it with an image.
        proofs.getChildAt(0).findViewById(R.id.ivImage).performClick();
        pickImage(detail);
        // After one picked image the test expects the grid to hold two cells.
        AppStart.await(() -> proofs.getAdapter().getCount() == 2);
        tap(detail, "我已付款");
        MonthTypeProfitRelationDetailActivity paid = AppStart.next(detail);
        shown(paid, "待收款");
        // The paid screen no longer offers the pay button and shows the one uploaded proof.
        assertTrue(gone(paid, "我已付款"));
        assertEquals(1, ((GridView) paid.findViewById(R.id.gvImageData)).getAdapter().getCount());
        // onRefresh reloads the list, so the paid row now shows as waiting for review.
        payable.onRefresh();
        shown(payable, "待审核");

        // the receiver confirms 王五's payment
        tap(month, "直接推荐奖金");
        MonthTypeProfitRelationListActivity receivable = AppStart.next(month);
        tap(receivable, "王五");
        MonthTypeProfitRelationDetailActivity toConfirm = AppStart.next(receivable);
        tap(toConfirm, "确认收款");
        // Confirming a received payment opens the detail again, now completed.
        shown(AppStart.<MonthTypeProfitRelationDetailActivity>next(toConfirm), "已完成");
    }
}
