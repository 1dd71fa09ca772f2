/*
 * Connects the product detail screen's views to a click handler object and a data object, and
 * refreshes those views when either one changes. Setters and observable-field callbacks record
 * what changed as bits in a shared dirty-flag word and ask for a rebind. executeBindings later
 * copies and clears that word, recomputes only the values whose bits are set, and pushes them into
 * the views. Four observable fields of the data object (count, quantity, product, isShow) are
 * watched through registration slots 0 to 3, so a change to any of them goes down the same path.
 * The click handler is wrapped by fourteen small listener classes, each forwarding one view's
 * clicks to one handler method, and static inflate and bind methods build instances from the
 * activity_product_detail layout.
 */
package com.valvitor.mjy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valvitor.mjy.R;
import com.valvitor.mjy.model.CartItem;
import com.valvitor.mjy.ui.activities.shop.ProductDetailActivity;
import com.valvitor.mjy.ui.bindingAdapter.ImageAdapter;
import com.valvitor.mjy.ui.bindingAdapter.ViewAdapter;
import com.valvitor.mjy.ui.component.BannerView;
import com.valvitor.mjy.ui.component.FlashSaleLabel;
import com.valvitor.mjy.ui.component.PropertyView;

/**
 * Holds one reference per bound view, the two binding variables, cached listener wrappers and the
 * dirty-flag word that decides which views the next binding pass touches.
 */
public class ActivityProductDetailBinding extends ViewDataBinding {

    /**
     * The layout has no included layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached only by their id get binding slots 23 to 36 here. Slots 0 to 22 come from the
     * layout's binding tags, which is why the constructor asks mapBindings for 37 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bannerView, 23);
        sViewsWithIds.put(R.id.layoutFlashSale, 24);
        sViewsWithIds.put(R.id.flashSaleLabel, 25);
        sViewsWithIds.put(R.id.tvProductName, 26);
        sViewsWithIds.put(R.id.tvPrice, 27);
        sViewsWithIds.put(R.id.tvMoneyPrice, 28);
        sViewsWithIds.put(R.id.tvPresents, 29);
        sViewsWithIds.put(R.id.wvContent, 30);
        sViewsWithIds.put(R.id.rlPrice, 31);
        sViewsWithIds.put(R.id.tvPrice2, 32);
        sViewsWithIds.put(R.id.tvProperty, 33);
        sViewsWithIds.put(R.id.line1, 34);
        sViewsWithIds.put(R.id.propertyView1, 35);
        sViewsWithIds.put(R.id.propertyView2, 36);
    }

    @NonNull
    public final BannerView bannerView;
    @NonNull
    public final TextView etQuantity;
    @NonNull
    public final FlashSaleLabel flashSaleLabel;
    @NonNull
    public final RoundedImageView ivProduct;
    @NonNull
    public final ImageView ivQrCode;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final FrameLayout layoutFlashSale;
    @NonNull
    public final LinearLayout layoutPresents;
    @NonNull
    public final View line1;
    @NonNull
    public final LinearLayout llService;
    @NonNull
    private final FrameLayout layoutRoot;
    @NonNull
    private final LinearLayout layoutMain;
    /**
     * When this is null, the next binding pass gives every clickable view a null listener, because
     * none of the wrappers below is built or reused.
     */
    @Nullable
    private ProductDetailActivity.ClickHandler mClickHandler;
    @NonNull
    private final RelativeLayout layoutShow;
    @NonNull
    private final ImageView ivClose;
    @NonNull
    private final TextView tvRepertory;
    @NonNull
    private final ImageView ivBack;
    @NonNull
    private final RelativeLayout layoutChooseAndAddCart;
    @NonNull
    private final LinearLayout layoutShopcart;
    @NonNull
    private final TextView tvCount;
    @NonNull
    public final PropertyView propertyView1;
    @NonNull
    public final PropertyView propertyView2;
    @NonNull
    public final RelativeLayout rlPrice;
    @NonNull
    public final TextView tvAddCart;
    @NonNull
    public final TextView tvAddCart2;
    @NonNull
    public final TextView tvAddCartChoosePro;
    @NonNull
    public final TextView tvAddCartIntegral;
    @NonNull
    public final TextView tvDecrement;
    @NonNull
    public final TextView tvIncrement;
    @NonNull
    public final TextView tvMoneyPrice;
    @NonNull
    public final LinearLayout tvPresents;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPrice2;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvProductProperty;
    @NonNull
    public final TextView tvProperty;
    @NonNull
    public final TextView tvStore;
    /**
     * Source of the count, quantity, product and visibility values. When it is null,
     * executeBindings falls back to 0, false or null text for every value.
     */
    @Nullable
    private ProductDetailActivity.DataHandler mData;
    @NonNull
    public final WebView wvContent;
    /**
     * Only stored and returned; setting it neither marks a dirty bit nor schedules a rebind.
     */
    @Nullable
    private View mView;
    /**
     * Listener wrappers are created lazily the first time a non-null handler is bound, then kept
     * for the life of the binding. Later handler changes only swap the reference inside them.
     */
    private OnClickListenerImpl11 mClickHandlerClickShareAndroidViewViewOnClickListener;
    private OnClickListenerImpl13 mClickHandlerClickQrcodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl12 mClickHandlerClickAddToCartAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mClickHandlerClickCloseAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mClickHandlerIntegralAddToCartAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mClickHandlerClickIncrementAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickHandlerClickShopcartAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mClickHandlerClickQuantityAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mClickHandlerClickDecrementAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickHandlerClickServiceAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mClickHandlerClickChooseAndAddCartAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mClickHandlerClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl mClickHandlerClickChooseAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mClickHandlerIntegralAddCartAndroidViewViewOnClickListener;
    /**
     * Bit layout: 0x1 count, 0x2 quantity, 0x4 product, 0x8 isShow, 0x20 click handler, 0x40 data
     * object, 0x80 everything. 0x100/0x200 and 0x400/0x800 are only set on a local copy inside
     * executeBindings to mark which branch was taken. The value starts at -1 (all bits set), and
     * the constructor's invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1;

    public ActivityProductDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of observable fields this binding can register. It matches localFieldId
        // 0 to 3 in onFieldChange and the slots passed to updateRegistration.
        super(bindingComponent, root, 4);
        // Fills an array of 37 views, with each index taken either from a binding tag in the
        // layout or from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds);
        this.bannerView = (BannerView) bindings[23];
        this.etQuantity = (TextView) bindings[16];
        // Clearing the tag removes the binding marker the layout put on views that have
        // expressions, leaving the tag free for app code once the view has been mapped.
        this.etQuantity.setTag(null);
        this.flashSaleLabel = (FlashSaleLabel) bindings[25];
        this.ivProduct = (RoundedImageView) bindings[12];
        this.ivProduct.setTag(null);
        this.ivQrCode = (ImageView) bindings[21];
        this.ivQrCode.setTag(null);
        this.ivShare = (ImageView) bindings[22];
        this.ivShare.setTag(null);
        this.layoutFlashSale = (FrameLayout) bindings[24];
        this.layoutPresents = (LinearLayout) bindings[5];
        this.layoutPresents.setTag(null);
        this.line1 = (View) bindings[34];
        this.llService = (LinearLayout) bindings[6];
        this.llService.setTag(null);
        // The root and main container are stored only privately because nothing outside this
        // binding reads them.
        this.layoutRoot = (FrameLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutMain = (LinearLayout) bindings[1];
        this.layoutMain.setTag(null);
        this.layoutShow = (RelativeLayout) bindings[11];
        this.layoutShow.setTag(null);
        this.ivClose = (ImageView) bindings[14];
        this.ivClose.setTag(null);
        this.tvRepertory = (TextView) bindings[2];
        this.tvRepertory.setTag(null);
        this.ivBack = (ImageView) bindings[20];
        this.ivBack.setTag(null);
        this.layoutChooseAndAddCart = (RelativeLayout) bindings[3];
        this.layoutChooseAndAddCart.setTag(null);
        this.layoutShopcart = (LinearLayout) bindings[7];
        this.layoutShopcart.setTag(null);
        this.tvCount = (TextView) bindings[8];
        this.tvCount.setTag(null);
        this.propertyView1 = (PropertyView) bindings[35];
        this.propertyView2 = (PropertyView) bindings[36];
        this.rlPrice = (RelativeLayout) bindings[31];
        this.tvAddCart = (TextView) bindings[9];
        this.tvAddCart.setTag(null);
        this.tvAddCart2 = (TextView) bindings[19];
        this.tvAddCart2.setTag(null);
        this.tvAddCartChoosePro = (TextView) bindings[18];
        this.tvAddCartChoosePro.setTag(null);
        this.tvAddCartIntegral = (TextView) bindings[10];
        this.tvAddCartIntegral.setTag(null);
        this.tvDecrement = (TextView) bindings[15];
        this.tvDecrement.setTag(null);
        this.tvIncrement = (TextView) bindings[17];
        this.tvIncrement.setTag(null);
        this.tvMoneyPrice = (TextView) bindings[28];
        this.tvPresents = (LinearLayout) bindings[29];
        this.tvPrice = (TextView) bindings[27];
        this.tvPrice2 = (TextView) bindings[32];
        this.tvProductName = (TextView) bindings[26];
        this.tvProductProperty = (TextView) bindings[4];
        this.tvProductProperty.setTag(null);
        this.tvProperty = (TextView) bindings[33];
        this.tvStore = (TextView) bindings[13];
        this.tvStore.setTag(null);
        this.wvContent = (WebView) bindings[30];
        // setRootTag links the root view back to this binding. invalidateAll then schedules the
        // first full binding pass, so views are filled before the first frame that runs pending
        // bindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone forces a full refresh, because every mask tested in executeBindings
            // (0xa0, 0xcf, 0xc1, 0xc2, 0xc4, 0xc8, 0xc0) includes it.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true as long as any change has been recorded and not yet applied. It reads
            // the flag under the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The accepted ids are 31, 4 and 6; 4 and 6 are the same numbers the setters pass to
        // notifyPropertyChanged. Any other id returns false, so a caller can tell the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (31 == variableId) {
            setView((View) variable);
        } else if (4 == variableId) {
            setClickHandler((ProductDetailActivity.ClickHandler) variable);
        } else if (6 == variableId) {
            setData((ProductDetailActivity.DataHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable View View) {
        this.mView = View;
    }

    @Nullable
    public View getView() {
        return mView;
    }

    public void setClickHandler(@Nullable ProductDetailActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            // Setting 0x20 makes the next pass rebuild or clear all listeners through mask 0xa0.
            // Data-driven views are not touched, because 0x20 is in no data mask.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that variable 4 changed, then schedules a pass rather
        // than binding immediately.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public ProductDetailActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    public void setData(@Nullable ProductDetailActivity.DataHandler Data) {
        this.mData = Data;
        synchronized (this) {
            // 0x40 is part of every data mask (0xcf, 0xc1, 0xc2, 0xc4, 0xc8, 0xc0). A new data
            // object therefore re-reads all four observables, moves each registration to the new
            // object's fields and recomputes isShowPresents.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public ProductDetailActivity.DataHandler getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDataCount((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeDataQuantity((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeDataProduct((ObservableField<CartItem>) object, fieldId);
            case 3:
                return onChangeDataIsShow((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataCount(ObservableField<Integer> DataCount, int fieldId) {
        // fieldId 0 means the whole value changed. Any other property id is ignored and returns
        // false, so no bit is set.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataQuantity(ObservableField<Integer> DataQuantity, int fieldId) {
        // Sets only 0x2, so a quantity change rewrites etQuantity and nothing else unless other
        // bits are also pending.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataProduct(ObservableField<CartItem> DataProduct, int fieldId) {
        // Sets only 0x4, which recomputes the thumbnail, properties text and both stock texts on
        // the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataIsShow(ObservableField<Boolean> DataIsShow, int fieldId) {
        // Sets only 0x8, which re-evaluates layoutShow's visibility on the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs then sets fresh bits and gets its own pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so the whole pass works on one handler and one data object
        // even if a setter runs meanwhile.
        ProductDetailActivity.ClickHandler clickHandler = mClickHandler;
        ProductDetailActivity.DataHandler data = mData;
        OnClickListenerImpl clickHandlerClickChoose = null;
        OnClickListenerImpl1 clickHandlerClickService = null;
        OnClickListenerImpl2 clickHandlerClickShopcart = null;
        OnClickListenerImpl3 clickHandlerClickQuantity = null;
        OnClickListenerImpl4 clickHandlerClickChooseAndAddCart = null;
        OnClickListenerImpl5 clickHandlerClickBack = null;
        OnClickListenerImpl6 clickHandlerClickIncrement = null;
        OnClickListenerImpl7 clickHandlerIntegralAddCart = null;
        OnClickListenerImpl8 clickHandlerClickDecrement = null;
        OnClickListenerImpl9 clickHandlerClickClose = null;
        OnClickListenerImpl10 clickHandlerIntegralAddToCart = null;
        OnClickListenerImpl11 clickHandlerClickShare = null;
        OnClickListenerImpl12 clickHandlerClickAddToCart = null;
        OnClickListenerImpl13 clickHandlerClickQrcode = null;
        // These defaults are what the views receive when data or one of its fields is null: 0,
        // false or null text.
        int dataCountGet = 0;
        boolean dataCountGreaterThan99 = false;
        boolean dataCountGreaterThan0 = false;
        String dataQuantityStringValueOfDataQuantityGet = null;
        String dataProductThumbUrl = null;
        String dataProductProperties = null;
        String tvRepertoryText = null;
        String tvStoreText = null;
        boolean dataIsShowGet = false;
        int dataIsShowPresentsVisibility = 0;
        String dataCountText = null;

        // 0xa0 means the handler changed (0x20) or a full refresh was requested (0x80). With a
        // null handler the block is skipped, every local stays null, and the listeners are cleared
        // further down.
        if ((dirtyFlags & 0xa0L) != 0 && clickHandler != null) {
            // cached listener instances are bound to the current click handler
            clickHandlerClickChoose = (mClickHandlerClickChooseAndroidViewViewOnClickListener == null
                    ? (mClickHandlerClickChooseAndroidViewViewOnClickListener = new OnClickListenerImpl())
                    : mClickHandlerClickChooseAndroidViewViewOnClickListener).setValue(clickHandler);
            clickHandlerClickService = (mClickHandlerClickServiceAndroidViewViewOnClickListener == null
                    ? (mClickHandlerClickServiceAndroidViewViewOnClickListener = new OnClickListenerImpl1())
                    : mClickHandlerClickServiceAndroidViewViewOnClickListener).setValue(clickHandler);
            clickHandlerClickShopcart = (mClickHandlerClickShopcartAndroidViewViewOnClickListener == null
                    ? (mClickHandlerClickShopcartAndroidViewViewOnClickListener = new OnClickListenerImpl2())
                    : mClickHandlerClickShopcartAndroidViewViewOnClickListener).setValue(clickHandler);
            clickHandlerClickQuantity = (mClickHandlerClickQuantityAndroidViewViewOnClickListener == null
                    ? (mClickHandlerClickQuantityAndroidViewViewOnClickListener = new OnClickListenerImpl3())
                    : mClickHandlerClickQuantityAndroidViewViewOnClickListener).setValue(clickHandler);
            clickHandlerClickChooseAndAddCart = (mClickHandlerClickChooseAndAddCartAndroidViewViewOnClickListener == null
                    ? (mClickHandlerClickChooseAndAddCartAndroidViewViewOnClickListener = new OnClickListenerImpl4())
                    : mClickHandlerClickChooseAndAddCartAndroidViewViewOnClickListener).setValue(clickHandler);
            clickHandlerClickBack = (mClickHandlerClickBackAndroidViewViewOnClickListener == null
                    ? (mClickHandlerClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl5())
                    : mClickHandlerClickBackAndroidViewViewOnClickListener).setValue(clickHandler);
            clickHandlerClickIncrement = (mClickHandlerClickIncrementAndroidViewViewOnClickListener == null
                    ? (mClickHandlerClickIncrementAndroidViewViewOnClickListener = new OnClickListenerImpl6())
                    : mClickHandlerClickIncrementAndroidViewViewOnClickListener).setValue(clickHandler);
            clickHandlerIntegralAddCart = (mClickHandlerIntegralAddCartAndroidViewViewOnClickListener == null
                    ? (mClickHandlerIntegralAddCartAndroidViewViewOnClickListener = new OnClickListenerImpl7())
                    : mClickHandlerIntegralAddCartAndroidViewViewOnClickListener).setValue(clickHandler);
            clickHandlerClickDecrement = (mClickHandlerClickDecrementAndroidViewViewOnClickListener == null
                    ? (mClickHandlerClickDecrementAndroidViewViewOnClickListener = new OnClickListenerImpl8())
                    : mClickHandlerClickDecrementAndroidViewViewOnClickListener).setValue(clickHandler);
            clickHandlerClickClose = (mClickHandlerClickCloseAndroidViewViewOnClickListener == null
                    ? (mClickHandlerClickCloseAndroidViewViewOnClickListener = new OnClickListenerImpl9())
                    : mClickHandlerClickCloseAndroidViewViewOnClickListener).setValue(clickHandler);
            clickHandlerIntegralAddToCart = (mClickHandlerIntegralAddToCartAndroidViewViewOnClickListener == null
                    ? (mClickHandlerIntegralAddToCartAndroidViewViewOnClickListener = new OnClickListenerImpl10())
                    : mClickHandlerIntegralAddToCartAndroidViewViewOnClickListener).setValue(clickHandler);
            clickHandlerClickShare = (mClickHandlerClickShareAndroidViewViewOnClickListener == null
                    ? (mClickHandlerClickShareAndroidViewViewOnClickListener = new OnClickListenerImpl11())
                    : mClickHandlerClickShareAndroidViewViewOnClickListener).setValue(clickHandler);
            clickHandlerClickAddToCart = (mClickHandlerClickAddToCartAndroidViewViewOnClickListener == null
                    ? (mClickHandlerClickAddToCartAndroidViewViewOnClickListener = new OnClickListenerImpl12())
                    : mClickHandlerClickAddToCartAndroidViewViewOnClickListener).setValue(clickHandler);
            clickHandlerClickQrcode = (mClickHandlerClickQrcodeAndroidViewViewOnClickListener == null
                    ? (mClickHandlerClickQrcodeAndroidViewViewOnClickListener = new OnClickListenerImpl13())
                    : mClickHandlerClickQrcodeAndroidViewViewOnClickListener).setValue(clickHandler);
        }

        // 0xcf combines the four observable bits with the data and full-refresh bits, so a pass
        // caused only by a handler change skips all data work.
        if ((dirtyFlags & 0xcfL) != 0) {
            // Runs when count changed (0x1), data was replaced (0x40) or everything is dirty
            // (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<Integer> dataCount = null;
                if (data != null) {
                    // read data.count
                    dataCount = data.count;
                }
                // Moves registration slot 0 to the current count observable, or drops it when
                // there is none, so later count changes reach onChangeDataCount.
                updateRegistration(0, dataCount);

                // read data.count.get()
                dataCountGet = ViewDataBinding.safeUnbox(dataCount != null ? dataCount.get() : null);
                // Example: count 150 gives greaterThan99 true and greaterThan0 true and marks
                // 0x200. Count 0 gives both false and marks 0x100. A null count unboxes to 0 and
                // behaves like 0.
                dataCountGreaterThan99 = dataCountGet > 99;
                dataCountGreaterThan0 = dataCountGet > 0;
                // Exactly one of 0x100 and 0x200 is set. The later text step uses it to fetch only
                // the text source that will actually be shown.
                if (dataCountGreaterThan99) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // Example: a quantity of 3 becomes "3". A null quantity or null data unboxes to 0 and
            // shows "0".
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<Integer> dataQuantity = null;
                if (data != null) {
                    // read data.quantity
                    dataQuantity = data.quantity;
                }
                // Slot 1 follows the current quantity observable the same way slot 0 follows
                // count.
                updateRegistration(1, dataQuantity);

                // read data.quantity.get()
                dataQuantityStringValueOfDataQuantityGet = String.valueOf(ViewDataBinding.safeUnbox(dataQuantity != null ? dataQuantity.get() : null));
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<CartItem> dataProduct = null;
                CartItem dataProductGet = null;
                int dataProductStock = 0;
                if (data != null) {
                    // read data.product
                    dataProduct = data.product;
                }
                // Slot 2 is registered even when product is null, which drops any earlier
                // registration in that slot.
                updateRegistration(2, dataProduct);

                if (dataProduct != null) {
                    // read data.product.get()
                    dataProductGet = dataProduct.get();
                }

                // With no product, properties and the thumbnail URL stay null and stock stays 0,
                // so both stock texts are formatted with 0.
                if (dataProductGet != null) {
                    dataProductProperties = dataProductGet.properties;
                    dataProductThumbUrl = dataProductGet.thumbUrl;
                    dataProductStock = dataProductGet.stock;
                }
                // Both tvRepertory and tvStore get the same repertory2 format with the same stock.
                // For example, stock 12 yields one identical string in both views.
                tvRepertoryText = tvRepertory.getResources().getString(R.string.repertory2, Integer.valueOf(dataProductStock));
                tvStoreText = tvStore.getResources().getString(R.string.repertory2, Integer.valueOf(dataProductStock));
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<Boolean> isShow = null;
                if (data != null) {
                    // read data.isShow
                    isShow = data.isShow;
                }
                // Slot 3 tracks isShow. A null observable or null value unboxes to false.
                updateRegistration(3, isShow);

                // read data.isShow.get()
                dataIsShowGet = ViewDataBinding.safeUnbox(isShow != null ? isShow.get() : null);
            }
            // Mask 0xc0 holds only the data and full-refresh bits. isShowPresents is a plain
            // field, not an observable, so changing it on the same object shows up only after
            // setData or invalidateAll.
            if ((dirtyFlags & 0xc0L) != 0) {
                boolean dataIsShowPresents = false;
                if (data != null) {
                    // read data.isShowPresents
                    dataIsShowPresents = data.isShowPresents;
                }
                if (dataIsShowPresents) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
                // true maps to VISIBLE and false to GONE, so a hidden presents area takes no
                // layout space.
                dataIsShowPresentsVisibility = dataIsShowPresents ? View.VISIBLE : View.GONE;
            }
        }

        // The number text is built only on the count ≤ 99 path (0x100), and data.text is read only
        // on the over-99 path (0x200). When data is null, the over-99 case gives null.
        String dataCountValue = (dirtyFlags & 0x100L) != 0 ? String.valueOf(dataCountGet) : null;
        String dataText = ((dirtyFlags & 0x200L) != 0 && data != null) ? data.text : null;
        // Example: count 42 shows "42", while count 100 shows whatever data.text holds at the time
        // of the pass.
        if ((dirtyFlags & 0xc1L) != 0) {
            // counts above 99 show data.text instead of the number
            dataCountText = dataCountGreaterThan99 ? dataText : dataCountValue;
        }

        // Each view write below is guarded by the same mask used to compute its value, so views
        // unrelated to this pass keep their current state.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.layoutPresents.setVisibility(dataIsShowPresentsVisibility);
        }
        // When the handler is null, all fourteen views get a null listener, which removes earlier
        // ones. tvAddCart forwards to onClickChoose, while tvAddCart2 forwards to
        // onClickAddToCart.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.etQuantity.setOnClickListener(clickHandlerClickQuantity);
            this.ivQrCode.setOnClickListener(clickHandlerClickQrcode);
            this.ivShare.setOnClickListener(clickHandlerClickShare);
            this.llService.setOnClickListener(clickHandlerClickService);
            this.ivClose.setOnClickListener(clickHandlerClickClose);
            this.ivBack.setOnClickListener(clickHandlerClickBack);
            this.layoutChooseAndAddCart.setOnClickListener(clickHandlerClickChooseAndAddCart);
            this.layoutShopcart.setOnClickListener(clickHandlerClickShopcart);
            this.tvAddCart.setOnClickListener(clickHandlerClickChoose);
            this.tvAddCart2.setOnClickListener(clickHandlerClickAddToCart);
            // tvAddCartChoosePro is wired to onIntegralAddToCart and tvAddCartIntegral to
            // onIntegralAddCart, two separate handler methods.
            this.tvAddCartChoosePro.setOnClickListener(clickHandlerIntegralAddToCart);
            this.tvAddCartIntegral.setOnClickListener(clickHandlerIntegralAddCart);
            this.tvDecrement.setOnClickListener(clickHandlerClickDecrement);
            this.tvIncrement.setOnClickListener(clickHandlerClickIncrement);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Runs for a quantity change or new data, and writes the string computed above, which
            // is "0" when no quantity is available.
            TextViewBindingAdapter.setText(this.etQuantity, dataQuantityStringValueOfDataQuantityGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // layoutShow follows data.isShow through ViewAdapter.show, which receives false when
            // there is no data.
            ViewAdapter.show(this.layoutShow, dataIsShowGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // ImageAdapter.loadImage gets a null URL when there is no product, and the three text
            // views get null properties text and stock-0 strings.
            ImageAdapter.loadImage(this.ivProduct, dataProductThumbUrl);
            TextViewBindingAdapter.setText(this.tvRepertory, tvRepertoryText);
            TextViewBindingAdapter.setText(this.tvProductProperty, dataProductProperties);
            TextViewBindingAdapter.setText(this.tvStore, tvStoreText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // tvCount's visibility follows count > 0, apart from its text. Count 0 passes false to
            // show while the text becomes "0".
            ViewAdapter.show(this.tvCount, dataCountGreaterThan0);
            TextViewBindingAdapter.setText(this.tvCount, dataCountText);
        }
    }

    @NonNull
    public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityProductDetailBinding) DataBindingUtil.<ActivityProductDetailBinding>inflate(inflater, R.layout.activity_product_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default component on to the parent-less overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag check still applies.
        return bind(inflater.inflate(R.layout.activity_product_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityProductDetailBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProductDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this layout's root tag. A view from any other layout is rejected
        // with a RuntimeException rather than mis-mapped.
        if (!"layout/activity_product_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProductDetailBinding(bindingComponent, view);
    }

    /**
     * Wraps ivBack's clicks. setValue returns null for a null handler, so its result can go
     * straight into setOnClickListener and clear the listener.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
        private ProductDetailActivity.ClickHandler value;

        public OnClickListenerImpl5 setValue(ProductDetailActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onClickBack(view);
        }
    }
    /**
     * Wraps tvAddCart2's clicks and forwards them to the handler's onClickAddToCart.
     */
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener {
        private ProductDetailActivity.ClickHandler value;

        public OnClickListenerImpl12 setValue(ProductDetailActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onClickAddToCart(view);
        }
    }
    /**
     * Wraps etQuantity's clicks, so tapping the quantity text calls onClickQuantity instead of
     * editing in place.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private ProductDetailActivity.ClickHandler value;

        public OnClickListenerImpl3 setValue(ProductDetailActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onClickQuantity(view);
        }
    }
    /**
     * Wraps ivClose's clicks; the same instance is reused each time the handler changes.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener {
        private ProductDetailActivity.ClickHandler value;

        public OnClickListenerImpl9 setValue(ProductDetailActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onClickClose(view);
        }
    }
    /**
     * Wraps tvDecrement's clicks. The binding only forwards the click, and any quantity change
     * must come back through the data object's quantity observable.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener {
        private ProductDetailActivity.ClickHandler value;

        public OnClickListenerImpl8 setValue(ProductDetailActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onClickDecrement(view);
        }
    }
    /**
     * Wraps tvAddCart's clicks and forwards them to onClickChoose.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private ProductDetailActivity.ClickHandler value;

        public OnClickListenerImpl setValue(ProductDetailActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onClickChoose(view);
        }
    }
    /**
     * Wraps the choose-and-add-cart container's clicks.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private ProductDetailActivity.ClickHandler value;

        public OnClickListenerImpl4 setValue(ProductDetailActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onClickChooseAndAddCart(view);
        }
    }
    /**
     * Wraps ivQrCode's clicks.
     */
    public static class OnClickListenerImpl13 implements android.view.View.OnClickListener {
        private ProductDetailActivity.ClickHandler value;

        public OnClickListenerImpl13 setValue(ProductDetailActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onClickQrcode(view);
        }
    }
    /**
     * Wraps ivShare's clicks.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener {
        private ProductDetailActivity.ClickHandler value;

        public OnClickListenerImpl11 setValue(ProductDetailActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onClickShare(view);
        }
    }
    /**
     * Wraps llService's clicks.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private ProductDetailActivity.ClickHandler value;

        public OnClickListenerImpl1 setValue(ProductDetailActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onClickService(view);
        }
    }
    /**
     * Wraps the shopping cart container's clicks. The tvCount badge inside it is driven separately
     * by data.count.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private ProductDetailActivity.ClickHandler value;

        public OnClickListenerImpl2 setValue(ProductDetailActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onClickShopcart(view);
        }
    }
    /**
     * Wraps tvAddCartChoosePro's clicks and forwards them to onIntegralAddToCart.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener {
        private ProductDetailActivity.ClickHandler value;

        public OnClickListenerImpl10 setValue(ProductDetailActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onIntegralAddToCart(view);
        }
    }
    /**
     * Wraps tvAddCartIntegral's clicks and forwards them to onIntegralAddCart.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener {
        private ProductDetailActivity.ClickHandler value;

        public OnClickListenerImpl7 setValue(ProductDetailActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onIntegralAddCart(view);
        }
    }
    /**
     * Wraps tvIncrement's clicks. As with decrement, the new quantity reaches etQuantity only
     * through the quantity observable and slot 1.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener {
        private ProductDetailActivity.ClickHandler value;

        public OnClickListenerImpl6 setValue(ProductDetailActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onClickIncrement(view);
        }
    }
}
