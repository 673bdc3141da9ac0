/*
 * Shows a list of goods where each row has an icon, a name, a price and a quantity that plus and
 * minus buttons change by one, from 0 up to 99. Rows are recycled through a ViewHolder kept in the
 * view tag. One shared click listener finds the row's holder from the clicked view's tag. It then
 * rewrites the count string on the model object itself, so the owner of the list sees the new
 * counts.
 */
package com.lannetix.ehu.servicestation.main.activity.cashier

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.lannetix.ehu.library.utils.MoneyTextUtil
import com.lannetix.ehu.servicestation.R
import com.lannetix.ehu.servicestation.request.protocol.grid3.querySaleInfo.GoodsInfoResponseModel
import com.lannetix.ehu.servicestation.utils.ImageLoader
import com.lannetix.ehu.servicestation.utils.ViewUtils

open class AddGoodsAdapter(private val context: Context) : BaseAdapter() {
    private val layoutInflater: LayoutInflater by lazy { LayoutInflater.from(context) }

    /**
     * Keeps the caller's list by reference, so count changes from the buttons land in the caller's
     * own objects.
     */
    private var dataList: List<GoodsInfoResponseModel>? = ArrayList()
    fun setDataList(dataList: ArrayList<GoodsInfoResponseModel>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return dataList?.size ?: 0
    }

    override fun getItem(position: Int): GoodsInfoResponseModel {
        return dataList!![position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        val holder: ViewHolder?
        if (view == null) {
            view = layoutInflater.inflate(R.layout.ilist_add_goods_item, parent, false)

            holder = ViewHolder(view)
            view.tag = holder
        } else {
            holder = view.tag as ViewHolder
        }

        // A recycled row may now show another item, so the index is set again on every bind. The
        // click listener finds the item through this index.
        holder.position = position
        initHolderViews(getItem(position), holder, position)
        // Row clicks also reach the shared listener, but the row's id is neither add nor reduce,
        // so onItemClick changes nothing.
        view!!.setOnClickListener(onItemClickListener)
        return view
    }

    private fun initHolderViews(data: GoodsInfoResponseModel, holder: ViewHolder, position: Int) {

        val name = data.sgiName
        holder.goodsName.text = if (name == null) "" else name
        val url = data.sgiIcon
        // The cast needs the adapter to be built with an Activity context. The image is requested
        // at 70 dp in both directions.
        ImageLoader.load(
            url ?: "", ImageLoader.Shrink.ORIGINAL, holder.icon
            , context as Activity, R.drawable.empty
            , ViewUtils.dipToPx(context, 70f), ViewUtils.dipToPx(context, 70f)
        )

        val price = data.sgiPrice
        holder.price.text = price ?: ""

        refreshCrlViews(data, holder)
    }

    private fun refreshCrlViews(data: GoodsInfoResponseModel, holder: ViewHolder) {
        holder.number.text = data.count ?: "0"
        // A missing count is treated as 0, which hides both the number and the minus button.
        val count = data.count?.toDoubleOrNull() ?: 0.0
        holder.number.visibility = if (count <= 0) View.GONE else View.VISIBLE
        holder.reduce.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    private fun onItemClick(convertView: View, data: GoodsInfoResponseModel, holder: ViewHolder, position: Int) {
        if (convertView.id == R.id.add) {
            // Adding stops at 99: a count of 98 becomes 99, but 99 stays 99.
            if ((data.count?.toDouble() ?: 0.0) >= 99) {
                return
            }

            data.count = MoneyTextUtil.getText((data.count?.toDouble() ?: 0.0) + 1, 1)
            refreshCrlViews(data, holder)
        } else if (convertView.id == R.id.reduce) {
            // Taking away stops at zero, so this button never pushes the count below 0.
            if ((data.count?.toDouble() ?: 0.0) <= 0) {
                return
            }

            data.count = MoneyTextUtil.getText(data.count!!.toDouble() - 1, 1)
            refreshCrlViews(data, holder)
        }
    }

    private val onItemClickListener: View.OnClickListener = View.OnClickListener { view ->
        val holder = view.tag as ViewHolder
        // Skips the click when the holder's index is past the end of the current list, which can
        // happen after setDataList swaps in a shorter one.
        if (holder.position < dataList!!.size) {
            onItemClick(view, dataList!![holder.position], holder, holder.position)
        }
    }

    protected inner class ViewHolder(view: View) {
        var position = 0

        val icon = view.findViewById<ImageView>(R.id.icon)
        val goodsName = view.findViewById<TextView>(R.id.goods_name)
        val price = view.findViewById<TextView>(R.id.price)
        val number = view.findViewById<TextView>(R.id.number)
        val add = view.findViewById<ImageView>(R.id.add)
        val reduce = view.findViewById<ImageView>(R.id.reduce)

        init {
            // The buttons carry the holder as tag so the shared listener can find the row
            add.tag = this
            reduce.tag = this
            add.setOnClickListener(onItemClickListener)
            reduce.setOnClickListener(onItemClickListener)
        }
    }

}
