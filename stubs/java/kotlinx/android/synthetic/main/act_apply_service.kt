/*
 * Stand-in for the kotlin-android-extensions synthetic views of layout act_apply_service: each
 * property looks its view up by id on an Activity or a Fragment (through its view), as the
 * plugin's generated properties do.
 */
@file:Suppress("unused")

package kotlinx.android.synthetic.main.act_apply_service

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lannetix.ehu.servicestation.R

val Activity.btn_add_service: TextView get() = findViewById<TextView>(R.id.btn_add_service)!!
val Activity.et_service_name: EditText get() = findViewById<EditText>(R.id.et_service_name)!!
val Activity.iv_service_img: ImageView get() = findViewById<ImageView>(R.id.iv_service_img)!!
val Activity.tv_service_category: TextView get() = findViewById<TextView>(R.id.tv_service_category)!!
val Activity.tv_service_category_label: TextView get() = findViewById<TextView>(R.id.tv_service_category_label)!!

val Fragment.btn_add_service: TextView get() = view!!.findViewById<TextView>(R.id.btn_add_service)!!
val Fragment.et_service_name: EditText get() = view!!.findViewById<EditText>(R.id.et_service_name)!!
val Fragment.iv_service_img: ImageView get() = view!!.findViewById<ImageView>(R.id.iv_service_img)!!
val Fragment.tv_service_category: TextView get() = view!!.findViewById<TextView>(R.id.tv_service_category)!!
val Fragment.tv_service_category_label: TextView get() = view!!.findViewById<TextView>(R.id.tv_service_category_label)!!
