/*
 * Base screen for editing one text value. It seeds an input from the launching Intent and mirrors
 * that value into a StringDataHandler bound to the layout. When the button is pressed, it hands
 * non-empty text to the subclass. Subclasses supply the title, the hint and the submit action,
 * while the base owns creation, binding and writing the state to the saved-state Bundle.
 */
package com.valvitor.mjy.ui.activities.user.update;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.valvitor.mjy.R;
import com.valvitor.mjy.databinding.ActivityUpdateBinding;
import com.valvitor.mjy.ui.activities.BaseActivity;
import com.valvitor.mjy.viewmodel.DataFactory;
import com.valvitor.mjy.viewmodel.StringDataHandler;

/**
 * 修改单个属性的页面
 */
public abstract class UpdateActivity extends BaseActivity {
    /**
     * Holds the edited text in str; it is created in onCreate and written to the saved-state
     * Bundle in onSaveInstanceState.
     */
    protected StringDataHandler data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The handler and the title are set before super.onCreate, so both already exist for any
        // later lifecycle callback, such as onCreateContentView, that reads them.
        data = DataFactory.create(savedInstanceState, StringDataHandler.class);
        getNavBar().title = pageTitle();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup rootContainer, Bundle savedInstanceState) {
        ActivityUpdateBinding activityBinding =
                DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_update, rootContainer, true);
        activityBinding.setDataHandler(data);
        init(activityBinding);
    }

    private void init(ActivityUpdateBinding activityBinding) {
        Intent intent = getIntent();
        String nickname = intent.getStringExtra("DATA_STRING");
        activityBinding.etNickname.setText(nickname);
        data.str.set(nickname);
        // Puts the cursor after the last character; a null or empty extra puts it at 0, which also
        // avoids calling length on null.
        activityBinding.etNickname.setSelection(TextUtils.isEmpty(nickname) ? 0 : nickname.length());
        activityBinding.etNickname.setHint(getHint());

        activityBinding.btnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the bound field rather than the EditText, and the empty check means
                // subclasses never receive null or an empty string.
                String content = data.str.get();
                if (TextUtils.isEmpty(content)) {
                    showToast("输入内容不能为空");
                    return;
                }
                onClickChange(content);
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        DataFactory.persistState(outState, data);
        super.onSaveInstanceState(outState);
    }

    /**
     * 点击修改按钮响应
     */
    protected abstract void onClickChange(String s);

    /**
     * 输入框默认提示
     */
    protected abstract String getHint();

    /**
     * 页面标题
     */
    protected abstract String pageTitle();
}
