/*
 * Binds each service order to a card showing contact, phone, address, time, item count, price, an
 * optional remark, a nested list of the order's service items, and an action button that depends
 * on status. Statuses 5, 6 and 23 each show a labelled action button, and only 6 and 23 also show
 * cancel. Every other status hides both. Taps on cancel, the action button, store image, contact,
 * unread count and phone number reach the outer adapter's child-click callback. A tap on any
 * nested service row opens the detail screen for the whole order.
 */
package com.lannetix.ehu.servicestation.main.order

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannetix.ehu.library.utils.MoneyTextUtil
import com.lannetix.ehu.servicestation.R
import com.lannetix.ehu.servicestation.entry.order.GoodsList
import com.lannetix.ehu.servicestation.entry.order.Order
import com.github.carecluse.superutil.ConvertUtils

class ServiceOrderAdapter : BaseQuickAdapter<Order, BaseViewHolder>(R.layout.item_service_order) {

    override fun convert(helper: BaseViewHolder?, item: Order) {
        // Statuses 6 and 23 show the appointment time instead of the order time. remark_lay is
        // visible only when the remark has non-blank text, because setGone shows a view when its
        // flag is true.
        helper?.setText(R.id.contacts, item.linkname)
            ?.setText(R.id.tv_phone_num, item.linknamePhone)
            ?.setText(R.id.address, item.receiveAddress)
            ?.setText(R.id.order_time, if (item.sgoStatus == 6 || item.sgoStatus == 23) item.appointmentTime else item.time)
            ?.setText(R.id.order_goods_amount, mContext.resources.getString(R.string.order_earning, item.totalCount))
            ?.setText(R.id.order_total_pay, MoneyTextUtil.getMoneyText(item.totalPrice))
            ?.setText(R.id.remark, item.sgoRemark)
            ?.setGone(R.id.remark_lay, !item.sgoRemark.isNullOrBlank())

        // 服务列表
        val rvRefuelList = helper?.getView<RecyclerView>(R.id.rv_refuel_list)
        if (!item.goodsInfoResponses.isNullOrEmpty()) {
            rvRefuelList?.visibility = View.VISIBLE
            // A fresh nested adapter is created and bound on every bind, so the nested list always
            // holds this order's goods rather than those of the order the card last showed.
            val refuelAdapter = ServiceListAdapter()
            rvRefuelList?.layoutManager = LinearLayoutManager(mContext)
            refuelAdapter.bindToRecyclerView(rvRefuelList)
            refuelAdapter.setNewData(item.goodsInfoResponses)
            // Every row opens the same screen with the outer order's foId, whichever row was
            // tapped.
            refuelAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, _ ->
                mContext.startActivity(Intent(mContext, ServiceDetailActivity::class.java).apply {
                    putExtra("foId", item?.foId)
                })
            }
        } else {
            // Hiding the list here keeps a card without goods from showing an empty or earlier
            // list area.
            rvRefuelList?.visibility = View.GONE
        }

        helper?.setText(R.id.tv_order_state, item.statusDes)
        // setGone(id, true) shows the view. For example, status 5 shows "accept" with cancel
        // hidden, while status 6 shows "start service" with cancel visible.
        when (item.sgoStatus) {
            5 -> { // 待接单
                helper?.setText(R.id.tv_change_status, "接单")
                helper?.setGone(R.id.tv_change_status, true)
                helper?.setGone(R.id.cancel_order, false)

            }
            6 -> { // 待服务
                helper?.setText(R.id.tv_change_status, "开始服务")
                helper?.setGone(R.id.tv_change_status, true)
                helper?.setGone(R.id.cancel_order, true)
            }
            23 -> { // 服务中
                helper?.setText(R.id.tv_change_status, "完成服务")
                helper?.setGone(R.id.tv_change_status, true)
                helper?.setGone(R.id.cancel_order, true)
            }
            else -> { // 已退单或已完成
                // 已取消
                helper?.setGone(R.id.tv_change_status, false)
                helper?.setGone(R.id.cancel_order, false)
            }
        }
        (helper?.itemView?.layoutParams as RecyclerView.LayoutParams).bottomMargin = ConvertUtils.dp2px(4f)
        // Each listed id is reported through the outer adapter's item-child click callback along
        // with this card's position.
        helper.addOnClickListener(R.id.cancel_order)
            .addOnClickListener(R.id.tv_change_status)
            .addOnClickListener(R.id.img_store)
            .addOnClickListener(R.id.contacts)
            .addOnClickListener(R.id.unread_msg_number)
            .addOnClickListener(R.id.tv_phone_num)
    }

    private class ServiceListAdapter : BaseQuickAdapter<GoodsList, BaseViewHolder>(R.layout.item_order_name_amount) {
        override fun convert(helper: BaseViewHolder?, item: GoodsList?) {
            // Each goods row shows its name and "X " followed by the quantity, e.g. "X 3".
            helper?.setText(R.id.goods_name, item?.sgiName)?.setText(R.id.goods_number, "X " + item?.getgNumber())
        }
    }
}
