/*
 * Binds withdrawal records into item_withdraw_record rows for a BaseQuickAdapter list. convert
 * fills the type, the formatted amount and the request time. getOperStatus then sets the status
 * label and its color, and for approved or rejected records it also sets the processing time.
 */
package com.lannetix.ehu.servicestation.main.tab.mine

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannetix.ehu.library.utils.MoneyTextUtil
import com.lannetix.ehu.servicestation.R
import com.lannetix.ehu.servicestation.entry.mine.WithdrawRecord
import com.github.carecluse.superutil.TimeUtils

class WithdrawAdapter(private val context: Context, data: List<WithdrawRecord>?) :
    BaseQuickAdapter<WithdrawRecord, BaseViewHolder>(R.layout.item_withdraw_record, data) {
    override fun convert(holder: BaseViewHolder, item: WithdrawRecord) {
        // createTime is parsed with TimeUtils' default pattern, then reformatted as month-day
        // hour:minute behind the 申请 prefix.
        holder.setText(R.id.tv_withdraw_type, getType(item.withdrawType))
            .setText(R.id.tv_withdraw_amount, MoneyTextUtil.getMoneyText(item.withdrawSum))
            .setText(
                R.id.tv_withdraw_date,
                "申请：" + TimeUtils.millis2String(
                    TimeUtils.string2Millis(item.createTime), "MM-dd HH:mm"
                )
            )
        getOperStatus(holder, item)
    }

    private fun getOperStatus(holder: BaseViewHolder, item: WithdrawRecord) {
        val tvStatus = holder.getView<TextView>(R.id.tv_withdraw_status)
        val tvOperDate = holder.getView<TextView>(R.id.tv_withdraw_opera_date)
        // Status 0 is pending and has no processing time, while 1 and 2 show updateTime as the
        // approval or rejection time. Any other value sets neither view, leaving whatever the
        // holder last displayed.
        when (item.applyStatus) {
            0 -> {
                tvStatus.text = "申请打款"
                tvStatus.setTextColor(Color.parseColor("#6978e6"))
                // Hidden explicitly because holders are recycled and may still show a time from an
                // approved or rejected row.
                tvOperDate.visibility = View.GONE
            }
            1 -> {
                tvStatus.text = "已通过"
                tvStatus.setTextColor(Color.parseColor("#f65077"))
                tvOperDate.visibility = View.VISIBLE
                tvOperDate.text = "通过：" + TimeUtils.millis2String(
                    TimeUtils.string2Millis(item.updateTime),
                    "MM-dd HH:mm"
                )
            }
            2 -> {
                tvStatus.text = "已驳回"
                tvStatus.setTextColor(Color.parseColor("#8d8d8d"))
                tvOperDate.visibility = View.VISIBLE
                tvOperDate.text = "驳回：" + TimeUtils.millis2String(
                    TimeUtils.string2Millis(item.updateTime),
                    "MM-dd HH:mm"
                )
            }
        }
    }

    private fun getType(type: Int): String {
        // 0 maps to Alipay, matching WithdrawActivity's type code; every other value is labelled
        // bank card.
        return if (type == 0) {
            "提现至支付宝"
        } else {
            "提现至银行卡"
        }
    }
}
