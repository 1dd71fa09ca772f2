/*
 * The paged counterpart of Result. The server's page object sits in data, and the getters read
 * through it, so callers get the item list, the current page and the page count without touching
 * Data. Each getter returns null or 0 when data is absent, so check isSuccess and the list before
 * use.
 */
package com.valvitor.mjy.model.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged response envelope: {code, message, data: {datas, ex, pageOffset, pageSize, totalPage,
 * totalRecord}}. Data and Ex are inner classes (the callers write ListResult&lt;X&gt;.Data&lt;X&gt;);
 * Gson creates them without an outer instance, so they never touch ListResult's fields.
 */
public class ListResult<T> implements IResult {
    public int code;
    public String message;
    public Data<T> data;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public boolean isSuccess() {
        // Only code 0 passes; the message plays no part.
        return code == 0;
    }

    /**
     * The items of this page, or null when the answer has no data.
     */
    public ArrayList<T> getData() {
        // Returns the page's own list, not a copy; it is null when data or datas is absent, so
        // callers must check before iterating or handing it to an adapter.
        return data == null ? null : data.datas;
    }

    /**
     * Current page, counted from 1.
     */
    public int getPage() {
        // A 0 here means there is no page object; it is never a real page.
        return data == null ? 0 : data.pageOffset;
    }

    public int getTotalPage() {
        // Also 0 without data, so a next-page check such as getPage() < getTotalPage() becomes 0 <
        // 0 and is false.
        return data == null ? 0 : data.totalPage;
    }

    /**
     * Declares its own T, which hides the outer one; the field type Data<T> is what binds it to
     * the envelope's T.
     */
    public class Data<T> {
        public ArrayList<T> datas;
        public Ex ex;
        public int pageOffset;
        /**
         * pageSize and totalRecord have no getter, so read them through data directly.
         */
        public int pageSize;
        public int totalPage;
        public int totalRecord;
    }

    /**
     * The page's extra block; each endpoint fills the keys it has.
     */
    public class Ex {
        // 积分明细
        public int transferStatus;
        /**
         * The groups here follow the endpoint that fills them; any field an endpoint does not send
         * stays 0 or null.
         */
        public long totalScore;
        // 分润明细
        public List<String> settleEvidences;
        public int settleStatus;
        public String settleStatusStr;
        public long memberProfitMoney;
        public String month;
        public int profitType;
        public String relationMemberUserName;
        public String relationMemberNickName;
        public String relationMemberPhone;
        public String profitDetailId;
        public long monthTotalProfitMoney;
        // 下级预存
        public String userName;
        public String nickName;
        public String phone;
        public String headImage;
        public long availablePrestoredMoney;
        public long totalPrestoredMoney;

        public String getName() {
            // Treats null and "" alike, so an empty nickname falls back to userName; it tests the
            // length itself instead of calling TextUtils.
            return nickName != null && nickName.length() > 0 ? nickName : userName;
        }

        public String getPhone() {
            return phone;
        }
    }
}
