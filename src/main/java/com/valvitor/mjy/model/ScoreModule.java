/*
 * Gson model of a member's point totals: current, gained, used and expired.
 */
package com.valvitor.mjy.model;

public class ScoreModule extends BaseModel {

    public String memberId;
    public int totalScore;
    public int sumGetScore;
    public int sumUseScore;
    public int expireScore;
    public int indexNumber;
}
