/*
 * A read-only payload for the upgrade screen. Every field is private and is read through a getter.
 * The scores are whole numbers, and the two level names are display text.
 */
package com.valvitor.mjy.model;

/**
 * The member's upgrade score: current score, score still needed for the next level, and since when
 * and for how many days the current level holds.
 */
public class UpScoreInfoModel extends BaseModel {
    private int currentScore;
    /**
     * This is the score still missing, not a target total: with currentScore 300 and differScore
     * 200, the next level is reached at 500.
     */
    private int differScore;
    private String currentMemberTypeStr;
    private String nextMemberTypeStr;
    /**
     * yyyy-MM-dd HH:mm:ss
     */
    private String upDate;
    /**
     * Given by the server; nothing here derives it from upDate.
     */
    private int hasDays;

    public int getCurrentScore() {
        return currentScore;
    }

    public int getDifferScore() {
        return differScore;
    }

    public String getCurrentMemberTypeStr() {
        return currentMemberTypeStr;
    }

    public String getNextMemberTypeStr() {
        return nextMemberTypeStr;
    }

    public String getUpDate() {
        return upDate;
    }

    public int getHasDays() {
        return hasDays;
    }
}
