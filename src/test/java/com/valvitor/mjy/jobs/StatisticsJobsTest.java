/*
 * Checks the statistics screens for a logged-in user against the seeded orders. A ¥718 order by 王五
 * and a ¥199 order by 赵六 fall inside the default 7 days, and a ¥298 order by 王五 from two weeks ago
 * joins them over 30 days. So the totals are 718 + 199 = 917 over 2 orders and 917 + 298 = 1215
 * over 3. Each test opens a fresh StatisticsActivity and reaches a tab with page(). Custom ranges
 * go through DateChooseActivity and one CalendarViewActivity per date, whose result returnResult
 * hands back.
 */
package com.valvitor.mjy.jobs;

import static com.valvitor.mjy.jobs.JobSteps.click;
import static com.valvitor.mjy.jobs.JobSteps.page;
import static com.valvitor.mjy.jobs.JobSteps.returnResult;
import static com.valvitor.mjy.jobs.JobSteps.row;
import static com.valvitor.mjy.jobs.JobSteps.tap;
import static com.valvitor.mjy.jobs.JobSteps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.valvitor.mjy.AppStart;
import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.activities.statistics.ArearStatistcsFragment;
import com.valvitor.mjy.ui.activities.statistics.CalendarViewActivity;
import com.valvitor.mjy.ui.activities.statistics.DateChooseActivity;
import com.valvitor.mjy.ui.activities.statistics.MemberGroupStatistcsFragment;
import com.valvitor.mjy.ui.activities.statistics.MemberStastListActivity;
import com.valvitor.mjy.ui.activities.statistics.MemberStastListFragment;
import com.valvitor.mjy.ui.activities.statistics.OrderStatisticsFragment;
import com.valvitor.mjy.ui.activities.statistics.ProductStastDetailActivity;
import com.valvitor.mjy.ui.activities.statistics.ProductStastFragment;
import com.valvitor.mjy.ui.activities.statistics.SalesStastFragment;
import com.valvitor.mjy.ui.activities.statistics.StatisticsActivity;
import com.valvitor.mjy.ui.activities.statistics.StockActivity;
import com.valvitor.mjy.utils.DateUtils;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 71-76: the statistics tabs, their lists and details, and the stock screen. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsJobsTest {

    private StatisticsActivity activity;

    @Before
    public void open() throws Exception {
        AppStart.login();
        activity = Robolectric.buildActivity(StatisticsActivity.class).setup().get();
    }

    @Test
    public void orderStatisticsChart() throws Exception {
        View page = page(activity, OrderStatisticsFragment.class);
        TextView total = page.findViewById(R.id.order_total_money_tv);
        AppStart.await(() -> total.getText().length() > 0);
        assertEquals("917", total.getText().toString());
        assertEquals("2", ((TextView) page.findViewById(R.id.order_number_tv)).getText().toString());
        // a tap on the chart's last point shows that day's (today's) figures
        View chart = page.findViewById(R.id.chart1);
        long t = SystemClock.uptimeMillis();
        // An ACTION_UP at the right edge, with x equal to the chart width and y at half its
        // height, selects the last point, which is today.
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, chart.getWidth(), chart.getHeight() / 2f, 0));
        assertEquals(DateUtils.getCurrentTime(), ((TextView) page.findViewById(R.id.current_choose_date_tv)).getText().toString());
        // Today's point carries only the ¥199.00 order.
        assertEquals("金额：¥199.00", ((TextView) page.findViewById(R.id.current_money_tv)).getText().toString());
        // a range from the 1st of last month to today (sent unpadded, as the calendar writes it)
        DateChooseActivity choose = chooseLastMonthToToday(page);
        choose.findViewById(R.id.confirm_btn).performClick();
        // The custom range reaches back past the two-week-old order, so the total rises to 1215.
        AppStart.await(() -> "1215".equals(total.getText().toString()));
        // Switching back to 7 days drops that order again and returns the total to 917.
        page.findViewById(R.id.radio_7_day).performClick();
        AppStart.await(() -> "917".equals(total.getText().toString()));
        // 30 days take in the order of two weeks ago
        page.findViewById(R.id.radio_30_day).performClick();
        AppStart.await(() -> "1215".equals(total.getText().toString()));
        assertEquals("3", ((TextView) page.findViewById(R.id.order_number_tv)).getText().toString());
    }

    @Test
    public void purchaseStatistics() throws Exception {
        View page = page(activity, SalesStastFragment.class);
        RecyclerView list = page.findViewById(R.id.rv_list);
        // Each buyer's row shows that buyer's spending: ¥718.00 for 王五 and ¥199.00 for 赵六 over 7
        // days.
        assertTrue(texts(row(list, "王五")).contains("¥718.00"));
        assertTrue(texts(row(list, "赵六")).contains("¥199.00"));
        page.findViewById(R.id.radio_30_day).performClick();
        // Over 30 days 王五's row adds the older order: 718 + 298 = 1016.
        AppStart.await(() -> texts(row(list, "王五")).contains("¥1016.00"));
    }

    @Test
    public void productSalesStatistics() throws Exception {
        RecyclerView list = page(activity, ProductStastFragment.class).findViewById(R.id.rv_list);
        // The 保湿面霜 row opens ProductStastDetailActivity, whose rows break the sales down by spec.
        row(list, "保湿面霜").performClick();
        ProductStastDetailActivity detail = AppStart.next(activity);
        RecyclerView rows = detail.findViewById(R.id.rv_list);
        assertTrue(texts(row(rows, "100ml")).contains("¥718.00"));
        // The detail carries over the tab's default 7-day range, shown as "共7天" in its bottom bar.
        assertTrue(texts(detail.findViewById(R.id.bottom_layout)).contains("共7天"));
    }

    @Test
    public void aRangeChosenOnTheCalendarsReloadsTheTabThatAskedForIt() throws Exception {
        View page = page(activity, ProductStastFragment.class);
        DateChooseActivity choose = chooseLastMonthToToday(page);
        // The dates are read from the chooser's fields, and after confirming, the tab is expected
        // to pass these same strings on as start_time and end_time.
        String start = ((TextView) choose.findViewById(R.id.start_date_tv)).getText().toString();
        choose.findViewById(R.id.confirm_btn).performClick();
        // Confirming finishes the chooser at once, before any reload is awaited.
        assertTrue(choose.isFinishing());
        row(page.findViewById(R.id.rv_list), "保湿面霜").performClick();
        ProductStastDetailActivity detail = AppStart.next(activity);
        assertEquals(start, detail.getIntent().getStringExtra("start_time"));
        assertEquals(((TextView) choose.findViewById(R.id.end_date_tv)).getText().toString(), detail.getIntent().getStringExtra("end_time"));
    }

    /** Opens the tab's 自定义 range and picks the 1st of last month to today on the calendars (not yet confirmed). */
    private DateChooseActivity chooseLastMonthToToday(View page) throws Exception {
        page.findViewById(R.id.radio_choose_day).performClick();
        DateChooseActivity choose = AppStart.next(activity);
        pickDay(choose, R.id.start_date_tv, R.id.last_month_iv, "1");
        // The end field is the end_date_ll container, and its calendar is turned with
        // next_month_iv before today's day of month is clicked, for example "17" on the 17th.
        pickDay(choose, R.id.end_date_ll, R.id.next_month_iv, String.valueOf(LocalDate.now().getDayOfMonth()));
        return choose;
    }

    /** Picks a day on the calendar that the field opens, in the month that the month button turns to. */
    private static void pickDay(DateChooseActivity choose, int field, int monthButton, String day) throws Exception {
        // Each field opens its own CalendarViewActivity, and the day is clicked by its text inside
        // R.id.calendar after the month button has turned the view.
        choose.findViewById(field).performClick();
        CalendarViewActivity calendar = AppStart.next(choose);
        calendar.findViewById(monthButton).performClick();
        click(calendar.findViewById(R.id.calendar), day);
        click(calendar, "确定");
        // returnResult runs after 确定 so that the calendar's result reaches choose.
        returnResult(calendar, choose);
    }

    @Test
    public void salesByArea() throws Exception {
        View page = page(activity, ArearStatistcsFragment.class);
        RecyclerView list = page.findViewById(R.id.rv_list);
        // texts joins each text with a trailing space, so the total row reads 合计, then 917.00,
        // then 2 orders, and ends in a space.
        assertEquals("合计 917.00 2 ", texts(row(list, "合计")));
        // 30 days take in an order sent to 北京市
        page.findViewById(R.id.radio_30_day).performClick();
        AppStart.await(() -> texts(row(list, "合计")).equals("合计 1215.00 3 "));
        // 上海市 keeps the 917.00 of the two recent orders, and the rest of 1215.00, which is 298.00,
        // is the 北京市 order.
        assertTrue(texts(row(list, "上海市")).contains("917.00"));
        // the header turns the order of the areas round
        assertTrue(list.indexOfChild(row(list, "上海市")) < list.indexOfChild(row(list, "北京市")));
        row(list, "省份").findViewById(R.id.area_order_by_layout).performClick();
        assertTrue(list.indexOfChild(row(list, "上海市")) > list.indexOfChild(row(list, "北京市")));
    }

    @Test
    public void memberStatisticsAndLists() throws Exception {
        View page = page(activity, MemberGroupStatistcsFragment.class);
        RecyclerView list = page.findViewById(R.id.rv_list);
        // in 7 days 王五 became a 会员; 赵六 joined 23 days ago
        assertTrue(texts(row(list, "普通会员")).contains("新增：0"));
        // The row showing "升级:1" belongs to the 会员 level and counts 王五's upgrade.
        assertTrue(texts(row(list, "升级:1")).startsWith("会员 "));
        page.findViewById(R.id.radio_30_day).performClick();
        AppStart.await(() -> texts(row(list, "普通会员")).contains("新增：1"));
        // The row is tapped through the list rather than with performClick, and the tap opens
        // MemberStastListActivity.
        tap(list, row(list, "普通会员"));
        MemberStastListActivity members = AppStart.next(activity);
        RecyclerView added = page(members, MemberStastListFragment.class).findViewById(R.id.recyclerView);
        // The list of added members shows 赵六 at the 普通会员 level.
        assertTrue(texts(row(added, "赵六")).contains("普通会员"));
    }

    @Test
    public void stockStatistics() throws Exception {
        StockActivity stock = Robolectric.buildActivity(StockActivity.class).setup().get();
        TextView money = stock.findViewById(R.id.stock_money_tv);
        AppStart.await(() -> money.getText().length() > 0);
        // The stock screen totals ¥10160.00 over 30 units.
        assertEquals("¥10160.00", money.getText().toString());
        assertEquals("30", ((TextView) stock.findViewById(R.id.stock_number_tv)).getText().toString());
        row(stock.findViewById(R.id.rv_list), "修护精华").performClick();
        // Stock rows reuse ProductStastDetailActivity, titled "库存统计详情" here, with per-spec stock
        // values such as ¥2980.00 for 30ml.
        ProductStastDetailActivity detail = AppStart.next(stock);
        assertTrue(texts(detail.getWindow().getDecorView()).contains("库存统计详情"));
        assertTrue(texts(row(detail.findViewById(R.id.rv_list), "30ml")).contains("¥2980.00"));
    }
}
