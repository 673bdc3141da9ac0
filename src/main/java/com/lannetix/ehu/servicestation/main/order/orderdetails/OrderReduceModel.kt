/*
 * Works out an order's discount figures and shows them in a list row. It sums the price gap of
 * type-8 goods, shows or hides the order remark, and fills in the full-reduction text and amount.
 * resetReduceShow stores the row holder so that setFullReduces can update its views. getFullReduce
 * works without a holder and then only sets the amount.
 */
package com.lannetix.ehu.servicestation.main.order.orderdetails

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.lannetix.ehu.library.utils.MoneyTextUtil
import com.lannetix.ehu.servicestation.R
import com.lannetix.ehu.servicestation.entry.order.ShopCartGoods

class OrderReduceModel(private val orderDetails: StoreOrderDetails) {

    private val cartGoodsList: ArrayList<ShopCartGoods>
    private var countReduceMoney = 0.0
    private var fullReduce = 0.0
    private var redPacketReduce = 0.0
    private var reduceHolder: BaseViewHolder? = null


    init {
        cartGoodsList = orderDetails.goodsOrderDetailsResponses as ArrayList<ShopCartGoods>
    }

    fun resetReduceShow(reduceHolder: BaseViewHolder) {
        this.reduceHolder = reduceHolder
        processedData(reduceHolder)
    }

    private fun processedData(reduceHolder: BaseViewHolder) {
        // Reset first so repeated rebinds of the row do not keep adding to the previous total.
        countReduceMoney = 0.0

        for (goods in cartGoodsList) {
            // only goods of type 8 contribute to the reduced amount
            if (goods.type == 8) {
                // For example, firmTotalPrice 50 and getTotalPrice(true) 42 add 8.
                countReduceMoney += (goods.firmTotalPrice - goods.getTotalPrice(true))
            }
        }

        reduceHolder.setGone(R.id.add_remark, !TextUtils.isEmpty(orderDetails.sgoRemark))
        (reduceHolder.getView<TextView>(R.id.remark)).setText(orderDetails.sgoRemark)

        setFullReduces()
    }

    private fun setFullReduces() {
        // A fullAmount of 0 means no rule. For example, fullAmount 100 and reduceAmount 10 give
        // the text 满100减10 and the amount 10.
        if (orderDetails.fullAmount != 0.0) {
            fullReduce = orderDetails.reduceAmount

            if (reduceHolder != null) {
                val builder = StringBuilder()
                builder.append("满")
                    .append(MoneyTextUtil.getNoZeroText(orderDetails.fullAmount))
                    .append("减")
                    .append(MoneyTextUtil.getNoZeroText(orderDetails.reduceAmount))
                reduceHolder!!.getView<TextView>(R.id.fullcut_text)
                    .setText(builder)

                reduceHolder!!.getView<TextView>(R.id.fullcut_money)
                    .setText(MoneyTextUtil.getNoZeroText(fullReduce))
                reduceHolder!!.getView<View>(R.id.fullcut_layout).setVisibility(View.VISIBLE)
            }
        } else {
            fullReduce = 0.0

            // Without a holder, only the amount is reset.
            if (reduceHolder == null) return
            reduceHolder!!.getView<TextView>(R.id.fullcut_text)
                .setText("")
            reduceHolder!!.getView<TextView>(R.id.fullcut_money)
                .setText(0.toString())
            reduceHolder!!.getView<View>(R.id.fullcut_layout).setVisibility(View.GONE)
        }

    }


    fun getFullReduce(): Double{
        // A zero triggers a recompute, so this works before resetReduceShow. With no rule, it
        // recomputes on every call and stays 0.
        if (fullReduce == 0.0){
            setFullReduces()
        }
        return fullReduce
    }
}
