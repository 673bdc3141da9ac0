/*
 * Stand-in for the kotlin-android-extensions synthetic views of layout activity_edit_service: each
 * property looks its view up by id on an Activity or a Fragment (through its view), as the
 * plugin's generated properties do.
 */
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_edit_service

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lannetix.ehu.servicestation.R

/**
 * Each access runs a fresh findViewById and throws on an id missing from the layout, while the
 * plugin's properties reuse a per-activity view cache and give null for such an id.
 */
val Activity.et_price: EditText get() = findViewById<EditText>(R.id.et_price)!!
val Activity.et_standard: EditText get() = findViewById<EditText>(R.id.et_standard)!!
val Activity.et_subtitle: EditText get() = findViewById<EditText>(R.id.et_subtitle)!!
val Activity.iv_pic: ImageView get() = findViewById<ImageView>(R.id.iv_pic)!!
val Activity.title_bar: View get() = findViewById<View>(R.id.title_bar)!!
val Activity.tv_category: TextView get() = findViewById<TextView>(R.id.tv_category)!!
val Activity.tv_sales: TextView get() = findViewById<TextView>(R.id.tv_sales)!!
val Activity.tv_subit: TextView get() = findViewById<TextView>(R.id.tv_subit)!!
val Activity.tv_title: TextView get() = findViewById<TextView>(R.id.tv_title)!!

val Fragment.et_price: EditText get() = view!!.findViewById<EditText>(R.id.et_price)!!
val Fragment.et_standard: EditText get() = view!!.findViewById<EditText>(R.id.et_standard)!!
val Fragment.et_subtitle: EditText get() = view!!.findViewById<EditText>(R.id.et_subtitle)!!
val Fragment.iv_pic: ImageView get() = view!!.findViewById<ImageView>(R.id.iv_pic)!!
val Fragment.title_bar: View get() = view!!.findViewById<View>(R.id.title_bar)!!
val Fragment.tv_category: TextView get() = view!!.findViewById<TextView>(R.id.tv_category)!!
val Fragment.tv_sales: TextView get() = view!!.findViewById<TextView>(R.id.tv_sales)!!
val Fragment.tv_subit: TextView get() = view!!.findViewById<TextView>(R.id.tv_subit)!!
val Fragment.tv_title: TextView get() = view!!.findViewById<TextView>(R.id.tv_title)!!
