/*
 * One read-only row of the score change list, with every value read through a getter.
 */
package com.valvitor.mjy.model;

/**
 * One change of the upgrade score's prestore money (cents; negative is a decrease).
 */
public class UpScoreListModel extends BaseModel {
    private String createDate;
    private long prestoreMoney;
    private String typeStr;

    public String getCreateDate() {
        return createDate;
    }

    public long getPrestoreMoney() {
        // Returns raw signed cents, unlike the models here that return yuan text, so callers
        // format it themselves.
        return prestoreMoney;
    }

    public String getTypeStr() {
        return typeStr;
    }
}
