/*
 * Fills a ListView with SimpleGoods rows, each showing an image, a name and the standard field.
 * setDataList swaps in a new list and asks the list to redraw. getView reuses row views through a
 * ViewHolder kept in each view's tag. The context is cast to Activity for ImageLoader, so it has
 * to be one.
 */
package com.lannetix.ehu.servicestation.main.activity.tallyshelves.shelves

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.lannetix.ehu.servicestation.R
import com.lannetix.ehu.servicestation.entry.SimpleGoods
import com.lannetix.ehu.servicestation.utils.ImageLoader
import com.lannetix.ehu.servicestation.utils.ViewUtils

class ChoseGoodsAdapter(private val context: Context) : BaseAdapter() {

    private val layoutInflater by lazy {
        LayoutInflater.from(context)
    }

    /**
     * Starts empty so that getCount returns 0 before any data is set.
     */
    private var dataList: List<SimpleGoods>?= ArrayList()

    override fun getCount(): Int = dataList?.size ?: 0

    fun <T: SimpleGoods> setDataList(dataList: ArrayList<T>) {
        // The caller's list object is kept as it is, so later changes the caller makes to it show
        // up on the next redraw.
        this.dataList = dataList
        notifyDataSetChanged()
    }

    /**
     * Relies on the ListView asking only for positions 0 to getCount()-1.
     */
    override fun getItem(position: Int): SimpleGoods = dataList!![position]

    /**
     * The id is just the position, so it does not follow an item when the list changes.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ViewHolder
        if (convertView == null) { // 判断View是否为空, 如果empty就自己new一个View[组装器]
            view = layoutInflater.inflate(R.layout.ilist_chose_goods_item, parent, false)
            holder = ViewHolder(view)
            // Storing the holder in the tag lets a recycled row skip findViewById.
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }
        holder.position = position
        initHolderViews(getItem(position), holder, position)
        return view
    }

    private fun initHolderViews(data: SimpleGoods, holder: ViewHolder, position: Int) {
        // A null url becomes "". The image is loaded at original size into a 70dp square,
        // converted to pixels, with R.drawable.empty as the placeholder.
        ImageLoader.load(
            data.url ?: "",
            ImageLoader.Shrink.ORIGINAL,
            holder.icon,context as Activity,
            R.drawable.empty,
            ViewUtils.dipToPx(context, 70F),
            ViewUtils.dipToPx(context, 70F)
        )
        holder.goodsName.text = data.name ?: ""
        // The view named price shows the goods' standard field.
        holder.price.text = data.standard ?: ""
    }

    private inner class ViewHolder(view: View) {
        var position: Int = 0
        val icon = view.findViewById<View>(R.id.icon) as ImageView
        val goodsName = view.findViewById<View>(R.id.goods_name) as TextView
        val price = view.findViewById<View>(R.id.price) as TextView
    }

}
