/*
 * Starts Activity type T from any Context, using a reified generic.
 */
package com.valvitor.mjy.utils

import android.app.Activity
import android.content.Context
import android.content.Intent

private inline fun <reified T: Activity>Context.newIntent() {
    startActivity(Intent(this,T::class.java))
}
