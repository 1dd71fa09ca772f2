package com.valvitor.mjy.ui.component;

import android.content.Context;
import android.content.IntentFilter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.receiver.QuantityReceiver;

/**
 * Cart icon whose badge updates from local "ACTION_SHOPCART_QUANTITY" broadcasts.
 */
public class ShopcartView extends FrameLayout {
    private QuantityReceiver receiver;
    private TextView tvBadge;


    public ShopcartView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public ShopcartView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_shopcart, this, true);
        this.tvBadge = (TextView) view.findViewById(R.id.tvBadge);
        initReceiver();
    }

    /**
     * Registers in the constructor, and again on attach after a detach, so a view that is built
     * but never attached is never detached and stays registered.
     */
    private void initReceiver() {
        IntentFilter filter = new IntentFilter("ACTION_SHOPCART_QUANTITY");
        receiver = new QuantityReceiver(tvBadge);
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver, filter);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (receiver == null) {
            initReceiver();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregisters on detach and drops the receiver. If the view is attached again,
        // onAttachedToWindow registers it again.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
        receiver = null;
        super.onDetachedFromWindow();
    }
}
