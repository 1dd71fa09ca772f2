/*
 * Form for complaining about the user's superior. On content creation it restores DataHandler from
 * saved state, loads complaint categories into an expandable list, and fetches the superior into
 * the header. Images are picked one at a time after a camera permission check and uploaded at
 * once. Each upload is tracked in mPath (local paths), data.images (path to server URL) and
 * imageAdapter's URL list. Submit checks for a category, for text or an image, and for a superior
 * memberId, then posts everything and returns to MainActivity on success.
 */
package com.valvitor.mjy.ui.activities.complaint;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.databinding.ActivityFeedbackBinding;
import com.valvitor.mjy.databinding.ViewFooterComplaintBinding;
import com.valvitor.mjy.databinding.ViewHeaderComplaintBinding;
import com.valvitor.mjy.model.Complaint;
import com.valvitor.mjy.model.Image;
import com.valvitor.mjy.model.User;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.model.api.requestbody.FeedbackRequestBody;
import com.valvitor.mjy.ui.activities.BaseActivity;
import com.valvitor.mjy.ui.activities.MainActivity;
import com.valvitor.mjy.ui.adapter.list.ComplaintAdapter;
import com.valvitor.mjy.ui.adapter.list.ImageAdapter;
import com.valvitor.mjy.utils.ToastUtils;
import com.valvitor.mjy.utils.imageLoader.ImagePickerUtils;
import com.valvitor.mjy.viewmodel.DataFactory;
import com.valvitor.mjy.viewmodel.StringDataHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.parceler.Parcel;

import retrofit2.Response;

public class FeedbackActivity extends BaseActivity {
    /**
     * Persisted through DataFactory in onSaveInstanceState; it holds the superior from
     * requestSuper and the map from local path to uploaded URL.
     */
    private DataHandler data;
    private final ComplaintAdapter adapter = new ComplaintAdapter();
    private ViewHeaderComplaintBinding headerBinding;
    private ViewFooterComplaintBinding footerBinding;
    /**
     * Local paths in upload order, appended in the same success callback that appends the URL to
     * imageAdapter, so delete positions index both.
     */
    private List<String> mPath = new ArrayList<>();
    private ImageAdapter imageAdapter = new ImageAdapter();
    /**
     * Bound to the footer; its str holds the description text read on submit.
     */
    private StringDataHandler stringData = new StringDataHandler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The right nav button opens the complaint record list (see onClickRightButton).
        getNavBar().title = "投诉上级";
        getNavBar().rightText = "投诉记录";
        getNavBar().showRight = true;
        setClickOutsideHideKeyboard(false);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup layout, Bundle savedInstanceState) {
        // Created before the requests and listeners are set up, because their callbacks write into
        // it.
        data = DataFactory.create(savedInstanceState, DataHandler.class);
        ActivityFeedbackBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_feedback,
                layout, true);
        // Both calls are asynchronous; requestSuper's callback writes to headerBinding, which init
        // creates synchronously right after these calls are queued.
        requestCategory();
        requestSuper();
        init(binding);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        DataFactory.persistState(outState, data);
        super.onSaveInstanceState(outState);
    }

    private void init(ActivityFeedbackBinding binding) {
        View header = createHeaderView();
        View footer = createFooterView();
        // Header and footer are added before setAdapter, which older Android versions require for
        // ListView header and footer views.
        binding.elList.addHeaderView(header, null, false);
        binding.elList.addFooterView(footer, null, false);
        binding.elList.setAdapter(adapter);
        binding.elList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long l) {
                Complaint child = (Complaint) adapter.getChild(groupPosition, childPosition);
                // The adapter keeps the chosen category, and onClickSubmit reads it back through
                // getSelected. Returning true marks the click as handled.
                adapter.setSelectedChild(child);
                return true;
            }
        });
    }

    @Override
    public void onClickRightButton(View v) {
        toList();
    }

    private void toList() {
        Intent intent = new Intent(this, ComplaintRecordActivity.class);
        // Opens the record list in complaint mode rather than its feedback default.
        intent.putExtra("FEEDBACK", ComplaintRecordActivity.TYPE_COMPLAINT);
        startActivity(intent);
    }

    private void requestCategory() {
        showLoading();
        ApiManager.buildApi(this).getFeedbackCategory(2).enqueue(new MyCallback<ArrayList<Complaint>>() {
            @Override
            protected void onSuccess(ArrayList<Complaint> data) {
                hideLoading();
                // The fetched categories replace the adapter's content.
                adapter.setComplaints(data);
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    private void requestSuper() {
        ApiManager.buildApi(this).getUpMember().enqueue(new MyCallback<User>() {
            @Override
            protected void onSuccess(User data) {
                // Stored in data so it survives recreation and later supplies upId for the submit.
                FeedbackActivity.this.data.user = data;
                headerBinding.setData(data);
            }

            @Override
            public void onFailure(ApiError error) {
                showError(error);
            }
        });
    }

    private View createHeaderView() {
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_header_complaint, null, false);
        return headerBinding.getRoot();
    }

    private void chooseImage() {
        ImagePickerUtils.chooseSingle(this);
    }

    private void requestUploadImage(final String path) {
        File file = new File(path);
        // The upload is multipart, with the file under form field "file" plus a second text part
        // holding the version string.
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part image = MultipartBody.Part.createFormData("file", file.getName(), imageBody);
        String version = "1.0";
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), version);
        showLoading();
        ApiManager.buildApi(this).uploadImage(body, image).enqueue(new MyCallback<Image>() {
            @Override
            protected void onSuccess(Image data) {
                hideLoading();
                // All three image stores are updated only on success, so a failed upload leaves
                // them unchanged.
                mPath.add(path);
                FeedbackActivity.this.data.images.put(path, data.imgUrl);
                imageAdapter.getDataList().add(data.imgUrl);
                imageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    private void onClickSubmit() {
        // Checks run in order, and the first failure shows a toast and stops the submit.
        if (adapter.getSelected() == null) {
            showToast("请选择投诉类型");
            return;
        }

        String content = stringData.str.get();
        // TextUtils.isEmpty treats null and "" alike, so empty text with one uploaded image still
        // passes the next check.
        boolean hasText = !TextUtils.isEmpty(content);
        boolean hasImg = imageAdapter.getDataList().size() > 0;
        if (!hasText && !hasImg) {
            showToast("请填写描述或至少上传一张图片");
            return;
        }

        // Blocks the submit when the superior's memberId is null or empty.
        if (TextUtils.isEmpty(data.user.memberId)) {
            showToast("无法获取上级信息");
            return;
        }

        requestSubmit(content, adapter.getSelected().categoryId, data.user.memberId);
    }

    private void requestSubmit(String desc, String categoryId, String upId) {
        showLoading();
        // Both the path-to-URL map and the ordered path list go in the request body.
        FeedbackRequestBody body = new FeedbackRequestBody(desc, categoryId, upId, data.images, mPath);
        ApiManager.buildApi(this).addFeedback(body).enqueue(new com.valvitor.mjy.api.callback.Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> originalResponse, Result<Object> response) {
                FeedbackActivity.this.hideLoading();
                // If hasError flags the result, nothing further happens here; otherwise the server
                // message is shown and the user returns to MainActivity.
                if (hasError(response)) {
                    return;
                }
                showToast(response.message);
                toMain();
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    private void toMain() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP finishes the activities above an existing MainActivity in the task, this form
        // included.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private boolean hasPermission() {
        int permissionCheck = PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA);
        return permissionCheck == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        // Request code 100 ties this request to the branch in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 100);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 100) {
            // The picker opens whatever the outcome; an empty result, or a first result other than
            // 0 (PERMISSION_GRANTED), only adds a toast.
            chooseImage();
            if (grantResults.length == 0 || grantResults[0] != 0) {
                ToastUtils.show(this, "照相机权限授权失败");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 300 and the picker's item result code are handled, and
        // only the first selected item is uploaded.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == 300) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            final String path = images.get(0).path;
            requestUploadImage(path);
        }
    }

    @Parcel
    public static class DataHandler {
        public User user = new User();
        public HashMap<String, String> images = new HashMap<>();
    }

    private View createFooterView() {
        footerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_footer_complaint, null, false);
        footerBinding.gvImage.setAdapter(imageAdapter);
        imageAdapter.setImageListener(new ImageAdapter.ImageListener() {
            @Override
            public void onClickDeleteImage(View view, int position) {
                // The path is read before it's removed from mPath, so the matching map entry is
                // deleted first.
                data.images.remove(mPath.get(position));
                mPath.remove(position);
            }

            @Override
            public void onClickAddImage(View view, int position) {
                // The picker opens directly if the camera permission is already granted; otherwise
                // it opens from the permission callback.
                if (hasPermission()) {
                    chooseImage();
                } else {
                    requestPermission();
                }
            }
        });

        footerBinding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickSubmit();
            }
        });
        footerBinding.setData(stringData);

        return footerBinding.getRoot();
    }
}
