/*
 * Holds one draw result: its id, a win flag and the prize name.
 */
package com.valvitor.mjy.model;

/**
 * 一次抽奖的结果；中奖后凭 drawId 领取奖品
 */
public class LuckDraw extends BaseModel {
    public String drawId;
    /**
     * 1 中奖 0 未中奖
     */
    public int isWin;
    public String prizeName;
}
