/*
 * Product feedback screen. The user chooses a product category, a product in that category and a
 * complaint type in an expandable list, then adds a description and images in its footer and
 * submits. Complaint types and categories load when the content view is created, and products load
 * after a category is chosen. Each picked image is uploaded at once: its local path goes to mPath,
 * the path→returned-URL pair goes into dataHandler.images, and the URL goes to the grid.
 * Submitting checks the choices, sends everything, and returns to MainActivity.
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

import com.lzy.imagepicker.bean.ImageItem;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.databinding.ActivityProductFeedbackBinding;
import com.valvitor.mjy.databinding.ViewFooterComplaintBinding;
import com.valvitor.mjy.model.CartItem;
import com.valvitor.mjy.model.Category;
import com.valvitor.mjy.model.Complaint;
import com.valvitor.mjy.model.IComplaint;
import com.valvitor.mjy.model.Image;
import com.valvitor.mjy.model.api.ListResult;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.model.api.requestbody.FeedbackRequestBody;
import com.valvitor.mjy.ui.activities.BaseActivity;
import com.valvitor.mjy.ui.activities.MainActivity;
import com.valvitor.mjy.ui.adapter.list.ComplaintAdapter;
import com.valvitor.mjy.ui.adapter.list.FeedbackAdapter;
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

/**
 * 产品反馈
 *
 */
public class ProductFeedbackActivity extends BaseActivity {
    /**
     * Holds the list groups and the chosen category, product and complaint type that onClickSubmit
     * checks.
     */
    private final FeedbackAdapter adapter = new FeedbackAdapter();
    private ViewFooterComplaintBinding footerBinding;
    /**
     * Local paths of uploaded images, in the same order as imageAdapter's URL list, so a grid
     * position indexes both.
     */
    private List<String> mPath = new ArrayList<>();
    private ImageAdapter imageAdapter = new ImageAdapter();
    /**
     * Bound to the footer; its str field supplies the description text read on submit.
     */
    private StringDataHandler data = new StringDataHandler();
    /**
     * Its images map is keyed by local path with uploaded URLs as values; it is created in
     * onCreateContentView before the footer listeners can use it.
     */
    private DataHandler dataHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().title = "产品反馈";
        getNavBar().rightText = "反馈记录";
        getNavBar().showRight = true;
        setClickOutsideHideKeyboard(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        // Built from savedInstanceState through DataFactory before init builds the footer, whose
        // delete and upload callbacks read dataHandler.images.
        dataHandler = DataFactory.create(savedInstanceState, DataHandler.class);
        ActivityProductFeedbackBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.activity_product_feedback, parent, true);
        // Both requests run at once; each shows loading and hides it in its own callback.
        this.requestCategory();
        this.requestProductCategories();
        this.init(binding);
    }

    @Override
    public void onClickRightButton(View v) {
        this.toList();
    }

    private void toList() {
        Intent intent = new Intent(this, ComplaintRecordActivity.class);
        intent.putExtra("FEEDBACK", 1);
        this.startActivity(intent);
    }

    /**
     * Loads complaint types into the adapter; on failure the error is shown and the list stays as
     * it was.
     */
    private void requestCategory() {
        this.showLoading();
        ApiManager.buildApi(this).getFeedbackCategory(1).enqueue(new MyCallback<ArrayList<Complaint>>() {
            @Override
            protected void onSuccess(ArrayList<Complaint> complaints) {
                hideLoading();
                adapter.setComplaints(complaints);
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    private void requestProductCategories() {
        showLoading();
        ApiManager.buildApi(this).listCategory(1, 10000).enqueue(new Callback<ListResult<Category>>() {
            @Override
            public void onSuccess(Response<?> response, ListResult<Category> result) {
                hideLoading();
                // An error result stops here after loading is hidden, leaving the categories
                // unchanged.
                if (hasError(result)) {
                    return;
                }
                adapter.setCategories(result.data.datas);
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    /**
     * Needs a chosen category. Products are then requested by that category's id, and the result
     * replaces the adapter's product list.
     */
    private void requestProducts() {
        IComplaint selected = adapter.getSelectedCategory();
        if (selected == null) {
            this.showToast("请选择分类");
            return;
        }
        this.showLoading();
        ApiManager.buildApi(this).getSkuListByCategory(selected.getId(), 1, 1000)
                .enqueue(new Callback<ListResult<CartItem>>() {
                    @Override
                    public void onSuccess(Response<?> response, ListResult<CartItem> result) {
                        hideLoading();
                        if (hasError(result)) {
                            return;
                        }
                        adapter.setProducts(result.data.datas);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        hideLoading();
                        showError(error);
                    }
                });
    }

    private void init(ActivityProductFeedbackBinding binding) {
        View footer = createFooterView();
        // The footer is added as not selectable, so taps on it are not treated as list item
        // clicks.
        binding.elList.addFooterView(footer, null, false);
        binding.elList.setAdapter(this.adapter);
        binding.elList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition,
                                        long id) {
                // The chosen child's name is stored as the group's type, the selection is
                // recorded, and the list redraws. Group 0 holds categories, so a choice there
                // fetches that category's products.
                ComplaintAdapter.Feedback group = (ComplaintAdapter.Feedback) adapter.getGroup(groupPosition);
                IComplaint child = adapter.getChild(groupPosition, childPosition);
                group.type = child.getName();
                adapter.setSelected(groupPosition, child);
                adapter.notifyDataSetChanged();

                if (groupPosition == 0) {
                    requestProducts();
                }
                return true;
            }
        });
        binding.elList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the tap and keeps the group closed. The product group
                // (1) stays closed until a category is chosen, and an empty category group (0)
                // retries the category load instead of expanding.
                if (groupPosition == 1 && adapter.getSelectedCategory() == null) {
                    ToastUtils.show(v.getContext(), "请选择分类");
                    return true;
                }
                if (groupPosition == 0 && adapter.getCategories().size() <= 0) {
                    requestProductCategories();
                    return true;
                }
                return false;
            }
        });
    }


    private View createFooterView() {
        footerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_footer_complaint, null, false);
        footerBinding.gvImage.setAdapter(imageAdapter);
        imageAdapter.setImageListener(new ImageAdapter.ImageListener() {
            @Override
            public void onClickDeleteImage(View v, int position) {
                // The map entry must be removed first, because it is looked up by
                // mPath.get(position) before that path is dropped.
                dataHandler.images.remove(mPath.get(position));
                mPath.remove(position);
            }

            @Override
            public void onClickAddImage(View v, int position) {
                // The camera permission is checked first; if it is missing, it is requested and
                // the picker opens in onRequestPermissionsResult.
                if (hasPermission()) {
                    // 有权限
                    chooseImage();
                } else {
                    // 没有权限，申请一下
                    requestPermission();
                }
            }
        });
        footerBinding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickSubmit();
            }
        });
        footerBinding.setData(data);
        return footerBinding.getRoot();
    }

    private void chooseImage() {
        ImagePickerUtils.chooseSingle(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only when both result codes match and data is present is the first picked item's path
        // uploaded.
        if (resultCode == 1004) {
            if (data != null && requestCode == 300) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data
                        .getSerializableExtra("extra_result_items");
                String newPath = images.get(0).path;
                requestUploadImage(newPath);
            }
        }
    }

    /**
     * Sends the file as a multipart part named "file" together with a text part holding "1.0".
     */
    private void requestUploadImage(String path) {
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), "1.0");
        showLoading();
        ApiManager.buildApi(this).uploadImage(body, part).enqueue(new MyCallback<Image>() {
            @Override
            protected void onSuccess(Image image) {
                hideLoading();
                // All three stores are updated together so positions stay aligned. For example,
                // uploading /sdcard/a.jpg that returns URL U appends the path to mPath, maps
                // /sdcard/a.jpg→U, and adds U to the grid.
                mPath.add(path);
                dataHandler.images.put(path, image.imgUrl);
                imageAdapter.getDataList().add(image.imgUrl);
                imageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    /**
     * Checks run in a fixed order (category, product, complaint type), each with its own toast.
     * After that, the description may be empty only if at least one image has been uploaded.
     */
    private void onClickSubmit() {
        if (adapter.getSelectedCategory() == null) {
            showToast("请选择产品分类");
            return;
        }
        if (adapter.getSelectedProduct() == null) {
            showToast("请选择产品");
            return;
        }
        if (adapter.getSelectedComplaint() == null) {
            showToast("请选择投诉类型");
            return;
        }

        String desc = data.str.get();
        boolean hasDesc = !TextUtils.isEmpty(desc);
        boolean hasImages = imageAdapter.getDataList().size() <= 0 ? false : true;
        if (!hasDesc && !hasImages) {
            showToast("请填写描述或至少上传一张图片");
            return;
        }

        String itemId = adapter.getSelectedProduct().getId();
        this.requestSubmit(desc, adapter.getSelectedComplaint().getId(), itemId);
    }

    private void requestSubmit(String desc, String typeId, String itemId) {
        this.showLoading();
        // The request carries both the path→URL map and the ordered path list.
        FeedbackRequestBody body = new FeedbackRequestBody(desc, typeId, itemId, this.dataHandler.images, mPath);
        ApiManager.buildApi(this).addFeedback(body).enqueue(new Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> result) {
                hideLoading();
                if (hasError(result)) {
                    return;
                }
                showToast(result.message);
                // After a successful submit, the success message is shown and the user returns to
                // MainActivity.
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
        // FLAG_ACTIVITY_CLEAR_TOP returns to an existing MainActivity and removes the activities
        // above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private boolean hasPermission() {
        // Only the camera permission is checked here.
        int r = PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA);
        return r == PermissionChecker.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(this,
                new String[] { Manifest.permission.CAMERA }, 100);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request code 100 matches requestPermission. chooseImage runs whatever the result, and a
        // toast is added when the result is empty or denied.
        if (requestCode == 100) {
            this.chooseImage();
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // 获取失败
                ToastUtils.show(this, "照相机权限授权失败");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Parcel
    public static class DataHandler {
        public HashMap<String, String> images = new HashMap<>();
    }
}
