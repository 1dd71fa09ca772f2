/*
 * Gson model of one points record, such as a sign-in, with its added score and running total.
 */
package com.valvitor.mjy.model;

public class SignModule extends BaseModel {

    public String nickName;
    public long addScore;
    public String scoreLogId;
    public String userName;
    public int score;
    public String createDate;
    public String typeStr;
    public String remark;
    public int indexNumber;
    public String memberId;
    public int type;
    public int totalScore;
}
