/*
 * Base for the statistics list fragments. It supplies the list layout and a bottom bar of
 * date-range options, and turns a chosen range into a requestData(start, end) call that subclasses
 * override. Fixed ranges come from the radio group. A custom range is chosen in
 * DateChooseActivity, which is launched with getType(); the result comes back as an EventBus
 * CHANGE_DATA event and is matched to this fragment by the same type. The fragment registers with
 * EventBus in initViewConfig and unregisters in onDestroy.
 */
package com.valvitor.mjy.ui.activities.statistics;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.model.eventbus.DateChangeObj;
import com.valvitor.mjy.model.eventbus.Event;
import com.valvitor.mjy.model.eventbus.EventMessage;
import com.valvitor.mjy.ui.component.TitleView;
import com.valvitor.mjy.ui.fragments.BaseFragment;
import com.valvitor.mjy.utils.Constants;
import com.valvitor.mjy.utils.DateUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StatististBaseFragment extends BaseFragment{
  @BindView(R.id.titleView)
  TitleView mTitleView;
  @BindView(R.id.rv_list)
  public RecyclerView mRvList;
  @BindView(R.id.bottom_layout)
  LinearLayout bottomLayout;
  /**
   * Looked up in the inflated bottom bar instead of bound, because that bar is added at runtime
   * rather than being part of the bound layout.
   */
  private RadioGroup mRadioGroup;
  private RadioButton mChooseDayView;


  @Override
  protected int getFragmentResId() {
    return R.layout.activity_base_list;
  }

  /**
   * Does nothing here; each subclass fetches its own data for the range.
   */
  protected void requestData(String start, String end){
  }

  @Override
  protected void initViewConfig() {
    super.initViewConfig();
    EventBus.getDefault().register(this);
    // Inflated without a parent, so it is attached only by the addView below.
    View view  = LayoutInflater.from(mActivity).inflate(R.layout.layout_bottom_select_data,null);

    mRadioGroup = (RadioGroup) view.findViewById(R.id.radio_group);
    mChooseDayView = (RadioButton) view.findViewById(R.id.radio_choose_day);
    bottomLayout.addView(view);
    mRvList.setLayoutManager(new LinearLayoutManager(mActivity));
    mRvList.setLayoutManager(new LinearLayoutManager(mActivity));
  }
  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }
  @Override
  protected void initListener() {
    super.initListener();
    mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
          // radio_choose_day has no case and falls to default; its click listener below opens the
          // date chooser instead.
          switch (checkedId) {
            case R.id.radio_7_day:
              // Each fixed option pairs DateUtils.getDateBefore(n) with the current time, for n of
              // 7, 30 or 90.
              requestData(DateUtils.getDateBefore(7), DateUtils.getCurrentTime());
              break;
            case R.id.radio_30_day:
              requestData(DateUtils.getDateBefore(30), DateUtils.getCurrentTime());
              break;
            case R.id.radio_90_day:
              requestData(DateUtils.getDateBefore(90), DateUtils.getCurrentTime());
              break;
            default:
              break;
          }
        }
  });
    mChooseDayView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Intent intent = new Intent(mActivity, DateChooseActivity.class);
          // Passes this fragment's type so the resulting event can be routed back to it.
          intent.putExtra(Constants.KEY_EXTROS,getType());
          startActivity(intent);
        }
    });
  }

  /**
   * Returns 0 here; subclasses return distinct tags so that a date event for one fragment does not
   * reload another.
   */
  protected int getType(){
    return 0;
  }

  /**
   * Delivered on the main thread, so requestData and the adapters it feeds can touch views
   * directly.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onChangeDate(EventMessage eventMessage){
    if(eventMessage.getEvent() == Event.CHANGE_DATA){
      // CHANGE_DATA messages must carry a DateChangeObj, as this cast requires.
      DateChangeObj dateChangeObj = ( DateChangeObj ) eventMessage.getData();
      // Events of another type are ignored; for example, type 4 reloads SalesStastFragment but not
      // ProductStastFragment, whose type is 1.
      if(dateChangeObj.type == getType()){
        requestData(dateChangeObj.startTime,dateChangeObj.endTime);
      }
    }

  }
}
