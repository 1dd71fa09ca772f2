/*
 * Shows one product's detail screen for either the regular shop or the points shop, depending on
 * the KEY_IS_INTEGRAL intent extra. init reads the product from the intent, switches the three
 * endpoint paths for points mode, then loads the sku detail. A successful sku load chains a spu
 * detail request, which fills the banner, the property selectors, the HTML description, the tags
 * and the flash-sale label. Picking a property value resolves a new sku id through the spu detail
 * and repeats the sku request. DataHandler is bound to the layout and saved and restored through
 * DataFactory. ClickHandler methods check login, the sale window and stock before either adding to
 * the cart or opening a checkout screen.
 */
package com.valvitor.mjy.ui.activities.shop;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.utils.LogUtils;
import com.blankj.utilcode.utils.StringUtils;
import com.blankj.utilcode.utils.TimeUtils;
import com.google.gson.Gson;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.databinding.ActivityProductDetailBinding;
import com.valvitor.mjy.manager.persistent.UserDao;
import com.valvitor.mjy.model.Cart;
import com.valvitor.mjy.model.CartAccountItem;
import com.valvitor.mjy.model.CartItem;
import com.valvitor.mjy.model.Product;
import com.valvitor.mjy.model.ScoreAcountModule;
import com.valvitor.mjy.model.SpuDetail;
import com.valvitor.mjy.model.Tag;
import com.valvitor.mjy.model.User;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.ui.activities.BaseActivity;
import com.valvitor.mjy.ui.activities.pointsmail.IntegralShopCartActivity;
import com.valvitor.mjy.ui.activities.pointsmail.ScoreBalanceActivity;
import com.valvitor.mjy.ui.activities.user.NewLoginActivity;
import com.valvitor.mjy.ui.adapter.pager.ImageAdapter;
import com.valvitor.mjy.ui.component.BannerView;
import com.valvitor.mjy.ui.component.PropertyView;
import com.valvitor.mjy.ui.component.dialog.CartDialog;
import com.valvitor.mjy.utils.CSUtils;
import com.valvitor.mjy.utils.Constants;
import com.valvitor.mjy.utils.ConvertUtil;
import com.valvitor.mjy.utils.Html;
import com.valvitor.mjy.utils.ShareUtils;
import com.valvitor.mjy.utils.TextViewUtil;
import com.valvitor.mjy.utils.ToastUtils;
import com.valvitor.mjy.viewmodel.DataFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

import org.parceler.Parcel;

/**
 * 商品详情
 */
public class ProductDetailActivity extends BaseActivity {

    @Parcel
    public static class DataHandler {
        /**
         * The current sku detail; it starts as an empty CartItem and is replaced on every
         * successful sku request.
         */
        public ObservableField<CartItem> product = new ObservableField<>(new CartItem());
        /**
         * Whether the spec and quantity panel is open; back and the left nav button close it
         * before leaving the screen.
         */
        public ObservableField<Boolean> isShow = new ObservableField<>(false);
        /**
         * Chosen amount, starting at 1; the plus and minus buttons keep it within 1 and min(9999,
         * stock), while the dialog path checks it only against stock.
         */
        public ObservableField<Integer> quantity = new ObservableField<>(1);
        /**
         * Cart item count from the server, filled by requestCartQuantity.
         */
        public ObservableField<Integer> count = new ObservableField<>(0);
        public SpuDetail spuDetail;
        /**
         * Property value ids of the current sku, rebuilt on each spu response and handed to both
         * property views to highlight.
         */
        public LinkedHashSet<String> selected;
        public String selectStr;
        public String text = "99+";
        public String presentsTags = "";
        public boolean isShowPresents = false;
    }

    private ActivityProductDetailBinding binding;
    private BannerView bannerView;
    private DataHandler data;
    private CartDialog dialog;

    /**
     * init replaces these three paths with scoreShop ones in points mode, so they must be set
     * before the first request.
     */
    private String spuDetailUrl = "product/spuDetail";//商品详情
    private String skuDetailUrl = "product/skuDetail";//商品信息
    private String cartNumUrl = "cart/getCartQuantity";//购物车数量
    /**
     * Recomputed in setBottomLayout: guests count as online pay, and logged-in users only when
     * their onlinePayStatus equals 1.
     */
    private boolean payOnline = true; //是否用在线支付
    /**
     * When true, the main buy button goes straight to checkout instead of adding to the cart;
     * reset from productType 4 on each sku load and set by onClickChoose.
     */
    private boolean commonClickPay = false;
    private boolean mIsIntegral;
    /**
     * The last sku response; null until the first sku request succeeds, so QR code and share do
     * nothing before then.
     */
    private CartItem mSkuDetail;
    /**
     * Flash-sale window parsed from the spu sellBegin and sellEnd; both stay null when sellBegin
     * is empty and are passed to the label as they are.
     */
    private Date mStartDate;
    private Date mEndDate;

    /**
     * Tags from the last spu response, kept so a later sku load can redraw the tagged title; null
     * on the first sku load because the spu request comes after it.
     */
    private ArrayList<Tag> mTags;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().showHeader = false;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        // Builds the handler from savedInstanceState, the counterpart of persistState in
        // onSaveInstanceState.
        data = DataFactory.create(savedInstanceState, DataHandler.class);
        binding = DataBindingUtil
                .inflate(getLayoutInflater(), R.layout.activity_product_detail, parent, true);
        // Read before init, because init picks the endpoint paths and request flow from it.
        mIsIntegral = getIntent().getBooleanExtra(Constants.KEY_IS_INTEGRAL, false);
        // init only enqueues requests; their callbacks arrive on the main thread after this method
        // returns, so setData, the click handler and bannerView are in place by then.
        init();
        binding.setData(data);
        binding.setClickHandler(new ClickHandler());
        bannerView = binding.bannerView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputed on every resume because login state may have changed on the login screen; the
        // cart count reloads without a spinner.
        setBottomLayout();
        requestCartQuantity(false);
    }

    private void setBottomLayout() {
        // Points mode sets its bottom buttons in the spu callback instead.
        if (mIsIntegral) return;

        CartItem product = binding.getData().product.get();
        binding.ivQrCode.setVisibility(View.VISIBLE);
        // productType 4 is buy-now only: the integral button is hidden and the main button reads
        // 立即购买 whatever the payment setting. Before the first sku arrives, product is the default
        // empty CartItem.
        if (product != null && product.productType == 4) {
            binding.tvAddCartIntegral.setSelected(binding.flashSaleLabel.isSale());
            binding.tvAddCart.setText("立即购买");
            binding.tvAddCartIntegral.setVisibility(View.GONE);
            return;
        }
        UserDao userDao = UserDao.getInstance();
        if (!userDao.isLogin()) {
            payOnline = true;
        } else {
            payOnline = userDao.get().onlinePayStatus == 1;
        }
        // With online pay the main button stays a buy button, selected only while the flash-sale
        // label reports a sale; otherwise the integral button is hidden and the button adds to the
        // cart.
        if (payOnline) {
            binding.tvAddCartIntegral.setSelected(binding.flashSaleLabel.isSale());
            binding.tvAddCart.setText("立即购买");
        } else {
            binding.tvAddCartIntegral.setVisibility(View.GONE);
            binding.tvAddCart.setText("加入购物车");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The handler is written into the bundle before the base class saves its own state.
        DataFactory.persistState(outState, data);
        super.onSaveInstanceState(outState);
    }


    private void init() {

        // Needs a serializable Product under DATA_PRODUCT with a non-empty skuId; otherwise only a
        // toast is shown and nothing is loaded.
        Product product = (Product) getIntent().getSerializableExtra("DATA_PRODUCT");
        Log.v("value", new Gson().toJson(product));
        if (product != null && !StringUtils.isEmpty(product.skuId)) {
            if (mIsIntegral) {
                spuDetailUrl = "scoreShop/product/getSpuDetail";
                skuDetailUrl = "scoreShop/product/getSkuDetail";
                cartNumUrl = "scoreShop/cart/getCartQuantity";
            }
            requestSkuDetail(product.skuId);
        } else {
            showToast("产品不存在");
        }
    }

    /**
     * Set once the user taps choose in points mode, after which spu responses no longer re-show
     * the choose button.
     */
    private boolean isExChange;

    /**
     * 初始化Data
     */
    private void initProperty(ArrayList<SpuDetail.Property> propertyDetails) {
        // An empty property list shows an error toast and leaves the selectors and price line as
        // they were.
        int length = propertyDetails.size();
        if (length <= 0) {
            showToast("产品信息出错,产品规格不存在");
            return;
        }

        SpuDetail.Property p1 = propertyDetails.get(0);
        binding.propertyView1.setData(p1);
        // One listener serves both selectors; any pick calls requestNewSku, which reads the
        // selected ids of both views.
        PropertyView.OnItemSelectedListener l = new PropertyView.OnItemSelectedListener() {
            @Override
            public boolean onItemSelected(View v, SpuDetail.PropertyValue data, int index) {
                requestNewSku();
                return true;
            }
        };
        binding.propertyView1.setOnItemSelectedListener(l);
        // Exactly two properties show the second selector; one property, or more than two, leaves
        // only the first visible.
        if (length == 2) {
            binding.propertyView2.setVisibility(View.VISIBLE);
            SpuDetail.Property p2 = propertyDetails.get(1);
            binding.propertyView2.setData(p2);
            binding.propertyView2.setOnItemSelectedListener(l);
        } else {
            binding.propertyView2.setVisibility(View.GONE);
        }
        // Applied after setData so each view highlights the values of the current sku.
        binding.propertyView1.setSelected(data.selected);
        binding.propertyView2.setSelected(data.selected);


        // For names Red and XL the label reads 已选：Red,XL; if the second name is empty, the comma
        // is left out.
        String secondV = StringUtils.isEmpty(binding.propertyView2.getName()) ? "" : "," + binding.propertyView2.getName();
        binding.tvProperty.setText("已选：" + binding.propertyView1.getName() + secondV);

        // Points mode shows retailPrice converted from cents with a 积分 suffix; regular mode shows
        // getRealMarketPrice.
        binding.tvPrice2.setText(mIsIntegral
                ? ConvertUtil.cent2yuanNoZero(data.product.get().retailPrice) + "积分"
                : data.product.get().getRealMarketPrice());

    }

    /**
     * The dialog is created once with the stock at first open; the positive-button check re-reads
     * the current stock each time.
     */
    private void initDialog() {
        if (dialog == null) {
            dialog = new CartDialog(this, data.product.get().stock) {

                @Override
                protected void onClickPositive(Dialog cartDialog, int count) {
                    // With stock 5, confirming 8 shows 库存不足 and keeps the dialog open with the
                    // quantity unchanged.
                    if (count > data.product.get().stock) {
                        showToast("库存不足");
                        return;
                    }
                    showDescAddStatus(count);
                    data.quantity.set(count);
                    cartDialog.dismiss();
                }

                @Override
                protected void onClickIncrement(Dialog cartDialog) {
                }

                @Override
                protected void onClickDecrement(Dialog cartDialog) {
                }

                @Override
                protected void onClickCancel(Dialog cartDialog) {
                    cartDialog.dismiss();
                }
            };
        }
        dialog.show(data.quantity.get(), data.product.get().stock + 1);
    }

    /**
     * Greys decrement at 1 or below and increment once count reaches min(stock, 9999); with stock
     * 3 and count 3 both limits are checked, leaving increment grey and decrement red.
     */
    private void showDescAddStatus(int count) {
        if (count <= 1) {
            binding.tvDecrement.setTextColor(getResources().getColor(R.color.gray));
        } else {
            binding.tvDecrement.setTextColor(getResources().getColor(R.color.red));
        }
        if (count >= Math.min(data.product.get().stock, 9999)) {
            binding.tvIncrement.setTextColor(getResources().getColor(R.color.gray));
        } else {
            binding.tvIncrement.setTextColor(getResources().getColor(R.color.red));
        }
    }


    /**
     * Maps the pair of selected value ids to a sku through the spu detail and reloads it; the 已选
     * label updates at once, before the new sku arrives.
     */
    private void requestNewSku() {
        String firstId = binding.propertyView1.getSelectedId();
        String secondId = binding.propertyView2.getSelectedId();
        String newSkuId = data.spuDetail.getSkuId(firstId, secondId);
        requestSkuDetail(newSkuId);
        String secondV = StringUtils.isEmpty(binding.propertyView2.getName()) ? "" : "," + binding.propertyView2.getName();
        binding.tvProperty.setText("已选：" + binding.propertyView1.getName() + secondV);
    }

    /**
     * Entry point for loading a sku; on success it chains requestSpuDetail, so every sku change
     * also reloads the banner, selectors and description.
     */
    private void requestSkuDetail(String skuId) {
        showLoading();
        ApiManager.buildApi(this).skuDetail(skuDetailUrl, skuId).enqueue(new MyCallback<CartItem>() {

            @Override
            protected void onSuccess(CartItem result) {
                //商品参数
                requestSpuDetail(result.getSpuId(), result.productId);
                mSkuDetail = result;
                hideLoading();
                data.product.set(result);
                setBottomLayout();
                // Reset for every sku, so a buy-now flag set by onClickChoose lasts only until the
                // next sku load.
                commonClickPay = result.productType == 4;
                if (!mIsIntegral) {
                    // Cleared first so switching skus does not pile up gift rows; the presents
                    // layout is only ever made visible here, never hidden.
                    binding.tvPresents.removeAllViews();
                    if (result.presents != null && result.presents.size() > 0) {
                        for (int i = 0; i < result.presents.size(); i++) {
                            View payOrderView = LayoutInflater.from(ProductDetailActivity.this).inflate(R.layout.layout_presenter, null);
                            TextView tv_title = (TextView) payOrderView.findViewById(R.id.title_tv);
                            TextView tv_number = (TextView) payOrderView.findViewById(R.id.number_tv);
                            tv_title.setText(result.presents.get(i).skuName);
                            tv_number.setText(" x" + result.presents.get(i).quantity);
                            binding.tvPresents.addView(payOrderView);
                        }
                        binding.layoutPresents.setVisibility(View.VISIBLE);
                    }

                    // Regular price is prefixed with ¥; points mode shows the points price plus
                    // marketPrice in currency, struck through.
                    binding.tvPrice.setText("¥" + result.getRealMarketPrice());
                } else {
                    binding.tvPrice.setText(ConvertUtil.cent2yuanNoZero(result.retailPrice) + "积分");
                    binding.tvMoneyPrice.setVisibility(View.VISIBLE);
                    binding.tvMoneyPrice.setText(ConvertUtil.centToCurrency(ProductDetailActivity.this, result.marketPrice));
                    binding.tvMoneyPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                }
                // Redraws the title with tags only when an earlier spu response already supplied
                // them.
                if (mTags!=null) {
                    TextViewUtil.setTagTitle(binding.tvProductName, mSkuDetail.skuName, mTags);
                }

            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    /**
     * The second parameter receives the sku's productId from requestSkuDetail.
     */
    private void requestSpuDetail(String spuId, String skuId) {

        showLoading();
        ApiManager.buildApi(this).spuDetail(spuDetailUrl, spuId, skuId).enqueue(new MyCallback<SpuDetail>() {
            @Override
            protected void onSuccess(SpuDetail result) {
                // A non-empty sellBegin marks a flash sale; otherwise the flash-sale layout is
                // hidden and the dates keep their earlier values.
                LogUtils.e(StringUtils.isEmpty(result.sellBegin) ? "不是秒杀" : "是秒杀");
                if (!mIsIntegral) {
                    if (StringUtils.isEmpty(result.sellBegin)) {
                        binding.layoutFlashSale.setVisibility(View.GONE);
                    } else {
                        binding.layoutFlashSale.setVisibility(View.VISIBLE);
                        // During a flash sale the normal price line is hidden and the label shows
                        // the price with the window.
                        binding.tvPrice.setVisibility(View.GONE);
                        mStartDate = TimeUtils.string2Date(result.sellBegin);
                        mEndDate = TimeUtils.string2Date(result.sellEnd);
                    }

                    // Every regular product goes through the label, and both buy buttons take
                    // their selected state from whether a sale is on.
                    binding.flashSaleLabel.setData(mSkuDetail.getRealMarketPrice(), mStartDate, mEndDate);
                    binding.tvAddCart.setSelected(binding.flashSaleLabel.isSale());
                    binding.tvAddCart2.setSelected(binding.flashSaleLabel.isSale());
                } else {
                    // Points mode shows the integral button, relabels the main button 立即兑换 and
                    // keeps both buy buttons selected.
                    binding.tvAddCartIntegral.setVisibility(View.VISIBLE);
                    binding.tvAddCart.setText("立即兑换");

                    binding.tvAddCart2.setSelected(true);
                    if (!isExChange)
                        binding.tvAddCartChoosePro.setVisibility(View.VISIBLE);
                    binding.tvAddCart.setSelected(true);
                }
                data.spuDetail = result;
                // Derives the selected value ids from the current sku so both selectors highlight
                // it before initProperty runs.
                List<String> properyIds = result.getPropertyValueIds(data.product.get().skuId);
                data.selected = new LinkedHashSet<>(properyIds);
                binding.propertyView1.setSelected(data.selected);
                binding.propertyView2.setSelected(data.selected);
                initBanner(result.images);
                initProperty(result.properties);
                // Description HTML is wrapped by Html.toStandar with "14" and loaded with a null
                // base URL as UTF-8 text.
                binding.wvContent.loadDataWithBaseURL(null, Html.toStandar(result.content, "14"), "text/html", "utf-8", null);
                mTags = result.tags;
                // Draws the tagged title now that both the sku name and the tags are known.
                if (mSkuDetail!=null) {
                    TextViewUtil.setTagTitle(binding.tvProductName, mSkuDetail.skuName, result.tags);
                }

            }

            @Override
            public void onFailure(ApiError error) {
                showError(error);
            }
        });
    }

    /**
     * Methods bound from the layout; most check login first and send guests to the login screen.
     */
    public class ClickHandler {
        public void onClickService(View view) {
            // Does nothing until a spu detail has loaded; the opening message includes the sku
            // name.
            if (data.spuDetail == null) return;
            CSUtils.start(ProductDetailActivity.this, "从产品详情点进来的，正在查看 " +
                    data.spuDetail.getSkuName());
        }

        public void onClickShopcart(View view) {
            if (!UserDao.getInstance().isLogin()) {
                toLogin();
                return;
            }
            if (mIsIntegral) {
                Intent intent = new Intent(view.getContext(), IntegralShopCartActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(view.getContext(), ShopCartActivity.class);
                startActivity(intent);
            }
        }

        /**
         * Checks run in order: login, sale window (regular only), stock, then routing. A guest in
         * buy-now mode also has the panel closed before going to log in.
         */
        public void onClickAddToCart(View view) {
            if (!UserDao.getInstance().isLogin()) {
                if (commonClickPay) {
                    data.isShow.set(false);
                }
                toLogin();
                return;
            }
            //普通商品秒杀期间
            if (!binding.flashSaleLabel.isSale() && !mIsIntegral) {
                showToast("不在活动时间内，无法购买该产品");
                return;
            }
            final int quantity = data.quantity.get();
            if (quantity > data.product.get().stock) {
                showToast("库存不足");
                return;
            }
            if (!mIsIntegral) {
                // Buy-now builds a one-item order whose retailPrice is the member-type price and
                // whose gifts come from mSkuDetail, then opens BalanceActivity.
                if (commonClickPay) {
                    CartAccountItem info = new CartAccountItem();
                    info.skuProductList = new ArrayList<CartItem>();
                    CartItem product = new CartItem();
                    product.productImage = data.product.get().thumbUrl;
                    product.skuName = data.product.get().skuName;
                    product.properties = data.product.get().properties;
                    product.skuId = data.product.get().skuId;
                    product.productType = data.product.get().productType;
                    product.retailPrice = data.product.get().currentMemberTypePrice;
                    product.quantity = quantity;
                    product.presents = mSkuDetail.presents;
                    info.skuProductList.add(product);

                    Intent intent = new Intent(ProductDetailActivity.this, BalanceActivity.class);
                    intent.putExtra(Constants.KEY_EXTROS, info);
                    startActivity(intent);
                } else {
                    //其它商品则是加入购物车
                    requestAddToCart();
                }
            } else {
                // Points mode always goes straight to ScoreBalanceActivity with the chosen
                // quantity, never to the cart.
                ScoreAcountModule info = getScoreAcountModule(quantity);
                Intent intent = new Intent(ProductDetailActivity.this, ScoreBalanceActivity.class);
                intent.putExtra(Constants.KEY_EXTROS, info);
                startActivity(intent);
            }
        }

        /**
         * Points add-to-cart checks only login and stock, with no sale-window check.
         */
        public void onIntegralAddToCart(View view) {
            if (!UserDao.getInstance().isLogin()) {
                toLogin();
                return;
            }
            final int quantity = data.quantity.get();
            if (quantity > data.product.get().stock) {
                showToast("库存不足");
                return;
            }
            requestAddToCart();
        }

        public void onClickBack(View view) {
            finish();
        }

        /**
         * The user is fetched before the login check; the link joins a pd/ or p/ prefix, the skuId
         * and the user's invite code.
         */
        public void onClickQrcode(View view) {
            User user = UserDao.getInstance().get();
            if (!UserDao.getInstance().isLogin()) {
                toLogin();
                return;
            }
            String url =  mIsIntegral ? "pd/" : "p/";
            if (mSkuDetail == null) return;


            Intent intent = new Intent(ProductDetailActivity.this, ProductQrcodeShowActivity.class);
            intent.putExtra("imgUrl", mSkuDetail.thumbUrl);
            intent.putExtra("linkUrl", "http://wx.shop.example/" + url + mSkuDetail.skuId + "/" + user.inviteCode);
            intent.putExtra("skuName", mSkuDetail.skuName);
            // The price passed is retailPrice in points mode and marketPrice otherwise.
            intent.putExtra("price", mIsIntegral
                    ? mSkuDetail.retailPrice
                    : mSkuDetail.marketPrice);
            startActivity(intent);
        }

        public void onClickShare(View view) {
            User user = UserDao.getInstance().get();
            if (!UserDao.getInstance().isLogin()) {
                toLogin();
                return;
            }
            String url = mIsIntegral ? "pd/" : "p/";
            if (mSkuDetail != null) {
                ShareUtils.showShareDialog(ProductDetailActivity.this, mSkuDetail.skuName,
                        "多美优品，随时发现好货", mSkuDetail.thumbUrl,
                        "http://wx.shop.example/" + url + mSkuDetail.skuId + "/" + user.inviteCode);
            }
        }

        /**
         * Opens the panel in buy mode; regular products are blocked before or after the sale
         * window. Tapping a button labelled 立即购买, or any productType 4, sets commonClickPay.
         */
        public void onClickChoose(View view) {
            if (binding.flashSaleLabel.isNotStart() && !mIsIntegral) {
                ToastUtils.show(ProductDetailActivity.this, "活动未开始，不能购买");
                return;
            }
            if (binding.flashSaleLabel.isEnd() && !mIsIntegral) {
                ToastUtils.show(ProductDetailActivity.this, "活动已结束，不能购买");
                return;
            }
            if (mIsIntegral) {
                isExChange = true;
                binding.tvAddCartChoosePro.setVisibility(View.GONE);
                binding.tvAddCart2.setVisibility(View.VISIBLE);
            } else {
                binding.tvAddCartChoosePro.setVisibility(View.GONE);
                binding.tvAddCart2.setVisibility(View.VISIBLE);
            }
            if (((TextView)view).getText().equals("立即购买")
                    || binding.getData().product.get().productType==4) {
                commonClickPay = true;
            }
            data.isShow.set(true);
        }

        /**
         * Opens the panel in cart mode, showing the choose button and hiding the second buy
         * button, with the same sale-window checks as onClickChoose.
         */
        public void onIntegralAddCart(View view) {
            if (binding.flashSaleLabel.isNotStart() && !mIsIntegral) {
                ToastUtils.show(ProductDetailActivity.this, "活动未开始，不能购买");
                return;
            }
            if (binding.flashSaleLabel.isEnd() && !mIsIntegral) {
                ToastUtils.show(ProductDetailActivity.this, "活动已结束，不能购买");
                return;
            }

            if (mIsIntegral) {
                binding.tvAddCartChoosePro.setVisibility(View.VISIBLE);
                binding.tvAddCart2.setVisibility(View.GONE);
            } else {
                binding.tvAddCartChoosePro.setVisibility(View.VISIBLE);
                binding.tvAddCart2.setVisibility(View.GONE);

            }
            data.isShow.set(true);
        }

        /**
         * Same checks as onIntegralAddCart, but the button swap happens only in points mode.
         */
        public void onClickChooseAndAddCart(View view) {
            if (binding.flashSaleLabel.isNotStart() && !mIsIntegral) {
                ToastUtils.show(ProductDetailActivity.this, "活动未开始，不能购买");
                return;
            }
            if (binding.flashSaleLabel.isEnd() && !mIsIntegral) {
                ToastUtils.show(ProductDetailActivity.this, "活动已结束，不能购买");
                return;
            }
            if (mIsIntegral) {
                binding.tvAddCartChoosePro.setVisibility(View.VISIBLE);
                binding.tvAddCart2.setVisibility(View.GONE);
            }
            data.isShow.set(true);
        }

        /**
         * Closing the panel also resets the chosen amount to 1.
         */
        public void onClickClose(View view) {
            data.isShow.set(false);
            data.quantity.set(1);
        }

        public void onClickDecrement(View view) {
            if (data.quantity.get() > 1) {
                data.quantity.set(data.quantity.get() - 1);
                showDescAddStatus(data.quantity.get());
            }
        }

        public void onClickIncrement(View view) {
            // With stock 3, taps stop at 3; a stock above 9999 is capped at 9999.
            if (data.quantity.get() < Math.min(9999, data.product.get().stock)) {
                data.quantity.set(data.quantity.get() + 1);
                showDescAddStatus(data.quantity.get());
            }
        }

        public void onClickQuantity(View view) {
            initDialog();
        }
    }

    /**
     * A new adapter is built on each spu response, so images from an earlier sku are dropped.
     */
    private void initBanner(ArrayList<String> images) {
        ImageAdapter adapter = new ImageAdapter();
        adapter.getDataList().addAll(images);
        bannerView.setAdapter(adapter);
    }

    /**
     * Back first closes an open panel and only leaves the screen when it is already closed.
     */
    @Override
    public void onBackPressed() {
        if (data.isShow.get()) {
            data.isShow.set(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClickLeftButton(View view) {
        if (data.isShow.get()) {
            data.isShow.set(false);
        } else {
            super.onClickLeftButton(view);
        }
    }

    /**
     * 获取购物车数量
     */
    private void requestCartQuantity(boolean showLoading) {
        // Uses cartNumUrl, which is the scoreShop path in points mode; a result flagged by
        // hasError leaves the count unchanged.
        if (showLoading) showLoading();
        ApiManager.buildApi(this).getCartQuantity(cartNumUrl).enqueue(new Callback<Result<Cart.Quantity>>() {

            @Override
            public void onSuccess(retrofit2.Response<?> response, Result<Cart.Quantity> result) {
                hideLoading();
                if (hasError(result)) return;
                data.count.set(result.data.quantity);
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    /**
     * 添加至购物车
     */
    private void requestAddToCart() {
        String skuId = data.product.get().skuId;
        int quantity = data.quantity.get();
        showLoading();

        // Picks the add path from mIsIntegral directly rather than from a field. On success it
        // reloads the count with a spinner, shows the server message and closes the panel.
        String url = mIsIntegral ? "scoreShop/cart/operateCartAdd" : "cart/operateCartAdd";
        ApiManager.buildApi(this).operateCartAdd(url, skuId, quantity).enqueue(new Callback<Result<Object>>() {
            @Override
            public void onSuccess(retrofit2.Response<?> response, Result<Object> result) {
                hideLoading();
                if (hasError(result)) return;
                requestCartQuantity(true);
                showToast(result.message);
                data.isShow.set(false);
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    private void toLogin() {
        Intent intent = new Intent(ProductDetailActivity.this, NewLoginActivity.class);
        startActivity(intent);
    }

    @NonNull
    private ScoreAcountModule getScoreAcountModule(int quantity) {
        ScoreAcountModule info = new ScoreAcountModule();
        info.skuId = mSkuDetail.skuId;
        info.productId = mSkuDetail.productId;
        info.skuName = mSkuDetail.skuName;
        info.intro = mSkuDetail.intro;
        info.stock = data.product.get().stock;
        info.retailPrice = data.product.get().retailPrice;
        info.thumbUrl = mSkuDetail.thumbUrl;
        String secondV = StringUtils.isEmpty(binding.propertyView2.getName()) ? "" : "," + binding.propertyView2.getName();
        info.properties = data.product.get().properties;
        info.quantity = quantity;
        return info;
    }

    @Override
    protected boolean enableFullScreenToStatusBar() {
        return true;
    }

    @Override
    protected boolean enableStatusBarDarkMode() {
        return false;
    }
}
