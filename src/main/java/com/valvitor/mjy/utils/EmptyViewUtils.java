/*
 * Builds the shared empty-state view and overrides its text or image only when a value is given.
 */
package com.valvitor.mjy.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvitor.mjy.R;

/**
 * Empty views from the view_empty_normal layout (ivImage, tvDesc). The ViewGroup forms add the
 * view to that container, as AdapterView.setEmptyView needs; the Context forms return it loose,
 * for BaseQuickAdapter.setEmptyView.
 */
public class EmptyViewUtils {

    public static View getEmptyView(Context context) {
        return getEmptyView(context, null, 0);
    }

    public static View getEmptyView(Context context, String text, int drawableRes) {
        // With no parent at inflate time, the layout's own size attributes are not applied, so
        // full-size params are set by hand.
        View view = LayoutInflater.from(context).inflate(R.layout.view_empty_normal, null, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return fill(view, text, drawableRes);
    }

    public static View getEmptyView(ViewGroup parent, String text, int drawableRes) {
        // Inflating against the parent gives parent-specific layout params; attaching is left to
        // addView so that the view itself, not the parent, is returned.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_empty_normal, parent, false);
        parent.addView(view);
        return fill(view, text, drawableRes);
    }

    public static View getNormalEmptyView(ViewGroup parent) {
        return getEmptyView(parent, null, 0);
    }

    private static View fill(View view, String text, int drawableRes) {
        // A null text or a 0 drawable keeps what the layout already shows.
        if (text != null) {
            ((TextView) view.findViewById(R.id.tvDesc)).setText(text);
        }
        if (drawableRes != 0) {
            ((ImageView) view.findViewById(R.id.ivImage)).setImageResource(drawableRes);
        }
        return view;
    }
}
