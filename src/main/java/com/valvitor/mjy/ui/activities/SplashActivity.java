/*
 * Shows a full-screen splash page with an optional ad image and a countdown on a skip button, then
 * opens MainActivity. initData starts two independent jobs. The first is an ad request that, on
 * success, loads the image and makes it open the ad's event. The second is an RxJava interval
 * whose ticks relabel the button. When the countdown completes, or the user taps skip,
 * onViewClicked starts MainActivity and finishes this one. onDestroy disposes the countdown
 * subscription.
 */
package com.valvitor.mjy.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.utils.BarUtils;
import com.squareup.picasso.Picasso;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.model.Splash;
import com.valvitor.mjy.utils.EventUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends NormalActivity {
  @BindView(R.id.adIv)
  ImageView mAdIv;
  @BindView(R.id.jumpBtn)
  TextView mJumpBtn;
  private Disposable mSubscription;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // 应用被重新带到前台时不再重复显示启动页
    if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
      finish();
      return;
    }
    // requestWindowFeature must come before setContentView, because Android rejects feature
    // requests once content has been added.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    BarUtils.hideStatusBar(this);
    setContentView(R.layout.activity_splash);
    ButterKnife.bind(this);
    initData();
  }

  /**
   * 初始化数据 包括 广告图 跳转事件 跳转倒计时等
   */
  private void initData() {
    ApiManager.buildApi(this).getSplashAd().enqueue(new MyCallback<Splash>() {
      @Override
      protected void onSuccess(final Splash result) {
        // onFailure does nothing, so a failed request leaves the image as the layout defines it,
        // with no click handler.
        Picasso.with(SplashActivity.this).load(result.backUrl).into(mAdIv);
        mAdIv.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            EventUtil.compileEvent(SplashActivity.this, result.event, result.target);
          }
        });
      }

      @Override
      public void onFailure(ApiError error) {
      }
    });
    // interval(0, 1s) emits 0, 1, 2 at about 0s, 1s and 2s, and take(3) stops after the third. The
    // map turns these into 3, 2, 1, so the button reads 跳过(3), 跳过(2), 跳过(1), and completion
    // follows the third tick at about two seconds.
    final int time = 3;
    Observable.interval(0, 1, TimeUnit.SECONDS).take(time).map(new Function<Long, Long>() {
      @Override
      public Long apply(Long aLong) throws Exception {
        return (long) time - aLong;
      }
    }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
      @Override
      public void onSubscribe(Disposable d) {
        // The subscription is kept so onDestroy can stop the countdown from navigating after the
        // activity is gone.
        mSubscription = d;
      }

      @Override
      public void onNext(Long aLong) {
        mJumpBtn.setText(String.format("跳过(%d)", aLong));
      }

      @Override
      public void onError(Throwable e) {
      }

      @Override
      public void onComplete() {
        mJumpBtn.setText("跳过(1)");
        onViewClicked();
      }
    });
  }


  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (mSubscription != null && !mSubscription.isDisposed()) {
      mSubscription.dispose();
    }
  }

  /**
   * This is reached both from a tap on jumpBtn and from the countdown's onComplete.
   */
  @OnClick(R.id.jumpBtn)
  public void onViewClicked() {
    Intent intent = new Intent(this, MainActivity.class);
    startActivity(intent);
    finish();

  }

  @Override
  protected int statusBarColor() {
    return R.color.color_00;
  }
}
