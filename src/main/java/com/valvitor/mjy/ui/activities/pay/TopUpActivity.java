/*
 * Lets the user request a prepaid top-up by entering an amount, attaching payment-proof images and
 * sending both to the server. Each picked image comes back through onActivityResult and is
 * uploaded. Its returned URL is appended to the adapter's data list, which is the shared state
 * onClickSubmit reads later. onClickSubmit validates the amount and the image list, scales the
 * amount by 100 and truncates it, and joins the URLs with commas. requestTopup then posts them and
 * closes the screen on success.
 */
package com.valvitor.mjy.ui.activities.pay;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.BaseRequestListener;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.databinding.ActivityTopupBinding;
import com.valvitor.mjy.manager.UploadManager;
import com.valvitor.mjy.model.UploadResponse;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.ui.activities.BaseActivity;
import com.valvitor.mjy.ui.adapter.list.ImageAdapter;
import com.valvitor.mjy.utils.CSUtils;
import com.valvitor.mjy.utils.imageLoader.ImagePickerUtils;
import com.valvitor.mjy.viewmodel.StringDataHandler;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Response;

public class TopUpActivity extends BaseActivity {
  /**
   * Two-way bound to the amount field through the layout; onClickSubmit reads its str value.
   */
  private final StringDataHandler data = new StringDataHandler();
  private final ImageAdapter adapter = new ImageAdapter();
  /**
   * Maps each local file path to the URL returned by its upload; it is written only in
   * requestUploadImage.
   */
  HashMap<String, String> imageMap = new HashMap<String, String>();
  /**
   * init styles the last 12 characters, the phone number at the end, as a red clickable link, so
   * edits to this text must keep a 12-character number at the very end.
   */
  private static final String hint = "请将货款转账到邀请人账号，然后在本页面提交付款凭证，经过邀请人审核后即可充值预存货款成功。如有疑问可拨打客服电话：400-0000-000";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    getNavBar().title = "预存货款";
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
    // Passing true attaches the inflated layout directly to the container supplied by the base
    // activity.
    ActivityTopupBinding b = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_topup, container, true);
    b.setData(data);
    init(b);
  }

  private void init(ActivityTopupBinding b) {

    /**
     * 客服电话（提示末尾 12 个字符）设置显示格式
     */
    int color = ContextCompat.getColor(this, R.color.red);
    SpannableString spannableString = new SpannableString(hint);
    // Tapping the span starts a phone call, and updateDrawState drops the default link underline
    // so only the red color marks it.
    spannableString.setSpan(new ClickableSpan() {
      @Override
      public void onClick(View view) {
        CSUtils.callPhone(TopUpActivity.this);
      }

      @Override
      public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
      }
    }, hint.length() - 12, hint.length(),
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannableString.setSpan(new ForegroundColorSpan(color), hint.length() - 12, hint.length(),
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    b.tvHint.setText(spannableString);
    b.etMoney.setMaxValue(100000000);
    // Without LinkMovementMethod the TextView would not deliver touches to the ClickableSpan.
    b.tvHint.setMovementMethod(LinkMovementMethod.getInstance());
    b.gvImage.setAdapter(adapter);
    adapter.setImageListener(new ImageAdapter.ImageListener() {
      @Override
      public void onClickAddImage(View view, int position) {
        chooseImage();
      }

      @Override
      public void onClickDeleteImage(View view, int position) {
      }
    });

    b.btnSubmit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onClickSubmit();
      }
    });
  }

  private void chooseImage() {
    ImagePickerUtils.chooseSingle(this);
  }

  /**
   * Checks run in order: empty amount, then unparsable amount, then no uploaded image, each
   * showing a toast and stopping.
   */
  private void onClickSubmit() {
    String m = data.str.get();
    if (TextUtils.isEmpty(m)) {
      showToast("请输入金额");
      return;
    }
    double d = 0;
    try {
      // Any parse failure, such as "12a", falls into the catch and aborts the submit.
      d = Double.parseDouble(m);
    } catch (Exception e) {
      e.printStackTrace();
      showToast("请输入正确的金额");
      return;
    }
    // BigDecimal.valueOf uses the double's shortest decimal string, so "12.345" becomes 1234.5
    // after moving the point, then 1234 after rounding down. Fractions beyond two places are
    // dropped, never rounded up.
    long money = BigDecimal.valueOf(d).movePointRight(2).setScale(0, RoundingMode.DOWN).longValue();
    if (adapter.getDataList().size() <= 0) {
      showToast("请上传付款凭证");
      return;
    }
    String endString = "";
    // This produces "u1,u2," and the substring strips the final comma. That is safe because the
    // size check above guarantees at least one entry.
    for (int i = 0; i < adapter.getDataList().size(); i++) {
      endString = endString + adapter.getDataList().get(i) + ",";
    }
    requestTopup(money, endString.substring(0, endString.length() - 1));
  }

  private void requestTopup(long money, String imageUrls) {
    // Loading is hidden on both the success and failure paths before any result is handled.
    showLoading();
    ApiManager.buildApi(this).addEvidence(money, imageUrls)
      .enqueue(new Callback<Result<Object>>() {
        @Override
        public void onSuccess(Response<?> response, Result<Object> result) {
          hideLoading();
          // If hasError reports a server-side error, the screen stays open; otherwise the server
          // message is shown and the activity finishes.
          if (hasError(result)) {
            return;
          }
          showToast(result.message);
          finish();
        }

        @Override
        public void onFailure(ApiError apiError) {
          hideLoading();
          showError(apiError);
        }
      });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only results carrying picker items with a non-null intent and request code 300 are handled.
    if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
      if (requestCode == 300) {

        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
        // Only the first returned image is uploaded.
        String path = images.get(0).path;
        requestUploadImage(path);
      }
    }

  }

  private void requestUploadImage(final String path) {
    // On success the super call runs first, then the URL is recorded and appended to the adapter.
    // The grid is refreshed so the new thumbnail appears and submit can see it.
    UploadManager.uploadZipImage(this, new File(path), new BaseRequestListener<UploadResponse>(this) {
      @Override
      public void onSuccess(UploadResponse result) {
        super.onSuccess(result);
        hideLoading();
        imageMap.put(path, result.url);
        adapter.getDataList().add(result.url);
        adapter.notifyDataSetChanged();
      }
    });
  }
}
