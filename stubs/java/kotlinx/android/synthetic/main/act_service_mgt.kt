/*
 * Stand-in for the kotlin-android-extensions synthetic views of layout act_service_mgt: each
 * property looks its view up by id on an Activity or a Fragment (through its view), as the
 * plugin's generated properties do.
 */
@file:Suppress("unused")

package kotlinx.android.synthetic.main.act_service_mgt

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lannetix.ehu.servicestation.R

val Activity.tab_layout: TabLayout get() = findViewById<TabLayout>(R.id.tab_layout)!!
val Activity.title_bar: View get() = findViewById<View>(R.id.title_bar)!!
val Activity.view_pager: ViewPager get() = findViewById<ViewPager>(R.id.view_pager)!!

val Fragment.tab_layout: TabLayout get() = view!!.findViewById<TabLayout>(R.id.tab_layout)!!
val Fragment.title_bar: View get() = view!!.findViewById<View>(R.id.title_bar)!!
val Fragment.view_pager: ViewPager get() = view!!.findViewById<ViewPager>(R.id.view_pager)!!
