/*
 * Maps one server-sent event and target pair to an Intent and starts it, from either an Activity
 * or another Context.
 */
package com.valvitor.mjy.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.valvitor.mjy.model.Product;
import com.valvitor.mjy.ui.activities.MyWebViewActivity;
import com.valvitor.mjy.ui.activities.shop.ProductDetailActivity;

/**
 * 启动页广告和积分商城轮播图的点击事件：event 说明 target 是什么，打开对应的页面。
 * <ul>
 * <li>"web"：target 是网页地址，用 MyWebViewActivity 打开；</li>
 * <li>"product"：target 是 skuId，打开商品详情；"integralProduct" 打开积分商品详情；</li>
 * <li>"activity"：target 是本应用的界面类名（".ui.activities.faq.FaqActivity" 这样以点开头时
 * 补上包名）。</li>
 * </ul>
 * 其他 event 或空 target 不做处理。
 */
public class EventUtil {

    public static void compileEvent(Context context, String event, String target) {
        if (TextUtils.isEmpty(event) || TextUtils.isEmpty(target)) return;
        Intent intent;
        switch (event) {
            case "web":
                intent = new Intent(context, MyWebViewActivity.class);
                intent.putExtra(MyWebViewActivity.LINKE, target);
                break;
            case "product":
            case "integralProduct":
                Product product = new Product();
                // Only skuId is filled in; the detail screen gets this stub Product under
                // "DATA_PRODUCT".
                product.skuId = target;
                intent = new Intent(context, ProductDetailActivity.class);
                intent.putExtra("DATA_PRODUCT", product);
                // The flag is true only for "integralProduct", so both events share one screen.
                intent.putExtra(Constants.KEY_IS_INTEGRAL, "integralProduct".equals(event));
                break;
            case "activity":
                // setClassName with a Context names a class inside this app's package.
                intent = new Intent().setClassName(context,
                        target.startsWith(".") ? context.getPackageName() + target : target);
                break;
            default:
                return;
        }
        // Starting an Activity from a non-Activity Context without FLAG_ACTIVITY_NEW_TASK throws,
        // so the flag is added for application or service contexts.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // 服务端给了不存在的界面时忽略这次点击
        }
    }
}
