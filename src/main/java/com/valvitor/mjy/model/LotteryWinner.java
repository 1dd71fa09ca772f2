/*
 * Holds the nickname, prize name and date of one winner row.
 */
package com.valvitor.mjy.model;

/**
 * 中奖名单的一行
 */
public class LotteryWinner extends BaseModel {
    public String nickName;
    public String prizeName;
    public String createDate;
}
