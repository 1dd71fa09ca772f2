/*
 * Shows order sales statistics for a date range: total money, order count, per-order price and a
 * line chart of daily totals. requestData fetches the range and fills the totals and the chart.
 * setData keeps the daily list in dateList so a tapped chart point can show that day's figures.
 * The 7, 30 and 90 day radio buttons request ranges ending now, while the custom button opens
 * DateChooseActivity, whose choice arrives back as an EventBus CHANGE_DATA event matched by
 * getType.
 */
package com.valvitor.mjy.ui.activities.statistics;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.model.OrderSalesModule;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.model.eventbus.DateChangeObj;
import com.valvitor.mjy.model.eventbus.Event;
import com.valvitor.mjy.model.eventbus.EventMessage;
import com.valvitor.mjy.ui.fragments.BaseFragment;
import com.valvitor.mjy.utils.ChartUtils;
import com.valvitor.mjy.utils.Constants;
import com.valvitor.mjy.utils.ConvertUtil;
import com.valvitor.mjy.utils.DateUtils;
import com.valvitor.mjy.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class OrderStatisticsFragment extends BaseFragment
{

    @BindView(R.id.radio_7_day)
    RadioButton mRadio7Day;
    @BindView(R.id.radio_30_day)
    RadioButton mRadio30Day;
    @BindView(R.id.radio_90_day)
    RadioButton mRadio90Day;
    @BindView(R.id.radio_choose_day)
    RadioButton mRadioChooseDay;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.order_total_money_tv)
    TextView mOrderTotalMoneyTv;
    @BindView(R.id.order_number_tv)
    TextView mOrderNumberTv;
    @BindView(R.id.order_user_price_tv)
    TextView mOrderUserPriceTv;
    @BindView(R.id.current_choose_date_tv)
    TextView mCurrentChooseDateTv;
    @BindView(R.id.current_money_tv)
    TextView mCurrentMoneyTv;
    @BindView(R.id.current_order_num_tv)
    TextView mCurrentOrderNumTv;
    @BindView(R.id.current_price_tv)
    TextView mCurrentPriceTv;
    @BindView(R.id.chart1)
    LineChart mChart;


    /**
     * One color per line series; setData builds exactly one series.
     */
    private int[] lineColor = {R.color.green_0e7};
    /**
     * Daily rows from the last response; the chart listener indexes it by a point's x value, so it
     * must line up with the chart data.
     */
    private List<OrderSalesModule.DateStatisticsListBean> dateList;

    @Override
    protected void initViewConfig()
    {
        super.initViewConfig();
        // Events are delivered from here until onDestroy, so a range picked in DateChooseActivity
        // reaches this fragment even while that activity covers it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initDataNew()
    {
        super.initDataNew();
        // The initial load covers the seven days before now, up to now.
        requestData(DateUtils.getDateBefore(7), DateUtils.getCurrentTime());
    }


    protected void requestData(String startTime, String endTime)
    {
        ToastUtils.showLoading(mActivity);
        ApiManager.buildApi(mActivity).getOrderSalesStatistics(startTime, endTime)
                .enqueue(new Callback<Result<OrderSalesModule>>()
                {
                    @Override
                    public void onSuccess(Response<?> response, Result<OrderSalesModule> result)
                    {

                        ToastUtils.hideLoading();
                        // If the response arrives when the bound views are null, only the loading
                        // indicator is closed and nothing is drawn.
                        if (mOrderTotalMoneyTv == null)
                        {
                            return;
                        }
                        mOrderTotalMoneyTv.setText(ConvertUtil.cent2yuanNoZero(result.getData().orderTotalMoney));
                        mOrderNumberTv.setText(String.valueOf(result.getData().orderQuantity));
                        mOrderUserPriceTv.setText(ConvertUtil.centToCurrency(mActivity, result.getData().singleOrderMoney));
                        // The daily list also feeds the chart and the tap listener through
                        // setData.
                        setData(result.getData().dateStatisticsList);

                    }
                });
    }


    @Override
    protected void initListener()
    {
        super.initListener();


        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener()
        {
            @Override
            public void onValueSelected(Entry e, Highlight h)
            {

                // The point's x value is taken as a list index, so x = 2.0 reads dateList.get(2);
                // chart entries must be placed at their list positions.
                int index = (int) e.getX();
                OrderSalesModule.DateStatisticsListBean module = dateList.get(index);

                mCurrentChooseDateTv.setText(module.date);
                mCurrentMoneyTv.setText("金额：" + ConvertUtil.centToCurrency(mActivity, module.orderTotalMoney));
                mCurrentOrderNumTv.setText("订单：" + module.orderQuantity);
                mCurrentPriceTv.setText("客单价：" + ConvertUtil.centToCurrency(mActivity, module.singleOrderMoney));

            }

            @Override
            public void onNothingSelected()
            {

            }
        });


        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                // The custom-range button has no case here; its click listener opens the date
                // picker instead.
                switch (checkedId)
                {
                    case R.id.radio_30_day:  //30天内
                        requestData(DateUtils.getDateBefore(30), DateUtils.getCurrentTime());
                        break;
                    case R.id.radio_90_day:
                        requestData(DateUtils.getDateBefore(90), DateUtils.getCurrentTime());
                        break;
                    case R.id.radio_7_day:
                        requestData(DateUtils.getDateBefore(7), DateUtils.getCurrentTime());
                        break;
                }
            }
        });

        mRadioChooseDay.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {

                Intent intent = new Intent(mActivity, DateChooseActivity.class);
                // Sends getType(); onChangeDate only accepts DateChangeObj results whose type
                // equals this value.
                intent.putExtra(Constants.KEY_EXTROS, getType());
                startActivity(intent);
            }
        });
    }


    private void setData(List<OrderSalesModule.DateStatisticsListBean> dateStatisticsList)
    {
        dateList = dateStatisticsList;
        // Holds the x labels, plus a list of y series of which only one is filled.
        List<String> xAxisValue = new ArrayList<>();
        ArrayList<List<Float>> yAllValue = new ArrayList<>();
        List<Float> yAxisValue = new ArrayList<>();

        for (OrderSalesModule.DateStatisticsListBean module : dateStatisticsList)
        {
            // Each day's orderTotalMoney goes through cent2yuan before plotting, so the axis shows
            // converted amounts, not the raw values.
            yAxisValue.add((float) ConvertUtil.cent2yuan(module.orderTotalMoney));
            String date = module.date;
            // Drops everything up to the first dash and turns the remaining dashes into slashes,
            // so "YYYY-MM-DD" becomes "MM/DD".
            xAxisValue.add(date.substring(date.indexOf("-") + 1).replace("-", "/"));
        }
        yAllValue.add(yAxisValue);
        ChartUtils.setLinesChart(mActivity, mChart, xAxisValue, null, yAllValue, lineColor);

    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeDate(EventMessage eventMessage)
    {
        // Other event kinds on the bus are ignored.
        if (eventMessage.getEvent() == Event.CHANGE_DATA)
        {
            DateChangeObj obj = (DateChangeObj) eventMessage.getData();
            // Only ranges tagged with this fragment's type are applied, so a range tagged with
            // another type leaves this chart unchanged.
            if (obj.type == getType())
            {
                requestData(obj.startTime, obj.endTime);
            }
        }
    }

    @Override
    protected int getFragmentResId()
    {
        return R.layout.fragment_order_statisticas;
    }


    protected int getType()
    {
        // Type value sent to the date picker and compared in onChangeDate.
        return 0;
    }
}
