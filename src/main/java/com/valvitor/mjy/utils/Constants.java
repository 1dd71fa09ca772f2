/*
 * Shared string keys, so the screen that writes an Intent extra and the screen that reads it use
 * the same name.
 */
package com.valvitor.mjy.utils;

/**
 * Intent extra keys shared between screens.
 */
public class Constants {
    /** 通用 extra 键：字符串、布尔值或 Serializable */
    public static final String KEY_EXTROS = "key_extros";
    /** true 表示积分商城商品 */
    public static final String KEY_IS_INTEGRAL = "key_is_integral";
    /** true 表示发布的是视频 */
    public static final String KEY_IS_VIDEO = "key_is_video";
    /** true 表示为抽奖选择收货地址 */
    public static final String CHOOSE_LOTTERY = "choose_lottery";

    /**
     * Keys grouped under Extras are referenced as Constants.Extras.SEARCH_ORDER.
     */
    public static class Extras {
        /** true 时订单页显示筛选入口 */
        public static final String SEARCH_ORDER = "search_order";
    }
}
