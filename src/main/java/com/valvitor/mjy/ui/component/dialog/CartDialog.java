/*
 * Shows a quantity picker in an AlertDialog: a minus sign, a numeric input and a plus sign in one
 * row, with Cancel and OK buttons. show builds fresh views on every call. CartWatcher enables or
 * greys the signs on every text change, while the sign handlers clamp the typed value through
 * count and step it by one. Both dialog buttons get their listeners only after dialog.show(),
 * which replaces the builder's close-on-click, so the subclass decides when to dismiss through the
 * four abstract callbacks.
 */
package com.valvitor.mjy.ui.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvitor.mjy.utils.ConvertUtil;

/**
 * 修改购买数量：减号、数量输入框、加号。数量至少为 1，最多为 show 传入的 max；
 * "确定"不会自动关闭对话框，由 onClickPositive 决定。
 */
public abstract class CartDialog {
    private final Context mContext;
    /**
     * Passed only to the watcher, so it affects which sign is enabled. Stepping and clamping use
     * the max given to show instead.
     */
    private final int mStock;

    public CartDialog(Context context, int stock) {
        mContext = context;
        mStock = stock;
    }

    /**
     * Receives the count clamped to 1..max. The dialog stays open unless the implementation
     * dismisses it.
     */
    protected abstract void onClickPositive(Dialog dialog, int count);

    /**
     * Runs after every tap on plus, even when the count was already at max and did not change.
     */
    protected abstract void onClickIncrement(Dialog dialog);

    /**
     * Runs after every tap on minus, even when the count was already 1 and did not change.
     */
    protected abstract void onClickDecrement(Dialog dialog);

    protected abstract void onClickCancel(Dialog dialog);

    public void show(int quantity, final int max) {
        int padding = ConvertUtil.dip2px(16);
        LinearLayout row = new LinearLayout(mContext);
        row.setGravity(Gravity.CENTER);
        row.setPadding(padding, padding, padding, 0);
        final TextView decrement = sign(mContext, "－");
        final TextView increment = sign(mContext, "＋");
        final EditText input = new EditText(mContext);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setGravity(Gravity.CENTER);
        input.setMinEms(4);
        row.addView(decrement);
        row.addView(input);
        row.addView(increment);
        // The watcher is attached before setText, so the initial quantity already sets the enabled
        // state of both signs.
        input.addTextChangedListener(new CartWatcher(increment, decrement, mStock));
        input.setText(String.valueOf(quantity));
        // Places the cursor after the digits so that typing appends to them.
        input.setSelection(input.length());

        final AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setTitle("购买数量")
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", null)
                .create();
        decrement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the clamped count, so an empty or out-of-range entry is corrected before
                // stepping. For example, with max 5 and text "9", minus writes "4".
                int count = count(input, max);
                if (count > 1) input.setText(String.valueOf(count - 1));
                onClickDecrement(dialog);
            }
        });
        increment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With max 5 and text "9", count gives 5, which is not below max, so the text is
                // left as "9".
                int count = count(input, max);
                if (count < max) input.setText(String.valueOf(count + 1));
                onClickIncrement(dialog);
            }
        });
        // AlertDialog creates its buttons only when shown, so the getButton calls below must come
        // after show.
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickPositive(dialog, count(input, max));
            }
        });
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickCancel(dialog);
            }
        });
    }

    /** 输入的数量，限制在 1 到 max 之间 */
    private static int count(EditText input, int max) {
        // Text that can't be parsed, such as an empty field or a number too big for an int, counts
        // as 1. The result is then clamped: "0" gives 1, and "12" with max 10 gives 10.
        int count;
        try {
            count = Integer.parseInt(input.getText().toString());
        } catch (NumberFormatException e) {
            count = 1;
        }
        return Math.max(1, Math.min(count, max));
    }

    /**
     * Builds a tappable sign: 20sp text with 12dp of horizontal padding to widen the touch area.
     */
    private static TextView sign(Context context, String text) {
        TextView sign = new TextView(context);
        sign.setText(text);
        sign.setTextSize(20);
        int padding = ConvertUtil.dip2px(12);
        sign.setPadding(padding, 0, padding, 0);
        return sign;
    }

    /**
     * 数量变化时更新加减按钮：数量到 1 时减号不可点，到库存（最多 9999）时加号不可点。
     */
    public static class CartWatcher implements TextWatcher {
        private final TextView mIncrement;
        private final TextView mDecrement;
        private final int mStock;

        public CartWatcher(TextView increment, TextView decrement, int stock) {
            mIncrement = increment;
            mDecrement = decrement;
            mStock = stock;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Empty or unparsable text is treated as 0. That disables minus and leaves plus
            // enabled whenever the stock is positive.
            int quantity;
            try {
                quantity = Integer.parseInt(s.toString());
            } catch (NumberFormatException e) {
                quantity = 0;
            }
            mDecrement.setEnabled(quantity > 1);
            // The upper bound is the stock capped at 9999. Stock 20000 with quantity 9999 disables
            // plus, and so does stock 3 with quantity 3.
            mIncrement.setEnabled(quantity < Math.min(mStock, 9999));
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
