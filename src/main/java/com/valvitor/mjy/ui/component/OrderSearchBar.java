/*
 * Builds a one-line search input with a clear button in code and turns their events into four
 * listener callbacks. Each text change toggles the clear button and reports the new text. The
 * keyboard search action or an Enter key-down hides the keyboard and submits the trimmed text. The
 * clear button empties the input and reports onResetQuery, or reports onClose if the input is
 * already empty. The listener is optional and is read at event time.
 */
package com.valvitor.mjy.ui.component;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvitor.mjy.utils.ConvertUtil;

/**
 * 搜索框：输入框加清除按钮，键盘上的搜索键提交。
 */
public class OrderSearchBar extends LinearLayout {

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);

        /** 输入已为空时再点清除 */
        void onClose();

        /** 清除了输入 */
        void onResetQuery();
    }

    private final EditText mInput;
    private final TextView mClear;
    private OnQueryTextListener mListener;

    public OrderSearchBar(Context context) {
        this(context, null);
    }

    public OrderSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = ConvertUtil.dip2px(8);

        mInput = new EditText(context);
        mInput.setBackground(null);
        // Single line so the keyboard offers the search action instead of a newline.
        mInput.setSingleLine();
        mInput.setTextSize(14);
        mInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mInput.setPadding(padding, padding, padding, padding);
        // Zero width with weight 1 lets the input take all the space the clear button leaves.
        addView(mInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mClear = new TextView(context);
        mClear.setText("✕");
        mClear.setPadding(padding, padding, padding, padding);
        mClear.setVisibility(GONE);
        addView(mClear, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Also runs when text is set in code, so the clear button shows only while there
                // is text.
                mClear.setVisibility(s.length() > 0 ? VISIBLE : GONE);
                // The listener's return value is ignored.
                if (mListener != null) mListener.onQueryTextChange(s.toString());
            }
        });
        mInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts either the search action id or an Enter key-down. The key-up of the same
                // press returns false, so one press submits once.
                boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN;
                if (actionId != EditorInfo.IME_ACTION_SEARCH && !enter) return false;
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mInput.getWindowToken(), 0);
                if (mListener != null) mListener.onQueryTextSubmit(getInputText());
                return true;
            }
        });
        mClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInput.length() == 0) {
                    if (mListener != null) mListener.onClose();
                    return;
                }
                // setText("") fires afterTextChanged first, so the button hides and
                // onQueryTextChange("") arrives before onResetQuery.
                mInput.setText("");
                if (mListener != null) mListener.onResetQuery();
            }
        });
    }

    public String getInputText() {
        // Trimmed, so "  a " submits as "a", while onQueryTextChange gets the untrimmed text.
        return mInput.getText().toString().trim();
    }

    public void setHintText(String hint) {
        mInput.setHint(hint);
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        mListener = listener;
    }
}
