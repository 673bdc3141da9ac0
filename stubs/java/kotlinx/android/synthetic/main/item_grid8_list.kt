/*
 * Stand-in for the kotlin-android-extensions synthetic views of layout item_grid8_list: each
 * property looks its view up by id on a View (the layout's root or any view above the wanted one),
 * as the plugin's generated properties do.
 */
@file:Suppress("unused")

package kotlinx.android.synthetic.main.item_grid8_list.view

import android.view.View
import android.widget.TextView
import com.lannetix.ehu.servicestation.R

val View.item: TextView get() = findViewById<TextView>(R.id.item)!!
