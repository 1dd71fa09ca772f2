/*
 * Inflates the activity_test layout through data binding and attaches it straight into the root
 * container that the base class's content hook passes in.
 */
package com.valvitor.mjy.ui.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.ViewGroup;

import com.valvitor.mjy.R;
import com.valvitor.mjy.databinding.ActivityTestBinding;

public class TestActivity extends BaseActivity {

  @Override
  protected void onCreateContentView(ViewGroup root, Bundle savedInstanceState) {
    ActivityTestBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_test, root, true);
  }
}
