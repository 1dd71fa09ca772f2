/*
 * Binds ScoreAcountModule items into score-balance rows. onBindData only defers to SimpleAdapter,
 * so row content comes from the base binding and the layout.
 */
package com.valvitor.mjy.ui.adapter.list;

import android.databinding.ViewDataBinding;

import com.valvitor.mjy.R;
import com.valvitor.mjy.model.ScoreAcountModule;
import com.valvitor.mjy.ui.adapter.simple.SimpleAdapter;

public class ScoreAcountAdapter extends SimpleAdapter<ScoreAcountModule> {
  @Override
  protected void onBindData(ViewDataBinding binding, ScoreAcountModule item, int position) {
    super.onBindData(binding, item, position);
  }

  @Override
  protected int getLayoutId(int viewType) {
    return R.layout.view_item_score_balance;
  }
}
