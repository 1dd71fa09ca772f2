/*
 * Builds one spannable text of styled tag labels followed by the title and sets it on the TextView
 * in a single call.
 */
package com.valvitor.mjy.utils;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.valvitor.mjy.model.Tag;

import java.util.List;

public class TextViewUtil {

    /**
     * 标题前加上商品标签，每个标签白字红底，例如 " 新品  包邮 商品名"。
     */
    public static void setTagTitle(TextView textView, String title, List<Tag> tags) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (tags != null) {
            for (Tag tag : tags) {
                // Tags with a null or empty name are skipped, so they leave no empty colored box.
                if (TextUtils.isEmpty(tag.name)) continue;
                // Each label is padded with a space on either side inside its span, and the space
                // appended after it is unstyled and separates labels; with tags 新品 and 包邮, the
                // spans cover 0–4 and 5–9, and the title starts at 10.
                int start = sb.length();
                sb.append(" ").append(tag.name).append(" ");
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended at the span's end, the separator
                // and the title, out of the colors.
                sb.setSpan(new BackgroundColorSpan(Color.parseColor("#E53935")), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.setSpan(new ForegroundColorSpan(Color.WHITE), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.append(" ");
            }
        }
        sb.append(title == null ? "" : title);
        textView.setText(sb);
    }
}
