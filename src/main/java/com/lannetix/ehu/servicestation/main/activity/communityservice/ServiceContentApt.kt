/*
 * Fills each service goods row with its image, name, description, monthly sales, inventory and
 * price. Up to four action labels are chosen by smgStatus: 1 gives edit and take-off-sale, 0 gives
 * edit and restore-on-sale, and any other value, including null, gives add-to-shop.
 * SearchServiceAct matches clicks by these label texts.
 */
package com.lannetix.ehu.servicestation.main.activity.communityservice

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannetix.ehu.servicestation.R
import com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList.MerchantGoodsInfoModel
import com.github.carecluse.superutil.ConvertUtils
import java.util.Locale

/**
 * @describe 社区服务商品列表项
 */
class ServiceContentApt : BaseQuickAdapter<MerchantGoodsInfoModel, BaseViewHolder>(R.layout.item_market) {

    /**
     * Each row has four slots, one for each of text1 to text4. A null slot is hidden. Any string,
     * even an empty one, makes its view visible and clickable.
     */
    private val choiceStr: Array<Array<String?>> = arrayOf(
            arrayOf("编辑", "下架服务", null, null),
            arrayOf("编辑", "恢复上架", null, null),
            arrayOf("", "加入我的店铺", null, null)
    )

    override fun convert(holder: BaseViewHolder?, item: MerchantGoodsInfoModel?) {

        val lp = holder?.itemView?.layoutParams as RecyclerView.LayoutParams
        // Sets a 4dp gap below every row.
        lp.bottomMargin = ConvertUtils.dp2px(4f)

        // With an icon, Glide loads it with a placeholder. Without one, the pending load is
        // cleared and the empty drawable is set, so a recycled row does not keep the previous
        // row's image.
        item?.let { itemModel ->
            itemModel.sgiIcon?.let {
                holder?.getView<ImageView>(R.id.image)?.let { image ->
                    Glide.with(mContext).load(it).apply(RequestOptions().placeholder(R.drawable.empty).centerCrop())
                            .into(image)
                }

            } ?: holder?.getView<ImageView>(R.id.image)?.let { image ->
                Glide.with(mContext).clear(image)
                image.setImageResource(R.drawable.empty)
            }
        }
        holder?.setText(R.id.title, item?.sgiName)
                ?.setText(R.id.des, item?.smgDescribe)
                ?.setText(R.id.sell, "月售: ${item?.smgSaleCount}")
                ?.setText(R.id.inventory, item?.inventory?.toDouble()?.toString() ?: "")
        if (item?.smgPrice != null) {
            holder?.getView<TextView>(R.id.price)?.let {
                // Formats to two decimals in the device locale, so 12.5 becomes "¥ 12.50"; the
                // decimal separator follows the locale.
                val text = String.format(Locale.getDefault(), "%.2f", item.smgPrice.toDouble())
                it.text = "¥ $text"
            }
        }
        // Sales and price show only when smgStatus is not null, which hides them on rows where the
        // status is null.
        holder?.setVisible(R.id.sell, item?.smgStatus != null)
        holder?.setVisible(R.id.price, item?.smgStatus != null)
        holder?.setVisible(R.id.inventory_ll, item?.smgStatus != null)
        holder?.setVisible(R.id.buhuo_tip, false)
        holder?.setVisible(R.id.inventory_ll, false)

        // getMgtType returns 0, 1 or 2, so the index always falls inside choiceStr.
        setTextView(holder, choiceStr[getMgtType(item?.smgStatus)], item)
    }

    private fun getMgtType(smgStatus: Int?): Int {
        return when (smgStatus) {
            1 -> 0
            0 -> 1
            else -> 2
        }
    }

    /**
     * Loops over four slots. A null slot becomes GONE. A slot with text is made visible, given its
     * label, and registered with addOnClickListener so the adapter's item-child click listener
     * receives the click.
     */
    private fun setTextView(helper: BaseViewHolder?, strs: Array<String?>, item: MerchantGoodsInfoModel?) {
        val integers = arrayOf(R.id.text1, R.id.text2, R.id.text3, R.id.text4)
        val length = strs.size
        for (i in 0 until length) {
            if (strs[i] == null) {
                helper?.getView<TextView>(integers[i])?.visibility = View.GONE
            } else {
                helper?.addOnClickListener(integers[i])
                helper?.getView<TextView>(integers[i])?.let {
                    it.visibility = View.VISIBLE
                    it.text = strs[i]
                }
            }
        }
    }
}
