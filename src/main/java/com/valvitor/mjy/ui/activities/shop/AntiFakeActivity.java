/*
 * Shows the anti-counterfeit check result for the product code passed in the "PRODUCT_CODE" intent
 * extra. Once the content view is inflated, init requests the record, showing a loading indicator
 * until the callback arrives. On success the Base64 image is decoded into the product image view
 * and the record is bound to the layout; on failure the error is shown. The button places a phone
 * call through CSUtils.
 */
package com.valvitor.mjy.ui.activities.shop;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.databinding.ActivityAntifakeBinding;
import com.valvitor.mjy.model.AntiFake;
import com.valvitor.mjy.ui.activities.BaseActivity;
import com.valvitor.mjy.utils.BitmapUtils;
import com.valvitor.mjy.utils.CSUtils;

/**
 * 防伪页面
 */
public class AntiFakeActivity extends BaseActivity {

  private ActivityAntifakeBinding binding;

  @Override protected void onCreate(Bundle savedInstanceState) {
    getNavBar().title = "防伪认证";
    super.onCreate(savedInstanceState);
  }

  @Override protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
    // The view is inflated straight into the container, and init runs only after binding is
    // assigned, because both the click listener and the request callbacks write to it.
    binding = DataBindingUtil.inflate(getLayoutInflater(),R.layout.activity_antifake,container,true);
    init();
  }

  private void init(){
    // getStringExtra returns null when the extra is absent, and that null is passed to the request
    // unchanged.
    requestAntifake(getIntent().getStringExtra("PRODUCT_CODE"));
    binding.tvBtn.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
          call();
      }
    });
  }

  /**
   * 打电话
   */
  private void call(){
    CSUtils.callPhone(this);
  }

  /**
   * 请求防伪信息
   * @param code 防伪码
   */
  private void requestAntifake(String code){
    showLoading();
    ApiManager.buildApi(this).antiFake(code).enqueue(new MyCallback<AntiFake>() {
      @Override protected void onSuccess(AntiFake res) {
        hideLoading();
        // The image is set directly rather than through data binding, so it is applied separately
        // from setData.
        initImage(res);
        binding.setData(res);
      }

      @Override public void onFailure(ApiError apiError) {
        hideLoading();
        showError(apiError);
      }
    });
  }

  /**
   * 初始化图片
   * @param data 防伪信息
   */
  private void initImage(AntiFake data){
    // A null or empty image string leaves the image view as it is.
    if (TextUtils.isEmpty(data.image)){
      return;
    }

    Bitmap bitmap = BitmapUtils.decodeFromBase64(data.image);

    binding.ivProductImg.setImageBitmap(bitmap);
  }
}
