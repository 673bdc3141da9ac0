/*
 * Stand-in for the kotlin-android-extensions synthetic views of layout act_tallyshelves: each
 * property looks its view up by id on an Activity or a Fragment (through its view), as the
 * plugin's generated properties do, the activity ones through its view cache.
 */
@file:Suppress("unused")

package kotlinx.android.synthetic.main.act_tallyshelves

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lannetix.ehu.servicestation.R

/** A view once found is kept (on the window's decor view, keyed by its id), as the plugin's view cache keeps it: a view moved out of the layout is still found. */
@Suppress("UNCHECKED_CAST")
private fun <T : View> Activity.cached(id: Int): T =
        (window.decorView.getTag(id) ?: findViewById<View>(id)!!.also { window.decorView.setTag(id, it) }) as T

val Activity.recycler_view: RecyclerView get() = cached(R.id.recycler_view)
val Activity.saoma: View get() = cached(R.id.saoma)
val Activity.title_bar: View get() = cached(R.id.title_bar)

val Fragment.recycler_view: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.recycler_view)!!
val Fragment.saoma: View get() = view!!.findViewById<View>(R.id.saoma)!!
val Fragment.title_bar: View get() = view!!.findViewById<View>(R.id.title_bar)!!
