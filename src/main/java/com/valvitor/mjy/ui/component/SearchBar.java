/*
 * A search header with three tap targets. The cart button opens the cart for a logged-in user and
 * the login screen otherwise. The scan button asks for camera permission before it opens the code
 * scanner. The search field opens product search. The scan path casts the context to Activity, so
 * the bar must be created with an Activity context.
 */
package com.valvitor.mjy.ui.component;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.zxing.activity.CaptureActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.valvitor.mjy.R;
import com.valvitor.mjy.manager.persistent.UserDao;
import com.valvitor.mjy.ui.activities.shop.SearchProductActivity;
import com.valvitor.mjy.ui.activities.shop.ShopCartActivity;
import com.valvitor.mjy.ui.activities.user.NewLoginActivity;
import com.valvitor.mjy.utils.ToastUtils;

import io.reactivex.functions.Consumer;

public class SearchBar extends FrameLayout {

	public SearchBar(@NonNull Context context) {
		this(context, null);
	}

	public SearchBar(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	private void initView() {
		// The layout is inflated without a parent and then added, so the layout root's own layout_
		// attributes are not applied and the frame's default params are used.
		View view = View.inflate(getContext(), R.layout.view_search_bar, null);
		this.addView(view);
		view.findViewById(R.id.cartView).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				UserDao userDao = UserDao.getInstance();
				// Login state is read from the user store on each tap, not once at setup.
				if (!userDao.isLogin()) {
					toLogin();
					return;
				}
				Intent intent = new Intent(getContext(), ShopCartActivity.class);
				getContext().startActivity(intent);
			}
		});

		view.findViewById(R.id.flCode).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				toScanPage();
			}
		});

		view.findViewById(R.id.tvSearch).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				toSearchPage();
			}
		});
	}

	private void toLogin() {
		Intent intent = new Intent(getContext(), NewLoginActivity.class);
		getContext().startActivity(intent);
	}

	private void toSearchPage() {
		Intent intent = new Intent(getContext(), SearchProductActivity.class);
		getContext().startActivity(intent);
	}

	private void toScanPage() {
		RxPermissions rxPermissions = new RxPermissions((Activity) getContext());
		rxPermissions.request(Manifest.permission.CAMERA)
				.subscribe(new Consumer<Boolean>() {
					@Override
					public void accept(Boolean granted) throws Exception {
						if (granted) {
							// The scan result reaches the host activity's onActivityResult under
							// request code 107.
							Intent intent = new Intent(getContext(), CaptureActivity.class);
							((Activity) getContext()).startActivityForResult(intent, 107);
						} else {
							ToastUtils.show(getContext(), "照相机权限授权失败,无法扫码");
						}
					}
				});

	}

}
