/*
 * Stand-in for the kotlin-android-extensions synthetic views of layout activity_shop_set: each
 * property looks its view up by id on an Activity or a Fragment (through its view), as the
 * plugin's generated properties do.
 */
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_shop_set

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lannetix.ehu.servicestation.R

/**
 * The plugin caches activity views and yields null for an id not found; these search anew on each
 * read and throw on a missing id.
 */
val Activity.adress: EditText get() = findViewById<EditText>(R.id.adress)!!
val Activity.cb_distribution_free: CheckBox get() = findViewById<CheckBox>(R.id.cb_distribution_free)!!
val Activity.cb_send_up_free: CheckBox get() = findViewById<CheckBox>(R.id.cb_send_up_free)!!
val Activity.gonggao: EditText get() = findViewById<EditText>(R.id.gonggao)!!
val Activity.list: ListView get() = findViewById<ListView>(R.id.list)!!
val Activity.list2: ListView get() = findViewById<ListView>(R.id.list2)!!
val Activity.phone: EditText get() = findViewById<EditText>(R.id.phone)!!
val Activity.reach_time: TextView get() = findViewById<TextView>(R.id.reach_time)!!
val Activity.root_view: View get() = findViewById<View>(R.id.root_view)!!
val Activity.smiDistribution: EditText get() = findViewById<EditText>(R.id.smiDistribution)!!
val Activity.smiSendUp: EditText get() = findViewById<EditText>(R.id.smiSendUp)!!
val Activity.smiWithFree: EditText get() = findViewById<EditText>(R.id.smiWithFree)!!
val Activity.toolbar: View get() = findViewById<View>(R.id.toolbar)!!

/**
 * When the fragment's view is null these throw, where the plugin's generated properties return
 * null, and they keep no per-fragment cache.
 */
val Fragment.adress: EditText get() = view!!.findViewById<EditText>(R.id.adress)!!
val Fragment.cb_distribution_free: CheckBox get() = view!!.findViewById<CheckBox>(R.id.cb_distribution_free)!!
val Fragment.cb_send_up_free: CheckBox get() = view!!.findViewById<CheckBox>(R.id.cb_send_up_free)!!
val Fragment.gonggao: EditText get() = view!!.findViewById<EditText>(R.id.gonggao)!!
val Fragment.list: ListView get() = view!!.findViewById<ListView>(R.id.list)!!
val Fragment.list2: ListView get() = view!!.findViewById<ListView>(R.id.list2)!!
val Fragment.phone: EditText get() = view!!.findViewById<EditText>(R.id.phone)!!
val Fragment.reach_time: TextView get() = view!!.findViewById<TextView>(R.id.reach_time)!!
val Fragment.root_view: View get() = view!!.findViewById<View>(R.id.root_view)!!
val Fragment.smiDistribution: EditText get() = view!!.findViewById<EditText>(R.id.smiDistribution)!!
val Fragment.smiSendUp: EditText get() = view!!.findViewById<EditText>(R.id.smiSendUp)!!
val Fragment.smiWithFree: EditText get() = view!!.findViewById<EditText>(R.id.smiWithFree)!!
val Fragment.toolbar: View get() = view!!.findViewById<View>(R.id.toolbar)!!
