/*
 * Lets the user pick a birth date and save it. input_date_tv shows the birthday stored in
 * BirthDaySington, or a placeholder, on first load and again in onNewIntent. Tapping the layout
 * opens a date-only picker that writes the formatted date into that same view. Confirm sends that
 * text to setBirthDay. On success the returned birthday, day difference, rule content and gift
 * status are copied into BirthDaySington before BirthDayActivity opens.
 */
package com.valvitor.mjy.ui.activities.birthday

import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.bigkoo.pickerview.TimePickerView
import com.umeng.socialize.utils.Log
import com.valvitor.mjy.R
import com.valvitor.mjy.api.ApiManager
import com.valvitor.mjy.model.BirthDayModule
import com.valvitor.mjy.model.api.Result
import com.valvitor.mjy.ui.BasicActivity
import com.valvitor.mjy.utils.DateUtils
import com.valvitor.mjy.utils.ToastUtils

import java.util.Date

import kotlinx.android.synthetic.main.activity_choose_brthday.*

import retrofit2.Response

class ChooseBirthDayActivity : BasicActivity(), View.OnClickListener {

    override fun initViewConfig() {

    }

    override fun initDataNew() {
        setDefaultBirthDay()
    }

    /**
     * Re-reads the singleton when an existing instance is brought back, so the view shows the
     * latest saved birthday.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setDefaultBirthDay()
    }

    private fun setDefaultBirthDay() {
        val birthDay = BirthDaySington.instance.birthday

        if (TextUtils.isEmpty(birthDay)) {
            input_date_tv.text = "未选择"
        } else {
            input_date_tv.text = birthDay
        }
    }


    override fun initListener() {
        choose_birthday_layout.setOnClickListener(this)
        confirm_btn.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.choose_birthday_layout -> showChooseDataView()
            R.id.confirm_btn -> checkAndSkipEvent()
        }
    }

    private fun checkAndSkipEvent() {


        //如果是未选择
        if (input_date_tv.text.equals("未选择")) {
            // The placeholder written by setDefaultBirthDay marks that nothing is chosen, so the
            // text must be replaced by a picked date before anything is sent.
            ToastUtils.show(this, "请选择生日")
            return
        }

        //保存
        ApiManager.buildApi(this)
                .setBirthDay(input_date_tv.text.toString())
                .enqueue(object : com.valvitor.mjy.api.callback.Callback<Result<BirthDayModule>>() {
                    override fun onSuccess(response: Response<*>?, result: Result<BirthDayModule>?) {
                        // Each field is copied even when result or data is null, in which case the
                        // singleton field is set to null.
                        BirthDaySington.instance.birthday = result?.data?.birthDay
                        BirthDaySington.instance.diffDay = result?.data?.diffDay
                        BirthDaySington.instance.ruleContent = result?.data?.ruleContent
                        BirthDaySington.instance.giftGetStatus = result?.data?.giftGetStatus

                        startActivity(Intent(this@ChooseBirthDayActivity, BirthDayActivity::class.java))
                    }
                })

    }

    /**
     * Flags for year, month and day are true and the time flags are false, so the picker shows a
     * date only.
     */
    private lateinit var dateType: BooleanArray

    private fun showChooseDataView() {
        //选中类型
        dateType = booleanArrayOf(true, true, true, false, false, false)
        //时间选择器
        val builder = TimePickerView.Builder(this, object : TimePickerView.OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, v: View?) {//选中事件回调
                Log.v("time", date.toString())

                // Clears any drawables around the text once a date has been picked.
                input_date_tv.setCompoundDrawables(null, null, null, null)
                // If the formatter returns null, the view keeps its previous text.
                DateUtils.getStandDate(date)?.apply {
                    input_date_tv.text = this
                }
            }
        })

        builder
                .setTitleText(getString(R.string.s_choose_title_text))
                .setType(dateType)
                .build()
                .show()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_choose_brthday
    }
}
