/*
 * Binds goods orders into list rows: each row shows the order's header fields, a status area
 * chosen by its status code, and the goods of its sub-orders. convert matches each sub-order's
 * smiid against the order's smiid. The matching sub-order fills the row's fixed goods list, count,
 * total and remark. Every other sub-order gets a freshly inflated block added to a container. Both
 * kinds list their goods through the private nested adapter, and tapping any goods line opens the
 * details screen for the parent order.
 */
package com.lannetix.ehu.servicestation.main.order

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannetix.ehu.library.utils.MoneyTextUtil
import com.lannetix.ehu.servicestation.R
import com.lannetix.ehu.servicestation.entry.order.GoodsOrder
import com.lannetix.ehu.servicestation.main.order.orderdetails.OrderDetailsActivity
import com.github.carecluse.superutil.ConvertUtils

class OrderAdapter : BaseQuickAdapter<GoodsOrder, BaseViewHolder>(R.layout.item_goods_order) {

    override fun convert(helper: BaseViewHolder?, item: GoodsOrder?) {
        val params = helper?.itemView?.layoutParams as RecyclerView.LayoutParams
        // A 4dp bottom margin leaves a gap between consecutive order rows.
        params.bottomMargin = ConvertUtils.dp2px(4f)
        helper?.setText(R.id.order_time, item?.createTime ?: "")
                ?.setText(R.id.address, item?.receiveAddress ?: "")
                ?.setText(R.id.contacts, item?.linkname ?: "")
                ?.setText(R.id.contacts_phone, item?.linknamePhone ?: "")
                ?.setText(R.id.tv_order_delivery_earning, Html.fromHtml(mContext.resources.getString(R.string.order_delivery_earning, MoneyTextUtil.getMoneyText(item?.smiDistribution
                                ?: 0.0))))
                ?.setText(R.id.tv_order_delivery_earning_price, MoneyTextUtil.getMoneyText(item?.totalPrice ?: 0.0))
        // The state text is blue only when payType is 1; any other value, or a null item, gives
        // yellow.
        val color = if (item?.payType == 1) R.color.order_blue else R.color.ehu_yellow
        helper?.setTextColor(R.id.tv_order_state, ContextCompat.getColor(mContext, color))

        // Runs before the sub-order section so the status buttons are reset and set up on every
        // bind.
        setStatusText(item, helper)

        var currentStoreOrder: GoodsOrder.GoodsOrderSubResponses? = null
        var otherStoreOrderList: MutableList<GoodsOrder.GoodsOrderSubResponses>? = null

        // Split the sub-orders into this store's own order and those of other stores
        item?.goodsOrderSubResponses?.forEach {
            // return@forEach only skips to the next element, so a matching sub-order is kept out
            // of the other-store list. If several match, the last one wins: sub-orders with smiid
            // A, B, A on an order with smiid A make the second A current and leave [B] as others.
            if (it.smiid == item?.smiid) {
                currentStoreOrder = it
                return@forEach
            }

            // The list is created only when needed, so it stays null when every sub-order matches,
            // and the container loop below then adds nothing.
            if (otherStoreOrderList == null) otherStoreOrderList = mutableListOf()
            otherStoreOrderList?.add(it)
        }

        if (currentStoreOrder != null) {
            val goodsListView = helper?.getView<RecyclerView>(R.id.goods_list_view)
            goodsListView?.layoutManager = LinearLayoutManager(mContext)
            val adapter = SubOrdeAdapter()
            // A new goods adapter is attached on every bind, so a reused row never keeps the
            // previous order's goods.
            adapter.bindToRecyclerView(goodsListView)

            adapter.setNewData(currentStoreOrder!!.goodsOrderDetailsResponses)
            adapter.setOnItemClickListener { _, _, _ ->
                mContext.startActivity(Intent(mContext, OrderDetailsActivity::class.java).apply {
                    // The extras come from the parent order, not the sub-order, so every goods
                    // line opens the same details screen.
                    putExtra("fid", item?.foId)
                    putExtra("orderStatus", item?.sgoStatus)
                })
            }

            helper?.getView<TextView>(R.id.order_goods_amount)?.let {
                it.text = mContext.resources.getString(R.string.order_earning, currentStoreOrder?.totalCount)
            }

            helper?.getView<TextView>(R.id.order_total_pay)?.let {
                it.text = MoneyTextUtil.getMoneyText(currentStoreOrder!!.totalPrice)
            }

            helper?.getView<TextView>(R.id.order_remark)?.let {
                it.text = currentStoreOrder?.sgoRemark
            }
        }

        // With setGone, true makes a view visible and false hides it. The goods list, count, total
        // and divider therefore show only when a matching sub-order exists. The remark shows only
        // when that sub-order's remark is not blank.
        helper?.setGone(R.id.goods_list_view, currentStoreOrder != null)
                ?.setGone(R.id.order_goods_amount, currentStoreOrder != null)
                ?.setGone(R.id.ll_order_total_pay_container, currentStoreOrder != null)
                ?.setGone(R.id.divider_self_order, currentStoreOrder != null)
                ?.setGone(R.id.remark_lay, currentStoreOrder?.sgoRemark?.isNotBlank() ?: false)

        val listContainer = helper?.getView<LinearLayout>(R.id.ll_order_goods_list_container)
        // Clearing first is needed because rows are reused; otherwise blocks from an earlier order
        // would pile up under the new ones.
        listContainer?.removeAllViews()
        otherStoreOrderList?.forEach {
            listContainer?.addView(generateGoodsListView(item, it))
        }

        // These child clicks are not handled here; they reach the adapter's item-child click
        // listener, which the owner sets.
        helper?.addOnClickListener(R.id.tv_order_state2)
                ?.addOnClickListener(R.id.cancel_order)
                ?.addOnClickListener(R.id.contacts_phone)
                ?.addOnClickListener(R.id.img_store)
                ?.addOnClickListener(R.id.unread_msg_number)
                ?.addOnClickListener(R.id.contacts)
                ?.addOnClickListener(R.id.tv_delivery)

    }

    /**
     * Builds one other-store block: shop name and address, goods count and total, an optional
     * remark, and a goods list whose taps open the parent order's details.
     */
    @SuppressLint("InflateParams")
    private fun generateGoodsListView(item: GoodsOrder?, order: GoodsOrder.GoodsOrderSubResponses): View {
        val view = LayoutInflater.from(mContext).inflate(R.layout.layout_order_goods, null)
        val goodsListView = view.findViewById<RecyclerView>(R.id.lv_order_goods)
        val shopNameView = view.findViewById<TextView>(R.id.tv_order_shop_name)
        val shopAddressView = view.findViewById<TextView>(R.id.tv_order_goods_address)
        val goodsCountView = view.findViewById<TextView>(R.id.tv_order_goods_amount)
        val goodsPriceView = view.findViewById<TextView>(R.id.tv_order_goods_price)
        val orderRemarkView = view.findViewById<TextView>(R.id.tv_order_remark)

        shopNameView.text = order.smiName
        shopAddressView.text = order.smiAddress

        goodsCountView.text = mContext.resources.getString(R.string.order_earning, order.totalCount)
        goodsPriceView.text = MoneyTextUtil.getMoneyText(order.totalPrice)

        // A null or empty remark hides the remark view; otherwise it is shown with a fixed label
        // prefix.
        if (!TextUtils.isEmpty(order.sgoRemark)) {
            orderRemarkView.text = "备注：${order.sgoRemark}"
        } else {
            orderRemarkView.visibility = View.GONE
        }

        val adapter = SubOrdeAdapter()

        goodsListView.layoutManager = LinearLayoutManager(mContext)

        adapter.bindToRecyclerView(goodsListView)
        adapter.setNewData(order.goodsOrderDetailsResponses)

        adapter.setOnItemClickListener { _, _, _ ->
            mContext.startActivity(Intent(mContext, OrderDetailsActivity::class.java).apply {
                putExtra("fid", item?.foId)
                putExtra("orderStatus", item?.sgoStatus)
            })
        }

        return view
    }

    /**
     * Sets the state text and the action buttons from sgoStatus. It starts by hiding the delivery
     * button and showing the main action button, so each branch only changes what differs from
     * that default.
     */
    private fun setStatusText(item: GoodsOrder?, helper: BaseViewHolder?) {
        helper?.setGone(R.id.tv_delivery, false)
                ?.setGone(R.id.tv_order_state2, true)
        when (item?.sgoStatus) {
            // Status 5 shows an accept button and hides cancel.
            5 -> {
                helper?.setText(R.id.tv_order_state2, "接单")
                        ?.setText(R.id.tv_order_state, item.statusDes)
                helper?.setGone(R.id.cancel_order, false)
                helper?.setBackgroundRes(R.id.tv_order_state2, R.drawable.shape_button_yellow)
            }
            // Statuses 6 and 22 show the confirm-delivered button, cancel and the delivery button.
            // The delivery button is enabled only for 6, which offers to start delivery; 22 shows
            // it disabled with an in-delivery label.
            6, 22 -> {
                helper?.setText(R.id.tv_order_state2, "确认\n已送给客户")
                        ?.setText(R.id.tv_order_state, item.statusDes)
                helper?.setGone(R.id.cancel_order, true)
                        ?.setGone(R.id.tv_delivery, true)

                helper?.getView<TextView>(R.id.tv_delivery)?.apply {
                    isEnabled = item.sgoStatus == 6
                    text = if (item.sgoStatus == 6) {
                        "开始配送"
                    } else {
                        "配送中"
                    }
                }
                helper?.setBackgroundRes(R.id.tv_order_state2, R.drawable.shape_button_yellow)
            }
            // Statuses 12 and 26 show a gray completed label, with cancel hidden.
            12, 26 -> {
                helper?.setText(R.id.tv_order_state2, "已完成")
                        ?.setText(R.id.tv_order_state, item.statusDes)
                helper?.setGone(R.id.cancel_order, false)
                helper?.setBackgroundRes(R.id.tv_order_state2, R.drawable.shape_button_gray)
            }
            else -> {
                // Any other status, including a null item, hides both the action button and
                // cancel, and shows only the status description.
                helper?.setText(R.id.tv_order_state, item?.statusDes)
                helper?.setGone(R.id.cancel_order, false)
                        ?.setGone(R.id.tv_order_state2, false)
                helper?.setBackgroundRes(R.id.tv_order_state2, R.drawable.shape_button_gray)
            }
        }
    }

    /**
     * Renders one goods line: the item name and "X " followed by the bought count.
     */
    private class SubOrdeAdapter : BaseQuickAdapter<GoodsOrder.GoodsOrderDetailsResponses, BaseViewHolder>(R.layout.item_order_name_amount) {
        override fun convert(helper: BaseViewHolder?, item: GoodsOrder.GoodsOrderDetailsResponses?) {
            helper?.setText(R.id.goods_name, item?.sgiName)
                    ?.setText(R.id.goods_number, "X " + (item?.buyCount).toString())
        }
    }

}
