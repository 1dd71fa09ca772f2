/*
 * Abstract base for order lists shown as an expandable list, where each OrderForm is a group and
 * its children are a header, a product block and footer rows. SimpleExpandableAdapter asks for a
 * layout and a bind call per child index. This class handles the header, product and image indexes
 * and hands every other index to the subclass's footer layout and footer binding. The child count
 * depends on whether the order has products, and child types follow from the header and footer
 * counts. Product blocks are rebuilt on each bind by inflating one view per product, with gift
 * lines and a refund-status button that opens the refund detail screen.
 */
package com.valvitor.mjy.ui.adapter.list.order;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.utils.ConvertUtils;
import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.valvitor.mjy.R;
import com.valvitor.mjy.databinding.ViewItemBalanceNewBinding;
import com.valvitor.mjy.databinding.ViewItemOrderHeaderBinding;
import com.valvitor.mjy.databinding.ViewItemOrderImagesBinding;
import com.valvitor.mjy.model.CartItem;
import com.valvitor.mjy.model.OrderForm;
import com.valvitor.mjy.model.Product;
import com.valvitor.mjy.ui.activities.order.RefundDetailActivity;
import com.valvitor.mjy.ui.adapter.list.CartPresentsAdapter;
import com.valvitor.mjy.ui.adapter.simple.SimpleExpandableAdapter;
import com.valvitor.mjy.utils.FrescoUtil;
import com.valvitor.mjy.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class OrderAdapter extends SimpleExpandableAdapter<OrderForm> {
    /**
     * View type codes returned by getChildType; getChildTypeCount reports 5, so each value from 0
     * to 4 is in range.
     */
    public static final int HEADER = 0;
    public static final int PRODUCT = 1;
    public static final int PRICE = 2;
    public static final int FOOTER = 3;
    public static final int IMAGES = 4;
    /**
     * Set through setIsAfterSell and left protected so subclasses can read it.
     */
    protected boolean isAfterSell = false;
    private boolean isDetail = false;

    public void setIsAfterSell(boolean isAfterSell) {
        this.isAfterSell = isAfterSell;
    }

    @Override
    protected int getGroupLayoutId(int groupPosition) {
        return R.layout.view_item_order_group;
    }

    @Override
    protected int getChildLayoutId(int groupPosition, int childPosition, int childIndex) {
        // Index 0 is the header, 1 is the product block and 4 is the image strip; any other index
        // takes the subclass's footer layout.
        if (childIndex == 0) {
            return R.layout.view_item_order_header;
        } else if (1 == childIndex) {
            return R.layout.view_item_balance_new;
        } else if (4 == childIndex) {
            return R.layout.view_item_order_images;
        } else {
            return getFooterLayoutId(groupPosition, childPosition, childIndex);
        }
    }

    protected abstract int getFooterLayoutId(int groupPosition, int childPosition, int childIndex);


    protected int getHeaderCount(int groupPosition) {
        return 1;
    }

    protected abstract int getFooterCount(int groupPosition);

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        // Worked example: an order with products has 3 children, and one header plus one footer
        // make count 2. Position 0 is HEADER, position 1 passes 1 <= 1 and is PRODUCT, and
        // position 2 is FOOTER. An order with no products has 2 children, so position 1 fails 1 <=
        // 0 and becomes FOOTER.
        int childrenCount = getChildrenCount(groupPosition);
        int count = getHeaderCount(groupPosition) + getFooterCount(groupPosition);
        if (childPosition == 0) {    //第一个
            return HEADER;
        } else if (childPosition <= childrenCount - count) { //商品
            OrderForm orderForm = (OrderForm) getGroup(groupPosition);
            return PRODUCT;
        } else {
            return FOOTER;
        }
    }


    @Override
    protected void onBindDataToChild(ViewDataBinding binding, int groupPosition, int childPosition, int childIndex, boolean isLastChild) {
        OrderForm orderForm = (OrderForm) getGroup(groupPosition);
        if (childIndex == 0) {  //header
            binding.setVariable(14, orderForm.orderMain);

            ViewItemOrderHeaderBinding viewItemOrderHeaderBinding = (ViewItemOrderHeaderBinding) binding;
            TextView orderShoper = viewItemOrderHeaderBinding.orderShoper;
            TextView tvPrice = viewItemOrderHeaderBinding.tvPrice;

            // 针对售后订单显示...
            if (orderForm.apiRefundOrderBean != null) {
                // For after-sale orders, the header shows the refund code and refund status text
                // in place of the order number and order status.
                orderShoper.setText("售后订单：" + orderForm.apiRefundOrderBean
                        .refundCode);

                tvPrice.setText(orderForm.apiRefundOrderBean.refundStatusStr);

            } else {
                // The buyer flag is written onto the shared orderMain before its status string is
                // read below.
                if (this instanceof BuyerOrderAdapter) {
                    orderForm.orderMain.isBuyer = true;
                }
                orderShoper.setText("订单号：" + orderForm.orderMain.orderCode);
                // 订单状态
                tvPrice.setText(orderForm.orderMain.getOrderStausStr());
            }
        } else if (childIndex == 1) {   //商品
            setViewForProduct(binding, orderForm);
        } else if (childIndex == 4) {   //图片
            OrderForm form = (OrderForm) getGroup(groupPosition);
            ViewItemOrderImagesBinding viewItemOrderImagesBinding = (ViewItemOrderImagesBinding) binding;
            // Four thumbnail slots in display order; setImageViews fills them from the first slot
            // onward.
            SimpleDraweeView[] imageViews = new SimpleDraweeView[]{viewItemOrderImagesBinding.ivOrderImg1,
                    viewItemOrderImagesBinding.ivOrderImg2,
                    viewItemOrderImagesBinding.ivOrderImg3,
                    viewItemOrderImagesBinding.ivOrderImg4,

            };
            setImageViews(imageViews, form.orderProducts);
        } else {
            // Every index other than 0, 1 and 4 is treated as a footer and bound by the subclass.
            onBindDataToFooter(binding, groupPosition, childPosition);
        }
    }


    protected abstract void onBindDataToFooter(ViewDataBinding binding, int groupPosition, int childPosition);

    protected void setViewForProduct(ViewDataBinding binding, OrderForm form) {
        ViewItemBalanceNewBinding viewItemBalanceNewBinding = (ViewItemBalanceNewBinding) binding;
        LinearLayout containerItemProduct = viewItemBalanceNewBinding.containerItemProduct;
        // The binding may belong to a recycled row, so old product views are cleared before one
        // view per product is added.
        containerItemProduct.removeAllViews();

        for (int i = 0; i < form.orderProducts.size(); i++) {
            final CartItem cartItem = form.orderProducts.get(i);
            View view = getLayoutInflater().inflate(R.layout.item_product_present_layout, containerItemProduct,
                    false);
            // Glide loads an image only when the URL is non-empty; otherwise the freshly inflated
            // view keeps the layout's default image.
            if (!TextUtils.isEmpty(cartItem.getImage())) {
                Glide.with(view.getContext()).load(cartItem.getImage()).into((ImageView) view.findViewById(R.id
                        .ivProductImg));
            }
            ((TextView) view.findViewById(R.id.tvSkuName)).setText(cartItem.getSkuName());
            ((TextView) view.findViewById(R.id.tvPropreties)).setText(cartItem.properties);
            ((TextView) view.findViewById(R.id.tvShowPrice)).setText(cartItem.getOrderShowPrice());
            ((TextView) view.findViewById(R.id.tvQuantity)).setText("x" + cartItem.getQuantity());

            // 赠品处理
            LinearLayout mLlPresentIcon = (LinearLayout) view.findViewById(R.id.ll_gift);
            LinearLayout mPresentTotalLayout = (LinearLayout) view.findViewById(R.id.present_total_ll);

            // The gift container is cleared first. The whole gift block is then hidden for a null
            // or empty presents list, or filled with one name-and-quantity line per gift.
            mLlPresentIcon.removeAllViews();
            if (StringUtils.isNullOrEmpty(cartItem.presents)) {
                mPresentTotalLayout.setVisibility(View.GONE);
            } else {
                mPresentTotalLayout.setVisibility(View.VISIBLE);
                int presentSize = cartItem.presents.size();
                for (int j = 0; j < presentSize; j++) {
                    Product.PresentsEntity presentsEntity = cartItem.presents.get(j);
                    View inflateView = getLayoutInflater().inflate(R.layout.item_present_view, mLlPresentIcon, false);
                    TextView skuNameTV = (TextView) inflateView.findViewById(R.id.item_present_name_tv);
                    skuNameTV.setText(presentsEntity.skuName);

                    TextView presentTV = (TextView) inflateView.findViewById(R.id.item_present_num_tv);
                    presentTV.setText("x" + presentsEntity.quantity);
                    mLlPresentIcon.addView(inflateView);
                }
            }
            // The after-sale button is hidden for orders already in after-sale handling and for
            // the seller adapter. For buyers it is handled only on products with a nonzero refund
            // status.
            final TextView refunButton = (TextView) view.findViewById(R.id.tv_product_status);
            // 如果售后单不等于null，则存在售后状态，隐藏
            // 如果是sellerOrderAdapter 也隐藏
            if (form.apiRefundOrderBean != null || this instanceof SellerOrderAdapter) {
                refunButton.setVisibility(View.GONE);
            } else {// 申请售后 买家
                if (cartItem.refundStatus != 0) {
                    String refunStatus = cartItem.getRefunStatus();
                    // An empty status text leaves the button at its layout visibility, but the
                    // styling and the click listener below are still applied.
                    if (!TextUtils.isEmpty(refunStatus)) {
                        refunButton.setVisibility(View.VISIBLE);
                        refunButton.setText(refunStatus);
                    }
                    final Context context = refunButton.getContext();
                    if (isDetail) {
                        setBlackMode(refunButton);// 订单详情使用黑色边框样式
                    } else {
                        refunButton.setTextColor(Color.parseColor("#ff9300"));
                    }
                    // 详情页面跳转到售后
                    refunButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The refund id goes to RefundDetailActivity under the extra key
                            // shown, and the activity is started from the button's own context.
                            Intent intent = new Intent(context, RefundDetailActivity.class);
                            intent.putExtra("ubdeda", cartItem.refundId);
                            context.startActivity(intent);
                        }
                    });
                }
            }
            // Each product view is added only after its image, gifts and button have been set.
            containerItemProduct.addView(view);
        }


    }

    private void setBlackMode(TextView refunButton) {
        refunButton.setTextColor(Color.parseColor("#333333"));
        // Converts 3dp and 7dp to pixels for the vertical and horizontal padding of the bordered
        // dark-text style.
        int vertical = ConvertUtils.dp2px(3);
        int horizontal = ConvertUtils.dp2px(7);
        refunButton.setPadding(horizontal, vertical, horizontal, vertical);
        refunButton.setBackgroundResource(R.drawable.bg_solid_while_stoke_black_corners_12dp);
    }

    private void setImageViews(SimpleDraweeView[] imageViews, ArrayList<CartItem> products) {
        for (int i = 0; i < imageViews.length; i++) {
            SimpleDraweeView imageView = imageViews[i];
            // Each slot starts INVISIBLE, so unused slots keep their space; a slot becomes visible
            // only when a product exists at its index.
            imageView.setVisibility(View.INVISIBLE);
            if (products.size() > i) {
                imageView.setVisibility(View.VISIBLE);
                // When products outnumber slots, the last slot shows a more icon instead of a
                // picture. With 6 products, slots 0 to 2 show images and slot 3 shows the icon.
                // With exactly 4, all four show images. With 2, slots 2 and 3 stay invisible.
                if (i == imageViews.length - 1 && products.size() > imageViews.length) { //更多..
                    imageView.setImageResource(R.drawable.ic_order_more);
                } else {
                    FrescoUtil.setImageSmall(imageView, products.get(i).getImage());
                }
            }
        }
    }

    private void setPresentsList(RecyclerView mRecyclerView, List<Product.PresentsEntity> presnets) {
        CartPresentsAdapter cartAdapter = new CartPresentsAdapter(presnets);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mRecyclerView.getContext()));
        mRecyclerView.setAdapter(cartAdapter);
    }

    @Override
    public int getChildrenCount(int i) {
        OrderForm form = (OrderForm) getGroup(i);
        // Adds one child for the product block when the order has any products, plus two fixed
        // children, giving 3 children with products and 2 without.
        int count = form.orderProducts.size() > 0 ? 1 : 0;
        count += 2;
        return count;
    }

    @Override
    public Object getChild(int i, int i1) {
        OrderForm orderForm = (OrderForm) getGroup(i);
        return orderForm.orderProducts.get(i1);
    }

    public void removeGroup(String orderCode) {
        // Removes only the first group whose order code matches, then stops. It sends no change
        // notification itself, and each group's orderCode must be non-null because equals is
        // called on it.
        for (int i = 0; i < getDataList().size(); i++) {
            if (getDataList().get(i).orderMain.orderCode.equals(orderCode)) {
                getDataList().remove(i);
                break;
            }
        }
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        // Packs the group and child into one id, so group 2, child 3 gives 20003. Ids stay
        // distinct only while a group has fewer than 10000 children.
        return i * 10000 + i1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    @Override
    protected void onBindDataToGroup(ViewDataBinding binding, int groupPosition, boolean isExpanded) {

    }

    @Override
    public int getChildTypeCount() {
        // Matches the five type constants, HEADER through IMAGES.
        return 5;
    }

    @Override
    public boolean isNeedTimer() {
        return true;
    }
}
