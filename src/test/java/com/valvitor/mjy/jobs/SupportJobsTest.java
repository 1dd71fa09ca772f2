/*
 * Robolectric tests for the support screens: complaints and product feedback with their records,
 * the FAQ, customer service, about us and the in-app web page. Tests reach screens either from the
 * Mine tab through fromMine and mine, or by building them directly. Forms are filled by tapping
 * their labelled fields and options and are submitted with the submit helper. FAQ answers are read
 * with the answer helper from the HTML each screen loads into its WebView. Each test logs in
 * before and logs out after.
 */
package com.valvitor.mjy.jobs;

import static com.valvitor.mjy.jobs.JobSteps.fromMine;
import static com.valvitor.mjy.jobs.JobSteps.logOut;
import static com.valvitor.mjy.jobs.JobSteps.mine;
import static com.valvitor.mjy.jobs.JobSteps.pickSetting;
import static com.valvitor.mjy.jobs.JobSteps.shown;
import static com.valvitor.mjy.jobs.JobSteps.started;
import static com.valvitor.mjy.jobs.JobSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.valvitor.mjy.AppStart;
import com.valvitor.mjy.R;
import com.valvitor.mjy.databinding.ActivityBaseBinding;
import com.valvitor.mjy.manager.persistent.UserDao;
import com.valvitor.mjy.ui.activities.BaseActivity;
import com.valvitor.mjy.ui.activities.MainActivity;
import com.valvitor.mjy.ui.activities.MyWebViewActivity;
import com.valvitor.mjy.ui.activities.complaint.ComplaintActivity;
import com.valvitor.mjy.ui.activities.complaint.ComplaintRecordActivity;
import com.valvitor.mjy.ui.activities.complaint.FeedbackDetailActivity;
import com.valvitor.mjy.ui.activities.faq.FAQActivity;
import com.valvitor.mjy.ui.activities.faq.QuestionActivity;
import com.valvitor.mjy.ui.activities.faq.QuestionDetailActivity;
import com.valvitor.mjy.user.AboutUsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 50-56: complaints and product feedback with their records, the FAQ, customer service, about us, web pages. */
@RunWith(RobolectricTestRunner.class)
public class SupportJobsTest {

    @Before
    public void login() throws Exception {
        AppStart.login();
    }

    @After
    public void tearDown() throws Exception {
        logOut();
    }

    @Test
    public void complainAboutMySuperior() throws Exception {
        // fromMine opens the screen behind the given entry on the Mine tab.
        ComplaintActivity entry = fromMine("投诉反馈");
        entry.findViewById(R.id.ivComplaint).performClick();
        BaseActivity form = AppStart.next(entry);
        // Tapping the field opens its options, and the next tap picks one.
        tap(form, "投诉类型");
        tap(form, "服务态度");
        // nanoTime keeps the text unique, so the records check cannot match an earlier run.
        String text = "上级不回消息 " + System.nanoTime();
        submit(form, text);
        tap(form, "投诉记录");
        // The complaint records must list the text just submitted.
        shown(AppStart.next(form), text);
    }

    @Test
    public void topAccountsHaveNoSuperiorToComplainAbout() throws Exception {
        ComplaintActivity entry = Robolectric.buildActivity(ComplaintActivity.class).setup().get();
        // Saves the real member type before 9 is set, and the finally block restores it even if
        // the click throws, so later tests see the real value.
        int type = UserDao.getInstance().get().memberType;
        UserDao.getInstance().get().memberType = 9;
        try {
            entry.findViewById(R.id.ivComplaint).performClick();
        } finally {
            UserDao.getInstance().get().memberType = type;
        }
        // No screen opens; the toast refuses the complaint instead.
        assertNull(shadowOf(entry).getNextStartedActivity());
        assertEquals("您是顶级账号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackFormsAskForWhatIsMissing() throws Exception {
        ComplaintActivity entry = Robolectric.buildActivity(ComplaintActivity.class).setup().get();
        entry.findViewById(R.id.ivComplaint).performClick();
        BaseActivity complaint = AppStart.next(entry);
        // Submitting the empty form checks the type first; once a type is picked, it asks for a
        // description or a picture.
        complaint.findViewById(R.id.tvBtn).performClick();
        assertEquals("请选择投诉类型", ShadowToast.getTextOfLatestToast());
        tap(complaint, "投诉类型");
        tap(complaint, "服务态度");
        complaint.findViewById(R.id.tvBtn).performClick();
        assertEquals("请填写描述或至少上传一张图片", ShadowToast.getTextOfLatestToast());

        entry.findViewById(R.id.ivFeedback).performClick();
        BaseActivity feedback = AppStart.next(entry);
        // Choosing a product name before a category is refused with a toast.
        tap(feedback, "产品名称");
        assertEquals("请选择分类", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void giveProductFeedback() throws Exception {
        ComplaintActivity entry = Robolectric.buildActivity(ComplaintActivity.class).setup().get();
        entry.findViewById(R.id.ivFeedback).performClick();
        BaseActivity form = AppStart.next(entry);
        tap(form, "产品分类");
        tap(form, "护肤");
        ActivityBaseBinding base = DataBindingUtil.findBinding(form.findViewById(R.id.flContainer));
        // The product field is only tapped after the loading layout hides, since the category's
        // products must be loaded first.
        AppStart.await(() -> !base.loaddingLayout.isShown()); // the category's products have come
        tap(form, "产品名称");
        tap(form, "修护精华 30ml");
        tap(form, "反馈类型");
        tap(form, "包装问题");
        String text = "瓶盖松了 " + System.nanoTime();
        submit(form, text);
        tap(form, "反馈记录");
        BaseActivity records = AppStart.next(form);
        // shown returns the view it found, and tapping it opens that record's detail.
        tap(shown(records, text));
        // the record has its number, its category and the product it is about
        FeedbackDetailActivity detail = AppStart.next(records);
        // The record number is shown after this prefix.
        shown(detail, "编号：F");
        shown(detail, "包装问题");
        shown(detail, "修护精华");
    }

    @Test
    public void complaintAndFeedbackRecords() throws Exception {
        // FEEDBACK with TYPE_COMPLAINT opens the records screen on complaints.
        ComplaintRecordActivity records = Robolectric.buildActivity(ComplaintRecordActivity.class,
                new Intent().putExtra("FEEDBACK", ComplaintRecordActivity.TYPE_COMPLAINT)).setup().get();
        tap(records, "上级发货太慢");
        FeedbackDetailActivity detail = AppStart.next(records);
        shown(detail, "已督促上级尽快发货");
    }

    @Test
    public void readTheFaq() throws Exception {
        FAQActivity faq = fromMine("常见问题");
        tap(faq, "如何取消订单？");
        // answer returns the HTML the answer screen loaded, which must contain this sentence.
        assertTrue(answer(AppStart.next(faq)).contains("待付款的订单可在订单详情中取消"));
        faq.findViewById(R.id.tvMore).performClick();
        QuestionActivity questions = AppStart.next(faq);
        tap(questions, "多久发货？");
        assertTrue(answer(AppStart.next(questions)).contains("48 小时内发货"));
        // opened without an id, each screen closes instead of crashing
        assertTrue(Robolectric.buildActivity(QuestionActivity.class).setup().get().isFinishing());
        assertTrue(Robolectric.buildActivity(QuestionDetailActivity.class).setup().get().isFinishing());
    }

    @Test
    public void contactCustomerService() throws Exception {
        MainActivity main = mine();
        // pickSetting opens this entry, which shows a dialog; its positive button dials.
        pickSetting(main, "客服服务");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent dial = started(main, i -> Intent.ACTION_DIAL.equals(i.getAction()));
        // The dial intent carries the service number as a tel: URI.
        assertEquals("tel:400-0000-000", dial.getDataString());
    }

    @Test
    public void aboutUs() throws Exception {
        AboutUsActivity about = fromMine("关于我们");
        shown(about, "当前版本：1.0");
    }

    @Test
    public void openAnInAppWebPage() throws Exception {
        // The link is passed without a scheme.
        MyWebViewActivity page = Robolectric.buildActivity(MyWebViewActivity.class, new Intent()
                .putExtra("link", "m.kuaidi100.com/index_all.html?type=sf&postid=SF1").putExtra("title", "物流")).setup().get();
        WebView web = page.findViewById(R.id.wvWeb);
        assertEquals("http://m.kuaidi100.com/index_all.html?type=sf&postid=SF1", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }

    /** Types the text into the complaint form's footer and submits it; the form hands back to MainActivity. */
    private static void submit(BaseActivity form, String text) throws Exception {
        ((EditText) ((ViewGroup) form.findViewById(R.id.gvImage).getParent()).getChildAt(0)).setText(text);
        // tvBtn submits the form.
        form.findViewById(R.id.tvBtn).performClick();
        // Submission counts as done once the form starts MainActivity.
        started(form, i -> i.getComponent() != null && MainActivity.class.getName().equals(i.getComponent().getClassName()));
    }

    /** The answer the question screen loads, once its request has answered. */
    private static String answer(BaseActivity detail) throws Exception {
        // The answer screen's content view is a WebView even though its id starts with tv.
        WebView web = detail.findViewById(R.id.tvContent);
        // loadDataWithBaseURL is recorded only after the request answers, so await polls until
        // then.
        AppStart.await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }
}
