/*
 * A settings entry that pairs a drawable resource and a title with a target class and a message
 * count.
 */
package com.valvitor.mjy.model;

import android.support.annotation.DrawableRes;

public class Setting extends BaseModel {

    @DrawableRes
    public int drawable;
    public String title;
    public Class<?> clazz;

    public int messageCount;
}
