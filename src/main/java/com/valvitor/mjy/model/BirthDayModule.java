/*
 * Holds the birthday text, the days left until it, the gift state code and the rule text.
 */
package com.valvitor.mjy.model;

/**
 * The member's birthday, days left to it and the state of the birthday gift.
 */
public class BirthDayModule extends BaseModel {
    public String birthDay;
    public int diffDay;
    /**
     * 0待领取 1立即领取 2已领取 3不可领取
     */
    public int giftGetStatus;
    public String ruleContent;
}
