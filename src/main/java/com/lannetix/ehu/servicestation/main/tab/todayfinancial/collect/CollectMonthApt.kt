/*
 * Adapter for the pinned-section list that interleaves month divider rows with daily collection
 * records. setData and addData build dataList, inserting a synthetic DayCollectMoney labelled
 * year.month whenever a record falls in an earlier month than the previous one. Any item with
 * totalCount 0 is treated as a divider: it gets view type 0, which the list pins. Months are
 * compared as year*12+month integers and turned back into labels by getMonth(Int).
 */
package com.lannetix.ehu.servicestation.main.tab.todayfinancial.collect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.lannetix.ehu.servicestation.R
import com.lannetix.ehu.servicestation.entry.statistics.DayCollectMoney
import com.lannetix.ehu.servicestation.main.tab.todayfinancial.PinnedSectionListView

class CollectMonthApt(var activity: CollectMoneyAct) : BaseAdapter(), PinnedSectionListView.PinnedSectionListAdapter {

    private var dataList: MutableList<DayCollectMoney> = arrayListOf()

    private val layoutInflater by lazy {
        LayoutInflater.from(activity)
    }

    /**
     * Returns a blank divider view and, as a side effect, updates the activity's month text with
     * the label of the item at this position.
     */
    override fun getPinnedView(position: Int, convertView: View?, parent: ViewGroup): View {

        var convertView = convertView
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_divide, parent, false)
        }

        activity.refreshSelectMonth(getItem(position).completeTime)

        return convertView!!
    }

    override fun isItemViewTypePinned(viewType: Int): Boolean {
        return viewType == 0
    }

    override fun getCount(): Int {
        return dataList.size
    }

    override fun getItem(position: Int): DayCollectMoney {
        return dataList[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    fun setData(models: List<DayCollectMoney>?) {
        dataList.clear()

        if (models == null) {
            return
        }

        // Int.MAX_VALUE makes the first record always open a divider. Records are expected newest
        // first, because a later month than the previous one gets no divider.
        var lastMonth = Int.MAX_VALUE

        val count = models.size
        for (i in 0 until count) {
            val month = getMonth(models[i].completeTime)
            if (month < lastMonth) {
                lastMonth = month

                val divide = DayCollectMoney()
                divide.completeTime = getMonth(lastMonth)
                dataList.add(divide)
            }

            dataList.add(models[i])
        }


        this.notifyDataSetChanged()
    }

    fun addData(models: List<DayCollectMoney>?) {
        if (models == null) return

        // Continues from the last shown row's month, so a page starting in the month where the
        // previous page ended adds no duplicate divider. With nothing shown yet it falls back to
        // setData.
        if (dataList.isNotEmpty()) {
            var lastMonth = getMonth(dataList[dataList.size - 1].completeTime)
            val count = models.size
            for (i in 0 until count) {
                val month = getMonth(models[i].completeTime)
                if (month < lastMonth) {
                    lastMonth = month

                    val divide = DayCollectMoney()
                    divide.completeTime = getMonth(lastMonth)
                    dataList.add(divide)
                }

                dataList.add(models[i])

            }

            this.notifyDataSetChanged()
        } else {
            this.setData(models)
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A ViewHolder keeps references to children views to avoid unnecessary calls
        // to findViewById() on each row.
        var convertView = convertView
        val holder: ViewHolder

        // When convertView is not null, we can reuse it directly, there is no need
        // to re-inflate it. We only inflate a new View when the convertView supplied
        // by ListView is null.
        if (convertView == null) {
            // Uses the same totalCount test as getItemViewType, so a recycled view always has the
            // matching layout.
            convertView = layoutInflater.inflate(getItemViewTypeId(position), parent, false)

            // Creates a ViewHolder and store references to the child
            // views we want to bind data to.
            holder = ViewHolder(convertView!!)

            convertView.tag = holder
        } else {

            // Get the ViewHolder back to get fast access to the TextViews.
            holder = convertView.tag as ViewHolder
        }

        // Set on every bind so the shared click listener finds the current item after the view is
        // recycled.
        holder.position = position

        initHolderViews(getItem(position), holder, position)
        convertView.setOnClickListener(onItemClickListener)

        return convertView
    }

    private fun initHolderViews(
        item: DayCollectMoney,
        holder: ViewHolder,
        position: Int
    ) {


        // Dividers fill only time, while day rows fill day, total_price and order_number; each !!
        // relies on the layout having that id.
        if (item.totalCount == 0) {
            holder.time!!.text = item.completeTime
        } else {
            holder.day!!.text = getMonthDay(item.completeTime)
            holder.total_price!!.text = "+${item.delCashPayMoney}"
            holder.order_number!!.text = item.totalCount.toString()
        }

    }


    override fun getViewTypeCount(): Int {
        return 2
    }


    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).totalCount == 0) {
            0
        } else {
            1
        }
    }

    private fun getItemViewTypeId(position: Int): Int {
        return if (getItem(position).totalCount == 0) {
            R.layout.item_collect_month
        } else {
            R.layout.item_collect_day_money
        }
    }

    private fun getMonth(date: String): Int {
        return try {
            // Year from characters 0-3 and month from 5-6, so year 10 with month 3 gives 123.
            // Unparsable or short text gives 0.
            Integer.parseInt(date.substring(0, 4)) * 12 + Integer.parseInt(date.substring(5, 7))
        } catch (e: Exception) {
            0
        }

    }

    private fun getMonthDay(date: String): String {
        return try {
            date.substring(5, 10)
        } catch (e: Exception) {
            ""
        }

    }

    /**
     * 123 % 12 = 3 with year 10 gives "10.03". For 132 the remainder is 0, so it steps down to 131
     * with month 12 and year 10, giving "10.12".
     */
    private fun getMonth(month: Int): String {
        var month = month
        var mon = month % 12

        // December is stored as the next multiple of 12
        if (mon == 0) {
            month--
            mon = 12
        }
        val year = month / 12

        return "$year." + if (mon < 10) "0$mon" else mon.toString()
    }


    private val onItemClickListener = View.OnClickListener { v ->
        val holder = v.tag as ViewHolder
        // Skips a position left over from before the data shrank.
        if (holder.position < count) {
            onItemClick(v, getItem(holder.position), holder, holder.position)
        }
    }

    private fun onItemClick(
        v: View,
        item: DayCollectMoney,
        holder: ViewHolder,
        position: Int
    ) {

    }

    class ViewHolder(convertView: View) {

        /**
         * Nullable because each row layout contains only some of these ids.
         */
        val time: TextView? = convertView.findViewById(R.id.time)
        val day: TextView? = convertView.findViewById(R.id.day)
        val total_price: TextView? = convertView.findViewById(R.id.total_price)
        val order_number: TextView? = convertView.findViewById(R.id.order_number)

        var position: Int = 0

    }
}
