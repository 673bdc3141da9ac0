/*
 * Lets the user pick a date range and one of three query modes (phone number, order-count range or
 * total-money range), checks the fields of the chosen mode, and opens OrderStatisticsActivity with
 * them as extras. The two Calendar fields hold the chosen dates, and the picker callbacks update
 * them. queryType comes from the radio group's checked index and decides three things: which error
 * markers get cleared, which checks isValid runs and which extras the query button adds. The dates
 * are sent as the text shown in the two date views, not as Calendar values.
 */
package com.lannetix.ehu.servicestation.main.orderstatistic

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.lannetix.ehu.library.utils.ViewsUtils
import com.lannetix.ehu.servicestation.R
import com.lannetix.ehu.servicestation.app.BaseActivity
import com.lannetix.ehu.servicestation.customview.ToolbarHelper
import com.lannetix.ehu.servicestation.utils.ViewUtils
import com.github.carecluse.superutil.KeyboardUtils
import com.github.carecluse.superutil.RegexUtils
import kotlinx.android.synthetic.main.activity_set_query_condition.*
import java.util.Calendar

class SetQueryConditionActivity : BaseActivity() {
  /**
   * Index of the checked child in rg_condition: 0 for phone, 1 for order count, 2 for total money.
   * It starts at 0, so phone mode applies until the group changes.
   */
  private var queryType = 0
  /**
   * Defaults to day 1 of the current month, keeping the current time of day.
   */
  private var selectStartDate = Calendar.getInstance().apply { set(get(Calendar.YEAR), get(Calendar.MONTH), 1) }
  /**
   * Defaults to the current moment.
   */
  private var selectEndDate = Calendar.getInstance()

  override fun setLayoutResourceID(): Int {
    return R.layout.activity_set_query_condition
  }

  override fun initView() {
    initToolbar()
    // Calendar.MONTH is zero-based, so index 2 prints as 3. The start day is written as a literal
    // 1, matching the field's default, and no value is zero-padded.
    tv_date_start.text = "${selectStartDate.get(Calendar.YEAR)}-${selectStartDate.get(Calendar.MONTH) + 1}-1"
    tv_date_end.text = "${selectEndDate.get(Calendar.YEAR)}-${selectEndDate.get(Calendar.MONTH) + 1}-${selectEndDate.get(Calendar.DAY_OF_MONTH)}"
  }

  override fun initAction() {
    tv_date_start.setOnClickListener {
      KeyboardUtils.hideSoftInput(this@SetQueryConditionActivity)
      // A new picker is built on each click, showing only year, month and day wheels and seeded
      // with the last chosen start date. It is limited to the range from the start of 2015 to now,
      // and its callback stores the picked date and rewrites the label in the same year-month-day
      // form.
      val pvTime = TimePickerBuilder(this@SetQueryConditionActivity, OnTimeSelectListener { date, v ->
        selectStartDate = Calendar.getInstance().apply { time = date }
        tv_date_start.text = "${selectStartDate.get(Calendar.YEAR)}-${selectStartDate.get(Calendar.MONTH) + 1}-${selectStartDate.get(Calendar.DAY_OF_MONTH)}"
      }).setType(booleanArrayOf(true, true, true, false, false, false))
          .setDate(selectStartDate)
          .setRangDate(Calendar.getInstance().apply { set(2015, 0, 1) }, Calendar.getInstance())
          .isCenterLabel(true)
          .setTitleText("请选择起始时间")
          .build()
      pvTime.show()
    }
    tv_date_end.setOnClickListener {
      KeyboardUtils.hideSoftInput(this@SetQueryConditionActivity)
      // Mirrors the start picker, but stores into selectEndDate and rewrites the end label.
      val pvTime = TimePickerBuilder(this@SetQueryConditionActivity, OnTimeSelectListener { date, v ->
        selectEndDate = Calendar.getInstance().apply { time = date }
        tv_date_end.text = "${selectEndDate.get(Calendar.YEAR)}-${selectEndDate.get(Calendar.MONTH) + 1}-${selectEndDate.get(Calendar.DAY_OF_MONTH)}"
      }).setType(booleanArrayOf(true, true, true, false, false, false))
          .setDate(selectEndDate)
          .setRangDate(Calendar.getInstance().apply { set(2015, 0, 1) }, Calendar.getInstance())
          .isCenterLabel(true)
          .setTitleText("请选择结束时间")
          .build()
      pvTime.show()
    }
    rg_condition.setOnCheckedChangeListener { c, id ->
      queryType = c.indexOfChild(c.findViewById(id))
      // Clears error markers on the other two modes' fields, so switching modes leaves no stale
      // errors visible.
      when (queryType) {
        0 -> {
          et_order_count_min.setError(null, null)
          et_order_count_max.setError(null, null)
          et_total_money_min.setError(null, null)
          et_total_money_max.setError(null, null)
        }
        1 -> {
          et_account.setError(null, null)
          et_total_money_min.setError(null, null)
          et_total_money_max.setError(null, null)
        }
        2 -> {
          et_account.setError(null, null)
          et_order_count_min.setError(null, null)
          et_order_count_max.setError(null, null)
        }
      }
    }
    btn_query.setOnClickListener {
      if (isValid()) {
        val intent = Intent(this@SetQueryConditionActivity, OrderStatisticsActivity::class.java)
        // Only the extras of the active mode are added below, so the receiver gets the dates plus
        // one group of fields.
        intent.putExtra("start_date", tv_date_start.text)
        intent.putExtra("end_date", tv_date_end.text)
        when (queryType) {
          0 -> {
            intent.putExtra("phone", et_account.text.toString())
          }
          1 -> {
            intent.putExtra("order_count_min", et_order_count_min.text.toString())
            intent.putExtra("order_count_max", et_order_count_max.text.toString())
          }
          2 -> {
            intent.putExtra("total_money_min", et_total_money_min.text.toString())
            intent.putExtra("total_money_max", et_total_money_max.text.toString())
          }
        }
        startActivity(intent)
      }
    }
  }

  /**
   * Checks only the current mode's fields and stops at the first failure, marking that field
   * through ViewsUtils.editSetError and returning false.
   */
  private fun isValid(): Boolean {
    when (queryType) {
      0 -> {
        if (et_account.text?.isBlank() == true) {
          ViewsUtils.editSetError(et_account, R.string.error_null_phone)
          return false
        }
        if (!RegexUtils.isMobileSimple(et_account.text)) {
          ViewsUtils.editSetError(et_account, R.string.error_nonstandard_phone)
          return false
        }
      }
      1 -> {
        if (et_order_count_min.text?.isBlank() == true) {
          ViewsUtils.editSetError(et_order_count_min, R.string.error_null_order_count_min)
          return false
        }
        if (et_order_count_max.text?.isBlank() == true) {
          ViewsUtils.editSetError(et_order_count_max, R.string.error_null_order_count_max)
          return false
        }
        // Both bounds are compared as integers: min 5 with max 3 fails and marks the max field,
        // while equal bounds pass.
        if (et_order_count_max.text.toString().toInt() < et_order_count_min.text.toString().toInt()) {
          ViewsUtils.editSetError(et_order_count_max, R.string.error_order_count_gt)
          return false
        }
      }
      2 -> {
        if (et_total_money_min.text?.isBlank() == true) {
          ViewsUtils.editSetError(et_total_money_min, R.string.error_null_total_money_min)
          return false
        }
        if (et_total_money_max.text?.isBlank() == true) {
          ViewsUtils.editSetError(et_total_money_max, R.string.error_null_total_money_max)
          return false
        }
        // The bounds are compared as floats, so a max of 10.5 against a min of 10 passes, while
        // 9.9 against 10 fails.
        if (et_total_money_max.text.toString().toFloat().compareTo(et_total_money_min.text.toString().toFloat()) < 0) {
          ViewsUtils.editSetError(et_total_money_max, R.string.error_order_count_gt)
          return false
        }
      }
    }
    return true
  }

  private fun initToolbar() {
    // Builds a 16dp square back icon in code and hands it to ToolbarHelper as the left view.
    // Tapping it finishes the activity.
    val backView = ImageView(this)
    backView.setBackgroundResource(R.drawable.market_back)
    backView.layoutParams = RelativeLayout.LayoutParams(ViewUtils.dipToPx(this, 16f), ViewUtils.dipToPx(this, 16f))
    ToolbarHelper.build(this, view_tool_bar)
        .setTitle(R.string.user_vip)
        .setLeftCustomeView(backView, object : View.OnClickListener {
          override fun onClick(v: View?) {
            finish()
          }
        })
  }
}
