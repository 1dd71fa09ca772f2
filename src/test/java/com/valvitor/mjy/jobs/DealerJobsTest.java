/*
 * Walks the dealer screens reached from the Mine tab's grid. It covers the dealers listed by level
 * with one dealer's detail and purchase figures, the superior's contact, invitations with a
 * search, sending an invitation, and picking a dealer to upgrade along with the upgrade record.
 * fromMine opens the Mine tab, taps the grid entry with the title and returns the screen it
 * starts. AppStart.next then follows each further screen. The expected names, phones and figures
 * are those of the logged-in member's network in the test server's data.
 */
package com.valvitor.mjy.jobs;

import static com.valvitor.mjy.jobs.JobSteps.fill;
import static com.valvitor.mjy.jobs.JobSteps.fromMine;
import static com.valvitor.mjy.jobs.JobSteps.gone;
import static com.valvitor.mjy.jobs.JobSteps.logOut;
import static com.valvitor.mjy.jobs.JobSteps.shown;
import static com.valvitor.mjy.jobs.JobSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valvitor.mjy.AppStart;
import com.valvitor.mjy.ui.activities.sell.MemberAchivementListActivity;
import com.valvitor.mjy.ui.activities.sell.MyInvitedActivity;
import com.valvitor.mjy.ui.activities.sell.MyPartnerActivity;
import com.valvitor.mjy.ui.activities.sell.MySuperiorActivity;
import com.valvitor.mjy.ui.activities.sell.PartnerTypeActivity;
import com.valvitor.mjy.ui.activities.sell.UpdatePartnerActivity;
import com.valvitor.mjy.ui.activities.sell.UpdatePartnerListActivity;
import com.valvitor.mjy.ui.activities.user.InvitePartnerActivity;
import com.valvitor.mjy.ui.activities.user.UpdateRecorderActivity;
import com.valvitor.mjy.wxapi.ShareCacheInstance;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 57-61: the dealer network of the stand-in's user 张三 (dealers 王五 and 赵六, superior 李四). */
@RunWith(RobolectricTestRunner.class)
public class DealerJobsTest {

    @Before
    public void login() throws Exception {
        AppStart.login();
    }

    @After
    public void tearDown() throws Exception {
        logOut();
    }

    @Test
    public void myDealersAndADealersDetail() throws Exception {
        // Picking a level lists only the dealers at that level, so one dealer shows and the other
        // must not.
        PartnerTypeActivity levels = fromMine("我的经销商");
        tap(levels, "会员");
        MyPartnerActivity dealers = AppStart.next(levels);
        shown(dealers, "王五");
        assertTrue(gone(dealers, "赵六"));

        tap(dealers, "王五");
        MySuperiorActivity detail = AppStart.next(dealers);
        shown(detail, "13800000003");
        // The totals screen is checked for two figures held in the server's data for this dealer.
        tap(detail, "累计进货");
        MemberAchivementListActivity achievements = AppStart.next(detail);
        shown(achievements, "1592");
        shown(achievements, "2019");
    }

    @Test
    public void mySuperior() throws Exception {
        // The screen is built directly instead of from the Mine tab, since the entry for the
        // superior is on it.
        MyPartnerActivity dealers = Robolectric.buildActivity(MyPartnerActivity.class).setup().get();
        tap(dealers, "我的上级");
        MySuperiorActivity superior = AppStart.next(dealers);
        shown(superior, "13800000002");
        shown(superior, "李四");
    }

    @Test
    public void myInvitations() throws Exception {
        MyInvitedActivity invited = fromMine("我的邀请");
        shown(invited, "王五");
        // fill types the name into the screen's first visible field, the search box. The wait ends
        // once the non-matching member is gone from the list.
        fill(invited, "赵六");
        tap(invited, "搜索");
        AppStart.await(() -> gone(invited, "王五"));

        tap(invited, "赵六");
        MySuperiorActivity member = AppStart.next(invited);
        shown(member, "13800000004");
    }

    @Test
    public void inviteADealer() throws Exception {
        InvitePartnerActivity invite = fromMine("邀请经销商");
        tap(invite, "会员");
        // With no share app available, the invite ends in a toast. The share cache is still left
        // expecting a callback of type 2, which is checked and then cleared, because the singleton
        // outlives the test.
        tap(invite, "立即邀请");
        AppStart.await(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShareCacheInstance.getInstance().isNeedCalBack());
        assertEquals(2, ShareCacheInstance.getInstance().getCallBackType());
        ShareCacheInstance.getInstance().setNeedCalBack(false);
    }

    @Test
    public void dealerUpgradeAndProgress() throws Exception {
        UpdatePartnerActivity entry = fromMine("经销商升级");
        // The entry screen starts the dealer list at once and finishes itself.
        UpdatePartnerListActivity dealers = AppStart.next(entry);
        assertTrue(entry.isFinishing());
        tap(dealers, "赵六");
        UpdatePartnerActivity upgrade = AppStart.next(dealers);
        // shown would also match a longer text that contains the level name, so gone checks
        // separately that the longer level name is absent.
        shown(upgrade, "会员");
        assertTrue(gone(upgrade, "普通会员"));
        tap(upgrade, "会员");
        tap(upgrade, "邀请");
        AppStart.await(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));

        tap(upgrade, "升级记录");
        UpdateRecorderActivity progress = AppStart.next(upgrade);
        // The expected date is 50 days before the test machine's today, printed by
        // LocalDate.toString in yyyy-MM-dd form.
        shown(progress, "还差400分升级为总代理");
        shown(progress, "升级时间：" + LocalDate.now().minusDays(50) + "（已50天）");
    }
}
