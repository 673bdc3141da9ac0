/*
 * Stand-in for the kotlin-android-extensions synthetic views of layout idlg_add_goods: each
 * property looks its view up by id on an Activity, a Fragment (through its view) or a Dialog, as
 * the plugin's generated properties do.
 */
@file:Suppress("unused")

package kotlinx.android.synthetic.main.idlg_add_goods

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.lannetix.ehu.servicestation.R

val Activity.close: ImageView get() = findViewById<ImageView>(R.id.close)!!
val Activity.list: ListView get() = findViewById<ListView>(R.id.list)!!

val Fragment.close: ImageView get() = view!!.findViewById<ImageView>(R.id.close)!!
val Fragment.list: ListView get() = view!!.findViewById<ListView>(R.id.list)!!

val Dialog.close: ImageView get() = findViewById<ImageView>(R.id.close)!!
val Dialog.list: ListView get() = findViewById<ListView>(R.id.list)!!
