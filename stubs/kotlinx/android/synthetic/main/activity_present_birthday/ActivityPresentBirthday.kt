/*
 * Stand-in for the view properties that the kotlin-android-extensions compiler plugin made from
 * layout/activity_present_birthday.xml (the plugin does not run in this build): each view with an
 * id, found by that id in the activity.
 */
package kotlinx.android.synthetic.main.activity_present_birthday

import android.app.Activity
import android.widget.LinearLayout
import android.widget.ScrollView

import com.valvitor.mjy.R
import com.valvitor.mjy.ui.component.TitleView

/**
 * Each read calls findViewById anew, whereas the plugin's properties cache views per activity.
 */
val Activity.titleView: TitleView get() = findViewById(R.id.titleView)
val Activity.scroller_container: ScrollView get() = findViewById(R.id.scroller_container)
val Activity.container_child_ll: LinearLayout get() = findViewById(R.id.container_child_ll)
val Activity.present_container_ll: LinearLayout get() = findViewById(R.id.present_container_ll)
