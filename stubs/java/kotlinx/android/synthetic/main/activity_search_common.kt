/*
 * Stand-in for the kotlin-android-extensions synthetic views of layout activity_search_common:
 * each property looks its view up by id on an Activity or a Fragment (through its view), as the
 * plugin's generated properties do.
 */
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_search_common

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lannetix.ehu.library.views.swipe.SwipeRefreshLayout
import com.lannetix.ehu.servicestation.R

val Activity.btn_search: TextView get() = findViewById<TextView>(R.id.btn_search)!!
val Activity.et_search_content: EditText get() = findViewById<EditText>(R.id.et_search_content)!!
val Activity.iv_back: ImageView get() = findViewById<ImageView>(R.id.iv_back)!!
val Activity.iv_clear: ImageView get() = findViewById<ImageView>(R.id.iv_clear)!!
val Activity.recycler_view: RecyclerView get() = findViewById<RecyclerView>(R.id.recycler_view)!!
val Activity.refresh_layout: SwipeRefreshLayout get() = findViewById<SwipeRefreshLayout>(R.id.refresh_layout)!!

/**
 * With no fragment view, as before onCreateView returns or after onDestroyView, these throw, where
 * the plugin's properties give null.
 */
val Fragment.btn_search: TextView get() = view!!.findViewById<TextView>(R.id.btn_search)!!
val Fragment.et_search_content: EditText get() = view!!.findViewById<EditText>(R.id.et_search_content)!!
val Fragment.iv_back: ImageView get() = view!!.findViewById<ImageView>(R.id.iv_back)!!
val Fragment.iv_clear: ImageView get() = view!!.findViewById<ImageView>(R.id.iv_clear)!!
val Fragment.recycler_view: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.recycler_view)!!
val Fragment.refresh_layout: SwipeRefreshLayout get() = view!!.findViewById<SwipeRefreshLayout>(R.id.refresh_layout)!!
