/*
 * Process-wide singleton that shows the birthday-gift prompt at most once each time it is armed.
 * Callers set canDialog to true, then checkAndDoDialog fetches the birthday info and shows a
 * WJDialog if the gift can be claimed.
 */
package com.valvitor.mjy.ui.activities.birthday

import android.app.Activity
import android.content.Intent

import com.valvitor.mjy.api.ApiManager
import com.valvitor.mjy.api.callback.Callback
import com.valvitor.mjy.model.BirthDayModule
import com.valvitor.mjy.model.api.Result
import com.valvitor.mjy.ui.component.dialog.WJDialog

import retrofit2.Response

/**
 * 登录后（canDialog）首页检测一次：生日礼物可领（giftGetStatus 1）时提示去领取。
 */
class BirthDayManager {

    var canDialog: Boolean = false

    fun checkAndDoDialog(activity: Activity) {
        if (!canDialog) {
            return
        }
        // Cleared before the request, so repeat calls make no new request, and a failed request is
        // not retried until canDialog is set again.
        canDialog = false
        ApiManager.buildApi(activity)
                .getBitrhDayInfo()
                .enqueue(object : Callback<Result<BirthDayModule>>() {
                    override fun onSuccess(response: Response<*>?, result: Result<BirthDayModule>?) {
                        // A null result or null data makes the test false, and isFinishing skips
                        // the dialog when the activity closed while the request ran.
                        if (result?.data?.giftGetStatus == 1 && !activity.isFinishing) {
                            val dialog = WJDialog(activity)
                            dialog.show()
                            dialog.setTitle("生日快乐")
                            dialog.setContentText("您的生日礼物可以领取了")
                            dialog.setConfirmText("去领取")
                            dialog.setOnConfirmListener {
                                activity.startActivity(Intent(activity, BirthdayPresentActivity::class.java))
                            }
                        }
                    }
                })
    }

    companion object {
        /**
         * by lazy creates one instance on first access and is synchronised by default.
         */
        val instance: BirthDayManager by lazy { BirthDayManager() }
    }
}
