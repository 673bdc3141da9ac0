/*
 * Feeds a ListView with goods rows, each showing an image, a name and the goods' standard text.
 * Callers replace the whole list through setDataList, which also triggers a redraw. getView reuses
 * recycled rows through a holder kept in the view's tag, then fills the row from the item at that
 * position. The context must be an Activity, because image loading casts it.
 */
package com.lannetix.ehu.servicestation.main.activity.tally_shelves.shelves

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
    private var dataList: List<SimpleGoods>? = ArrayList()


    private val layoutInflater: LayoutInflater by lazy { LayoutInflater.from(context) }

    /**
     * Keeps the caller's list itself, not a copy, so later edits to that list show only after
     * another notifyDataSetChanged.
     */
    fun <T : SimpleGoods> setDataList(dataList: ArrayList<T>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }


    override fun getCount(): Int {
        return dataList?.size ?: 0
    }

    override fun getItem(position: Int): SimpleGoods {
        // Nothing shown ever sets dataList to null, so the !! holds; a position at or past the
        // size throws.
        return dataList!![position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: ViewHolder
        val view: View
        // A fresh row is inflated and its holder stored in the tag, so reused rows skip the
        // findViewById lookups.
        if (null == convertView) {
            view = layoutInflater.inflate(R.layout.ilist_chose_goods_item, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }
        holder.position = position
        initHolderViews(getItem(position), holder, position)
        return view
    }

    private inner class ViewHolder(view: View) {
        val icon: ImageView = view.findViewById(R.id.icon)
        val goodsName: TextView = view.findViewById(R.id.goods_name)
        val price: TextView = view.findViewById(R.id.price)
        var position: Int = 0


    }

    private fun initHolderViews(data: SimpleGoods, holder: ViewHolder, position: Int) {
        // A null url becomes an empty string, with R.drawable.empty as the fallback image; the
        // image is sized to 70dp by 70dp; the cast fails if context is not an Activity.
        ImageLoader.load(data.url ?: "", ImageLoader.Shrink.ORIGINAL, holder.icon,  context as Activity, R.drawable.empty, ViewUtils.dipToPx(context, 70F), ViewUtils.dipToPx(context, 70F))
        holder.goodsName.text = data.name ?: ""
        // The price view shows the standard field.
        holder.price.text = data.standard ?: ""
    }

}
