/*
 * Holds the current lottery activity's id, version, name and rule text.
 */
package com.valvitor.mjy.model;

/**
 * 当前的抽奖活动；抽奖时带上 activityId 和 version
 */
public class LotteryActivityModel extends BaseModel {
    public String activityId;
    public String version;
    public String activityName;
    public String ruleContent;
}
