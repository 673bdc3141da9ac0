/*
 * Stand-in for the kotlin-android-extensions synthetic views of layout
 * activity_set_query_condition: each property looks its view up by id on an Activity or a Fragment
 * (through its view), as the plugin's generated properties do.
 */
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_set_query_condition

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lannetix.ehu.servicestation.R

/**
 * A missing id throws here, while the plugin's getter returns null and leaves any failure to the
 * caller's use of the view; no view cache is kept.
 */
val Activity.btn_query: TextView get() = findViewById<TextView>(R.id.btn_query)!!
val Activity.et_account: EditText get() = findViewById<EditText>(R.id.et_account)!!
val Activity.et_order_count_max: EditText get() = findViewById<EditText>(R.id.et_order_count_max)!!
val Activity.et_order_count_min: EditText get() = findViewById<EditText>(R.id.et_order_count_min)!!
val Activity.et_total_money_max: EditText get() = findViewById<EditText>(R.id.et_total_money_max)!!
val Activity.et_total_money_min: EditText get() = findViewById<EditText>(R.id.et_total_money_min)!!
val Activity.rg_condition: RadioGroup get() = findViewById<RadioGroup>(R.id.rg_condition)!!
val Activity.tv_date_end: TextView get() = findViewById<TextView>(R.id.tv_date_end)!!
val Activity.tv_date_start: TextView get() = findViewById<TextView>(R.id.tv_date_start)!!
val Activity.view_tool_bar: View get() = findViewById<View>(R.id.view_tool_bar)!!

/**
 * These throw when the fragment has no view, where the plugin returns null.
 */
val Fragment.btn_query: TextView get() = view!!.findViewById<TextView>(R.id.btn_query)!!
val Fragment.et_account: EditText get() = view!!.findViewById<EditText>(R.id.et_account)!!
val Fragment.et_order_count_max: EditText get() = view!!.findViewById<EditText>(R.id.et_order_count_max)!!
val Fragment.et_order_count_min: EditText get() = view!!.findViewById<EditText>(R.id.et_order_count_min)!!
val Fragment.et_total_money_max: EditText get() = view!!.findViewById<EditText>(R.id.et_total_money_max)!!
val Fragment.et_total_money_min: EditText get() = view!!.findViewById<EditText>(R.id.et_total_money_min)!!
val Fragment.rg_condition: RadioGroup get() = view!!.findViewById<RadioGroup>(R.id.rg_condition)!!
val Fragment.tv_date_end: TextView get() = view!!.findViewById<TextView>(R.id.tv_date_end)!!
val Fragment.tv_date_start: TextView get() = view!!.findViewById<TextView>(R.id.tv_date_start)!!
val Fragment.view_tool_bar: View get() = view!!.findViewById<View>(R.id.view_tool_bar)!!
