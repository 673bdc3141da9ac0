/*
 * Shows a paged list of service orders for one category, chosen by the index argument, and lets
 * the user move an order from one status to another. Loading starts in initData through
 * refreshData; pull-to-refresh and load-more also go through requestOrderList, whose response
 * either replaces or extends the adapter data depending on the page it asked for. Item taps open
 * the detail screen, while the buttons inside a row call updateOrderStatus directly, after a
 * confirm dialog, or after a reason dialog. A successful update posts a ChangeOrderStatus event
 * instead of reloading this list. The cached contentView must exist, so initViews has to run
 * first, before any lookup through it finds a view.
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
import com.lannetix.ehu.library.api.AsyncHttp
import com.lannetix.ehu.library.views.swipe.SwipeRefreshLayout
import com.lannetix.ehu.servicestation.R
import com.lannetix.ehu.servicestation.app.BaseActivity
import com.lannetix.ehu.servicestation.app.LazyFragent
import com.lannetix.ehu.servicestation.customview.AppDialog
import com.lannetix.ehu.servicestation.entry.event.ChangeOrderStatus
import com.lannetix.ehu.servicestation.entry.order.Order
import com.lannetix.ehu.servicestation.request.CodeErrorListener
import com.lannetix.ehu.servicestation.request.order.GetServiceOrderListRequest
import com.lannetix.ehu.servicestation.request.order.UpdateOrderStatusRequest
import com.lannetix.ehu.servicestation.utils.CallUtil
import com.github.carecluse.superutil.ToastUtils
import org.greenrobot.eventbus.EventBus

//工单页面
private const val ARG_INDEX = "order_status"

class ServiceFragment : LazyFragent() {

    /**
     * Read from the arguments in onCreate and kept at 1 when none are given; it is sent with every
     * list request and selects which status moves the row buttons offer.
     */
    private var index = 1

    private var contentView: View? = null
    /**
     * Lazy and held by the fragment, so the same adapter and its loaded rows outlive a recreated
     * view.
     */
    private val adapter by lazy {
        ServiceOrderAdapter()
    }
    /**
     * Starts at 1: page 1 means replace the list, and any higher page means append to it.
     */
    private var pageNo = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            index = it.getInt(ARG_INDEX)
        }
    }

    override fun initViews(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflated view is kept and reused, so a second initViews returns the same view with
        // its list intact.
        if (contentView == null) {
            contentView = inflater?.inflate(R.layout.fragment_single_recycler_view, container, false)
        }
        // A view may have only one parent, so the cached view is detached from its previous
        // container before it is returned to be added again.
        if(contentView?.parent != null){
            (contentView?.parent as ViewGroup).removeView(contentView)
        }
        forceLoad = true
        // Both steps run on every initViews call, so the adapter is bound again and the listeners
        // are set again on the reused view.
        initView()
        initAction()
        return contentView!!
    }

    override fun initData() {
        refreshData()
    }

    fun refreshData() {
        // Same reset as the swipe listener below; this path also turns the refresh indicator on,
        // since no gesture started it.
        pageNo = 1
        contentView?.findViewById<com.lannetix.ehu.library.views.swipe.SwipeRefreshLayout>(R.id.refresh_layout)?.isRefreshing = true
        requestOrderList()
    }

    fun initView() {
        contentView?.findViewById<RecyclerView>(R.id.recycler_view)?.layoutManager = LinearLayoutManager(context)
        adapter.bindToRecyclerView(contentView?.findViewById<RecyclerView>(R.id.recycler_view))
        // The empty layout appears when page 1 comes back empty and setNewData(null) clears the
        // list.
        adapter.setEmptyView(R.layout.layout_empty)
    }

    fun initAction() {
        contentView?.findViewById<com.lannetix.ehu.library.views.swipe.SwipeRefreshLayout>(R.id.refresh_layout)?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                pageNo = 1
                requestOrderList()
            }

        })

        adapter.setOnLoadMoreListener({
            // The page is advanced before the request, and the response handler uses the page
            // captured when the request was made.
            pageNo++
            requestOrderList()
        }, contentView?.findViewById(R.id.recycler_view))

        adapter.setOnItemClickListener { adapter, view, position ->
            //去工单详情
            val intent = Intent(context, ServiceDetailActivity::class.java)
            // The lambda parameter named adapter hides the field, so the field is reached through
            // the fragment to get a typed Order.
            intent.putExtra("foId", this@ServiceFragment.adapter.data.get(position).foId)
            startActivity(intent)
        }

        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_change_status -> {
                    // Index 1 moves the order from 5 to 6 at once, index 2 first asks for
                    // confirmation and then moves it from 6 to 23, and index 3 moves it from 23 to
                    // 26; any other index does nothing.
                    when (index) {
                        1 -> {
                            updateOrderStatus(position, 5, 6)
                        }
                        2 -> {
                            val dlg = AppDialog.createAppDialog(context)
                            val view = LayoutInflater.from(context).inflate(R.layout.dlg_start_service, null)
                            // The listener's adapter parameter is not typed to Order, so each row
                            // item is cast before its fields are read.
                            view.findViewById<TextView>(R.id.tv_name).text = (adapter.data.get(position) as Order).linkname
                            view.findViewById<TextView>(R.id.tv_time).text = (adapter.data.get(position) as Order).appointmentTime
                            dlg.setCustomContentView(view)
                                    .addButton(AppDialog.BUTTON_NEGATIVE, R.string.common_cancel_err_click, null)
                                    .addButton(AppDialog.BUTTON_POSITIVE, R.string.common_sure, object : AppDialog.OnClickListener {
                                        override fun onDialogClick(dialog: AppDialog) {
                                            updateOrderStatus(position, 6, 23)
                                        }
                                    })
                                    .show()
                        }
                        3 -> {
                            updateOrderStatus(position, 23, 26)
                        }
                    }
                }
                R.id.tv_phone, R.id.tv_phone_num -> {
                    // The same number is both dialled and shown in the prompt text.
                    CallUtil.call(context, (adapter.data.get(position) as Order).linknamePhone, "\u8054\u7cfb\u5ba2\u6237\n" + (adapter.data.get(position) as Order).linknamePhone)
                            .show()
                }
                R.id.cancel_order -> {
                    // Cancelling always targets 24, starting from 6 for index 2 or from 23 for
                    // index 3; index 1 has no cancel branch.
                    when (index) {
                        2 -> {
                            showCancelDlg(position, 6, 24)
                        }
                        3 -> {
                            showCancelDlg(position, 23, 24)
                        }
                    }
                }
            }
        }

    }

    //取消订单记录原因的弹出框
    private var remarkDialog: Dialog? = null
    // The order and statuses the dialog is opened on; its listeners are built once and read them.
    private var cancelArgs = Triple(0, 0, 0)

    internal fun showCancelDlg(position: Int, oldStatus: Int, newStatus: Int) {
        cancelArgs = Triple(position, oldStatus, newStatus)
        // The dialog and its listeners are built only on the first call; later calls just replace
        // cancelArgs and show the same dialog again.
        if (null == remarkDialog) {
            // With no context the method returns without building or showing anything, but
            // cancelArgs has already been replaced.
            remarkDialog = Dialog(context ?: return, R.style.CommonDialog)

            remarkDialog!!.setContentView(R.layout.dialog_remark)
            remarkDialog!!.setCanceledOnTouchOutside(false)
            val dialogWindow = remarkDialog!!.window
            val lp = dialogWindow!!.attributes
            lp.gravity = Gravity.CENTER
            val cancelRemark = remarkDialog!!.findViewById<TextView>(R.id.remark_text)
            val cancelBtn = remarkDialog!!.findViewById<TextView>(R.id.remark_cancel)
            cancelBtn.setOnClickListener {
                remarkDialog!!.dismiss()
                cancelRemark!!.text = ""
            }
            val finishBtn = remarkDialog!!.findViewById<TextView>(R.id.remark_finish)
            finishBtn.setOnClickListener {
                // An empty reason shows a toast and leaves the dialog open, so nothing is sent.
                if (TextUtils.isEmpty(cancelRemark?.text.toString())) {
                    ToastUtils.showShortToast("\u53d6\u6d88\u8ba2\u5355\u539f\u56e0\u4e0d\u80fd\u4e3a\u7a7a")
                } else {
                    remarkDialog!!.dismiss()
                    updateOrderStatus(cancelArgs.first, cancelArgs.second, cancelArgs.third, cancelRemark?.text.toString())
                    // The reason is read before this line, and clearing it means the next opening
                    // starts empty.
                    cancelRemark!!.text = ""
                }
            }
        }
        remarkDialog?.show()
    }

    /**
     * The row position is turned into a foId when the request is built, so changes to the list
     * afterwards do not affect which order is updated.
     */
    internal fun updateOrderStatus(position: Int, beforeStatus: Int, afterStatus: Int, reason: String? = null) {
        (activity as BaseActivity).showProgress(null)
        AsyncHttp.getInstance().addRequest(UpdateOrderStatusRequest(adapter.data.get(position).foId, beforeStatus, afterStatus, reason,
                Response.Listener {
                    (activity as? BaseActivity)?.dismissProgress()
                    // Only these four target statuses post an event and a toast; for any other
                    // afterStatus the success path only dismisses the progress indicator.
                    when (afterStatus) {
                        6 -> {
                            EventBus.getDefault().post(ChangeOrderStatus(6))
                            ToastUtils.showShortToast("\u5df2\u63a5\u5355")
                        }
                        23 -> {
                            EventBus.getDefault().post(ChangeOrderStatus(23))
                            ToastUtils.showShortToast("\u5df2\u5f00\u59cb\u670d\u52a1")
                        }
                        26 -> {
                            EventBus.getDefault().post(ChangeOrderStatus(26))
                            ToastUtils.showShortToast("\u5df2\u5b8c\u6210\u670d\u52a1")
                        }
                        24 -> {
                            EventBus.getDefault().post(ChangeOrderStatus(24))
                            ToastUtils.showShortToast("\u5df2\u53d6\u6d88\u8ba2\u5355")
                        }
                    }
                },
                object : CodeErrorListener() {
                    // The progress dismissal uses a safe cast, so a reply that arrives after the
                    // fragment has left its activity skips it.
                    override fun onErrorResponse(error: VolleyError?) {
                        super.onErrorResponse(error)
                        (activity as? BaseActivity)?.dismissProgress()
                    }
                }
        ))
    }

    private fun requestOrderList() {
        // The answer is handled by the page it was asked for; a later refresh may have reset pageNo.
        val pageNo = pageNo
        AsyncHttp.getInstance().addRequest(GetServiceOrderListRequest(2, index, pageNo,
                Response.Listener {
                    // For example, a non-empty page 1 stops the spinner, replaces the rows and
                    // turns load-more off when the rows do not fill the screen, while a non-empty
                    // page 3 is appended and load-more is allowed to ask again.
                    if (!it.data.isNullOrEmpty()) {
                        if (pageNo == 1) {
                            contentView?.findViewById<com.lannetix.ehu.library.views.swipe.SwipeRefreshLayout>(R.id.refresh_layout)?.isRefreshing = false
                            adapter.setNewData(it.data)
                            adapter.disableLoadMoreIfNotFullPage()
                            ToastUtils.showShortToast("\u52a0\u8f7d\u5b8c\u6210")
                        } else {
                            adapter.loadMoreComplete()
                            adapter.addData(it.data)
                        }
                    } else {
                        if (pageNo == 1) {
                            contentView?.findViewById<com.lannetix.ehu.library.views.swipe.SwipeRefreshLayout>(R.id.refresh_layout)?.isRefreshing = false
                            adapter.setNewData(null)
                        } else {
                            // An empty page after the first tells the adapter there is nothing
                            // more to load.
                            adapter.loadMoreEnd()
                        }
                    }
                },
                object : CodeErrorListener() {
                    override fun onErrorResponse(error: VolleyError?) {
                        super.onErrorResponse(error)
                        // A failed page 1 keeps whatever rows were already shown and only stops
                        // the spinner and shows a toast.
                        if (pageNo == 1) {
                            contentView?.findViewById<com.lannetix.ehu.library.views.swipe.SwipeRefreshLayout>(R.id.refresh_layout)?.isRefreshing = false
                            ToastUtils.showShortToast("\u52a0\u8f7d\u5931\u8d25")
                        } else {
                            // The page is decremented only if pageNo has not moved since this
                            // request was made. If page 3 fails, pageNo goes back to 2 and the
                            // next load-more asks for 3 again. If a refresh has already reset
                            // pageNo to 1, it is left alone.
                            if (this@ServiceFragment.pageNo == pageNo) this@ServiceFragment.pageNo--
                            adapter.loadMoreFail()
                        }
                    }
                }))
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param index 工单类型.
         * @return A new instance of fragment ServiceFragment.
         */
        @JvmStatic
        fun newInstance(index: Int) =
                ServiceFragment().apply {
                    arguments = Bundle().apply {
                        // This literal key matches ARG_INDEX, which onCreate reads the index from.
                        putInt("order_status", index)
                    }
                }
    }
}
