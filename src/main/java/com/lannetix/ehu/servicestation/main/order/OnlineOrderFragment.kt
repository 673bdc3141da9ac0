/*
 * Shows one tab of goods orders, picked by the index argument, as a paged list and lets the
 * station act on each order. initViews wires the list and its listeners. initData, refreshData,
 * pull-to-refresh and load-more all lead to requestOrderList, which pages through
 * GetGoodsOrderListRequest using the shared pageNo field. Row buttons open the detail screen, call
 * the customer, open the cancel-reason or payment dialog, or call updateOrderStatus directly. A
 * successful status change posts a ChangeOrderStatus event, except target 22, which reloads page 1
 * here instead.
 */
package com.lannetix.ehu.servicestation.main.order

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Response
import com.android.volley.VolleyError
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannetix.ehu.library.api.AsyncHttp
import com.lannetix.ehu.library.request.Result
import com.lannetix.ehu.library.utils.MoneyTextUtil
import com.lannetix.ehu.library.views.swipe.SwipeRefreshLayout
import com.lannetix.ehu.servicestation.R
import com.lannetix.ehu.servicestation.app.BaseActivity
import com.lannetix.ehu.servicestation.app.LazyFragent
import com.lannetix.ehu.servicestation.entry.event.ChangeOrderStatus
import com.lannetix.ehu.servicestation.entry.order.GoodsOrder
import com.lannetix.ehu.servicestation.main.collection.CollectionActivity
import com.lannetix.ehu.servicestation.main.collection.OnlinePayActivity
import com.lannetix.ehu.servicestation.main.order.orderdetails.OrderDetailsActivity
import com.lannetix.ehu.servicestation.request.CodeErrorListener
import com.lannetix.ehu.servicestation.request.order.GetGoodsOrderListRequest
import com.lannetix.ehu.servicestation.request.order.UpdateOrderStatusRequest
import com.lannetix.ehu.servicestation.utils.CallUtil
import com.github.carecluse.superutil.ToastUtils
import org.greenrobot.eventbus.EventBus

class OnlineOrderFragment : LazyFragent() {
    private var contentView: View? = null

    companion object {
        const val ARG_INDEX = "arg_index"
    }

    /**
     * Page of the current list request, where 1 means a full reload. Load-more raises it, and a
     * failed load-more lowers it again.
     */
    private var pageNo = 1
    private val adapter by lazy { OrderAdapter() }
    private var confirmDialog: Dialog? = null
    private var remarkDialog: Dialog? = null
    /**
     * Passed to the list request and also picks the page size and what the tv_order_state2 button
     * does. It stays 1 only when there are no arguments, because a bundle without ARG_INDEX yields
     * 0.
     */
    private var index: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            index = it.getInt(ARG_INDEX)
        }

    }

    override fun initViews(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is inflated only on the first call and then kept, so the list and adapter
        // survive view recreation.
        if (contentView == null) {
            contentView = inflater?.inflate(R.layout.fragment_single_recycler_view, container, false)
        }
        // A kept view may still be attached to its previous container, and returning a view that
        // has a parent would throw, so it is detached first.
        val parent = contentView?.parent
        parent?.let {
            (parent as ViewGroup).removeView(contentView)
        }
        setForceLoad(true)
        initView()
        initAction()
        return contentView!!
    }

    override fun initData() {
        refreshData()
    }

    /**
     * Unlike the pull-to-refresh listener, this turns the spinner on itself before loading page 1.
     */
    fun refreshData() {
        pageNo = 1
        contentView?.findViewById<SwipeRefreshLayout>(R.id.refresh_layout)?.isRefreshing = true
        requestOrderList()
    }

    fun initView() {
        contentView?.findViewById<RecyclerView>(R.id.recycler_view)?.let {
            it.layoutManager = LinearLayoutManager(context)
        }
        // The empty view is inflated against the bound RecyclerView, so binding must come first.
        adapter.bindToRecyclerView(contentView?.findViewById(R.id.recycler_view))
        adapter.setEmptyView(R.layout.layout_empty)
    }

    fun initAction() {
        contentView?.findViewById<SwipeRefreshLayout>(R.id.refresh_layout)?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                pageNo = 1
                requestOrderList()
            }
        })
        adapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                // Raised before the request; the error handler in requestOrderList lowers it again
                // if this page fails.
                pageNo++
                requestOrderList()
            }
        }, contentView?.findViewById(R.id.recycler_view))

        adapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(baseAdapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {

                var intent = Intent(context, OrderDetailsActivity::class.java)
                // Positions index adapter.data directly, so they refer to the rows currently
                // shown.
                intent.putExtra("fid", adapter.data[position].foId)
                intent.putExtra("orderStatus", adapter.data[position].sgoStatus)
                startActivity(intent)
            }
        }

        adapter.onItemChildClickListener = object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(baseAdapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                when (view.id) {
                    R.id.cancel_order -> {
                        showRemarkDlg(position)
                    }
                    // All three views dial the order's contact phone, and the prompt shows the
                    // number under a contact-customer label.
                    R.id.unread_msg_number, R.id.tv_restore, R.id.contacts -> {
                        CallUtil.call(context, adapter.data[position].linknamePhone, "联系客户\n" + adapter.data[position].linknamePhone).show()
                    }
                    R.id.tv_order_state2 -> {
                        // Only tabs 1 and 2 act on this button, so any other index ignores the
                        // click.
                        when (index) {
                            1 -> {
                                // Tab 1 always requests the change from 5 to 6, whatever the row's
                                // own status is.
                                updateOrderStatus(adapter.data[position].foId!!, 5, 6, null)
                            }
                            2 -> {
                                // For payType 1, the payment dialog opens and no status is changed
                                // here. Other pay types move from their current status to 26
                                // directly.
                                when (adapter.data[position].payType) {
                                    1 -> {
                                        showConfirmPayDlg(adapter.data[position].foId!!, adapter.data[position].sgoStatus, adapter.data[position].totalPrice, adapter.data[position].linkname ?: "")
                                    }
                                    else -> {
                                        updateOrderStatus(adapter.data[position].foId!!, adapter.data[position].sgoStatus, 26, null)
                                    }
                                }
                            }
                        }
                    }
                    R.id.tv_delivery -> {
                        // Target 22 is the one case whose success reloads this list instead of
                        // posting an event.
                        updateOrderStatus(adapter.data[position].foId!!, adapter.data[position].sgoStatus, 22, null)
                    }
                }
            }
        }
    }

    /**
     * Offers cash collection or online payment in mode 0 or 1 for one order. Each choice starts
     * its screen with the order id, the amount and tradeType APP, then closes the dialog. The
     * method returns without showing anything when the fragment has no context.
     */
    private fun showConfirmPayDlg(foId: String, beforeStatus: Int, money: Double, name: String) {
        if (context == null) {
            return
        }
        if (confirmDialog == null) {
            confirmDialog = Dialog(context!!, R.style.CommonDialog)
        }
        // Setting the layout again gives fresh views, so the name, amount and listeners reflect
        // this call's order.
        confirmDialog!!.setContentView(R.layout.dialog_cash)
        val localWindow = confirmDialog!!.window
        localWindow!!.attributes.gravity = Gravity.CENTER
        (confirmDialog!!.findViewById(R.id.name) as TextView).text = name
        MoneyTextUtil.setText2(money, confirmDialog!!.findViewById<TextView>(R.id.pay_money))

        confirmDialog!!.findViewById<TextView>(R.id.receive_cash).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                var intent = Intent(context, CollectionActivity::class.java)
                // Only the cash screen gets beforeStatus; the online screens get a mode instead.
                intent.putExtra("sgoid", foId)
                intent.putExtra("money", money)
                intent.putExtra("beforeStatus", beforeStatus)
                intent.putExtra("tradeType", "APP")
                // The screen is started only while the fragment still has a context.
                context?.let { context?.startActivity(intent) }
                confirmDialog!!.dismiss()
            }
        })

        confirmDialog!!.findViewById<TextView>(R.id.alipay).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                var intent = Intent(context, OnlinePayActivity::class.java)
                intent.putExtra("sgoid", foId)
                intent.putExtra("money", money)
                intent.putExtra("mode",0)
                intent.putExtra("tradeType", "APP")
                context?.let { context?.startActivity(intent) }
                confirmDialog!!.dismiss()
            }
        })

        confirmDialog!!.findViewById<TextView>(R.id.weixin_pay).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                var intent = Intent(context, OnlinePayActivity::class.java)
                intent.putExtra("sgoid", foId)
                intent.putExtra("money", money)
                intent.putExtra("mode",1)
                intent.putExtra("tradeType", "APP")
                context?.let { context?.startActivity(intent) }
                confirmDialog!!.dismiss()
            }
        })
        confirmDialog?.show()
    }

    /**
     * Asks for a cancel reason for the row at position, then cancels that order once the reason is
     * non-empty.
     */
    private fun showRemarkDlg(position: Int) {
        if (context == null) {
            return
        }
        if (remarkDialog == null) {
            remarkDialog = Dialog(context!!, R.style.CommonDialog)
        }
        // The dialog is reused, and the listeners are rebound each time so they capture the
        // current order.
        remarkDialog?.setContentView(R.layout.dialog_remark)
        val localWindow = remarkDialog?.window
        localWindow!!.attributes.gravity = Gravity.CENTER
        val tvRemark = remarkDialog?.findViewById<TextView>(R.id.remark_text)
        // The order is taken now: a reload while the dialog is open moves the positions.
        val order = adapter.data[position]
        remarkDialog?.findViewById<TextView>(R.id.remark_cancel)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                remarkDialog?.dismiss()
                // Cleared so that text typed here is not carried into the next opening.
                tvRemark?.setText("")

            }
        })
        remarkDialog?.findViewById<TextView>(R.id.remark_finish)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // An empty reason is rejected with a toast, and the dialog stays open.
                if (TextUtils.isEmpty(tvRemark!!.text.toString())) {
                    ToastUtils.showShortToast("取消订单原因不能为空")
                } else {
                    remarkDialog?.dismiss()
                    // The target is 14 for payType 1 and 24 otherwise, and both targets reach the
                    // same success branch.
                    updateOrderStatus(order.foId!!, order.sgoStatus, if (order.payType == 1) 14 else 24, tvRemark.text.toString())
                    tvRemark.setText("")
                }
            }
        })
        remarkDialog?.show()
    }

    /**
     * Sends one change from beforeStatus to afterStatus, with a reason only for cancellations. A
     * progress indicator is shown first, and both the success and error paths dismiss it.
     */
    private fun updateOrderStatus(foId: String, beforeStatus: Int, afterStatus: Int, reason: String?) {
        (activity as BaseActivity).showProgress(null)
        AsyncHttp.getInstance().addRequest(UpdateOrderStatusRequest(foId, beforeStatus, afterStatus, reason, Response.Listener<Result> { response ->
            (activity as? BaseActivity)?.dismissProgress()
            // On success, 6 posts 6, 12 and 26 post 12, 14 and 24 post 24, and 22 reloads page 1.
            // Any other target only dismisses the progress.
            when (afterStatus) {
                6 -> {
                    EventBus.getDefault().post(ChangeOrderStatus(6))
                    ToastUtils.showShortToast("接单成功,请尽快配送")
                }
                12, 26 -> {
                    EventBus.getDefault().post(ChangeOrderStatus(12))
                    ToastUtils.showShortToast("已确认")
                }
                14, 24 -> {
                    EventBus.getDefault().post(ChangeOrderStatus(24))
                    ToastUtils.showShortToast("取消订单成功")

                }
                22 -> {
                    pageNo = 1
                    requestOrderList()
                }
            }
        }, object : CodeErrorListener() {
            override fun onErrorResponse(error: VolleyError) {
                // The base listener handles the error first, and the progress is dismissed in
                // every case.
                super.onErrorResponse(error)
                (activity as? BaseActivity)?.dismissProgress()
            }
        }))
    }

    private fun requestOrderList() {
        // Tabs 1 and 2 ask for 100 rows per page, and all other tabs ask for 10.
        val pageSize = if (index == 1 || index == 2) {
            100
        } else {
            10
        }
        // The answer is handled by the page it was asked for; a later refresh may have reset pageNo.
        val pageNo = pageNo
        AsyncHttp.getInstance().addRequest(GetGoodsOrderListRequest(1, index, pageNo, pageSize, Response.Listener<GoodsOrder> { response ->
            if (response.data == null || response.data!!.isEmpty()) {
                if (pageNo == 1) {
                    contentView?.findViewById<SwipeRefreshLayout>(R.id.refresh_layout)?.isRefreshing = false
                    adapter.setNewData(null)
                } else {
                    adapter.loadMoreEnd()
                }
            } else {
                if (pageNo == 1) {
                    contentView?.findViewById<SwipeRefreshLayout>(R.id.refresh_layout)?.isRefreshing = false
                    adapter.setNewData(response.data)
                    // Load-more is switched off when the first page does not fill the list.
                    adapter.disableLoadMoreIfNotFullPage()
                    ToastUtils.showShortToast("加载完成")
                } else {
                    // Later pages are appended after the rows already shown.
                    adapter.loadMoreComplete()
                    adapter.addData(response.data!!)
                }
            }
        }, object : CodeErrorListener() {
            override fun onErrorResponse(error: VolleyError) {
                super.onErrorResponse(error)
                // A failed first page keeps the old rows and only stops the spinner.
                if (pageNo == 1) {
                    contentView?.findViewById<SwipeRefreshLayout>(R.id.refresh_layout)?.isRefreshing = false
                    ToastUtils.showShortToast("加载失败")
                } else {
                    // This undoes the load-more increment only if no refresh or newer load has
                    // changed pageNo since. For example, a failed page 3 sets pageNo back to 2, so
                    // the next load-more asks for page 3 again.
                    if (this@OnlineOrderFragment.pageNo == pageNo) this@OnlineOrderFragment.pageNo = pageNo - 1
                    adapter.loadMoreFail()
                }
            }
        }))
    }
}
