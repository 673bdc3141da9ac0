/*
 * Shows one service order: initView reads the order id and a status from the intent and requests
 * the order detail, and updateUI fills the screen from the response. The status read at start-up
 * decides which actions are offered. Accepting, cancelling and confirming all go through
 * updateOrderStatus, which posts a ChangeOrderStatus event and closes the screen once the server
 * accepts. When payType is 1, confirming first opens a payment dialog that starts a payment
 * activity with request code 100; onActivityResult then posts the event and closes the screen.
 * updateUI stores payType and totalPrice so the confirm button can read them later.
 */
package com.lannetix.ehu.servicestation.main.order

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import com.android.volley.Response
import com.android.volley.VolleyError
import com.lannetix.ehu.library.api.AsyncHttp
import com.lannetix.ehu.library.request.Result
import com.lannetix.ehu.library.utils.MoneyTextUtil
import com.lannetix.ehu.library.utils.ViewsUtils
import com.lannetix.ehu.servicestation.R
import com.lannetix.ehu.servicestation.app.BaseActivity
import com.lannetix.ehu.servicestation.app.BaseApplication
import com.lannetix.ehu.servicestation.entry.event.ChangeOrderStatus
import com.lannetix.ehu.servicestation.entry.order.GoodsList
import com.lannetix.ehu.servicestation.entry.order.ServiceOrderDetail
import com.lannetix.ehu.servicestation.main.collection.CollectionActivity
import com.lannetix.ehu.servicestation.main.collection.OnlinePayActivity
import com.lannetix.ehu.servicestation.request.CodeErrorListener
import com.lannetix.ehu.servicestation.request.order.GetServiceOrderDetailRequest
import com.lannetix.ehu.servicestation.request.order.UpdateServiceOrderStatusRequest
import com.lannetix.ehu.servicestation.utils.CallUtil
import com.github.carecluse.superutil.ToastUtils

class OrderDetailsActivity : BaseActivity() {

    /**
     * Created on first use and then reused; showConfirmPayDlg resets its content view and
     * listeners each time it is shown.
     */
    private var confirmDialog: Dialog? = null
    private var remarkDialog: Dialog? = null
    /**
     * Copied from the detail in updateUI. A value of 1 selects the first pay_mode label and sends
     * confirm through the payment dialog; any other value updates the status directly.
     */
    private var payType: Int = 0         // 支付类型
    private var linkNames: String? = null   // 联系人
    private var lists: List<GoodsList> = ArrayList()
    private var tv_remark: TextView? = null
    /**
     * Copied from the detail's totalPrice in updateUI and passed as the amount to the payment
     * dialog, not the computed actually-paid figure.
     */
    private var totalPrice: Double = 0.toDouble()
    /**
     * Read from the intent extra "orderStatus", default 0. It is fixed for the life of the screen
     * and picks the action buttons in updateUI, not the status returned by the server.
     */
    private var oldStatus = 0 //之前的状态

    override fun setLayoutResourceID(): Int {
        return R.layout.order_details
    }

    override fun initView() {
        // The id must be present in the intent; the rest of the screen stays at its layout
        // defaults until the detail request answers.
        val fid = intent.getStringExtra("fid")
        oldStatus = intent.getIntExtra("orderStatus", 0)

        getOrderdetails(fid!!)
        val iv_back = findViewById<ImageView>(R.id.iv_back)
        iv_back.setOnClickListener { onBackPressed() }
    }



    /**
     * Offers three ways to collect the amount. Each starts an activity for result with request
     * code 100 and the extras sgoid, money and tradeType "APP", then dismisses the dialog. The two
     * online options both open OnlinePayActivity and differ only in mode, 0 or 1.
     */
    private fun showConfirmPayDlg(foId: String, money: Double, name: String) {
        if (confirmDialog == null) {
            confirmDialog = Dialog(this, R.style.CommonDialog)
        }
        // Setting the content view on every call replaces the views, so the lookups below find
        // fresh views and their listeners are bound again for the current order and amount.
        confirmDialog!!.setContentView(R.layout.dialog_cash)
        val window = confirmDialog!!.window!!
        val params = window.attributes
        // Changing the window's attributes object centres the dialog on screen.
        params.gravity = Gravity.CENTER
        val name_text = confirmDialog!!.findViewById<TextView>(R.id.name)
        name_text.text = name
        MoneyTextUtil.setText2(money,
                confirmDialog!!.findViewById(R.id.total))
        confirmDialog!!.findViewById<TextView>(R.id.receive_cash).setOnClickListener {
            val intent = Intent(this@OrderDetailsActivity, CollectionActivity::class.java)
            intent.putExtra("sgoid", foId)
            intent.putExtra("money", money)
            intent.putExtra("tradeType", "APP")
            startActivityForResult(intent, 100)
            confirmDialog!!.dismiss()
        }
        confirmDialog!!.findViewById<TextView>(R.id.alipay).setOnClickListener {
            val intent = Intent(this@OrderDetailsActivity, OnlinePayActivity::class.java)
            intent.putExtra("sgoid", foId)
            intent.putExtra("money", money)
            intent.putExtra("mode", 0)
            intent.putExtra("tradeType", "APP")
            startActivityForResult(intent, 100)
            confirmDialog!!.dismiss()
        }
        confirmDialog!!.findViewById<TextView>(R.id.weixin_pay).setOnClickListener {
            val intent = Intent(this@OrderDetailsActivity, OnlinePayActivity::class.java)
            intent.putExtra("sgoid", foId)
            intent.putExtra("money", money)
            intent.putExtra("mode", 1)
            intent.putExtra("tradeType", "APP")
            startActivityForResult(intent, 100)
            confirmDialog!!.dismiss()
        }
        confirmDialog?.show()
    }

    /**
     * The cancel button clears the typed reason so the next opening starts empty. Finish with
     * empty text only shows a toast and keeps the dialog open. Non-empty text dismisses the dialog
     * and requests the change from status 6 to 24 with that text as the reason.
     */
    private fun showRemarkDlg(foId: String) {
        if (remarkDialog == null) {
            remarkDialog = Dialog(this, R.style.CommonDialog)
        }
        remarkDialog!!.setContentView(R.layout.dialog_remark)
        val window = remarkDialog!!.window!!
        val params = window.attributes
        params.gravity = Gravity.CENTER
        val tvRemark = remarkDialog!!.findViewById<TextView>(R.id.remark_text)
        remarkDialog!!.findViewById<TextView>(R.id.remark_cancel).setOnClickListener {
            remarkDialog!!.dismiss()
            tvRemark!!.text = ""
        }
        remarkDialog!!.findViewById<TextView>(R.id.remark_finish)
                .setOnClickListener {
                    if (TextUtils.isEmpty(tvRemark!!.text.toString())) {
                        ToastUtils.showShortToast("取消订单原因不能为空")
                    } else {
                        remarkDialog!!.dismiss()
                        // The reason is read here before the field is cleared on the next line;
                        // swapping the two would send an empty reason.
                        updateOrderStatus(foId, 6, 24, tvRemark.text.toString())
                        tvRemark.text = ""
                    }
                }
        remarkDialog?.show()
    }

    /**
     * The progress indicator is dismissed on both paths. On error, CodeErrorListener's own
     * handling runs first and nothing on the screen is filled.
     */
    private fun getOrderdetails(fId: String) {
        showProgress(null)
        asyncHttp.addRequest(GetServiceOrderDetailRequest(fId, Response.Listener { obj ->
            dismissProgress()
            updateUI(obj.data!!)
        }, object : CodeErrorListener() {
            override fun onErrorResponse(error: VolleyError?) {
                super.onErrorResponse(error)
                dismissProgress()
            }
        }))
    }

    private fun updateUI(obj: ServiceOrderDetail) {
        // Defaults to true. When true, prices and goods cover every sub-order; when false, only
        // the sub-order whose smiid equals the detail's smiid is used.
        val showCoopera = intent.getBooleanExtra("SHOW_COOPERA", true)
        //订单信息
        payType = obj.payType
        linkNames = obj.linkname
        totalPrice = obj.totalPrice
        MoneyTextUtil.setText2(obj.smiDistribution,
                findViewById(R.id.delivery_cost))
        //满减
        val fullcut_layout = findViewById<RelativeLayout>(R.id.fullcut_layout)
        // The full-reduction row is hidden in every case.
        fullcut_layout.visibility = View.GONE
        // Only an exact 0.0 hides the red packet row; any other amount is written into red_cut.
        if (java.lang.Double.compare(obj.urpPrice, 0.0) != 0) {
            MoneyTextUtil.setText2(obj.urpPrice, findViewById<TextView>(R.id.red_cut))
        } else {
            val used_red_packet_lay = findViewById<RelativeLayout>(R.id.used_red_packet_lay)
            used_red_packet_lay.visibility = View.GONE
        }


        val allPrice: Double
        val preferential: Double //优惠
        val actuallyPaid: Double  //实付
        // Example with allPrice 50 and totalPrice 42: the first branch gives discount 8 and paid
        // 42. With showCoopera false and a matching sub-order of 30 and 27, the discount is 3 and
        // paid is 50 - 3 = 47. With no match and smiDistribution 5, the total is 5, the discount
        // is 0 and paid is 5.
        if (showCoopera) {
            allPrice = obj.allPrice
            preferential = allPrice - obj.totalPrice
            actuallyPaid = obj.totalPrice
        } else {
            val responses = getSelfOrder(obj)
            if (responses != null) {
                allPrice = obj.allPrice
                preferential = responses.allPrice - responses.totalPrice
                actuallyPaid = allPrice - preferential
            } else {
                allPrice = obj.smiDistribution
                preferential = 0.0
                actuallyPaid = allPrice - preferential
            }
        }

        val price_info = findViewById<TextView>(R.id.total_cut)
        // Both amounts are formatted separately and joined after the fixed labels into one line.
        price_info.text = "总计" + MoneyTextUtil.getMoneyText(allPrice) + " - 优惠" + MoneyTextUtil.getMoneyText(preferential)
        //实付
        MoneyTextUtil.setText(actuallyPaid,
                findViewById(R.id.actually_paid))



        //预计到达时间
        val shippingTime = findViewById<TextView>(R.id.arrival_time)
        shippingTime.text = obj.smiShippingTime

        //地址
        findViewById<ImageView>(R.id.phone).setOnClickListener {
            CallUtil.call(this@OrderDetailsActivity, obj.linknamePhone,
                    "联系客户\n" + obj.linknamePhone).show()
        }
        val link_name = findViewById<TextView>(R.id.link_name)
        link_name.text = linkNames
        val link_phone = findViewById<TextView>(R.id.link_phone)
        link_phone.text = obj.linknamePhone.toString()
        findViewById<TextView>(R.id.link_phone).setOnClickListener {
            CallUtil.call(this@OrderDetailsActivity, obj.linknamePhone,
                    "联系客户\n" + obj.linknamePhone).show()
        }
        val delivery_address = findViewById<TextView>(R.id.delivery_address)
        delivery_address.text = obj.receiveAddress

        //订单编号
        val order_number = findViewById<TextView>(R.id.order_number)
        order_number.text = obj.foId

        val pay_mode = findViewById<TextView>(R.id.pay_mode)
        pay_mode.text = if (payType == 1) "货到付款" else "在线支付"

        //订单创建时间
        val create_time = findViewById<TextView>(R.id.create_time)
        create_time.text = obj.createTime

        val remark = findViewById<TextView>(R.id.remark)
        // Per-sub-order remarks are joined by getRemark; the text is empty when no sub-order has
        // one.
        remark.text = getRemark(obj)

        //商品列表
        val adapter = GoodsListInDetailsAdapter(this@OrderDetailsActivity)
        val goods_list_view = findViewById<ListView>(R.id.goods_list_view)
        goods_list_view.adapter = adapter
        // The height helper is called after the data is set, so it measures the filled list.
        adapter.setListData(getGoodsList(showCoopera, obj))
        ViewsUtils.setListViewHeightBasedOnChildren(findViewById(R.id.goods_list_view))


        // 判断是否需要取消订单和确认订单
        when (oldStatus) {
            5 -> {
                val accept_order_lay = findViewById<RelativeLayout>(R.id.accept_order_lay)
                accept_order_lay.visibility = View.VISIBLE
                val cancel_confirm = findViewById<LinearLayout>(R.id.cancel_confirm)
                cancel_confirm.visibility = View.GONE
                findViewById<TextView>(R.id.accept_order).setOnClickListener {
                    updateOrderStatus(obj.foId!!, 5, 6, null)
                }
            }
            6 -> {
                val accept_order_lay = findViewById<RelativeLayout>(R.id.accept_order_lay)
                accept_order_lay.visibility = View.GONE
                val cancel_confirm = findViewById<LinearLayout>(R.id.cancel_confirm)
                cancel_confirm.visibility = View.VISIBLE
                findViewById<TextView>(R.id.cancel).setOnClickListener { showRemarkDlg(obj.foId!!) }

                findViewById<TextView>(R.id.confirm).setOnClickListener {
                    // Cash-on-delivery orders (payType 1) are confirmed through the payment dialog
                    // and onActivityResult; all others move directly from 6 to 26.
                    if (payType == 1) {
                        // A missing contact name is passed as an empty string.
                        showConfirmPayDlg(obj.foId!!, totalPrice, obj.linkname ?: "")
                    } else {
                        updateOrderStatus(obj.foId!!, 6, 26, null)
                    }
                }
            }
            else -> {
                val accept_order_lay = findViewById<RelativeLayout>(R.id.accept_order_lay)
                accept_order_lay.visibility = View.GONE
                val cancel_confirm = findViewById<LinearLayout>(R.id.cancel_confirm)
                cancel_confirm.visibility = View.GONE
            }
        }


    }

    /**
     * Returns the first sub-order whose smiid matches the detail's smiid, or null when none
     * matches; the sub-order list itself must not be null.
     */
    private fun getSelfOrder(obj: ServiceOrderDetail): ServiceOrderDetail.GoodsOrderSubResponses? {
        val goodsOrderSubResponses = obj.goodsOrderSubResponses!!
        for (responses in goodsOrderSubResponses) {
            if (responses.smiid == obj.smiid) {
                return responses
            }
        }
        return null
    }

    /**
     * Builds one "smiName：remark" line per sub-order with a non-empty remark. For remarks x and y
     * the text "A：x\nB：y\n" loses its last character, the trailing newline. With no remarks the
     * builder stays empty and "" is returned.
     */
    private fun getRemark(detail: ServiceOrderDetail): String {
        val sb = StringBuilder()
        val responses = detail.goodsOrderSubResponses!!
        for (respons in responses) {
            val sgoRemark = respons.sgoRemark
            if (!TextUtils.isEmpty(sgoRemark)) {
                sb.append(respons.smiName)
                sb.append("：").append(sgoRemark).append("\n")
            }
        }
        return if (sb.length > 1) {
            sb.subSequence(0, sb.length - 1).toString()
        } else {
            sb.toString()
        }
    }


    /**
     * When showCoopera is true, the goods of all sub-orders are concatenated in order. Otherwise
     * only the first sub-order matching smiid contributes, and the loop stops there. Sub-orders
     * with null goods are skipped, and no match yields an empty list.
     */
    private fun getGoodsList(showCoopera : Boolean, detail: ServiceOrderDetail): List<GoodsList> {
        val lists = ArrayList<GoodsList>()
        val goodsOrderSubResponses = detail.goodsOrderSubResponses!!
        for (response in goodsOrderSubResponses) {
            if (showCoopera){
                val responses = response.goodsOrderDetailsResponses
                if (responses != null) {
                    lists.addAll(responses)
                }
            } else {
                if (detail.smiid == response.smiid) {
                    val responses = response.goodsOrderDetailsResponses
                    if (responses != null) {
                        lists.addAll(responses)
                    }
                    break
                }
            }
        }
        return lists
    }


    /**
     * On success, an event and a toast are posted only for 24, 6, 12 and 26; 26 is posted as 12.
     * Any other afterStatus posts nothing, but the screen still closes. On error only the progress
     * is dismissed and the screen stays open.
     */
    private fun updateOrderStatus(foId: String, beforStatus: Int, afterStatus: Int, reason: String?) {
        showProgress(null)
        // The reason is non-null only for the cancel path (6 to 24); accept and direct confirm
        // pass null.
        AsyncHttp.getInstance().addRequest(UpdateServiceOrderStatusRequest(foId, beforStatus, afterStatus, reason, Response.Listener<Result> {
            dismissProgress()
            if (afterStatus == 24) {
                BaseApplication.getDefault().post(ChangeOrderStatus(24))
                ToastUtils.showShortToast("取消订单成功")
            } else if (afterStatus == 6) {
                BaseApplication.getDefault().post(ChangeOrderStatus(6))
                ToastUtils.showShortToast("接单成功,请尽快配送")
            } else if (afterStatus == 12 || afterStatus == 26) {
                BaseApplication.getDefault().post(ChangeOrderStatus(12))
                ToastUtils.showShortToast("已确认")
            }
            finish()

        }, object : CodeErrorListener() {
            override fun onErrorResponse(error: VolleyError?) {
                super.onErrorResponse(error)
                dismissProgress()
            }
        }))

    }


    /**
     * Only request code 100 with RESULT_OK posts status 12 and closes the screen. A cancelled
     * payment leaves the order screen open so another method can be chosen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                BaseApplication.getDefault().post(ChangeOrderStatus(12))
                finish()
            }
        }
    }

}
