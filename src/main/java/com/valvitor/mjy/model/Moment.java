/*
 * Holds one topic and derives its post date from createDate for display and for grouping by day.
 * Every date helper calls getPostTime, which parses createDate again on each call in the default
 * time zone. isToday() and isYestoday() compare the post's year and day of year with the current
 * calendar moved back zero or one day. The fields showDay, month, day, isToday and isYestoday are
 * not computed here; dateStr, getDayStr and getMonthStr only format what was stored in them.
 */
package com.valvitor.mjy.model;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A topic posted by the author: text, images or a forwarded link (topicType 3).
 */
public class Moment extends BaseModel {
    public String topicId;
    public int topicType;
    public String content;
    public ArrayList<String> images;
    public String linkTitle;
    public String linkImage;
    public String linkUrl;
    public int likeCount;
    /**
     * yyyy-MM-dd HH:mm:ss
     */
    public String createDate;

    // 列表分组时由 MomentAdapter 填写
    public boolean showDay;
    public int month;
    public int day;
    public boolean isToday;
    public boolean isYestoday;

    public Date getPostTime() {
        try {
            // A new formatter is built on each call, so no formatter state is shared between calls
            // or threads.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(createDate);
        } catch (ParseException e) {
            // An unparsable date counts as now, so such a moment groups under today and isToday()
            // returns true.
            return new Date();
        }
    }

    private Calendar calendar(int daysAgo) {
        Calendar calendar = Calendar.getInstance();
        // Subtracting days rolls the month and year as needed, so one day back from the first day
        // of a year lands on the last day of the year before.
        calendar.add(Calendar.DAY_OF_YEAR, -daysAgo);
        return calendar;
    }

    private boolean isDaysAgo(int daysAgo) {
        Calendar post = Calendar.getInstance();
        post.setTime(getPostTime());
        Calendar day = calendar(daysAgo);
        // Both the year and the day of year must match; comparing only the day of year would also
        // match the same day in another year.
        return post.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                && post.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR);
    }

    public int getPostYear() {
        Calendar post = Calendar.getInstance();
        post.setTime(getPostTime());
        return post.get(Calendar.YEAR);
    }

    public boolean isThisYear() {
        // Compared with the year at the moment of the call, in the default time zone.
        return getPostYear() == Calendar.getInstance().get(Calendar.YEAR);
    }

    public boolean isToday() {
        return isDaysAgo(0);
    }

    public boolean isYestoday() {
        return isDaysAgo(1);
    }

    /**
     * The day the moment was posted, yyyy-MM-dd; moments of one day form a group.
     */
    public String getTime() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(getPostTime());
    }

    public String dateStr() {
        // Reads the isToday field, not the isToday() method, so a field that is false yields "昨天".
        return isToday ? "今天" : "昨天";
    }

    public String getDayStr() {
        // Pads to two digits, so day 5 gives "05".
        return String.format(Locale.getDefault(), "%02d", day);
    }

    public String getMonthStr() {
        // The month is printed as stored, so 3 gives "3月" and an unset field gives "0月".
        return month + "月";
    }

    public String getPostTimeStr() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(getPostTime());
    }

    public String getContent() {
        return content;
    }

    public boolean emptyContent() {
        return TextUtils.isEmpty(content);
    }

    public boolean hasImage() {
        // A null list and an empty list both mean no image.
        return images != null && images.size() > 0;
    }

    public String getFirstImage() {
        // Returns null rather than throwing when there is no image.
        return hasImage() ? images.get(0) : null;
    }
}
