/*
 * Drives the points-mall home list, which mixes four row kinds: a carousel banner, a fixed
 * shortcut row, a lottery entry and product cards. Each IntegralMultiItem's type selects both the
 * layout registered in the constructor and the branch in convert(). Taps on child views are
 * registered with addOnClickListener, so the hosting screen handles them through the adapter's
 * child-click listener. Banner taps are handled here and passed to EventUtil.
 */
package com.valvitor.mjy.ui.activities.pointsmail;

import android.graphics.Paint;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvitor.mjy.R;
import com.valvitor.mjy.manager.persistent.UserDao;
import com.valvitor.mjy.model.ShopHomeModule;
import com.valvitor.mjy.utils.CarouselUtil;
import com.valvitor.mjy.utils.ConvertUtil;
import com.valvitor.mjy.utils.EventUtil;

import java.util.List;

public class IntegralAdapter extends BaseMultiItemQuickAdapter<IntegralMultiItem, BaseViewHolder> {

    public IntegralAdapter(List<IntegralMultiItem> data){
        super(data);
        // Type numbers must match the item types produced by IntegralMultiItem; convert() switches
        // on the same numbers.
        addItemType(0, R.layout.item_home_banner);
        addItemType(1, R.layout.item_home_stable);
        addItemType(2, R.layout.item_home_lottey);
        addItemType(3, R.layout.item_home_product);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, IntegralMultiItem item) {
        int itemType = baseViewHolder.getItemViewType();
        switch (itemType){
            case 0:
                setDataForBannerType(baseViewHolder, item);
                break;
            case 1:
                setClickForStableType(baseViewHolder);
                break;
            case 2:
                // The lottery view and the bottom divider are mutually exclusive: showStatus 1
                // shows the lottery and hides the line, and any other value does the reverse.
                baseViewHolder.setVisible(R.id.item_lottery_view, item.getItem().showStatus == 1);
                baseViewHolder.setVisible(R.id.bottom_line, item.getItem().showStatus == 1 ? false : true);
                baseViewHolder.addOnClickListener(R.id.item_lottery_view);
                break;
            // Type 3 and any unregistered type fall through to the product binding.
            default:
                setDataForProductType(baseViewHolder, item);
                break;
        }
    }

    //设置签到按钮状态
    private void setClickForStableType(BaseViewHolder baseViewHolder) {
        // The signed-in icon and text are set only when a user is logged in and signinStatus is
        // the string "1". The login check comes first so get() is only reached for a logged-in
        // user.
        if (UserDao.getInstance().isLogin() && "1".equals(UserDao.getInstance().get().signinStatus)) { //已签到
            baseViewHolder.setImageResource(R.id.item_sign_in_icon_iv, R.drawable.icon_already_sign_in);
            baseViewHolder.setText(R.id.item_sign_in_text_tv, "已签到");
        }
        // These four shortcut views only report clicks; the actions themselves belong to whoever
        // listens for child clicks.
        baseViewHolder.addOnClickListener(R.id.member_score_detail_ll)
                .addOnClickListener(R.id.sign_in_ll)
                .addOnClickListener(R.id.exchange_recording_ll)
                .addOnClickListener(R.id.member_score_rules_ll);
    }

    //设置积分商品item数据
    private void setDataForProductType(BaseViewHolder baseViewHolder, IntegralMultiItem item) {
        Glide.with(mContext)
                .load(item.getProductData().thumbUrl)
                .into((ImageView) baseViewHolder.getView(R.id.item_product_iv));
        // The retail price is formatted with cent2yuanNoZero and suffixed with "积分", while the
        // market price is formatted with centToCurrency and struck through below.
        baseViewHolder.setText(R.id.item_product_name_tv, item.getProductData().skuName)
                .setText(R.id.item_product_integal_tv, ConvertUtil.cent2yuanNoZero(item.getProductData().retailPrice) + "积分")
                .setText(R.id.item_product_price_tv, ConvertUtil.centToCurrency(mContext, item.getProductData().marketPrice));

        TextView proper = baseViewHolder.getView(R.id.item_product_price_tv);
        proper.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    //设置积分Banner数据
    private void setDataForBannerType(BaseViewHolder baseViewHolder, IntegralMultiItem item) {
        ConvenientBanner banner = baseViewHolder.getView(R.id.bannerView);
        ViewGroup.LayoutParams params = banner.getLayoutParams();
        // The banner height is computed at runtime by convertHeight from 750 and 340 and written
        // back into the layout params before the carousel is filled.
        params.height = ConvertUtil.convertHeight(mContext, 750, 340);
        banner.setLayoutParams(params);
        // final so the click listener below can look up the tapped entry in the same list the
        // carousel was built from.
        final List<ShopHomeModule.CarouselListBean> bannerList = item.getItem().carouselList;
        CarouselUtil.initCarousel(banner, bannerList);
        banner.setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The carousel position is used directly as an index, so it must follow the order
                // of carouselList.
                ShopHomeModule.CarouselListBean bannerBean = bannerList.get(position);
                EventUtil.compileEvent(mContext, bannerBean.event, bannerBean.target);
            }
        });
    }
}
