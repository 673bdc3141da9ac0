/*
 * Stand-in for the kotlin-android-extensions synthetic views of layout act_tallyshelves: each
 * property looks its view up by id on an Activity or a Fragment (through its view), as the
 * plugin's generated properties do.
 */
@file:Suppress("unused")

package kotlinx.android.synthetic.main.act_tallyshelves

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lannetix.ehu.servicestation.R

val Activity.recycler_view: RecyclerView get() = findViewById<RecyclerView>(R.id.recycler_view)!!
val Activity.saoma: View get() = findViewById<View>(R.id.saoma)!!
val Activity.title_bar: View get() = findViewById<View>(R.id.title_bar)!!

val Fragment.recycler_view: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.recycler_view)!!
val Fragment.saoma: View get() = view!!.findViewById<View>(R.id.saoma)!!
val Fragment.title_bar: View get() = view!!.findViewById<View>(R.id.title_bar)!!
