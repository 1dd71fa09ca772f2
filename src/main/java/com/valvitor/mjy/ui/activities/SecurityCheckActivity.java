/*
 * Built on BaseActivity: the title goes into the NavigationBar, the form is inflated into the base
 * container, and the check button validates the input before forwarding the code.
 */
package com.valvitor.mjy.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.valvitor.mjy.R;

/**
 * 防伪查询：输入防伪码，到 SecurityResultActivity 查询结果。
 */
public class SecurityCheckActivity extends BaseActivity {
    private EditText mEtCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, which binds this NavigationBar into the title bar.
        getNavBar().title = "防伪查询";
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        getLayoutInflater().inflate(R.layout.activity_security_check, container, true);
        mEtCode = container.findViewById(R.id.etCode);
        container.findViewById(R.id.tvCheck).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is trimmed, so a code of only spaces counts as empty and no search
                // starts.
                String code = mEtCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入防伪码");
                    return;
                }
                Intent intent = new Intent(SecurityCheckActivity.this, SecurityResultActivity.class);
                // SecurityResultActivity reads this key in initDataNew.
                intent.putExtra("code", code);
                startActivity(intent);
            }
        });
    }
}
