/*
 * Stand-in for the kotlin-android-extensions synthetic views of layout activity_apply_record: each
 * property looks its view up by id on an Activity or a Fragment (through its view), as the
 * plugin's generated properties do.
 */
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_apply_record

import android.app.Activity
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.lannetix.ehu.servicestation.R

val Activity.rg_goods_type: RadioGroup get() = findViewById<RadioGroup>(R.id.rg_goods_type)!!
val Activity.view_pager: ViewPager get() = findViewById<ViewPager>(R.id.view_pager)!!

val Fragment.rg_goods_type: RadioGroup get() = view!!.findViewById<RadioGroup>(R.id.rg_goods_type)!!
val Fragment.view_pager: ViewPager get() = view!!.findViewById<ViewPager>(R.id.view_pager)!!
