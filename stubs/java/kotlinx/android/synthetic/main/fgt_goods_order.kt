/*
 * Stand-in for the kotlin-android-extensions synthetic views of layout fgt_goods_order: each
 * property looks its view up by id on a View (the layout's root or any view above the wanted one),
 * as the plugin's generated properties do.
 */
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fgt_goods_order.view

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lannetix.ehu.servicestation.R

val View.tab_layout: TabLayout get() = findViewById<TabLayout>(R.id.tab_layout)!!
val View.view_pager: ViewPager get() = findViewById<ViewPager>(R.id.view_pager)!!
