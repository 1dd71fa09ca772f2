/*
 * Shows the points-shop home screen as a two-column grid: a banner row, a STABLE row and a lottery
 * row span the full width, and product cards follow two per row. requestData fetches pages through
 * RxJava, observableGetData collects each response into IntegralMultiItem rows, and dealListResult
 * hands those rows to the adapter, replacing the list on page 1 and appending on later pages. The
 * pageSize field is the page index that the refresh, load-more and failure paths all share.
 * Actions that need an account go through notNeedLogin, which opens the login screen instead, and
 * the cart badge reloads on every resume.
 */
package com.valvitor.mjy.ui.activities.pointsmail;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.utils.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.manager.persistent.UserDao;
import com.valvitor.mjy.model.Cart;
import com.valvitor.mjy.model.CartItem;
import com.valvitor.mjy.model.ShopHomeModule;
import com.valvitor.mjy.model.SignModule;
import com.valvitor.mjy.model.User;
import com.valvitor.mjy.model.api.IResult;
import com.valvitor.mjy.model.api.ListResult;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.ui.BasicActivity;
import com.valvitor.mjy.ui.activities.lottery.LotteryActivity;
import com.valvitor.mjy.ui.activities.message.NoticeDetailsActivity;
import com.valvitor.mjy.ui.activities.shop.ProductDetailActivity;
import com.valvitor.mjy.ui.activities.user.NewLoginActivity;
import com.valvitor.mjy.ui.component.UniversalItemDecoration;
import com.valvitor.mjy.ui.component.dialog.SignInDialog;
import com.valvitor.mjy.utils.Constants;
import com.valvitor.mjy.utils.ConvertUtil;
import com.valvitor.mjy.utils.RvUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * 积分页面 -> 首页
 */
public class IntegralHomeActivity extends BasicActivity {
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.back_iv)
    ImageView mBackIv;
    private IntegralAdapter mIntegralAdapter;
    /**
     * Holds the current page index, not a size. A refresh sets it to 1, each load-more adds one, a
     * failed load-more takes it back, and dealListResult compares it with the total page count.
     */
    private int pageSize = 1;
    @BindView(R.id.tvBadge)
    TextView mTvBadge;
    @BindView(R.id.shop_car_rl)
    RelativeLayout mShopCarRl;

    /**
     * Request code used when starting the login screen; onActivityResult matches on it.
     */
    private static final int SIGN_IN_TAG = 10000;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_integral_home;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The badge is reloaded on every resume, so it picks up changes made on other screens,
        // such as the cart opened from mShopCarRl.
        getShopCarNum();
    }


    private void getShopCarNum() {
        // Logged-out users send no request, so the badge keeps whatever visibility it already has.
        if(!UserDao.getInstance().isLogin()){
            return;
        }
        ApiManager.buildApi(this).getCartQuantity("scoreShop/cart/getCartQuantity").enqueue(new Callback<Result<Cart.Quantity>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Cart.Quantity> result) {
                // A count of zero hides the badge; any other count, for example 3, makes it
                // visible with the text "3".
                if (result.data.quantity == 0) {
                    mTvBadge.setVisibility(View.GONE);
                } else {
                    mTvBadge.setVisibility(View.VISIBLE);
                    mTvBadge.setText(String.valueOf(result.getData().quantity));
                }

            }
        });
    }

    @Override
    protected void initViewConfig() {
        super.initViewConfig();
        // The adapter starts empty; the first requestData call fills it.
        mIntegralAdapter = new IntegralAdapter(null);
        GridLayoutManager manager = new GridLayoutManager(mActivity, 2);
        mRvList.setLayoutManager(manager);
        mRvList.setAdapter(mIntegralAdapter);
        // A product takes one of the two spans, so two products share a row. Banner, STABLE and
        // lottery rows take both spans, and so does any position past the data, such as the
        // adapter's load-more view.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                List<IntegralMultiItem> data = mIntegralAdapter.getData();
                if (position >= data.size()) {
                    return 2;
                }
                IntegralMultiItem multiItem = data.get(position);
                int mJsonType = multiItem.getItemType();
                return mJsonType == IntegralMultiItem.ITEM_TYPE_PRODUCT ? 1 : 2;
            }
        });
        // Only product cards get offsets: 5dp on the outer side, 2dp on the inner side and 5dp
        // below, so the two cards in a row sit 4dp apart. Every other row gets an empty
        // decoration.
        mRvList.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                ColorDecoration decoration = new ColorDecoration();
                List<IntegralMultiItem> data = mIntegralAdapter.getData();
                if (position >= data.size()) {
                    return decoration;
                }
                IntegralMultiItem multiItem = data.get(position);
                if (multiItem.getItemType() == IntegralMultiItem.ITEM_TYPE_PRODUCT) {
                    // dealListResult sets isLeft from the item's index within the page it was
                    // fetched in.
                    boolean isLeft = multiItem.getProductData().isLeft();
                    if (isLeft) {
                        decoration.left = ConvertUtil.dip2px(5);
                        decoration.right = ConvertUtil.dip2px(2);
                    } else {
                        decoration.left = ConvertUtil.dip2px(2);
                        decoration.right = ConvertUtil.dip2px(5);
                    }
                    decoration.bottom = ConvertUtil.dip2px(5);
                    decoration.decorationColor = ContextCompat.getColor(mActivity, R.color.background);
                }
                return decoration;
            }
        });
        RvUtils.solveRvWithSwip(mRvList, mRefreshLayout);
    }


    @Override
    protected void initListener() {
        super.initListener();
        // Child clicks come from views inside the header rows. Every target except the rules page
        // passes the login check first.
        mIntegralAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_lottery_view:
                        toNextPageClick(LotteryActivity.class);
                        break;
                    case R.id.sign_in_ll:
                        signInEvent();
                        break;
                    case R.id.exchange_recording_ll:
                        toNextPageClick(ExchangeRecodingActivity.class);
                        break;
                    case R.id.member_score_detail_ll:
                        toNextPageClick(MemberScoreDetailActivity.class);
                        break;
                    case R.id.member_score_rules_ll:
                        toMemberScoreRulesPage();
                        break;
                }
            }
        });
        mIntegralAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only product rows react to a plain click. The CartItem is passed to
                // ProductDetailActivity together with KEY_IS_INTEGRAL set to true.
                int itemViewType = adapter.getItemViewType(position);
                if (itemViewType == IntegralMultiItem.ITEM_TYPE_PRODUCT) {
                    IntegralMultiItem itemData = mIntegralAdapter.getData().get(position);
                    Intent intent = new Intent(mActivity, ProductDetailActivity.class);
                    intent.putExtra("DATA_PRODUCT", itemData.getProductData());
                    intent.putExtra(Constants.KEY_IS_INTEGRAL, true);
                    startActivity(intent);
                }
            }
        });
        mIntegralAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter moves to the next page before the fetch, and loadFailed undoes the
                // step if the fetch fails.
                pageSize++;
                requestData();
            }
        }, mRvList);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts from page 1, which also rebuilds the three header
                // rows.
                pageSize = 1;
                requestData();
            }
        });

        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mShopCarRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (notNeedLogin()) {
                    Intent intent = new Intent(mActivity, IntegralShopCartActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    private void signInEvent() {
        // When no one is logged in, notNeedLogin opens the login screen and no sign-in is
        // attempted. Nothing retries it afterwards, so the user has to tap again.
        boolean loginIn = notNeedLogin();
        if (loginIn) {
            User user = UserDao.getInstance().get();
            checkIsSignIn(user);
        }
    }

    /**
     * Returns true when a user is logged in. Otherwise it starts NewLoginActivity with SIGN_IN_TAG
     * and returns false, so the caller skips its action; onActivityResult later redraws row 1.
     */
    protected boolean notNeedLogin() {
        if (!UserDao.getInstance().isLogin()) {
            Intent intent = new Intent(this, NewLoginActivity.class);
            startActivityForResult(intent, SIGN_IN_TAG);
            return false;
        }
        return true;
    }

    private void checkIsSignIn(User user) {
        // A user already signed in gets the dialog in its signed-in state with an empty points
        // text. Anyone else goes through the server sign-in first.
        if (user.isSignIn()) {
            showSignInDialog(true, "");
        } else {
            requestSignIn();
        }
    }

    private void requestSignIn() {
        Callback<Result<SignModule>> callback = new Callback<Result<SignModule>>() {
            @Override
            public void onSuccess(Response<?> response, Result<SignModule> result) {
                if (result.isSuccess()) {
                    // Marks the cached user's signinStatus as "1" and redraws row 1, which is the
                    // STABLE item, added second on page 1.
                    UserDao.getInstance().get().signinStatus = "1";
                    mIntegralAdapter.notifyItemChanged(1);
                    // The dialog receives the awarded addScore, formatted by
                    // ConvertUtil.cent2yuanNoZero. A result that is not successful shows nothing
                    // at all.
                    showSignInDialog(false, "" + ConvertUtil.cent2yuanNoZero(result.data.addScore));
                }
            }
        };
        ApiManager.buildApi(this).signIn().enqueue(callback);
    }

    private void toMemberScoreRulesPage() {
        Intent intent = new Intent(mActivity, NoticeDetailsActivity.class);
        intent.putExtra("title", "积分规则");
        intent.putExtra("rules", true);
        startActivity(intent);
    }

    private void showSignInDialog(boolean isSignIn, String integral) {
        SignInDialog mSignInDialog = new SignInDialog(mActivity);
        mSignInDialog.show();
        mSignInDialog.setIsSignIn(isSignIn, integral);
    }

    private void toNextPageClick(Class clazz) {
        if (notNeedLogin()) {
            Intent intent = new Intent(mActivity, clazz);
            startActivity(intent);
        }
    }

    @Override
    protected void initDataNew() {
        super.initDataNew();
        requestData();
    }

    /**
     * On page 1, concat subscribes to the banner and then the list one after the other. That makes
     * the three header rows precede the products. Later pages fetch only the list. When the ping
     * check fails nothing is requested, and the page counts as failed.
     */
    private void requestData() {
        // Both observables are built on every call, but the banner one is subscribed to only on
        // page 1.
        Observable observableBanner = ApiManager
                .buildApi(mActivity).getShopHomeBannerData();
        Observable observableList = ApiManager
                .buildApi(mActivity).getShopHomeListData(15, pageSize);
        Observable observableAll = null;
        if (pageSize == 1) {
            observableAll = Observable.concat(observableBanner, observableList);
        }
        // Connectivity is checked by ping on the thread that called requestData, before any
        // subscription.
        if (NetworkUtils.isAvailableByPing()) {
            if (pageSize == 1) {
                observableGetData(observableAll);
            } else {
                observableGetData(observableList);
            }
        } else {
            loadFailed();
        }
    }

    /** Ends the refresh or load-more, and steps back to the page that failed to load. */
    private void loadFailed() {
        if (pageSize > 1) {
            pageSize--;
            mIntegralAdapter.loadMoreFail();
        } else {
            // A failed page 1 only stops the refresh spinner; pageSize stays 1 and the rows
            // already shown remain.
            mRefreshLayout.setRefreshing(false);
        }
    }

    private void observableGetData(Observable observable) {
        // Rows from every emission of one subscription are gathered here. They reach the adapter
        // only when the list response arrives.
        final ArrayList<IntegralMultiItem> resultMultiTypeData = new ArrayList<>();
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<IResult>() {
                    @Override
                    public void accept(IResult result) throws Exception {
                        // pageSize is read when each result arrives, not when the request was
                        // made. The banner data becomes three header rows that share the same
                        // ShopHomeModule.
                        if (result instanceof Result && pageSize == 1) {
                            ShopHomeModule bean = ((Result<ShopHomeModule>) result).getData();
                            resultMultiTypeData.add(new IntegralMultiItem(IntegralMultiItem.ITEM_TYPE_BANNER, bean));
                            resultMultiTypeData.add(new IntegralMultiItem(IntegralMultiItem.ITEM_TYPE_STABLE, bean));
                            resultMultiTypeData.add(new IntegralMultiItem(IntegralMultiItem.ITEM_TYPE_LOTTERY, bean));
                        } else if (result instanceof ListResult) {
                            dealListResult(resultMultiTypeData, result);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Under concat, an error in the banner call ends the stream. The list is
                        // then not fetched and the gathered rows are dropped.
                        showError(new ApiError(throwable));
                        loadFailed();
                    }
                });
    }


    private void dealListResult(ArrayList<IntegralMultiItem> resultMultiTypeData, IResult result) {
        // The cast assumes the list endpoint returns CartItem entries.
        ListResult<CartItem> listData = (ListResult<CartItem>) result;
        ArrayList<CartItem> data = listData.getData();
        for (int i = 0; i < data.size(); i++) {
            CartItem bean = data.get(i);
            // Parity within this page picks the column: indexes 0, 2 and 4 are marked left, and
            // indexes 1, 3 and 5 right.
            bean.isLeft(i % 2 == 0);
            resultMultiTypeData.add(new IntegralMultiItem(IntegralMultiItem.ITEM_TYPE_PRODUCT, bean));
        }
        // Example: with totalPage 3, page 3 calls loadMoreEnd and no further load-more is
        // requested, while pages 1 and 2 call loadMoreComplete.
        if (pageSize >= listData.getTotalPage()) {
            mIntegralAdapter.loadMoreEnd();
        } else {
            mIntegralAdapter.loadMoreComplete();
        }
        // Page 1 replaces everything, headers included, and ends the refresh. Later pages append
        // product rows after the existing ones.
        if (pageSize == 1) {
            mRefreshLayout.setRefreshing(false);
            mIntegralAdapter.setNewData(resultMultiTypeData);
        } else {
            mIntegralAdapter.addData(resultMultiTypeData);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code from the login screen, a cancel included, redraws row 1, the STABLE
        // header.
        if (requestCode == SIGN_IN_TAG) {
            mIntegralAdapter.notifyItemChanged(1);
        }
    }
}
