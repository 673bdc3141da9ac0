/*
 * Stand-in for the kotlin-android-extensions synthetic views of layout
 * activity_suggest_goods_error: each property looks its view up by id on an Activity or a Fragment
 * (through its view), as the plugin's generated properties do.
 */
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_suggest_goods_error

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lannetix.ehu.servicestation.R

/**
 * Every read repeats findViewById and throws if the id is absent, where the plugin reads from a
 * view cache and gives null.
 */
val Activity.btn_submit: TextView get() = findViewById<TextView>(R.id.btn_submit)!!
val Activity.et_error_desc: EditText get() = findViewById<EditText>(R.id.et_error_desc)!!
val Activity.iv_back: View get() = findViewById<View>(R.id.iv_back)!!
val Activity.iv_goods_pic: ImageView get() = findViewById<ImageView>(R.id.iv_goods_pic)!!
val Activity.iv_search: ImageView get() = findViewById<ImageView>(R.id.iv_search)!!
val Activity.toolbar: View get() = findViewById<View>(R.id.toolbar)!!
val Activity.tv_click_continue: TextView get() = findViewById<TextView>(R.id.tv_click_continue)!!
val Activity.tv_goods_brand: TextView get() = findViewById<TextView>(R.id.tv_goods_brand)!!
val Activity.tv_goods_category: TextView get() = findViewById<TextView>(R.id.tv_goods_category)!!
val Activity.tv_goods_name: TextView get() = findViewById<TextView>(R.id.tv_goods_name)!!
val Activity.tv_goods_standard: TextView get() = findViewById<TextView>(R.id.tv_goods_standard)!!

/**
 * No fragment view means a throw here, where the plugin returns null and caches found views.
 */
val Fragment.btn_submit: TextView get() = view!!.findViewById<TextView>(R.id.btn_submit)!!
val Fragment.et_error_desc: EditText get() = view!!.findViewById<EditText>(R.id.et_error_desc)!!
val Fragment.iv_back: View get() = view!!.findViewById<View>(R.id.iv_back)!!
val Fragment.iv_goods_pic: ImageView get() = view!!.findViewById<ImageView>(R.id.iv_goods_pic)!!
val Fragment.iv_search: ImageView get() = view!!.findViewById<ImageView>(R.id.iv_search)!!
val Fragment.toolbar: View get() = view!!.findViewById<View>(R.id.toolbar)!!
val Fragment.tv_click_continue: TextView get() = view!!.findViewById<TextView>(R.id.tv_click_continue)!!
val Fragment.tv_goods_brand: TextView get() = view!!.findViewById<TextView>(R.id.tv_goods_brand)!!
val Fragment.tv_goods_category: TextView get() = view!!.findViewById<TextView>(R.id.tv_goods_category)!!
val Fragment.tv_goods_name: TextView get() = view!!.findViewById<TextView>(R.id.tv_goods_name)!!
val Fragment.tv_goods_standard: TextView get() = view!!.findViewById<TextView>(R.id.tv_goods_standard)!!
