package com.valvitor.mjy.ui.activities;

import com.valvitor.mjy.ui.BasicActivity;

/**
 * Same template as BasicActivity: layout from getLayoutResId, ButterKnife-bound, then
 * initViewConfig, initListener and initDataNew.
 */
public abstract class BaseActivityNew extends BasicActivity {
}
