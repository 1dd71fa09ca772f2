/*
 * Order screen helpers: status titles, empty views, and cart and points totals summed in
 * hundredths and turned into yuan at the end.
 */
package com.valvitor.mjy.utils;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.valvitor.mjy.model.CartItem;
import com.valvitor.mjy.model.ScoreAcountModule;

import java.util.List;

public class OrderUtils {

    /** 订单状态：0 已关闭，1 待收款，2 待发货，3 已发货，4 已收货，5 售后 */
    public static String getTitleByStatus(int status) {
        switch (status) {
            case 0:
                return "已关闭";
            case 1:
                return "待收款";
            case 2:
                return "待发货";
            case 3:
                return "已发货";
            case 4:
                return "已收货";
            case 5:
                return "售后";
            default:
                // Any status outside 0 to 5 reads as the all-orders title.
                return "全部订单";
        }
    }

    public static View getOrderEmptyView(ViewGroup parent, int status) {
        // The empty text is built from the title, so status 2 gives "暂无待发货的订单".
        return getOrderEmptyView(parent, status, "暂无" + getTitleByStatus(status) + "的订单");
    }

    public static View getOrderEmptyView(ViewGroup parent, int status, String text) {
        return EmptyViewUtils.getEmptyView(parent, text, 0);
    }

    /**
     * 应付总额（元）：各商品单价（零售价，没有时用价格）乘数量，加上运费；赠品不计。
     */
    public static double totalPrice(List<CartItem> items, long freight) {
        long cent = freight;
        for (CartItem item : items) {
            // Lines with an empty skuId are skipped as well, not just productType 2.
            if (TextUtils.isEmpty(item.skuId) || item.productType == 2) continue;
            // A retailPrice of 0 falls back to price: price 1500 times 2 plus freight 1000 is
            // 4000, returned as 40.0.
            cent += (item.retailPrice != 0 ? item.retailPrice : item.price) * item.quantity;
        }
        return ConvertUtil.cent2yuan(cent);
    }

    /** 积分总额：每件积分乘数量（与金额一样按 1/100 存储） */
    public static int totalScore(List<ScoreAcountModule> items) {
        long score = 0;
        for (ScoreAcountModule item : items) {
            score += item.retailPrice * item.quantity;
        }
        return (int) score;
    }

    /** 积分不足的部分按 1 积分 = 1 元折成要付的钱（元） */
    public static double needPayScore(int totalScore, int ownedScore) {
        // Owning enough points gives 0; otherwise the shortfall is in hundredths, so 5000 needed
        // with 3000 owned leaves 2000, or 20.0.
        return Math.max(0, totalScore - ownedScore) / 100.0;
    }
}
