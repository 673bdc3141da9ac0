/*
 * Stand-in for the kotlin-android-extensions synthetic views of layout activity_sort_menu: each
 * property looks its view up by id on an Activity or a Fragment (through its view), as the
 * plugin's generated properties do.
 */
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_sort_menu

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lannetix.ehu.servicestation.R

val Activity.rv_first_menu: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_first_menu)!!
val Activity.rv_second_menu: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_second_menu)!!
val Activity.title_bar: View get() = findViewById<View>(R.id.title_bar)!!

val Fragment.rv_first_menu: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.rv_first_menu)!!
val Fragment.rv_second_menu: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.rv_second_menu)!!
val Fragment.title_bar: View get() = view!!.findViewById<View>(R.id.title_bar)!!
