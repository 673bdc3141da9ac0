/*
 * Shows one order, identified by the "fid" intent extra, as a RecyclerView of store, goods and
 * summary rows with a header and footer, and offers actions chosen by the "orderStatus" extra.
 * initView attaches the adapter and its header and footer. initAction wires the listeners and
 * calls getOrderDetails, whose success path hands the response to updateUI. updateUI fills the
 * footer, picks which sub-orders become rows and binds the action buttons. The buttons lead either
 * to updateOrderStatus, which posts a ChangeOrderStatus event and finishes, or to a payment dialog
 * whose activities return through onActivityResult with request code 100.
 */
package com.lannetix.ehu.servicestation.main.order.orderdetails

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Response
import com.android.volley.VolleyError
import com.lannetix.ehu.library.api.AsyncHttp
import com.lannetix.ehu.library.utils.MoneyTextUtil
import com.lannetix.ehu.library.views.swipe.SwipeRefreshDefaultLayout
import com.lannetix.ehu.servicestation.R
import com.lannetix.ehu.servicestation.app.BaseActivity
import com.lannetix.ehu.servicestation.cache.UserCache
import com.lannetix.ehu.servicestation.entry.event.ChangeOrderStatus
import com.lannetix.ehu.servicestation.entry.order.ServiceOrderDetail
import com.lannetix.ehu.servicestation.main.collection.CollectionActivity
import com.lannetix.ehu.servicestation.main.collection.OnlinePayActivity
import com.lannetix.ehu.servicestation.request.CodeErrorListener
import com.lannetix.ehu.servicestation.request.order.GetOrderDetailsRequest
import com.lannetix.ehu.servicestation.request.order.UpdateOrderStatusRequest
import com.lannetix.ehu.servicestation.utils.CallUtil
import com.github.carecluse.superutil.ToastUtils
import org.greenrobot.eventbus.EventBus

class OrderDetailsActivity : BaseActivity(){
    /**
     * Status taken from the intent, 0 when the extra is absent. It chooses the buttons in updateUI
     * and is sent as the before-status of each update.
     */
    private var oldStatus = 0
    private var guid = 0
    /**
     * Copied from the loaded order. The value 1 selects the cash-on-delivery label and the payment
     * dialog; any other value makes confirm update the status directly.
     */
    private var payType = 0
    /**
     * Written by updateUI and read later by the confirm handler, so it holds the total of the most
     * recent load.
     */
    private var totalPrice = 0.0

    /**
     * Both dialogs are created on first use and then kept, but their content view is set again on
     * every show, so the listeners always attach to freshly inflated views.
     */
    private var confirmDialog: Dialog? = null
    private var remarkDialog: Dialog? = null

    private val adapter: OrderGoodsAdapter by lazy {
        OrderGoodsAdapter()
    }

    private val headView: View by lazy {
        // Inflated with the RecyclerView as parent but not attached, so it gets RecyclerView
        // layout params while the adapter adds it as a header.
        LayoutInflater.from(this).inflate(R.layout.item_order_details_head, findViewById(R.id.recycler), false)
    }

    private val footerView: View by lazy {
        LayoutInflater.from(this).inflate(R.layout.item_order_details_bottom, findViewById(R.id.recycler), false)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // "fid" and "orderStatus" are copied into the current intent, and initData reruns so
        // oldStatus follows the new order. initAction then rebinds the listeners and reloads
        // the order.
        this.intent.putExtra("fid",intent.getStringExtra("fid"))
        this.intent.putExtra("orderStatus",intent.getIntExtra("orderStatus",0))
        initData()
        initAction()
    }

    override fun initData() {
        // With the default 0, updateUI falls into its else branch and hides both button areas.
        oldStatus = this.intent.getIntExtra("orderStatus",0)
    }

    override fun setLayoutResourceID() = R.layout.act_order_details

    override fun initView() {
        findViewById<RecyclerView>(R.id.recycler).let {
            it.layoutManager = LinearLayoutManager(this)
            // The adapter is bound to the RecyclerView before the header and footer are added to
            // it.
            adapter.bindToRecyclerView(it)
            adapter.addHeaderView(headView)
            adapter.addFooterView(footerView)
        }
    }

    override fun initAction() {
        // Only phone_store clicks are handled, and the casts require the clicked row to be a store
        // row whose itemInfo is an OrderStore.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.phone_store) {
                val bean = adapter.getItem(position) as OrderListMultiple
                val orderStore = bean.itemInfo as OrderStore
                CallUtil.call(this, orderStore.smiPhone, "联系小店-${orderStore.smiName}\n${orderStore.smiPhone}").show()
            }
        }

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            onBackPressed()
        }

        findViewById<SwipeRefreshDefaultLayout>(R.id.refresh).let {
            // Pull-to-refresh reads "fid" from the intent at refresh time, so after onNewIntent it
            // reloads the new order.
            it.setOnRefreshListener {
                getOrderDetails(intent.getStringExtra("fid"))
            }
            // Shows the spinner for the first load; both callbacks in getOrderDetails turn it off.
            it.isRefreshing = true
        }
        getOrderDetails(intent.getStringExtra("fid"))
    }

    /**
     * Offers three ways to pay. Each one starts an activity with request code 100, passes the same
     * sgoid, money and tradeType, and then dismisses the dialog. Cash goes to CollectionActivity
     * with beforeStatus. The two online buttons go to OnlinePayActivity with mode 0 or 1.
     */
    private fun showConfirmPayDlg(foId: String, beforeStatus: Int, totalPrice: Double, receiverName: String) {
        // The elvis only runs the block when confirmDialog is null, so at most one Dialog instance
        // exists.
        confirmDialog ?: let {
            confirmDialog = Dialog(this@OrderDetailsActivity, R.style.CommonDialog)
        }
        confirmDialog!!.setContentView(R.layout.dialog_cash)
        confirmDialog!!.window!!.attributes.also {
            it.gravity = Gravity.CENTER
        }

        confirmDialog!!.findViewById<TextView>(R.id.name).let {
            it.text = receiverName
        }

        confirmDialog!!.findViewById<TextView>(R.id.amount).let {
            MoneyTextUtil.setText2(totalPrice, it)
        }

        confirmDialog!!.findViewById<TextView>(R.id.receive_cash).setOnClickListener {
            val intent = Intent(this, CollectionActivity::class.java)
            intent.putExtra("sgoid", foId)
            intent.putExtra("money", totalPrice)
            intent.putExtra("beforeStatus", beforeStatus)
            intent.putExtra("tradeType", "APP")
            startActivityForResult(intent, 100)
            confirmDialog!!.dismiss()
        }

        confirmDialog!!.findViewById<TextView>(R.id.alipay).setOnClickListener {
            val intent = Intent(this, OnlinePayActivity::class.java)
            intent.putExtra("sgoid", foId)
            intent.putExtra("money", totalPrice)
            intent.putExtra("mode", 0)
            intent.putExtra("tradeType", "APP")
            startActivityForResult(intent, 100)
            confirmDialog!!.dismiss()
        }

        confirmDialog!!.findViewById<TextView>(R.id.weixin_pay).setOnClickListener {
            val intent = Intent(this, OnlinePayActivity::class.java)
            intent.putExtra("sgoid", foId)
            intent.putExtra("money", totalPrice)
            intent.putExtra("mode", 1)
            intent.putExtra("tradeType", "APP")
            startActivityForResult(intent, 100)
            confirmDialog!!.dismiss()
        }

        confirmDialog?.show()
    }

    /**
     * Asks for a cancel reason. An empty reason shows a toast and leaves the dialog open. A
     * non-empty reason closes it and requests status 24 with the text as the remark. The field is
     * cleared afterwards so the next opening starts blank.
     */
    private fun showRemarkDlg(foId: String, beforeStatus: Int) {
        remarkDialog ?: let {
            remarkDialog = Dialog(this@OrderDetailsActivity, R.style.CommonDialog)
        }
        remarkDialog!!.setContentView(R.layout.dialog_remark)
        remarkDialog!!.window!!.attributes.also {
            it.gravity = Gravity.CENTER
        }
        val tvRemark = remarkDialog!!.findViewById<TextView>(R.id.remark_text)

        remarkDialog!!.findViewById<TextView>(R.id.remark_cancel).setOnClickListener {
            remarkDialog!!.dismiss()
            tvRemark.text = ""
        }

        remarkDialog!!.findViewById<TextView>(R.id.remark_finish).setOnClickListener {
            // isEmpty tests only for zero length, so a reason made only of spaces is accepted.
            if (TextUtils.isEmpty(tvRemark.text.toString())) {
                ToastUtils.showShortToast("取消订单原因不能为空")
            } else {
                remarkDialog!!.dismiss()
                updateOrderStatus(foId, beforeStatus, 24, tvRemark.text.toString())
                tvRemark.text = ""
            }
        }
        remarkDialog?.show()
    }

    /**
     * The progress dialog and the refresh spinner are cleared on both success and error, but only
     * success calls updateUI. A null foid from a missing extra is passed to the request unchanged.
     */
    private fun getOrderDetails(foid: String?) {
        showProgress(null)
        asyncHttp.addRequest(GetOrderDetailsRequest(foid,
                Response.Listener {
                    dismissProgress()
                    findViewById<SwipeRefreshDefaultLayout>(R.id.refresh).isRefreshing = false
                    updateUI(it.data)
                },
                object : CodeErrorListener() {
                    override fun onErrorResponse(error: VolleyError?) {
                        super.onErrorResponse(error)
                        findViewById<SwipeRefreshDefaultLayout>(R.id.refresh).isRefreshing = false
                        dismissProgress()
                    }
                }
        ))
    }

    private fun updateUI(obj: OrderDetails) {
        // Defaults to true. True shows every store's rows with whole-order totals. False shows
        // only this station's sub-order, and the delivery fee is added to its totals.
        val showCoopera = intent.getBooleanExtra("SHOW_COOPERA", true)
        guid = obj.guid
        payType = obj.payType
        totalPrice = obj.totalPrice
        val totalDelivery = obj.smiDistribution
        MoneyTextUtil.setText2(totalDelivery, footerView.findViewById(R.id.delivery_cost))
        var used = 0.0
        var actuallyPaid = 0.0
        var amount = 0.0
        var red_packet = 0.0
        if (showCoopera) {
            // For example, allPrice 100 and totalPrice 90 give a discount of 10, a total of 100
            // and a paid amount of 90. The delivery cost only appears in its own field here.
            used = obj.allPrice - obj.totalPrice
            amount = obj.allPrice
            actuallyPaid = totalPrice
            red_packet = obj.urpPrice
            refreshAdapterData(obj.goodsOrderSubResponses)
        } else {
            // For example, a matching sub-order with allPrice 50 and totalPrice 45, plus delivery
            // 5, gives used 5, amount 55 and actuallyPaid 50. With no match, used stays 0, both
            // amount and actuallyPaid equal the delivery fee, and the single-store refresh below
            // leaves the rows unchanged.
            val selfOrder = getSelfOrder(obj)
            selfOrder?.let {
                used = it.allPrice - it.totalPrice
                amount = it.allPrice + obj.smiDistribution
                actuallyPaid = it.totalPrice + obj.smiDistribution
                red_packet = it.urpPrice
            } ?: run {
                amount = totalDelivery
                actuallyPaid = totalDelivery - used
            }
            refreshAdapterData(selfOrder)
        }
        footerView.findViewById<TextView>(R.id.total_cut).text = "总计${MoneyTextUtil.getMoneyText(amount)} - 优惠${MoneyTextUtil.getMoneyText(used)}"
        MoneyTextUtil.setText(actuallyPaid, footerView.findViewById(R.id.actually_paid))
        footerView.findViewById<TextView>(R.id.arrival_time).text = obj.smiShippingTime
        // The phone listener is replaced on each load so it dials the latest order's contact.
        findViewById<ImageView>(R.id.phone).setOnClickListener {
            CallUtil.call(this, obj.linkNamePhone.toString(), "联系客户\n${obj.linkNamePhone}").show()
        }
        footerView.findViewById<TextView>(R.id.link_name).text = obj.linkName
        footerView.findViewById<TextView>(R.id.link_phone).text = obj.linkNamePhone.toString()
        footerView.findViewById<TextView>(R.id.link_phone).setOnClickListener {
            CallUtil.call(this, obj.linkNamePhone.toString(), "联系客户\n${obj.linkNamePhone}").show()
        }
        footerView.findViewById<TextView>(R.id.delivery_address).text = obj.receiveAddress
        footerView.findViewById<TextView>(R.id.order_number).text = obj.foid
        footerView.findViewById<TextView>(R.id.pay_mode).text = if (payType == 1) "货到付款" else "在线支付"
        footerView.findViewById<TextView>(R.id.create_time).text = obj.createTime
        footerView.findViewById<RelativeLayout>(R.id.used_red_packet_lay).let {
            // The red-packet row shows only for a positive amount, although its text is set either
            // way.
            it.visibility = if (red_packet > 0) View.VISIBLE else View.GONE
        }
        footerView.findViewById<TextView>(R.id.red_cut).text = "-" + MoneyTextUtil.getNoZeroMoneyText(red_packet)
        // The evaluate view shows only when the intent status is 12 and the order is marked for
        // evaluation.
        headView.findViewById<TextView>(R.id.evaluate).visibility = if (oldStatus == 12 && obj.isEvaluateOrder) View.VISIBLE else View.GONE

        // buttons
        when (oldStatus) {
            5 -> {
                findViewById<RelativeLayout>(R.id.accept_order_lay).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.cancel_confirm).visibility = View.GONE
                findViewById<TextView>(R.id.accept_order).setOnClickListener {
                    // Accepting moves the order from 5 to 6.
                    updateOrderStatus(obj.foid, 5, 6, null)
                }
            }
            6, 22 -> {
                findViewById<RelativeLayout>(R.id.accept_order_lay).visibility = View.GONE
                findViewById<LinearLayout>(R.id.cancel_confirm).visibility = View.VISIBLE
                findViewById<TextView>(R.id.cancel).setOnClickListener {
                    showRemarkDlg(obj.foid, oldStatus)
                }
                // Cash-on-delivery orders go through the payment dialog, and completion then
                // arrives via onActivityResult. Other orders move straight to 26 with no remark.
                findViewById<TextView>(R.id.confirm).setOnClickListener {
                    if (payType == 1) {
                        showConfirmPayDlg(obj.foid, oldStatus, totalPrice, obj.linkName?:"")
                    } else {
                        updateOrderStatus(obj.foid, oldStatus, 26, null)
                    }
                }
            }
            else -> {
                findViewById<RelativeLayout>(R.id.accept_order_lay).visibility = View.GONE
                findViewById<LinearLayout>(R.id.cancel_confirm).visibility = View.GONE
            }
        }
    }

    /**
     * A null or empty list clears the rows. With more than one store, the first store whose
     * mctType is 2 or less is moved to the front, and break stops the index loop right after the
     * list is changed. Store types [3, 1, 4] become [1, 3, 4]. The reorder changes the caller's
     * list in place.
     */
    private fun refreshAdapterData(orderDetails: MutableList<StoreOrderDetails>?) {
        if (orderDetails == null || orderDetails.isEmpty()) {
            adapter.setNewData(null)
        } else {
            if (orderDetails.size > 1) {
                for (index in 0 until orderDetails.size) {
                    if (orderDetails[index].merchantResponse.mctType<=2) {
                        orderDetails.removeAt(index).also {
                            orderDetails.add(0, it)
                        }
                        break
                    }
                }
            }

            // Each store adds, in order, a store row, one row per goods item and a summary row.
            val list = ArrayList<OrderListMultiple>()
            for (i in 0 until orderDetails.size) {
                val detail = orderDetails[i]
                // The row index i is the store's position after the reorder.
                list.add(OrderListMultiple(OrderListMultiple.TITLE, i, detail.merchantResponse))
                val cartGoodsList = detail.goodsOrderDetailsResponses
                for (j in 0 until cartGoodsList.size) {
                    val cart = cartGoodsList[j]
                    // A type 4 item takes two ITEM rows, the item and then its nested
                    // goodsOrderDetailsResponse, both with the same index j.
                    if (cart.type == 4) {
                        list.add(OrderListMultiple(OrderListMultiple.ITEM, j, cart))
                        list.add(OrderListMultiple(OrderListMultiple.ITEM, j, cart.goodsOrderDetailsResponse))
                    }else{
                        list.add(OrderListMultiple(OrderListMultiple.ITEM, j, cartGoodsList[j]))
                    }
                }
                // Each store ends with a summary row built from that store's detail.
                list.add(OrderListMultiple(OrderListMultiple.REDUCE, i, OrderReduceModel(detail)))
            }
            adapter.setNewData(list)
        }
    }

    private fun refreshAdapterData(orderDetail: StoreOrderDetails?) {
        // A null argument leaves the current rows untouched, unlike the list overload, which
        // clears them.
        orderDetail?.let { order ->
            val list = ArrayList<OrderListMultiple>()
            list.add(OrderListMultiple(OrderListMultiple.TITLE, 0, order.merchantResponse))
            val cartGoodsList = order.goodsOrderDetailsResponses
            for (j in 0 until cartGoodsList.size) {
                val cart = cartGoodsList[j]
                if (cart.type == 4) {
                    list.add(OrderListMultiple(OrderListMultiple.ITEM, j, cart))
                    list.add(OrderListMultiple(OrderListMultiple.ITEM, j, cart.goodsOrderDetailsResponse))
                }else{
                    list.add(OrderListMultiple(OrderListMultiple.ITEM, j, cartGoodsList[j]))
                }
            }
            list.add(OrderListMultiple(OrderListMultiple.REDUCE, 0, OrderReduceModel(order)))
            adapter.setNewData(list)
        }
    }

    /**
     * Returns the first sub-order whose smiid matches the cached user's, or null when none does.
     * The !! requires the order to have a non-null sub-order list.
     */
    private fun getSelfOrder(obj: OrderDetails): StoreOrderDetails? {
        for (detail in obj.goodsOrderSubResponses!!) {
            if (detail.smiid == UserCache.getInstance().entry.smiid) {
                return detail
            }
        }
        return null
    }

    /**
     * Builds one "name：remark" line for each sub-order with a non-empty sgoRemark. Two remarks
     * give "A：x\nB：y".
     */
    private fun getRemark(detail: ServiceOrderDetail): String {
        val sb = StringBuilder()
        val responses = detail.goodsOrderSubResponses
        for (response in responses!!) {
            if (!TextUtils.isEmpty(response.sgoRemark)) {
                sb.append(response.smiName)
                sb.append("：")
                sb.append(response.sgoRemark)
                sb.append("\n")
            }
        }
        // Any non-empty result ends in a newline. An empty builder returns an empty string.
        if (sb.length > 1) {
            return sb.subSequence(0, sb.length - 1).toString()  // 除去最后换行符
        }
        return sb.toString()
    }

    /**
     * The error path only dismisses progress, so the screen stays open for a retry. The success
     * path always finishes the activity, whatever the new status.
     */
    private fun updateOrderStatus(foid: String?, oldStatus: Int, newStatus: Int, remark: String?) {
        showProgress(null)
        // The request goes through the AsyncHttp singleton, not the asyncHttp used by
        // getOrderDetails.
        AsyncHttp.getInstance().addRequest(UpdateOrderStatusRequest(foid, oldStatus, newStatus, remark,
                Response.Listener {
                    dismissProgress()
                    // The activity finishes after any successful update. An event and a toast
                    // follow only for 24, 6, 12 and 26; 26 is posted as 12.
                    when {
                        newStatus == 24 -> {
                            EventBus.getDefault().post(ChangeOrderStatus(24))
                            ToastUtils.showShortToast("取消订单成功")
                        }
                        newStatus == 6 -> {
                            EventBus.getDefault().post(ChangeOrderStatus(6))
                            ToastUtils.showShortToast("接单成功,请尽快配送")
                        }
                        newStatus == 12 || newStatus == 26 -> {
                            EventBus.getDefault().post(ChangeOrderStatus(12))
                            ToastUtils.showShortToast("已确认")
                        }
                    }
                    finish()
                },
                object : CodeErrorListener() {
                    override fun onErrorResponse(error: VolleyError?) {
                        super.onErrorResponse(error)
                        dismissProgress()
                    }
                }
        ))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three payment buttons use request code 100, so any successful payment posts status
        // 12 and closes the screen. Other results leave the screen open.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            EventBus.getDefault().post(ChangeOrderStatus(12))
            finish()
        }
    }

}
