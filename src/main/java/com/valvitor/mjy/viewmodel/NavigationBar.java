/*
 * Title-bar state bound into layouts: header, left and right visibility, title text, icons,
 * background color and an optional right label. Setters assign a field and notify with a fixed
 * numeric property id, so bound views refresh. titleBarStyle instead swaps icon and background
 * resources for the white or red look. The class carries the Parceler annotation, and its wrapper
 * writes every instance field, so the whole bar is kept across a saved Bundle.
 */
package com.valvitor.mjy.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;

import com.valvitor.mjy.R;

import org.parceler.Parcel;

@Parcel
public class NavigationBar extends BaseObservable {

    public static final int STYLE_WHITE = -1;
    public static final int STYLE_RED = -2;

    @Bindable
    public boolean showHeader = true;

    @Bindable
    public boolean showRight = false;

    @Bindable
    public boolean showLeft = true;

    @Bindable
    public String title = "";

    @Bindable
    @DrawableRes
    public int leftIcon = R.drawable.ic_arrow_left_black;

    @Bindable
    public int background = R.color.white;

    @Bindable
    public String rightText;

    @Bindable
    @DrawableRes
    public int rightIcon;
    @ColorRes
    public int rightTextColor = R.color.text_black;

    /**
     * 一共两种样式
     * white 底色 和 red 底色
     */
    public int titleBarStyle = STYLE_WHITE;

    public boolean showLine = true;

    /**
     * Each setter writes the field before notifying, so a listener that reads the property sees
     * the new value.
     */
    public void show(boolean flag) {
        showHeader = flag;
        notifyPropertyChanged(24); // showHeader
    }

    public void showRight(boolean flag) {
        showRight = flag;
        notifyPropertyChanged(26); // showRight
    }

    public void showLeft(boolean flag) {
        showLeft = flag;
        notifyPropertyChanged(25); // showLeft
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(29); // title
    }

    public void setLeftIcon(@DrawableRes int leftIcon) {
        this.leftIcon = leftIcon;
        notifyPropertyChanged(15); // leftIcon
    }

    public void setRightIcon(@DrawableRes int rightIcon) {
        this.rightIcon = rightIcon;
        notifyPropertyChanged(19); // rightIcon
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
        notifyPropertyChanged(20); // rightText
    }

    /**
     * Returns early when the style is unchanged; STYLE_WHITE restores the black arrow and white
     * background, while any other value gets the white arrow, red background and hidden divider
     * line.
     */
    public void titleBarStyle(int style) {
        if (style == titleBarStyle) {
            return;
        }
        this.titleBarStyle = style;
        if (style == STYLE_WHITE) {
            leftIcon = R.drawable.ic_arrow_left_black;
            background = R.color.white;
        } else {
            leftIcon = R.drawable.ic_arrow_left_white;
            background = R.color.red;
            showLine = false;
        }
    }
}
