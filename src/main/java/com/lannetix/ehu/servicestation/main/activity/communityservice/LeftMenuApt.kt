/*
 * Fills the left-hand category list. Rows bind from StoreGoodsMenuModel, and the row at
 * focusPosition is styled as selected; getFocusId reads that row's sgmfid.
 */
package com.lannetix.ehu.servicestation.main.activity.communityservice

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannetix.ehu.servicestation.R
import com.lannetix.ehu.servicestation.request.protocol.grid5.getStoreGoodsMenus.StoreGoodsMenuModel

class LeftMenuApt : BaseQuickAdapter<StoreGoodsMenuModel, BaseViewHolder>(R.layout.item_fragment_list_tips) {

    /**
     * Changing this does not redraw rows by itself. The highlight only moves when rows are bound
     * again.
     */
    var focusPosition: Int = 0

    override fun convert(helper: BaseViewHolder?, item: StoreGoodsMenuModel?) {
        // Each bind sets both the background and the text color, so a recycled row never keeps an
        // old highlight.
        if (helper != null && helper.layoutPosition == focusPosition) {
            helper.itemView.setBackgroundResource(R.drawable.textview_bg_left_selected_selector)
            helper.setTextColor(R.id.list_item, ContextCompat.getColor(mContext, R.color.c_f1ab3c))
        } else {
            helper?.itemView?.setBackgroundResource(R.drawable.textview_bg_not_selected)
            helper?.setTextColor(R.id.list_item, ContextCompat.getColor(mContext, R.color.c_343434))
        }
        helper?.setText(R.id.list_item, item?.sgmfName)
    }

    fun getFocusId(): String? {
        // Needs focusPosition to be a valid index into data. The default 0 on an empty list
        // throws.
        return data[focusPosition]?.sgmfid
    }
}
