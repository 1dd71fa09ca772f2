/*
 * Product is the Gson model of one product or SKU line, and it serves product lists, order lines
 * and refund lines. Prices are held as whole cents, and each price getter divides them down or
 * formats them for display. Two quantity sources work together: the int quantity from the server
 * and the quantity2 text field bound to an input view. setBindingQuantity seeds that text field,
 * and getQuantity prefers it once it is filled. Gifts on the line are carried in presents as
 * PresentsEntity items.
 */
package com.valvitor.mjy.model;

import android.annotation.SuppressLint;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.blankj.utilcode.utils.StringUtils;
import com.google.gson.annotations.SerializedName;
import com.valvitor.mjy.utils.ConvertUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Product extends BaseModel implements IComplaint{
    public String orderDetailId;
    @SerializedName("presents")
    public List<PresentsEntity> presents;
    /**
     * 是否会员价 1是 0否
     */
    public int showMemberTypePriceStatus;
    /**
     * 会员价文案
     */
    public String showMemberTypeStr;
    /**
     * 零售积分退款
     */
    public long currentMemberTypePrice;
    /**
     * 会员总计退款
     */
    public long showMemberTypeTotalPrice;

    /**
     * Gson fills this from either the "retailPrice" or the "retailScore" key, so point-priced
     * items reuse the same field.
     */
    @SerializedName(value = "retailPrice", alternate = "retailScore")
    public long retailPrice;
    public int saleCount;
    public String thumbUrl;
    public String productId;
    public String skuId;
    public String skuName;
    public int stock;
    public ArrayList<Tag> tags;
    public String intro;
    public long price;
    public long marketPrice;
    public String productImage;

    public int productType;

    public int quantity;
    //数据录入使用
    public ObservableField<String> quantity2 = new ObservableField<>("");
    public int lineTotal;
    public String productName ="";

    public int giftGetStatus;

    public int shipQuantity;

    // 退换中 0未退货 1退货中 2已退货 3退款中 4已退款
    @SerializedName("refundStatus")
    public int refundStatus;
    @SerializedName("refundStatusStr")
    public String refundStatusStr;
    @SerializedName("refundId")
    public String refundId;

    /**
     * A retailPrice of zero means "not set", so the method falls back to price. For example,
     * retailPrice 0 and price 1999 give 19.99, while retailPrice 1500 gives 15.0.
     */
    public double getRealretailPrice() {
        if (0L != retailPrice) {
            return (double) retailPrice / 100;
        }
        return (double) price / 100;
    }

    public String getRealMarketPrice() {
        // Divides by 100. as a double and keeps two decimals in the default locale, so 12345 shows
        // as "123.45", or "123,45" where the locale uses a decimal comma.
        return String.format(Locale.getDefault(), "%.2f", marketPrice / 100.);
    }

    /**
     * A null or empty skuId, or productType 2, shows the gift label instead of a price. Otherwise
     * it applies the same retail-then-price fallback as getRealretailPrice, formatted by
     * ConvertUtil.cent2yuanNoZero with a "¥" prefix.
     */
    public String getOrderShowPrice() {
        if (StringUtils.isEmpty(skuId) || productType == 2) {
            return "赠品";
        }
        if (retailPrice == 0L) {
            return "¥" + ConvertUtil.cent2yuanNoZero(price);
        } else {
            return "¥" + ConvertUtil.cent2yuanNoZero(retailPrice);
        }
    }

    /**
     * Writes only while quantity2 is empty, so a value the user has already typed is not
     * overwritten. The quantity field itself is left unchanged.
     */
    public void setBindingQuantity(int quantity) {
        if (TextUtils.isEmpty(quantity2.get())) {
            quantity2.set(quantity+"");
        }
    }

    /**
     * Non-empty text wins over the server value. Text that is not a whole number, such as "2.5",
     * makes Integer.parseInt throw NumberFormatException.
     */
    public int getQuantity() {
        if (TextUtils.isEmpty(quantity2.get())) {
            return quantity;
        } else {
            return Integer.parseInt(quantity2.get());
        }
    }

    public String getImage() {
        // Only a null thumbUrl falls back to productImage. An empty thumbUrl is returned as it is.
        return thumbUrl != null ? thumbUrl : productImage;
    }

    @Override
    public String getName() {
        // Returns skuName even when it is null. getSkuName is the variant that falls back to
        // productName.
        return skuName;
    }

    @Override
    public String getId() {
        return productId;
    }

    public String getSkuName() {
        return skuName == null ? productName : skuName;
    }

    public String getSpuId() {
        return this.productId;
    }

    @SuppressLint("DefaultLocale")
    public String getAmountString() {
        return String.format("×  %d", this.quantity);
    }
    public String getRefunStatus() {
        return refundStatusStr;
    }

    /**
     * Gift entry in the presents list. It is Serializable so it can be passed as a whole.
     */
    public static class PresentsEntity implements Serializable{
        @SerializedName(value = "status")
        public int status;
        @SerializedName(value = "saleCount")
        public int saleCount;
        @SerializedName(value = "thumbUrl")
        public String thumbUrl;
        @SerializedName(value = "productId")
        public String productId;
        @SerializedName(value = "skuId")
        public String skuId;
        @SerializedName(value = "skuName")
        public String skuName;
        @SerializedName(value = "stock")
        public int stock;
        @SerializedName(value = "intro")
        public String intro;
        @SerializedName(value = "marketPrice")
        public int marketPrice;
        @SerializedName(value = "retailPrice")
        public int retailPrice;
        @SerializedName(value = "weight")
        public int weight;
        /**
         * 标识赠品的一些不同
         */
        @SerializedName(value = "authStatus")
        public int authStatus;
        /**
         * 赠品搭赠，标识可自动搭赠的子赠品
         */
        @SerializedName(value = "hasPresent")
        public int hasPresent;
        /**
         * 如果选择无限，自动赠送且不可选择的，则memberType为1
         * 如果选择多个赠品，只能选择单个赠品的，则memberType为2
         */
        @SerializedName(value = "memberType")
        public int memberType;
        /**
         * 该赠品选择数
         */
        @SerializedName(value = "quantity")
        public int quantity;


    }
}
