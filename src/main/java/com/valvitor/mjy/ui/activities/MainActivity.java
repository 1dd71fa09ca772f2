/*
 * The app's main screen: five tab fragments sit in a view pager whose page follows the tab bar,
 * and a logged-out user is sent to login instead of the last tab. onCreate registers for EventBus,
 * starts the ad request and asks for camera and storage access; onCreateContentView builds the
 * pager and tab bar and registers the push receiver; onResume refreshes the cart count and profile
 * when logged in. Publish events open a dialog that leads through a storage check to the Matisse
 * picker, whose result comes back through onActivityResult to the publish screen; a scan result
 * under code 107 opens the anti-fake page.
 */
package com.valvitor.mjy.ui.activities;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.databinding.ActivityMainBinding;
import com.valvitor.mjy.manager.persistent.UserDao;
import com.valvitor.mjy.model.Cart;
import com.valvitor.mjy.model.MainAdModel;
import com.valvitor.mjy.model.User;
import com.valvitor.mjy.model.eventbus.Event;
import com.valvitor.mjy.model.eventbus.EventMessage;
import com.valvitor.mjy.model.eventbus.MsgCart;
import com.valvitor.mjy.page.HomeFragment;
import com.valvitor.mjy.receiver.ShopcartReceiver;
import com.valvitor.mjy.ui.activities.birthday.BirthDayManager;
import com.valvitor.mjy.ui.activities.publish.PublishDailog;
import com.valvitor.mjy.ui.activities.publish.PublishHisActivity;
import com.valvitor.mjy.ui.activities.publish.PublishPicActivity;
import com.valvitor.mjy.ui.activities.shop.AntiFakeActivity;
import com.valvitor.mjy.ui.activities.user.NewLoginActivity;
import com.valvitor.mjy.ui.adapter.pager.FragmentAdapter;
import com.valvitor.mjy.ui.component.FixedViewPager;
import com.valvitor.mjy.ui.component.MainAdView;
import com.valvitor.mjy.ui.component.Tabbar;
import com.valvitor.mjy.ui.component.dialog.WJDialog;
import com.valvitor.mjy.ui.fragments.BaseFragment;
import com.valvitor.mjy.ui.fragments.tabs.MineFragment;
import com.valvitor.mjy.ui.fragments.tabs.SearchFragment;
import com.valvitor.mjy.ui.fragments.tabs.TabViewPagerFragment;
import com.valvitor.mjy.utils.Constants;
import com.valvitor.mjy.utils.StringUtils;
import com.valvitor.mjy.utils.SystemBarHelper;
import com.valvitor.mjy.utils.ToastUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * app主页面
 */
public class MainActivity extends BaseActivity {

    /**
     * 推送消息
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.xws.mymj.MESSAGE_RECEIVED_ACTION";
    /**
     * Extra keys for push broadcasts; MessageReceiver reads KEY_MESSAGE and KEY_EXTRAS.
     */
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";

    /**
     * fragments
     */
    private ArrayList<? super BaseFragment> fragments = new ArrayList<>(5);
    /**
     * Both are set in onCreateContentView; every jump in onNewIntent and the push-launch check
     * sets the pager page and the tab selection together so they stay in step.
     */
    private FixedViewPager viewPager;
    private Tabbar tabbar;

    /**
     * Registered in registerMessageReceiver and unregistered in onDestroy through the same
     * LocalBroadcastManager.
     */
    private MessageReceiver mMessageReceiver;
    private ShopcartReceiver shopcartReceiver;
    // 上次按返回键的时间
    private long lastTime;
    private boolean fullScreen;
    /**
     * Request codes given to Matisse in gotoMatisseActivity and matched in onActivityResult; they
     * must differ from each other and from the scan code 107.
     */
    private int REQUEST_PIC_CHOOSE = 1000;
    private int REQUEST_VIDEO_CHOOSE = 1001;
    /**
     * Created on the first PUBLISH_NEW event while logged in, then reused.
     */
    private PublishDailog mDailog;
    private WJDialog mWjDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().show(false);
        super.onCreate(savedInstanceState);
        Log.v("value", "oncreate");
        // Registration must come before events reach the @Subscribe methods below; onDestroy
        // undoes it, without which EventBus would keep a reference to the destroyed activity.
        EventBus.getDefault().register(this);
        // The ad comes first; the birthday check runs only after the ad is closed or skipped (see
        // initAdDialog).
        initAdDialog();

        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits one Boolean for the whole group, true only if all three are granted,
        // so a single refusal shows the warning; the app carries on either way.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (!granted) {//如果有没同意的权限
                            ToastUtils.show(MainActivity.this, "缺少权限，部分功能可能无法使用");
                        }
                    }
                });
    }



    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        // Inflated straight into the parent the base class supplies (attachToRoot true), so
        // nothing else has to add it.
        ActivityMainBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_main, parent, true);
        // Must run before setData so the adapter receives all five fragments.
        initFragments();
        final FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());

        // init viewpager
        adapter.setData(fragments);
        this.viewPager = binding.viewpager;
        this.tabbar = binding.mainTabbar;


        binding.viewpager.setAdapter(adapter);

        // init tabbar
        binding.mainTabbar.setOnTabSelectedListener(new Tabbar.OnTabSelectedListener() {
            @Override
            public boolean onTabSelect(int position, View view) {
                // 需要登录的tab，判断是否是登
                boolean loggedIn = UserDao.getInstance().isLogin();
                // Position 4 is MineFragment, the fifth in initFragments. While logged out,
                // picking it launches login and returns true; every other case returns false.
                if(position == 4 && !loggedIn) {// 我的
                    toLogin(); // 去登录
                    return true;
                }
                return false;
            }

            @Override
            public void onTabSelected(int position, View view) {
                // 设置viewpager page
                adapter.getItem(position).onCheck();
                // onCheck tells the fragment it was picked before the pager switches; false jumps
                // without the scroll animation.
                binding.viewpager.setCurrentItem(position, false);
            }
        });


        // init viewpager page change listener
        binding.viewpager.setOffscreenPageLimit(5);
        // With the offscreen limit of 5 set above, all five pages stay alive across tab switches;
        // this listener retints the status bar on each page change.
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Pages 1 to 3 get a transparent status bar and pages 0 and 4 the primary colour,
                // both in dark mode. For example, picking search (3) makes it transparent, while
                // home (0) colours it.
                if (i == 2 || i == 3 || i == 1) {
                    SystemBarHelper.tintStatusBar(MainActivity.this, ContextCompat.getColor(MainActivity.this, R.color.transparent));
                    SystemBarHelper.setStatusBarDarkMode(MainActivity.this);
                } else {
                    SystemBarHelper.tintStatusBar(MainActivity.this, ContextCompat.getColor(MainActivity.this, R.color.colorPrimary));
                    SystemBarHelper.setStatusBarDarkMode(MainActivity.this);
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        binding.viewpager.disableScroll(true);

        // init message receiver
        if (getIntent().getBooleanExtra("PUSH_MESSAGE", false)) {
            // A launch with PUSH_MESSAGE true opens page 2, the community tab, and moves the tab
            // selection with it.
            viewPager.setCurrentItem(2, false);
            tabbar.setSelectItem(2);
        }
        // Registered once the views exist; onDestroy unregisters it.
        registerMessageReceiver();
    }

    /**
     * Used by the guarded Mine tab and by publish events while logged out.
     */
    private void toLogin() {
        Intent intent = new Intent(this, NewLoginActivity.class);
        intent.putExtra(Constants.KEY_EXTROS, true);
        startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.v("value", "newIntent");
        // A SHOPPING extra returns to tab 0 and moves the tab bar selection with it. Any other
        // intent that carries extras goes to page 2, the selection with it.
        if (intent.getBooleanExtra("SHOPPING", false)) {
            viewPager.setCurrentItem(0, false);
            tabbar.setSelectItem(0);
        } else {
            if (intent.getExtras() != null) {
                viewPager.setCurrentItem(2, false);
                tabbar.setSelectItem(2);
            }
        }
    }

    private void initAdDialog() {
        // The dialog is built only once and reused by later calls.
        if (mWjDialog == null) {
            mWjDialog = new WJDialog(this);
        }
        // Captured by the callback below and filled only when an ad arrives.
        MainAdView mainAdView = new MainAdView(this);
        ApiManager.buildApi(this)
                .getMainAd()
                .enqueue(new MyCallback<MainAdModel>() {
                    @Override
                    protected void onSuccess(MainAdModel data) {
                        // An ad is shown only if no ad dialog is up and backUrl is non-empty;
                        // otherwise, as on failure, the birthday check runs at once. So an empty
                        // backUrl gives the birthday dialog straight away, while a real ad delays
                        // it until its close button is pressed.
                        if (!mWjDialog.isShowing() && !TextUtils.isEmpty(data.backUrl)) {
                            mWjDialog.show();
                            mainAdView.setCloseClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mWjDialog.dismiss();
                                    BirthDayManager.Companion.getInstance().checkAndDoDialog(MainActivity.this); // 有广告再检测生日
                                }
                            });
                            mainAdView.setData(data);
                            // Back and outside touches cannot dismiss it, so the close button,
                            // which also runs the birthday check, is the only way out.
                            mWjDialog.setCancelable(false);
                            mWjDialog.setCanceledOnTouchOutside(false);
                            mWjDialog.setContentView(mainAdView);

                        } else {
                            BirthDayManager.Companion.getInstance().checkAndDoDialog(MainActivity.this);
                        }
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        BirthDayManager.Companion.getInstance().checkAndDoDialog(MainActivity.this);
                    }
                });

    }

    /**
     * 获取购物车总数
     */
    private void updateShopcartQuantity() {
        // The count is passed on as a local broadcast by updateQuantity; a failed request changes
        // nothing.
        ApiManager.buildApi(this)
                .getCartQuantity("cart/getCartQuantity")
                .enqueue(new MyCallback<Cart.Quantity>() {
                    @Override
                    protected void onSuccess(Cart.Quantity data) {
                        updateQuantity(data);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                    }
                });
    }

    /**
     * 请求用户信息
     */
    private void requestUserInfo() {
        // On success the profile is saved in UserDao; on failure the base activity's showError
        // reports it.
        ApiManager.buildApi(this)
                .userInfo()
                .enqueue(new MyCallback<User>() {
                    @Override
                    protected void onSuccess(User data) {
                        UserDao dao = UserDao.getInstance();
                        dao.save(data);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        showError(error);
                    }
                });
    }

    private void updateQuantity(Cart.Quantity data) {
        // Sent through LocalBroadcastManager, so only receivers in this process registered for
        // ACTION_SHOPCART_QUANTITY get the Cart.Quantity under EXTRAS_QUANTITY.
        Intent intent = new Intent("ACTION_SHOPCART_QUANTITY");
        intent.putExtra("EXTRAS_QUANTITY", data);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * 初始化fragment
     */
    private void initFragments() {
        // The order fixes the page positions used elsewhere: 0 home, 1 members, 2 community, 3
        // search, 4 mine (SHOPPING returns to 0, push messages go to 2, login guards 4).
        fragments.add(HomeFragment.newInstance());
        fragments.add(TabViewPagerFragment.newInstance(
                TabViewPagerFragment.TabViewPageAdapterTag.MEMBERS));
        fragments.add(TabViewPagerFragment.newInstance(
                TabViewPagerFragment.TabViewPageAdapterTag.COMMUNITY));
        fragments.add(new SearchFragment());
        fragments.add(new MineFragment());
    }


    @Override
    protected void onResume() {
        // Both requests run on every resume while logged in, so coming back from login or another
        // screen refreshes the cart count and profile.
        if (UserDao.getInstance().isLogin()) {
            updateShopcartQuantity();
            requestUserInfo();
        }
        // Umeng session tracking, paired with onPause.
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }

    private void registerShopcartReceiver() {
        shopcartReceiver = new ShopcartReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_SHOPCART_CHANGE");
        LocalBroadcastManager.getInstance(this).registerReceiver(shopcartReceiver, filter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A full-screen video player takes the key first; when it closes its window the key is
        // consumed and nothing else happens.
        if (StandardGSYVideoPlayer.backFromWindowFull(this)) {
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Double press to exit: the first back press shows a hint and stores the time, and a
            // second within 2000 ms finishes with RESULT_OK. For example, presses at 0 ms and 1500
            // ms exit, while presses at 0 ms and 2500 ms show the hint again and restart the
            // window.
            if ((System.currentTimeMillis() - lastTime) < 2000) {
                ToastUtils.cancel();
                setResult(RESULT_OK);
                finish();
                return true;
            } else {
                ToastUtils.show(this, "再点一次退出应用");
                lastTime = System.currentTimeMillis();
                return false;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 107 is the scan request; its result intent holds the scanned text.
        if (requestCode == 107 && data != null) {
            toFakePage(data);
        } else if (requestCode == REQUEST_PIC_CHOOSE && data != null) {
            // Matisse returns the picked content URIs; an empty picture selection opens nothing.
            ArrayList<Uri> paths = (ArrayList<Uri>) Matisse.obtainResult(data);
            if (StringUtils.isNullOrEmpty(paths))
                return;
            Intent intent = new Intent(this, PublishPicActivity.class);
            intent.putParcelableArrayListExtra(Constants.KEY_EXTROS, paths);
            startActivity(intent);
        } else if (requestCode == REQUEST_VIDEO_CHOOSE && data != null) {
            ArrayList<Uri> paths = (ArrayList<Uri>) Matisse.obtainResult(data);
            Intent intent = new Intent(this, PublishPicActivity.class);
            intent.putParcelableArrayListExtra(Constants.KEY_EXTROS, paths);
            // Same publish screen as for pictures, told by KEY_IS_VIDEO that the URIs are videos.
            intent.putExtra(Constants.KEY_IS_VIDEO, true);
            startActivity(intent);
        }
    }

    private void toFakePage(Intent data) {
        Bundle bundle = data.getExtras();
        // The scan result must carry extras; the text is read from qr_scan_result.
        String result = bundle.getString("qr_scan_result");
        if (TextUtils.isEmpty(result)) {
            showToast("无法识别此二维码");
            return;
        }
        // The product code is the text after the first "t=": "x?t=AB12" gives "AB12", and "t=1t=2"
        // splits into "", "1", "2" and gives "1". Text without "t=", or with nothing after it,
        // yields one part because split drops trailing empty strings, and is rejected below.
        String[] codes = result.split("t=");
        if (codes.length < 2) {
            showToast("无法识别此二维码");
            return;
        }
        Intent intent = new Intent(this, AntiFakeActivity.class);
        intent.putExtra("PRODUCT_CODE", codes[1]);
        startActivity(intent);

    }

    @Override
    protected void onDestroy() {
        // Removes both local receivers and the EventBus registration from onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(shopcartReceiver);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMsg(MsgCart msgCart) {

        // Only action 1 triggers a cart count refresh; other actions are ignored here.
        if (msgCart.getAction() == 1) {
            Log.d("首页", "收到一个添加到购物车" + msgCart.getSkuid());
            updateShopcartQuantity();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void screenData(boolean screen) {
        // Stores the full-screen flag posted as a boolean event.
        this.fullScreen = screen;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void publishInfo(EventMessage message) {
        // Publishing needs a logged-in user; otherwise login opens instead of the dialog.
        if (message.getEvent() == Event.PUBLISH_NEW) {
            if (!UserDao.getInstance().isLogin()) {// 未登录到登录界面
                toLogin();
            } else {
                if (mDailog == null) {
                    mDailog = new PublishDailog(this);
                    mDailog.setOnClickCallBack(new PublishCallBackImpl());
                }
                mDailog.show();
            }
        }
    }

    /**
     * 发布
     */
    public class PublishCallBackImpl implements PublishDailog.onClickCallBack {

        /**
         * Picture and video both pass the storage check in gotoSelectPic; only the flag differs.
         */
        @Override
        public void onTakePic() {
            gotoSelectPic(true);

        }

        @Override
        public void onTakeVideo() {
            gotoSelectPic(false);
        }

        @Override
        public void onHistoryClick() {
            Intent intent = new Intent(MainActivity.this, PublishHisActivity.class);
            startActivity(intent);
        }
    }

    private void gotoSelectPic(boolean isPic) {
        RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity instance
        // Only write storage is asked for here; if it is refused a toast shows and the picker
        // never opens.
        rxPermissions.request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            // 已经获取权限
                            gotoMatisseActivity(isPic);
                        } else {
                            // 未获取权限
                            Toast.makeText(MainActivity.this, "权限拒绝，无法使用，请打开权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void gotoMatisseActivity(boolean isPic) {
        // Pictures allow up to 9 items and return under REQUEST_PIC_CHOOSE, videos allow 1 under
        // REQUEST_VIDEO_CHOOSE. Capture is on, with files shared through the given file provider
        // authority, which must match the one the app declares.
        Matisse.from(this)
                .choose(isPic ? MimeType.ofImage() : MimeType.ofVideo())
                .captureStrategy(new CaptureStrategy(true, "com.valvitor.mjy.fileprovider"))
                .theme(R.style.Matisse_Dracula)
                .countable(false)
                .maxSelectable(isPic ? 9 : 1)
                .imageEngine(new PicassoEngine())
                .forResult(isPic ? REQUEST_PIC_CHOOSE : REQUEST_VIDEO_CHOOSE);
    }

    /**
     * Base class hooks: dark status-bar mode on the primary colour, the same as pages 0 and 4 get.
     */
    @Override
    protected boolean enableStatusBarDarkMode() {
        return true;
    }

    @Override
    protected int statusBarColor() {
        return R.color.colorPrimary;
    }

    /***
     * 消息广播接收器
     *
     */
    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only MESSAGE_RECEIVED_ACTION is handled; the message text is gathered and the extras
            // are logged, printed as "null" when absent.
            if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                String messge = intent.getStringExtra(KEY_MESSAGE);
                String extras = intent.getStringExtra(KEY_EXTRAS);
                StringBuilder showMsg = new StringBuilder();
                showMsg.append(KEY_MESSAGE + " : " + messge + "\n");
                Log.e("", String.valueOf(extras));

            }
        }
    }
}
