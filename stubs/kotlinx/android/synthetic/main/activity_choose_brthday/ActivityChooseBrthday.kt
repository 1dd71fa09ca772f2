/*
 * Stand-in for the view properties that the kotlin-android-extensions compiler plugin made from
 * layout/activity_choose_brthday.xml (the plugin does not run in this build): each view with an
 * id, found by that id in the activity.
 */
package kotlinx.android.synthetic.main.activity_choose_brthday

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import com.valvitor.mjy.R

/**
 * Each read calls findViewById anew, whereas the plugin's properties cache found views.
 */
val Activity.choose_birthday_layout: LinearLayout get() = findViewById(R.id.choose_birthday_layout)
val Activity.input_date_tv: TextView get() = findViewById(R.id.input_date_tv)
val Activity.confirm_btn: TextView get() = findViewById(R.id.confirm_btn)
