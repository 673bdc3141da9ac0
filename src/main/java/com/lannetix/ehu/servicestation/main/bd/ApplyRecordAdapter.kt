/*
 * Fills one list row per ApplyRecord with text fields, a Glide-loaded picture and a status icon
 * picked from isCheck. It then sets the visibility of some views from the adapter's type and the
 * record's review state. type is a var, so the fragment can reset it when each response arrives,
 * and every later bind uses the new value.
 */
package com.lannetix.ehu.servicestation.main.bd

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannetix.ehu.servicestation.R
import com.lannetix.ehu.servicestation.entry.ApplyRecord

class ApplyRecordAdapter(var type: Int) :
    BaseQuickAdapter<ApplyRecord, BaseViewHolder>(R.layout.item_apply_record) {

    override fun convert(holder: BaseViewHolder?, item: ApplyRecord?) {
        // Two texts get fixed labels, the apply time and the reject reason after a line break. A
        // null value inside these templates prints as null.
        holder?.setText(R.id.tv_id, item?.id)
            ?.setText(R.id.tv_apply_time, "申请时间：${item?.createTime}")
            ?.setText(R.id.tv_barcode_value, item?.barCode)
            ?.setText(R.id.tv_category_value, item?.sgmsName)
            ?.setText(R.id.tv_name_value, item?.sgiName)
            ?.setText(R.id.tv_brand_value, item?.sgiBrand)
            ?.setText(R.id.tv_standard_value, item?.sgiStandard)
            ?.setText(R.id.tv_reason, "不通过原因:\n${item?.rejectReason}")
        // The placeholder shows while the picture loads.
        holder?.getView<ImageView>(R.id.iv_img)?.let {
            Glide.with(mContext).load(item?.picUrl)
                .apply(
                    RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.empty)
                )
                .into(it)
        }

        // 0 maps to ic_shz and 1 to ic_ksj. 2, any other value and a null record all map to
        // ic_btg.
        val statusIcon = when (item?.isCheck) {
            0 -> R.drawable.ic_shz
            1 -> R.drawable.ic_ksj
            2 -> R.drawable.ic_btg
            else -> R.drawable.ic_btg
        }
        // Loaded through Glide like the picture, but with centerInside so the icon is not cropped.
        holder?.getView<ImageView>(R.id.iv_status)?.let {
            Glide.with(mContext).load(statusIcon)
                .apply(
                    RequestOptions()
                        .centerInside()
                        .placeholder(R.drawable.empty)
                )
                .into(it)
        }

        // Visibility is set on every bind because holders are reused, and a row must not keep the
        // state of an earlier record.
        setVisibility(holder, item)
    }

    private fun setVisibility(holder: BaseViewHolder?, item: ApplyRecord?) {
        // Each call passes type == 2, so rows of type 2 and rows of other types get opposite
        // visibility for the category, standard and divider views.
        holder?.setGone(R.id.tv_category_name, type == 2)
        holder?.setGone(R.id.tv_category_value, type == 2)
        holder?.setGone(R.id.tv_standard_value, type == 2)
        holder?.setGone(R.id.divider_2, type == 2)
        holder?.setGone(R.id.divider_3, type == 2)

        // This flag is true only for a rejected record (isCheck 2) with a non-blank reason. Once
        // isCheck == 2 holds, item is known to be non-null, so rejectReason is read without a safe
        // call.
        holder?.setGone(
            R.id.ll_reason,
            item?.isCheck == 2 && !item.rejectReason.isNullOrBlank()
        )
    }
}
