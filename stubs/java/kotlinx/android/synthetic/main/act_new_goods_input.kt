/*
 * Stand-in for the kotlin-android-extensions synthetic views of layout act_new_goods_input: each
 * property looks its view up by id on an Activity or a Fragment (through its view), as the
 * plugin's generated properties do.
 */
@file:Suppress("unused")

package kotlinx.android.synthetic.main.act_new_goods_input

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.lannetix.ehu.servicestation.R

val Activity.apply_record: View get() = findViewById<View>(R.id.apply_record)!!
val Activity.has_code: View get() = findViewById<View>(R.id.has_code)!!
val Activity.no_code: View get() = findViewById<View>(R.id.no_code)!!

val Fragment.apply_record: View get() = view!!.findViewById<View>(R.id.apply_record)!!
val Fragment.has_code: View get() = view!!.findViewById<View>(R.id.has_code)!!
val Fragment.no_code: View get() = view!!.findViewById<View>(R.id.no_code)!!
