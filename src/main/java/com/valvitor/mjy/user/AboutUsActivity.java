/*
 * Shows the app's version name: the nav bar title is set before the base onCreate runs, then the
 * content view inflates the data-binding layout into the given container and binds the version
 * read from the package manager.
 */
package com.valvitor.mjy.user;

import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.ViewGroup;

import com.valvitor.mjy.R;
import com.valvitor.mjy.databinding.ActivityAboutBinding;
import com.valvitor.mjy.ui.activities.BaseActivity;

/**
 * 关于我们：显示应用的版本号
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().title = "关于我们";
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        ActivityAboutBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_about, container, true);
        // Stays empty if the package lookup throws, so the binding still receives a value.
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        binding.setVersion(version);
    }
}
