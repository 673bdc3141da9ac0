/*
 * Stand-in for the kotlin-android-extensions synthetic views of layout act_check_scan_info: each
 * property looks its view up by id on an Activity or a Fragment (through its view), as the
 * plugin's generated properties do.
 */
@file:Suppress("unused")

package kotlinx.android.synthetic.main.act_check_scan_info

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lannetix.ehu.servicestation.R

val Activity.cancel: View get() = findViewById<View>(R.id.cancel)!!
val Activity.confirm: View get() = findViewById<View>(R.id.confirm)!!
val Activity.recycler: RecyclerView get() = findViewById<RecyclerView>(R.id.recycler)!!

val Fragment.cancel: View get() = view!!.findViewById<View>(R.id.cancel)!!
val Fragment.confirm: View get() = view!!.findViewById<View>(R.id.confirm)!!
val Fragment.recycler: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.recycler)!!
