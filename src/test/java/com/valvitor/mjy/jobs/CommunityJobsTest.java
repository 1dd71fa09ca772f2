/*
 * Robolectric tests that drive the community screens the way a member would: the moments feed
 * reached from the home banner, a moment's detail with likes, comments and sharing, the material
 * library with publishing, and a product opened from the home page. Each test logs in first and
 * logs out afterwards. Screens are built with Robolectric.buildActivity, and AppStart.next is used
 * to pick up the activity that the previous screen opened. AppStart.await polls until an
 * asynchronous load has shown its result. Server effects such as like counts are checked directly
 * through api() and call, not only on screen.
 */
package com.valvitor.mjy.jobs;

import static com.valvitor.mjy.jobs.JobSteps.api;
import static com.valvitor.mjy.jobs.JobSteps.call;
import static com.valvitor.mjy.jobs.JobSteps.fill;
import static com.valvitor.mjy.jobs.JobSteps.first;
import static com.valvitor.mjy.jobs.JobSteps.logOut;
import static com.valvitor.mjy.jobs.JobSteps.shown;
import static com.valvitor.mjy.jobs.JobSteps.started;
import static com.valvitor.mjy.jobs.JobSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;

import com.valvitor.mjy.AppStart;
import com.valvitor.mjy.R;
import com.valvitor.mjy.databinding.ViewHeaderMomentDetailBinding;
import com.valvitor.mjy.model.Moment;
import com.valvitor.mjy.model.Product;
import com.valvitor.mjy.ui.activities.CommunityListActivity;
import com.valvitor.mjy.ui.activities.MainActivity;
import com.valvitor.mjy.ui.activities.moments.LikeActivity;
import com.valvitor.mjy.ui.activities.moments.MomentActivity;
import com.valvitor.mjy.ui.activities.moments.MomentDetailActivity;
import com.valvitor.mjy.ui.activities.publish.PublishHisActivity;
import com.valvitor.mjy.ui.activities.publish.PublishPicActivity;
import com.valvitor.mjy.ui.activities.shop.ProductDetailActivity;
import com.valvitor.mjy.ui.component.BannerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/** Jobs 45-47 and 49: the moments feed, a moment's likes and share, the material library and publishing, the home page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommunityJobsTest {

    /**
     * Runs before every test so each screen opens for a signed-in member.
     */
    @Before
    public void login() throws Exception {
        AppStart.login();
    }

    /**
     * Ends the session after each test, so the next test's login starts from no session.
     */
    @After
    public void tearDown() throws Exception {
        logOut();
    }

    @Test
    public void momentsFeed() throws Exception {
        // setup() takes the activity through create, start and resume, so its views exist before
        // they are searched.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A one-element array lets the lambda given to await store the banner it finds, since a
        // lambda cannot assign a local variable.
        BannerView[] banner = new BannerView[1];
        // Waits until the banner is in the window and its adapter holds three pages;
        // instantiateItem then returns the view of page index 2, the third page, and clicking it
        // opens the feed.
        AppStart.await(() -> (banner[0] = first(main.getWindow().getDecorView(), BannerView.class)) != null
                && banner[0].getAdapter() != null && banner[0].getAdapter().getCount() == 3);
        ((View) banner[0].getAdapter().instantiateItem(banner[0], 2)).performClick();
        MomentActivity feed = AppStart.next(main);
        shown(feed, "每日分享");
        shown(feed, "周末照常发货");
        tap(feed, "新品上市：保湿面霜");
        // The shadow returns the Intent the feed passed to startActivity without running the
        // target, so the test checks the target class and the extra it carries.
        Intent detail = shadowOf(feed).getNextStartedActivity();
        assertEquals(MomentDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The tapped moment must be topic "1", the same picture topic that the sharing part of the
        // next test opens.
        assertEquals("1", ((Moment) detail.getSerializableExtra("MOMENT")).topicId);
    }

    @Test
    public void momentDetailLikeLikersAndShare() throws Exception {
        // Only topicId is set; the detail screen loads the rest of the topic by that id.
        Moment moment = new Moment();
        moment.topicId = "2";
        MomentDetailActivity detail = Robolectric.buildActivity(MomentDetailActivity.class,
                new Intent().putExtra("MOMENT", moment)).setup().get();
        shown(detail, "护肤小知识");
        // The header binding is found through its likeView, which gives typed access to ivLike,
        // likeView and flLike.
        ViewHeaderMomentDetailBinding header = DataBindingUtil.findBinding(detail.findViewById(R.id.likeView));
        // The like button toggles: this click must make likeView visible, and the second click
        // further down must hide it again.
        header.ivLike.performClick();
        AppStart.await(() -> header.likeView.getVisibility() == View.VISIBLE);
        header.flLike.performClick();
        LikeActivity likers = AppStart.next(detail);
        // The likers list has header views, so the count is read from the wrapped adapter; exactly
        // one liker is expected, the member who just liked.
        AppStart.await(() -> ((HeaderViewListAdapter) likers.listView.getAdapter()).getWrappedAdapter().getCount() == 1);
        // Reading the like count back through the API shows that the click reached the server and
        // did not only change the view.
        assertEquals(1, call(api().getGroupTopicDetail("2")).data.groupTopic.likeCount);

        header.ivLike.performClick();
        AppStart.await(() -> header.likeView.getVisibility() == View.GONE);
        assertEquals(0, call(api().getGroupTopicDetail("2")).data.groupTopic.likeCount);

        // nanoTime makes the comment unique, so shown cannot match a comment left by an earlier
        // run.
        String comment = "好用 " + System.nanoTime();
        fill(detail, comment);
        tap(detail, "发送");
        shown(detail, comment);

        // Sharing a text topic copies its title to the clipboard and shows the toast checked
        // below.
        tap(detail, "分享");
        ClipboardManager clip = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("护肤小知识", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());

        // an image topic shares its pictures as downloaded
        moment.topicId = "1";
        MomentDetailActivity pictures = Robolectric.buildActivity(MomentDetailActivity.class,
                new Intent().putExtra("MOMENT", moment)).setup().get();
        shown(pictures, "新品上市：保湿面霜");
        tap(pictures, "分享");
        // started returns the started intent that matches the predicate; a picture topic is shared
        // with ACTION_SEND_MULTIPLE, and its image URIs are in EXTRA_STREAM.
        Intent share = started(pictures, i -> Intent.ACTION_SEND_MULTIPLE.equals(i.getAction()));
        ArrayList<Uri> images = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, images.size());
        // Opening and closing each URI's stream proves that every shared picture resolves to
        // content that exists.
        for (Uri image : images) pictures.getContentResolver().openInputStream(image).close();

        // a topic that failed to load has nothing to share
        moment.topicId = "404";
        // Topic "404" fails to load; the test waits for the failure toast before it taps share.
        MomentDetailActivity missing = Robolectric.buildActivity(MomentDetailActivity.class,
                new Intent().putExtra("MOMENT", moment)).setup().get();
        AppStart.await(() -> "未找到".equals(ShadowToast.getTextOfLatestToast()));
        tap(missing, "分享");
        // A null next intent means the share tap started nothing.
        assertNull(shadowOf(missing).getNextStartedActivity());
    }

    @Test
    public void materialLibraryAndPublishing() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.mainTabbar)).getChildAt(2).performClick();
        shown(main, "清爽不油腻");
        tap(main, "使用心得");
        CommunityListActivity category = AppStart.next(main);
        shown(category, "皮肤水润了很多");

        // A three-byte file in the app cache is the picture that is handed back as the picker's
        // result.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.findViewById(R.id.ic_publish_new).performClick();
        // The publish button opens this chooser; tvPic leads to picking pictures here, and
        // tvHistory is used later for the publish history.
        Dialog choose = ShadowDialog.getLatestDialog();
        choose.findViewById(R.id.tvPic).performClick();
        // The picker was started for a result; receiveResult returns RESULT_OK with the file's URI
        // in the extra_result_selection list.
        shadowOf(main).receiveResult(started(main, i -> i.getComponent() != null), Activity.RESULT_OK, new Intent()
                .putParcelableArrayListExtra("extra_result_selection", new ArrayList<>(Collections.singletonList(Uri.fromFile(picture)))));
        PublishPicActivity publish = AppStart.next(main);
        String text = "今天的分享 " + System.nanoTime();
        ((EditText) publish.findViewById(R.id.etContent)).setText(text);
        tap(publish, "发布");
        // Publishing ends by finishing the activity, so isFinishing marks the post as done.
        AppStart.await(publish::isFinishing);

        main.findViewById(R.id.ic_publish_new).performClick();
        choose.findViewById(R.id.tvHistory).performClick();
        PublishHisActivity history = AppStart.next(main);
        // The history must list the exact text just published, which links the two halves of the
        // test.
        shown(history, text);
    }

    @Test
    public void configurableHomePage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tapping this product name on the home page opens the product detail, whose DATA_PRODUCT
        // extra must carry skuId "101".
        tap(main, "保湿面霜 50ml");
        ProductDetailActivity product = AppStart.next(main);
        assertEquals("101", ((Product) product.getIntent().getSerializableExtra("DATA_PRODUCT")).skuId);
    }
}
