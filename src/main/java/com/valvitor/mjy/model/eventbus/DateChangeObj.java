/*
 * An EventBus payload; the times stay as text, and nothing here checks that startTime comes before
 * endTime.
 */
package com.valvitor.mjy.model.eventbus;

/**
 * The date range picked in DateChooseActivity.
 */
public class DateChangeObj {
    public int type;
    public String startTime;
    public String endTime;

    /**
     * type is passed through unchanged; this class gives it no meaning.
     */
    public DateChangeObj(int type, String startTime, String endTime) {
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
