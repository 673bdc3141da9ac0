/*
 * Shows a paged, sortable list of per-account order statistics, filtered by criteria passed in the
 * launching intent. initData reads the phone, date range and count and money bounds once, and
 * initAction wires pull-to-refresh, load-more and two sortable column headers, then fires the
 * first request. Every request goes through requestStatistics, which copies all filter and sort
 * fields plus pageNo into the request body, so those fields are the shared state each listener
 * changes before calling it. Results replace the adapter's data on page 1 and are appended on
 * later pages.
 */
package com.lannetix.ehu.servicestation.main.orderstatistic

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannetix.ehu.servicestation.R
import com.lannetix.ehu.servicestation.app.BaseActivity
import com.lannetix.ehu.servicestation.customview.ToolbarHelper
import com.lannetix.ehu.servicestation.entry.orderstatistic.OrderStatistic
import com.lannetix.ehu.servicestation.request.CodeErrorListener
import com.lannetix.ehu.servicestation.request.statistics.getConsumeStatisticsRequest
import com.lannetix.ehu.servicestation.utils.ViewUtils
import com.android.volley.Response
import com.android.volley.VolleyError
import com.github.carecluse.superutil.ToastUtils
import kotlinx.android.synthetic.main.activity_order_statistics.*
import java.math.BigDecimal

class OrderStatisticsActivity : BaseActivity() {

    companion object {
        const val EXTRAS_PHONE = "phone"
        const val EXTRAS_START_DATE = "start_date"
        const val EXTRAS_END_DATE = "end_date"
        const val EXTRAS_ORDER_COUNT_MIN = "order_count_min"
        const val EXTRAS_ORDER_COUNT_MAX = "order_count_max"
        const val EXTRAS_TOTAL_MONEY_MIN = "total_money_min"
        const val EXTRAS_TOTAL_MONEY_MAX = "total_money_max"
    }

    private var phone: String? = null
    private var startTime: String? = null
    private var endTime: String? = null
    /**
     * countAsc and consumeAsc together form the sort key: a header click sets one of them non-null
     * and the other null, and null means that column is not sorted. The first load sorts by order
     * count ascending.
     */
    private var countAsc: Boolean? = true
    private var consumeAsc: Boolean? = null
    private var consumeUpp: BigDecimal? = null
    private var consumeLow: BigDecimal? = null
    private var countUpp: Int? = null
    private var countLow: Int? = null
    /**
     * One-based page index, reset to 1 whenever the list is reloaded and incremented for each
     * load-more.
     */
    private var pageNo = 1
    private val adapter by lazy { OrderStatisticsAdapter() }

    override fun initView() {
        initToolbar()
        val myContext = this@OrderStatisticsActivity

        recycler_view.layoutManager = LinearLayoutManager(this)
        recycler_view.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
                .apply { ContextCompat.getDrawable(myContext, R.drawable.divider_horizon)?.let { setDrawable(it) } })

        adapter.bindToRecyclerView(recycler_view)
        adapter.setEmptyView(R.layout.layout_empty)
    }

    override fun initData() {
        phone = intent.getStringExtra(EXTRAS_PHONE)
        startTime = intent.getStringExtra(EXTRAS_START_DATE)
        endTime = intent.getStringExtra(EXTRAS_END_DATE)
        // A missing extra leaves the bound null, while a non-numeric value makes toInt throw
        // NumberFormatException, as does the BigDecimal constructor below for a malformed amount.
        countUpp = intent.getStringExtra(EXTRAS_ORDER_COUNT_MAX)?.toInt()
        countLow = intent.getStringExtra(EXTRAS_ORDER_COUNT_MIN)?.toInt()
        consumeUpp = intent.getStringExtra(EXTRAS_TOTAL_MONEY_MAX)?.let { BigDecimal(it) }
        consumeLow = intent.getStringExtra(EXTRAS_TOTAL_MONEY_MIN)?.let { BigDecimal(it) }
    }

    override fun initAction() {
        refresh_layout.setOnRefreshListener {
            pageNo = 1
            requestStatistics()
        }

        adapter.setOnLoadMoreListener({
            pageNo++
            requestStatistics()
        }, recycler_view)

        rl_order_count.setOnClickListener {
            consumeAsc = null
            // Toggles null to true, true to false and false to true; for example, the first click
            // on this header from the initial state turns true into false, giving descending
            // order.
            countAsc = if (countAsc == null) {
                true
            } else {
                !countAsc!!
            }

            // While ascending, the up arrow is dimmed and the down arrow lit, and the reverse
            // while descending; both money arrows are dimmed because that sort was just cleared.
            ImageViewCompat.setImageTintList(iv_title_order_count_up, ContextCompat.getColorStateList(this,
                    if (countAsc == true) R.color.sort_arrow_dim else R.color.sort_arrow_light))
            ImageViewCompat.setImageTintList(iv_title_order_count_down, ContextCompat.getColorStateList(this,
                    if (countAsc == true) R.color.sort_arrow_light else R.color.sort_arrow_dim))

            ImageViewCompat.setImageTintList(iv_title_total_money_up, ContextCompat.getColorStateList(this, R.color.sort_arrow_dim))
            ImageViewCompat.setImageTintList(iv_title_total_money_down, ContextCompat.getColorStateList(this, R.color.sort_arrow_dim))

            // Restarting at page 1 makes the response take the replace branch, so rows sorted the
            // old way are not mixed with the new order.
            pageNo = 1
            requestStatistics(true)
        }

        rl_total_money.setOnClickListener {
            countAsc = null
            // If the last click was on the count header, consumeAsc is null here, so switching
            // columns always starts ascending.
            consumeAsc = if (consumeAsc == null) {
                true
            } else {
                !consumeAsc!!
            }

            ImageViewCompat.setImageTintList(iv_title_total_money_up, ContextCompat.getColorStateList(this,
                    if (consumeAsc == true) R.color.sort_arrow_dim else R.color.sort_arrow_light))
            ImageViewCompat.setImageTintList(iv_title_total_money_down, ContextCompat.getColorStateList(this,
                    if (consumeAsc == true) R.color.sort_arrow_light else R.color.sort_arrow_dim))

            ImageViewCompat.setImageTintList(iv_title_order_count_up, ContextCompat.getColorStateList(this, R.color.sort_arrow_dim))
            ImageViewCompat.setImageTintList(iv_title_order_count_down, ContextCompat.getColorStateList(this, R.color.sort_arrow_dim))

            pageNo = 1
            requestStatistics(true)
        }

        // Initial load without the spinner, using the default count-ascending sort.
        requestStatistics()
    }

    private fun requestStatistics(showProgress: Boolean = false) {
        if (showProgress) {
            // Only the header clicks pass true; pull-to-refresh shows its own indicator and
            // load-more uses the adapter footer.
            refresh_layout?.isRefreshing = true
        }

        val data = getConsumeStatisticsRequest.RequestData()
        data.phone = phone
        data.startTime = startTime
        data.endTime = endTime
        data.countLow = countLow
        data.countUpp = countUpp
        data.consumeLow = consumeLow
        data.consumeUpp = consumeUpp
        data.countAsc = countAsc
        data.consumeAsc = consumeAsc
        data.pageNo = pageNo

        val request = getConsumeStatisticsRequest(data, Response.Listener {
            // The pageNo checked here is the field at response time, not a copy taken when the
            // request was built.
            if (it.data == null || it.data.isEmpty()) {
                if (pageNo == 1) {
                    refresh_layout?.isRefreshing = false
                    // Clearing the data on an empty first page lets the empty view set in initView
                    // appear.
                    adapter.setNewData(null)
                } else {
                    // An empty later page marks the end, so the adapter stops asking for more;
                    // pageNo keeps its incremented value.
                    adapter.loadMoreEnd()
                }
            } else {
                if (pageNo == 1) {
                    refresh_layout?.isRefreshing = false
                    adapter.setNewData(it.data)
                    // Turns load-more off when the first page does not fill the screen, so no
                    // extra page is requested right away.
                    adapter.disableLoadMoreIfNotFullPage()
                    ToastUtils.showShortToast("加载完成")
                } else {
                    adapter.loadMoreComplete()
                    adapter.addData(it.data)
                }
            }
        },
                object : CodeErrorListener() {
                    override fun onErrorResponse(error: VolleyError) {
                        super.onErrorResponse(error)
                        if (pageNo == 1) {
                            refresh_layout?.isRefreshing = false
                            ToastUtils.showShortToast("加载失败")
                        } else {
                            // Rolling pageNo back makes the retry from the load-more footer
                            // request the same page again instead of skipping it.
                            pageNo--
                            adapter.loadMoreFail()
                        }
                    }
                })

        asyncHttp.addRequest(request)
    }

    /**
     * 初始化toolbar
     */
    private fun initToolbar() {
        // Fixed 16 dp square size for the back icon placed on the left of the toolbar.
        val lp = RelativeLayout.LayoutParams(ViewUtils.dipToPx(this, 16f), ViewUtils.dipToPx(this, 16f))

        ToolbarHelper.build(this, toolbar)
                .setTitle(R.string.order_statistics)
                .setLeftCustomeView(ImageView(this).apply {

                    setBackgroundResource(R.drawable.market_back)
                    layoutParams = lp
                }, View.OnClickListener { finish() })
    }

    override fun setLayoutResourceID(): Int = R.layout.activity_order_statistics


    /**
     * Binds each OrderStatistic row by id; a null item or field passes null text, and
     * tv_total_count receives totalConsume.
     */
    private class OrderStatisticsAdapter : BaseQuickAdapter<OrderStatistic, BaseViewHolder>(R.layout.item_order_statistics) {
        override fun convert(helper: BaseViewHolder?, item: OrderStatistic?) {
            helper?.setText(R.id.tv_account, item?.phone)?.setText(R.id.tv_address, item?.address)?.setText(R.id.tv_order_count, item?.totalCount?.toString())
                    ?.setText(R.id.tv_total_count, item?.totalConsume?.toString())?.setText(R.id.tv_username, item?.nickName)
        }
    }

}
