/*
 * Shows one related member's profit detail for a month and lets the viewer confirm a payment or a
 * receipt. Intent extras set the query and isWaitPay; getData loads pages of OrderMember rows, and
 * a page-1 response also carries the Ex summary, which setDetail turns into the header, status
 * colour and bottom button. Picked images follow a path: camera permission check, image picker,
 * onActivityResult, upload, then the returned URL joins imageAdapter's list. The bottom button
 * sends either those URLs or only the detail id, and on success restarts this screen with the same
 * extras. Both button actions read mEx, which is set only once a page-1 response has arrived.
 */
package com.valvitor.mjy.ui.activities.bonus;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.imagepicker.bean.ImageItem;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.manager.APIManager;
import com.valvitor.mjy.model.Image;
import com.valvitor.mjy.model.OrderMember;
import com.valvitor.mjy.model.api.ListResult;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.ui.activities.NormalActivity;
import com.valvitor.mjy.ui.adapter.list.ImageAdapter;
import com.valvitor.mjy.ui.adapter.list.ProfitRelationUserAdapter;
import com.valvitor.mjy.utils.DateUtils;
import com.valvitor.mjy.utils.RvUtils;
import com.valvitor.mjy.utils.ToastUtils;
import com.valvitor.mjy.utils.imageLoader.ImagePickerUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * 某一个用户(月收益相关的 - 点击卖家详情)
 */
public class MonthTypeProfitRelationDetailActivity extends NormalActivity implements SwipeRefreshLayout.OnRefreshListener {

	/**
	 * Holds the viewer's own uploaded evidence through imageAdapter; setDetail makes it visible
	 * only for status 1 when isWaitPay is true.
	 */
	@BindView(R.id.gvImage)
	GridView gvImage;
	/**
	 * Shows the settleEvidences images returned by the server, through imageDataAdapter.
	 */
	@BindView(R.id.gvImageData)
	GridView gvImageData;
	/**
	 * Local file paths of images uploaded successfully, appended in the same order as
	 * imageAdapter's URL list; the delete callback removes from it by position.
	 */
	private List<String> mPath = new ArrayList<>();

	private ProfitRelationUserAdapter mAdapter = new ProfitRelationUserAdapter();
	private ImageAdapter imageAdapter = new ImageAdapter();
	private ImageAdapter imageDataAdapter = new ImageAdapter();
	@BindView(R.id.tvProfit)
	TextView tvProfit;
	@BindView(R.id.tvProfitMoney)
	TextView tvProfitMoney;
	@BindView(R.id.tvMonth)
	TextView tvMonth;
	@BindView(R.id.tvProfitType)
	TextView tvProfitType;
	@BindView(R.id.tvUserName)
	TextView tvUserName;
	@BindView(R.id.tvPhone)
	TextView tvPhone;
	@BindView(R.id.tvSettleEvidences)
	TextView tvSettleEvidences;
	@BindView(R.id.mRvList)
	RecyclerView mRvList;
	@BindView(R.id.tvBottom)
	TextView tvBottom;
	@BindView(R.id.layoutRefresh)
	SwipeRefreshLayout mLayoutRefresh;
	@BindView(R.id.settleEvidences)
	LinearLayout settleEvidences;
	/**
	 * The next four values are sent unchanged with every list request and copied into the restart
	 * intent in changeSuccess.
	 */
	private String mMonth;
	private int profitType;
	private int profitSendType;
	private String relationMemberId;
	@BindView(R.id.tvUserNameTag)
	TextView tvUserNameTag;
	/**
	 * Besides the button, this flag relabels the name tag, lets status 1 show the button and
	 * upload grid, and makes sure() submit evidence instead of confirming receipt.
	 */
	private boolean isWaitPay; //是否需要显示底部待支付按钮
	/**
	 * Summary from the latest page-1 response; null until one arrives.
	 */
	private ListResult.Ex mEx;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_month_type_profit_relation_detail);
		// Views must be bound before initView, and initIntent must run first because initView
		// reads isWaitPay.
		ButterKnife.bind(this);
		initIntent();
		initView();
	}

	private void initIntent() {
		// Missing extras give null for MONTH and RELATION_MEMBERID, 1 for both profit types and
		// false for IS_WAIT_PAY.
		mMonth = getIntent().getStringExtra("MONTH");
		profitType = getIntent().getIntExtra("PROFIT_TYPE", 1);
		profitSendType = getIntent().getIntExtra("PROFIT_SEND_TYPE", 1);
		relationMemberId = getIntent().getStringExtra("RELATION_MEMBERID");
		isWaitPay = getIntent().getBooleanExtra("IS_WAIT_PAY", false);
	}

	private void initView() {
		if (isWaitPay) {
			tvUserNameTag.setText("收款方");
		}
		imageDataAdapter.setCommImageView(true);
		imageDataAdapter.setUploadRes(R.drawable.default_image);
		gvImage.setAdapter(imageAdapter);
		gvImageData.setAdapter(imageDataAdapter);
		imageAdapter.setImageListener(new ImageAdapter.ImageListener() {
			@Override
			public void onClickDeleteImage(View view, int position) {
				mPath.remove(position);
			}

			@Override
			public void onClickAddImage(View view, int position) {
				// Picking needs camera permission; without it the request below answers through
				// onRequestPermissionsResult with code 100.
				if (hasPermission()) {
					chooseImage();
				} else {
					requestPermission();
				}
			}
		});
		mRvList.setNestedScrollingEnabled(false); //禁止嵌套滚动
		RvUtils.configRecycleView(this, mRvList, mAdapter);
		// Each load-more request appends the next page through getData(false).
		mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {
				getData(false);
			}
		});
		mRvList.addOnItemTouchListener(new OnItemClickListener() {
			@Override
			public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
				OrderMember orderMember = mAdapter.getItem(position);
			}
		});

		mLayoutRefresh.setOnRefreshListener(this);
		// The first load is queued on the refresh layout, so it runs after the view is attached,
		// and it asks for page 1.
		mLayoutRefresh.post(new Runnable() {
			@Override
			public void run() {
				getData(true);
			}
		});
	}
	/**
	 * 检查是否拥有相机权限
	 */
	private boolean hasPermission() {
		int check = PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA);
		return check == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * 选择图片
	 */
	private void chooseImage() {
		ImagePickerUtils.chooseSingle(this);
	}

	/**
	 * 获取权限
	 */
	private void requestPermission() {
		// Request code 100 must match the check in onRequestPermissionsResult.
		ActivityCompat.requestPermissions(this,
				new String[]{Manifest.permission.CAMERA}, 100);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		// For code 100 the picker is opened whatever the result, and a toast is added when the
		// first result is missing or denied.
		if (requestCode == 100) {
			chooseImage();
			if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
				ToastUtils.show(this, "照相机权限授权失败");
			}
		}
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 1004 together with request code 300 and non-null data is handled; the
		// first picked item's path is uploaded.
		if (resultCode == 1004) {
			if (data != null && requestCode == 300) {
				ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
				String path = images.get(0).path;
				requestUploadImage(path);
			}
		}
	}

	/**
	 * Sends the file as part "file" plus a version field "1.0"; on success the local path goes
	 * into mPath and the returned URL into imageAdapter, so both lists grow together, and on
	 * failure neither changes.
	 */
	private void requestUploadImage(final String path) {
		File file = new File(path);

		RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
		MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), fileBody);

		RequestBody version = RequestBody.create(MediaType.parse("multipart/form-data"), "1.0");
		showLoading();
		ApiManager.buildApi(this).uploadImage(version, filePart).enqueue(new MyCallback<Image>() {
			@Override
			protected void onSuccess(Image image) {
				hideLoading();
				mPath.add(path);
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

	private void getData(boolean reset) {
		// Page number comes from rows already loaded at 20 per page, e.g. 40 rows gives page 3; a
		// refresh with reset true always asks for page 1.
		ApiManager.buildApi(this).getMonthTypeProfitDetailList(reset ? 1 : mAdapter.getItemCount() / 20 + 1,
				20, relationMemberId, mMonth, profitType, profitSendType).enqueue(new Callback<ListResult<OrderMember>>(mLayoutRefresh) {
			@Override
			public void onSuccess(Response<?> response, ListResult<OrderMember> data) {
				// A response with a nonzero code only shows its message and leaves the list as it
				// was; a transport failure marks load-more as failed.
				if (data.code == 0) {
					dealListData(data);
				} else {
					ToastUtils.show(MonthTypeProfitRelationDetailActivity.this, data.message);
				}
			}

			@Override
			public void onFailure(ApiError error) {
				mAdapter.loadMoreFail();
			}
		});

	}

	/**
	 * Page 1 replaces the rows, mEx and the header; later pages append, so a refresh can never mix
	 * old and new rows.
	 */
	private void dealListData(@NonNull ListResult<OrderMember> data) {
		if (data.getPage() == 1) {
			mEx = data.data.ex;
			mAdapter.setNewData(data.getData());
			setDetail(data.data.ex);
		} else {
			mAdapter.addData(data.getData());
		}
		//如果page与total_page相同, 则加载更多结束
		if (data.getPage() == data.getTotalPage()) {
			mAdapter.loadMoreEnd();
		} else {
			mAdapter.loadMoreComplete();
		}
	}

	/**
	 * Defaults are red text and a hidden button labelled "确认收款"; any settleStatus outside 0 to 3
	 * keeps them. Status 1 offers "我已付款" to the payer, status 2 offers receipt to the receiver in
	 * orange, and status 3 is green.
	 */
	private void setDetail(ListResult.Ex ex) {
		int color = getResources().getColor(R.color.red_price);
		boolean isBotVisible = false;
		String botText = "确认收款";
		// An empty evidence list leaves the data grid's contents and visibility as they were.
		if (ex.settleEvidences.size() != 0) {
			gvImageData.setVisibility(View.VISIBLE);
			// Evidence images replace whatever the grid held from an earlier page-1 response.
			imageDataAdapter.getDataList().clear();
			imageDataAdapter.getDataList().addAll(ex.settleEvidences);
		}
		switch (ex.settleStatus) {
			case 0:
				isBotVisible = false;
				settleEvidences.setVisibility(View.GONE);
				break;
			case 1:
				if (isWaitPay) {
					isBotVisible = true;
					botText = "我已付款";
					gvImage.setVisibility(View.VISIBLE);
				}
				settleEvidences.setVisibility(View.GONE);
				break;
			case 2:
				if (!isWaitPay) {
					isBotVisible = true;
					botText = "确认收款";
				}
				color = getResources().getColor(R.color.color_org);
				// The evidence text view is shown for statuses 2 and 3 only when the server
				// returned no evidence images.
				tvSettleEvidences.setVisibility(ex.settleEvidences.size() == 0 ? View.VISIBLE : View.GONE);
				break;
			case 3:
				if (isWaitPay) {isBotVisible = false; }
				color = getResources().getColor(R.color.green);
				tvSettleEvidences.setVisibility(ex.settleEvidences.size() == 0 ? View.VISIBLE : View.GONE);
				break;
		}
		tvProfit.setText(ex.settleStatusStr);
		tvProfit.setTextColor(color);
		tvBottom.setVisibility(isBotVisible ? View.VISIBLE : View.GONE);
		tvBottom.setText(botText);
		tvProfitMoney.setText(String.valueOf(ex.memberProfitMoney / 100));
		tvMonth.setText(DateUtils.getMonth(ex.month) + "月");
		tvProfitType.setText(getProfitType(ex.profitType));
		// TextUtils.isEmpty treats null and "" alike, so either falls back to the nickname.
		tvUserName.setText(TextUtils.isEmpty(ex.relationMemberUserName) ? ex.relationMemberNickName : ex.relationMemberUserName);
		tvPhone.setText(ex.relationMemberPhone);
	}

	@Override
	public void onRefresh() {
		// Pull-to-refresh always restarts from page 1 and refreshes the header too.
		getData(true);
	}

	@OnClick({R.id.ivBack})
	public void onViewClicked() {
		finish();
	}

	@OnClick(R.id.tvBottom)
	public void sure() {
		// isWaitPay decides the action: the payer submits evidence, the other side confirms
		// receipt.
		if (isWaitPay) {
			addPayEvidence();
		} else {
			receiveProfitMoney();
		}
	}

	/**
	 * 收款凭证
	 */
	private void addPayEvidence() {
		Map<String, Object> param = new HashMap<>();
		param.put("profitDetailId", mEx.profitDetailId);
		// Sends the uploaded URLs held by imageAdapter, not the local paths in mPath.
		param.put("settleEvidences", imageAdapter.getDataList());
		ApiManager.buildApi(this).addPayEvidence(APIManager.buildJsonBody(param)).enqueue(new Callback<Result<Object>>() {
			@Override
			public void onSuccess(Response<?> response, Result<Object> data) {
				if (data.isSuccess()) {
					ToastUtils.show(MonthTypeProfitRelationDetailActivity.this, "确认成功");
					changeSuccess();
				}
				ToastUtils.show(MonthTypeProfitRelationDetailActivity.this, data.getMessage());
			}
		});
	}

	/**
	 * 收款
	 */
	private void receiveProfitMoney() {
		Map<String, Object> param = new HashMap<>();
		param.put("profitDetailId", mEx.profitDetailId);
		ApiManager.buildApi(this).receiveProfitMoney(APIManager.buildJsonBody(param)).enqueue(new Callback<Result<Object>>() {
			@Override
			public void onSuccess(Response<?> response, Result<Object> data) {
				if (data.isSuccess()) {
					ToastUtils.show(MonthTypeProfitRelationDetailActivity.this, "确认成功");
					changeSuccess();
				}
				ToastUtils.show(MonthTypeProfitRelationDetailActivity.this, data.getMessage());
			}
		});
	}

	/**
	 * Reopens this screen with the same five extras and finishes this instance, so the new one
	 * reloads and shows the updated status.
	 */
	private void changeSuccess() {
		final Intent intent = new Intent(this, MonthTypeProfitRelationDetailActivity.class);
		intent.putExtra("RELATION_MEMBERID", relationMemberId);
		intent.putExtra("MONTH", mMonth);
		intent.putExtra("PROFIT_TYPE", profitType);
		intent.putExtra("PROFIT_SEND_TYPE", profitSendType);
		intent.putExtra("IS_WAIT_PAY", isWaitPay);
		startActivity(intent);
		finish();
	}

	/**
	 * Any type other than 1, 2 or 3 gets the label for type 1.
	 */
	private String getProfitType(int type) {
		switch (type) {
			case 1:
				return "直接推荐奖";
			case 2:
				return "间接推荐奖";
			case 3:
				return "同级/跨级推荐奖";
		}
		return "直接推荐奖";
	}

}
