/*
 * Stand-in for the kotlin-android-extensions synthetic views of layout act_collect_money: each
 * property looks its view up by id on an Activity or a Fragment (through its view), as the
 * plugin's generated properties do.
 */
@file:Suppress("unused")

package kotlinx.android.synthetic.main.act_collect_money

import android.app.Activity
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lannetix.ehu.library.views.swipe.SwipeRefreshLayout
import com.lannetix.ehu.servicestation.R

val Activity.left: View get() = findViewById<View>(R.id.left)!!
val Activity.list_view: ListView get() = findViewById<ListView>(R.id.list_view)!!
val Activity.refresh_layout: SwipeRefreshLayout get() = findViewById<SwipeRefreshLayout>(R.id.refresh_layout)!!
val Activity.right: View get() = findViewById<View>(R.id.right)!!
val Activity.store: TextView get() = findViewById<TextView>(R.id.store)!!
val Activity.time: TextView get() = findViewById<TextView>(R.id.time)!!

val Fragment.left: View get() = view!!.findViewById<View>(R.id.left)!!
val Fragment.list_view: ListView get() = view!!.findViewById<ListView>(R.id.list_view)!!
val Fragment.refresh_layout: SwipeRefreshLayout get() = view!!.findViewById<SwipeRefreshLayout>(R.id.refresh_layout)!!
val Fragment.right: View get() = view!!.findViewById<View>(R.id.right)!!
val Fragment.store: TextView get() = view!!.findViewById<TextView>(R.id.store)!!
val Fragment.time: TextView get() = view!!.findViewById<TextView>(R.id.time)!!
