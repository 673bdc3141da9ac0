/*
 * Stand-in for the kotlin-android-extensions synthetic views of layout activity_order_statistics:
 * each property looks its view up by id on an Activity or a Fragment (through its view), as the
 * plugin's generated properties do.
 */
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_order_statistics

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lannetix.ehu.library.views.swipe.SwipeRefreshLayout
import com.lannetix.ehu.servicestation.R

/**
 * Unlike the plugin, which keeps found views in a cache and returns null for an absent id, these
 * look up each time and throw.
 */
val Activity.iv_title_order_count_down: ImageView get() = findViewById<ImageView>(R.id.iv_title_order_count_down)!!
val Activity.iv_title_order_count_up: ImageView get() = findViewById<ImageView>(R.id.iv_title_order_count_up)!!
val Activity.iv_title_total_money_down: ImageView get() = findViewById<ImageView>(R.id.iv_title_total_money_down)!!
val Activity.iv_title_total_money_up: ImageView get() = findViewById<ImageView>(R.id.iv_title_total_money_up)!!
val Activity.recycler_view: RecyclerView get() = findViewById<RecyclerView>(R.id.recycler_view)!!
val Activity.refresh_layout: SwipeRefreshLayout get() = findViewById<SwipeRefreshLayout>(R.id.refresh_layout)!!
val Activity.rl_order_count: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl_order_count)!!
val Activity.rl_total_money: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl_total_money)!!
val Activity.toolbar: View get() = findViewById<View>(R.id.toolbar)!!

/**
 * A null fragment view makes these throw; the plugin instead returns null while the fragment has
 * no view.
 */
val Fragment.iv_title_order_count_down: ImageView get() = view!!.findViewById<ImageView>(R.id.iv_title_order_count_down)!!
val Fragment.iv_title_order_count_up: ImageView get() = view!!.findViewById<ImageView>(R.id.iv_title_order_count_up)!!
val Fragment.iv_title_total_money_down: ImageView get() = view!!.findViewById<ImageView>(R.id.iv_title_total_money_down)!!
val Fragment.iv_title_total_money_up: ImageView get() = view!!.findViewById<ImageView>(R.id.iv_title_total_money_up)!!
val Fragment.recycler_view: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.recycler_view)!!
val Fragment.refresh_layout: SwipeRefreshLayout get() = view!!.findViewById<SwipeRefreshLayout>(R.id.refresh_layout)!!
val Fragment.rl_order_count: RelativeLayout get() = view!!.findViewById<RelativeLayout>(R.id.rl_order_count)!!
val Fragment.rl_total_money: RelativeLayout get() = view!!.findViewById<RelativeLayout>(R.id.rl_total_money)!!
val Fragment.toolbar: View get() = view!!.findViewById<View>(R.id.toolbar)!!
