/*
 * Shows the signed-in user's profile and lets them edit the nickname, phone, password, address,
 * QQ, WeChat and avatar, or log out. The layout binds to a DataHandler whose observable user is
 * reloaded from UserDao on every onResume and kept across instance state through DataFactory.
 * ClickHandler methods open the edit pages. The avatar path runs from a permission check to the
 * picker, then compression, upload and changeHead, which writes the new URL into the stored user.
 * A has-password request on each resume sets the password row text and isNeedSet.
 */
package com.valvitor.mjy.ui.activities.user;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lzy.imagepicker.bean.ImageItem;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.databinding.ActivityUserInfoBinding;
import com.valvitor.mjy.helper.OrderHelper;
import com.valvitor.mjy.manager.persistent.UserDao;
import com.valvitor.mjy.model.HasPasswordModel;
import com.valvitor.mjy.model.Image;
import com.valvitor.mjy.model.User;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.ui.activities.BaseActivity;
import com.valvitor.mjy.ui.activities.user.update.UpdateNicknameActivity;
import com.valvitor.mjy.ui.activities.user.update.UpdatePasswordActivity;
import com.valvitor.mjy.ui.activities.user.update.UpdatePhoneActivity;
import com.valvitor.mjy.ui.activities.user.update.UpdateQQActivity;
import com.valvitor.mjy.ui.activities.user.update.UpdateWechatActivity;
import com.valvitor.mjy.utils.BitmapUtils;
import com.valvitor.mjy.utils.Constants;
import com.valvitor.mjy.utils.imageLoader.ImagePickerUtils;
import com.valvitor.mjy.viewmodel.DataFactory;
import com.valvitor.mjy.viewmodel.NavigationBar;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.parceler.Parcel;

import retrofit2.Response;

public class UserInfoActivity extends BaseActivity {

  @Parcel
  public static class DataHandler {
    /**
     * The initializer reads the stored user every time a DataHandler is built, including when one
     * is rebuilt from a parcel.
     */
    public ObservableField<User> user = new ObservableField<>(UserDao.getInstance().get());
  }

  /**
   * An inner class, so its handlers can reach the activity's data, isNeedSet and helpers. The
   * binding receives a single instance in onCreateContentView.
   */
  public class ClickHandler {

    public void onClickNickname(View view) {
      // Dereferences data.user, so it depends on onCreateContentView having run and on the stored
      // user being non-null.
      String nickname = data.user.get().nickName;
      nextPage(UpdateNicknameActivity.class, nickname, 100);
    }

    public void onClickPhone(View view) {
      // The phone page opens only from the listener's onHasPassword callback.
      OrderHelper.checkHasPassword(UserInfoActivity.this, new OrderHelper.HasPasswordListener() {
        @Override
        public void onHasPassword() {
          nextPage(UpdatePhoneActivity.class, null, 101);
        }
      });
    }

    public void onClickPassword(View view) {
      // While isNeedSet is false, the reset page opens with the stored phone. This includes the
      // time before the first has-password response arrives. When isNeedSet is true, the update
      // page opens.
      if (!isNeedSet) {
        Intent intent = new Intent(UserInfoActivity.this, ResetPwdActivity.class);
        intent.putExtra(Constants.KEY_EXTROS, UserDao.getInstance().get().phone);
        startActivity(intent);
      } else {
        nextPage(UpdatePasswordActivity.class, null, 0);
      }
    }

    public void onClickAddress(View view) {
      toAddressPage();
    }

    public void onClickQQ(View view) {
      String qq = data.user.get().qq;
      nextPage(UpdateQQActivity.class, qq, 0);
    }

    public void onClickWechat(View view) {
      String wechat = data.user.get().wechat;
      nextPage(UpdateWechatActivity.class, wechat, 0);
    }

    public void onClickAvatar(View view) {
      if (!hasPermission()) {
        // Request code 100 is matched in onRequestPermissionsResult, which starts the picker only
        // if the first requested permission is granted.
        ActivityCompat.requestPermissions(UserInfoActivity.this, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
        }, 100);
        return;
      }
      chooseImage();
    }

    public void onClickLogout(View view) {
      logout();
    }
  }

  private DataHandler data;

  private TextView mTvPassword;
  private TextView mTvPasswordTip;
  /**
   * Copied from the has-password status in onResume. It stays false until the first successful
   * response.
   */
  private boolean isNeedSet;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    initTitle();
    super.onCreate(savedInstanceState);
  }

  private void initTitle() {
    NavigationBar navBar = getNavBar();
    navBar.titleBarStyle(-1);
    navBar.title = "我的资料";
  }

  @Override
  protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
    // The handler comes from DataFactory using savedInstanceState. onSaveInstanceState persists
    // this same object through DataFactory.
    data = DataFactory.create(savedInstanceState, DataHandler.class);

    // attachToParent is true, so the inflated layout is added to parent directly.
    ActivityUserInfoBinding binding =
            DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_user_info, parent, true);
    binding.setDataHandler(data);
    binding.setClickHandler(new ClickHandler());
    // These views are kept because the has-password callback in onResume rewrites their text.
    mTvPassword = binding.tvPassword;
    mTvPasswordTip = binding.tvPasswordTips;
  }

  private boolean hasPermission() {
    return ContextCompat.checkSelfPermission(this, Manifest.permission_group.STORAGE)
            == PackageManager.PERMISSION_GRANTED;
  }

  @Override
  protected void onResume() {
    // ObservableField.set does not notify when given the same reference. notifyChange forces the
    // bindings to refresh after edits were saved into that same User object.
    data.user.set(UserDao.getInstance().get());
    data.user.notifyChange();
    super.onResume();
    // Runs on every resume, so returning from the password pages refreshes the password row.
    ApiManager.buildApi(this).hasPassowrd().enqueue(new Callback<Result<HasPasswordModel>>() {
      @Override
      public void onSuccess(Response<?> response, Result<HasPasswordModel> result) {
        // An error result leaves isNeedSet and the row texts unchanged.
        if (hasError(result)) return;
        if (result.data.status){
          mTvPassword.setText("修改密码");
          mTvPasswordTip.setText("");
        }else {
          mTvPassword.setText("设置密码");
          mTvPasswordTip.setText("未设置");
        }
        isNeedSet = result.data.status;
      }
    });
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    DataFactory.persistState(outState, data);
    super.onSaveInstanceState(outState);
  }

  private void nextPage(Class<?> clazz, String data, int requestCode) {
    Intent next = new Intent(this, clazz);
    if (data != null) {
      // Edit pages receive the current value under DATA_STRING. A null value adds no extra.
      next.putExtra("DATA_STRING", data);
    }
    // Nickname uses request code 100, phone uses 101, and the QQ, WeChat and update-password pages
    // use 0.
    startActivityForResult(next, requestCode);
  }

  private void toAddressPage() {
    Intent intent = new Intent(this, AddressListActivity.class);
    intent.putExtra("EXTRAS_EDITOR", true);
    startActivity(intent);
  }

  private void toLogin() {
    Intent next = new Intent(this, NewLoginActivity.class);
    // CLEAR_TASK together with NEW_TASK replaces the whole task, so Back cannot return to this
    // page or any page below it.
    next.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
    next.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    next.putExtra(Constants.KEY_EXTROS, true);
    startActivity(next);
  }

  private void logout() {
    showLoading();
    ApiManager.buildApi(this).logout().enqueue(new Callback<Result<Object>>() {
      @Override
      public void onSuccess(Response<?> response, Result<Object> result) {
        hideLoading();
        if (hasError(result)) return;
        showToast(result.message);
        // Local user state is cleared only after the server reports success. A failed call leaves
        // the user signed in.
        UserDao.getInstance().logout(UserInfoActivity.this);
        toLogin();
      }

      @Override
      public void onFailure(ApiError error) {
        hideLoading();
        showError(error);
      }
    });
  }

  private void requestUploadImage(String imagePath) {
    File file = new File(imagePath);
    // 创建封装图片文件的 RequestBody
    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
    // 表单字段名为 file
    MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
    // A second form part, passed as removeBg, is sent with the file.
    RequestBody removeBg = RequestBody.create(MediaType.parse("multipart/form-data"), "1.0");
    // On upload success this loading indicator stays up, because the handler does not hide it.
    // requestUpdateAvatar shows it again and hides it when changeHead completes.
    showLoading();

    ApiManager.buildApi(this).uploadImage(removeBg, body).enqueue(new MyCallback<Image>() {
      @Override
      protected void onSuccess(Image image) {
        requestUpdateAvatar(image.imgUrl);
      }

      @Override
      public void onFailure(ApiError error) {
        hideLoading();
        showError(error);
      }
    });
  }

  private void requestUpdateAvatar(final String avatar) {
    showLoading();
    ApiManager.buildApi(this).changeHead(avatar).enqueue(new Callback<Result<Object>>() {
      @Override
      public void onSuccess(Response<?> response, Result<Object> result) {
        hideLoading();
        if (hasError(result)) return;
        showToast(result.message);
        // Mutates the held User in place and persists it. It then notifies, because the field's
        // reference did not change.
        data.user.get().headImage = avatar;
        UserDao.getInstance().save(data.user.get());
        data.user.notifyChange();
      }

      @Override
      public void onFailure(ApiError error) {
        hideLoading();
        showError(error);
      }
    });
  }

  private void chooseImage() {
    ImagePickerUtils.chooseImage(this, 1, true);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a non-null result with request code 300 and result code 1004 is handled. The first
    // selected item's path is compressed, and the path that compress returns is uploaded.
    if (resultCode == 1004 && data != null && requestCode == 300) {
      ArrayList<ImageItem> selects = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
      String path = BitmapUtils.compress(this, selects.get(0).path);
      requestUploadImage(path);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    if (requestCode == 100) {
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        chooseImage();
      } else {
        // Also shown when grantResults is empty.
        showToast("无法获取SD卡写入权限");
      }
    }
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }
}
