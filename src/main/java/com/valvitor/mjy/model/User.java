/*
 * One payload class for every kind of member the app shows, so each screen reads only the fields
 * its endpoint fills, and the others stay null or 0. The integer and string flags are turned into
 * booleans by the is methods, each of which matches one exact value. Money stays in cents, and the
 * Str getters add a label and "¥" before the yuan text from ConvertUtil. getPhoneHideSensitiveInfo
 * masks the middle of the phone number for display.
 */
package com.valvitor.mjy.model;

import android.text.TextUtils;

import com.valvitor.mjy.utils.ConvertUtil;

/**
 * A member: the logged-in user, the superior, a partner or an invited member. Money is in cents.
 */
public class User extends BaseModel {
    public String memberId;
    public String userName;
    public String nickName;
    public String phone;
    public String headImage;
    public String qq;
    public String wechat;
    /**
     * 会员等级
     */
    public int memberType;
    public String memberTypeStr;
    /**
     * 实名认证状态，2 已认证
     */
    public int authStatus;
    /**
     * 1 支持在线支付
     */
    public int onlinePayStatus;
    public boolean isCompanyNextMember;
    /**
     * "1" 今天已签到
     */
    public String signinStatus;
    /**
     * 授权证书图片
     */
    public String imgUrl;
    public String inviteCode;
    /**
     * 首次下单最低金额
     */
    public long joinPrice;
    public long monthBuyMoney;
    public long totalBuyMoney;
    /**
     * 已缴保证金
     */
    public long hasDeposit;
    /**
     * 1 隐藏预存款入口
     */
    public int hidePrestoredStatus;
    /**
     * 1 隐藏收益和余额
     */
    public int hideProfitAndBalance;

    public String getName() {
        // Uses userName when nickName is null or "" (TextUtils.isEmpty); a nickname of only spaces
        // is kept as it is.
        return TextUtils.isEmpty(nickName) ? userName : nickName;
    }

    public String getAvatar() {
        // Returns the URL as stored, which may be null.
        return headImage;
    }

    public String getPhoneHideSensitiveInfo() {
        // Values that are null or shorter than 11 characters are returned unmasked.
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        // Replaces characters 4 to 7: 13812345678 becomes 138****5678, and anything after index 7
        // is kept, so a longer string keeps its tail.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public boolean isSignIn() {
        // Null, or any text other than "1", counts as not signed in; the string is compared, so
        // "1" and not the number 1 is needed.
        return "1".equals(signinStatus);
    }

    public boolean isHidePrestoredStatus() {
        // Only exactly 1 hides the entry; 0 or any other value shows it.
        return hidePrestoredStatus == 1;
    }

    public boolean isHideProfitAndBalance() {
        // Only exactly 1 hides; any other value shows profit and balance.
        return hideProfitAndBalance == 1;
    }

    public String getHasDepositStr() {
        // The methods below differ only in the field they read and the label before ¥; the 2
        // variants carry no label at all.
        return "保证金：¥" + ConvertUtil.cent2yuanNoZero(hasDeposit);
    }

    public String getMonthBuyStr() {
        return "本月进货：¥" + ConvertUtil.cent2yuanNoZero(monthBuyMoney);
    }

    public String getMonthBuyStr2() {
        return "¥" + ConvertUtil.cent2yuanNoZero(monthBuyMoney);
    }

    public String getTotalBuyStr2() {
        return "¥" + ConvertUtil.cent2yuanNoZero(totalBuyMoney);
    }

    public String getTotalBuyStr3() {
        return "累计进货：¥" + ConvertUtil.cent2yuanNoZero(totalBuyMoney);
    }
}
