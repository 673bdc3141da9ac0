/*
 * Stand-in for the kotlin-android-extensions synthetic views of layout activity_input_goods: each
 * property looks its view up by id on an Activity or a Fragment (through its view), as the
 * plugin's generated properties do.
 */
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_input_goods

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lannetix.ehu.servicestation.R

/**
 * These search the activity on every read and throw when the id is not in the current layout; the
 * plugin's generated getters keep found views in a per-activity map and return null instead.
 */
val Activity.btn_submit: TextView get() = findViewById<TextView>(R.id.btn_submit)!!
val Activity.divider_1: View get() = findViewById<View>(R.id.divider_1)!!
val Activity.divider_4: View get() = findViewById<View>(R.id.divider_4)!!
val Activity.divider_5: View get() = findViewById<View>(R.id.divider_5)!!
val Activity.et_brand: EditText get() = findViewById<EditText>(R.id.et_brand)!!
val Activity.et_name: EditText get() = findViewById<EditText>(R.id.et_name)!!
val Activity.et_standard: EditText get() = findViewById<EditText>(R.id.et_standard)!!
val Activity.icon: ImageView get() = findViewById<ImageView>(R.id.icon)!!
val Activity.iv_search_tip: ImageView get() = findViewById<ImageView>(R.id.iv_search_tip)!!
val Activity.ll_barcode: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_barcode)!!
val Activity.ll_brand: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_brand)!!
val Activity.ll_category_selector: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_category_selector)!!
val Activity.ll_standard: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_standard)!!
val Activity.tv_barcode: TextView get() = findViewById<TextView>(R.id.tv_barcode)!!
val Activity.tv_category: TextView get() = findViewById<TextView>(R.id.tv_category)!!
val Activity.tv_preview: TextView get() = findViewById<TextView>(R.id.tv_preview)!!

/**
 * Read before the fragment has a view, or after that view is destroyed, these throw, whereas the
 * plugin's generated code returns null then; they also skip its per-fragment view cache.
 */
val Fragment.btn_submit: TextView get() = view!!.findViewById<TextView>(R.id.btn_submit)!!
val Fragment.divider_1: View get() = view!!.findViewById<View>(R.id.divider_1)!!
val Fragment.divider_4: View get() = view!!.findViewById<View>(R.id.divider_4)!!
val Fragment.divider_5: View get() = view!!.findViewById<View>(R.id.divider_5)!!
val Fragment.et_brand: EditText get() = view!!.findViewById<EditText>(R.id.et_brand)!!
val Fragment.et_name: EditText get() = view!!.findViewById<EditText>(R.id.et_name)!!
val Fragment.et_standard: EditText get() = view!!.findViewById<EditText>(R.id.et_standard)!!
val Fragment.icon: ImageView get() = view!!.findViewById<ImageView>(R.id.icon)!!
val Fragment.iv_search_tip: ImageView get() = view!!.findViewById<ImageView>(R.id.iv_search_tip)!!
val Fragment.ll_barcode: LinearLayout get() = view!!.findViewById<LinearLayout>(R.id.ll_barcode)!!
val Fragment.ll_brand: LinearLayout get() = view!!.findViewById<LinearLayout>(R.id.ll_brand)!!
val Fragment.ll_category_selector: LinearLayout get() = view!!.findViewById<LinearLayout>(R.id.ll_category_selector)!!
val Fragment.ll_standard: LinearLayout get() = view!!.findViewById<LinearLayout>(R.id.ll_standard)!!
val Fragment.tv_barcode: TextView get() = view!!.findViewById<TextView>(R.id.tv_barcode)!!
val Fragment.tv_category: TextView get() = view!!.findViewById<TextView>(R.id.tv_category)!!
val Fragment.tv_preview: TextView get() = view!!.findViewById<TextView>(R.id.tv_preview)!!
