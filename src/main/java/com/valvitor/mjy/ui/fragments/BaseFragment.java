/*
 * A shared fragment base. It inflates the layout from getFragmentResId, binds it with ButterKnife,
 * then calls the initViewConfig, initListener and initDataNew hooks in that order. lazyLoadData
 * runs once per created view, at whichever comes last of onViewCreated or a true user-visible
 * hint. The viewCreated and lazyLoaded flags connect those two paths through tryLazyLoad.
 */
package com.valvitor.mjy.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.ui.activities.user.NewLoginActivity;

/**
 * Subclasses either give getFragmentResId (inflated and ButterKnife-bound here) or build their own
 * view in onCreateView. Once the view exists: initViewConfig, initListener, initDataNew; then
 * lazyLoadData the first time the fragment is visible to the user.
 */
public class BaseFragment extends Fragment {
    protected Activity mActivity;
    private Unbinder unbinder;
    private boolean viewCreated;
    private boolean lazyLoaded;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host context is not an Activity.
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Always inflates getFragmentResId, so a subclass using this path must override it to
        // return a real layout.
        View view = inflater.inflate(getFragmentResId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewConfig();
        initListener();
        initDataNew();
        // The flag is set after the hooks, so lazyLoadData sees the views and listeners they set
        // up.
        viewCreated = true;
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager can set the hint before the view exists. tryLazyLoad then does nothing, and
        // onViewCreated tries again.
        tryLazyLoad();
    }

    private void tryLazyLoad() {
        if (viewCreated && !lazyLoaded && getUserVisibleHint()) {
            // The flag is set before the call, so a re-entrant tryLazyLoad cannot load twice.
            lazyLoaded = true;
            lazyLoadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new view gets its hooks and its lazy load again.
        viewCreated = false;
        lazyLoaded = false;
        // unbinder stays null when a subclass's onCreateView does not call this one.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    protected int getFragmentResId() {
        return 0;
    }

    protected void initViewConfig() {
    }

    protected void initListener() {
    }

    protected void initDataNew() {
    }

    /**
     * 第一次对用户可见时加载
     */
    protected void lazyLoadData() {
    }

    /**
     * 所在的 tab 被选中时调用
     */
    public void onCheck() {
    }

    public void showError(ApiError e) {
        ApiManager.showError(mActivity, e);
    }

    protected void toLogin() {
        startActivity(new Intent(mActivity, NewLoginActivity.class));
    }
}
