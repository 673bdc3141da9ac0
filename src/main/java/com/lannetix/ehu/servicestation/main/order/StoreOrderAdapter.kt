/*
 * Binds each store goods order to a card showing its status and creation time. It also shows
 * figures taken from the first sub-order only: total price, item count, and a nested list of that
 * sub-order's goods with name and quantity.
 */
package com.lannetix.ehu.servicestation.main.order

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannetix.ehu.servicestation.R
import com.lannetix.ehu.servicestation.entry.order.GoodsOrder
import com.github.carecluse.superutil.ConvertUtils
import java.util.Locale

class StoreOrderAdapter : BaseQuickAdapter<GoodsOrder, BaseViewHolder>(R.layout.item_store_order) {

    override fun convert(helper: BaseViewHolder?, item: GoodsOrder?) {
        (helper?.itemView?.layoutParams as RecyclerView.LayoutParams).bottomMargin = ConvertUtils.dp2px(4f)
        // Price is formatted to two decimals in the device locale; for example, 12.5 becomes
        // 12.50, or 12,50 where a comma is the decimal mark.
        helper.setText(R.id.tv_order_state, item?.statusDes)
            .setText(R.id.order_time, item?.createTime)
            .setText(R.id.order_total_pay, String.format(Locale.getDefault(), "%.2f", item?.goodsOrderSubResponses?.get(0)?.totalPrice))

            .setText(R.id.order_goods_amount, "共" + item?.goodsOrderSubResponses?.get(0)?.totalCount + "件商品，收入")
        val goodsList = helper.getView<RecyclerView>(R.id.goods_list_view)
        goodsList?.layoutManager = LinearLayoutManager(mContext)
        // A new nested adapter is bound on every bind, replacing whatever list this card showed
        // for its previous order.
        val subOrdeAdapter = SubOrdeAdapter()
        subOrdeAdapter.bindToRecyclerView(goodsList)
        subOrdeAdapter.setNewData(item?.goodsOrderSubResponses?.get(0)?.goodsOrderDetailsResponses)

    }

    private class SubOrdeAdapter : BaseQuickAdapter<GoodsOrder.GoodsOrderDetailsResponses, BaseViewHolder>(R.layout.item_order_name_amount) {
        override fun convert(helper: BaseViewHolder?, item: GoodsOrder.GoodsOrderDetailsResponses?) {
            // Rows show the goods name and "X " followed by buyCount.
            helper?.setText(R.id.goods_name, item?.sgiName)?.setText(R.id.goods_number, "X " + item?.buyCount)
        }
    }
}
