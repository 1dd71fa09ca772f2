/*
 * Holds a single int, num.
 */
package com.valvitor.mjy.model;

/**
 * Number of unread system messages.
 */
public class NotreadSysMsg extends BaseModel {
    public int num;
}
