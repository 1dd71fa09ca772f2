/*
 * One flat model carries both a profit summary and a row of a profit list, so any given response
 * fills only part of the fields. isNeedShowLine is a client-side flag that starts true and lets a
 * list hide the divider under its last row. getQuarter is a static helper that does not depend on
 * any instance.
 */
package com.valvitor.mjy.model;

/**
 * A profit summary (month, quarter or year) or one member's share in a profit list. Money is in
 * cents, except profitMoney, which comes as text.
 */
public class MemberProfit extends BaseModel {
    public String profitMoney;
    public long meTotalPrestoreMoney;
    public long groupTotalPrestoreMoney;
    public long totalOrderMoney;
    public long memberProfitMoney;
    public String relationMemberId;
    public String relationMemberHeadImage;
    public String relationMemberTypeStr;
    public String relationMemberNickName;
    public String relationMemberPhone;
    /**
     * 1 to 3, see ProfitRelationAdapter
     */
    public int settleStatus;
    public String month;
    public int profitType;
    public int profitSendType;
    // 列表最后一行不显示分隔线
    public boolean isNeedShowLine = true;

    /**
     * The quarter's name, "1" to "4", e.g. "2" gives "第二季度".
     */
    public static String getQuarter(String quarter) {
        // Switching on a null string throws NullPointerException. Any text other than "1" to "4"
        // is returned unchanged, so "5" gives "5".
        switch (quarter) {
            case "1":
                return "第一季度";
            case "2":
                return "第二季度";
            case "3":
                return "第三季度";
            case "4":
                return "第四季度";
            default:
                return quarter;
        }
    }
}
