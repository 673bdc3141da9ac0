/*
 * Stand-in for the kotlin-android-extensions synthetic views of layout dlg_content_tel: each
 * property looks its view up by id on a View (the layout's root or any view above the wanted one),
 * as the plugin's generated properties do.
 */
@file:Suppress("unused")

package kotlinx.android.synthetic.main.dlg_content_tel.view

import android.view.View
import android.widget.TextView
import com.lannetix.ehu.servicestation.R

val View.tv_msg: TextView get() = findViewById<TextView>(R.id.tv_msg)!!
val View.tv_tel: TextView get() = findViewById<TextView>(R.id.tv_tel)!!
