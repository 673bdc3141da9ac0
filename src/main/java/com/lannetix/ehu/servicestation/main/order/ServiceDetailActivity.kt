/*
 * Shows one service order's detail and lets the station move that order through its service steps.
 * initData reads the order id from the intent and requests the detail. The response fills the text
 * views, the goods list and the action buttons. Each button sends an update request carrying the
 * old and new status codes. On success the detail is fetched again, so the buttons follow the new
 * status, and a ChangeOrderStatus event is posted on the default EventBus. Cancelling first goes
 * through a reusable dialog that requires a reason.
 */
package com.lannetix.ehu.servicestation.main.order

import android.app.Dialog
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Response
import com.android.volley.VolleyError
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannetix.ehu.library.utils.MoneyTextUtil
import com.lannetix.ehu.servicestation.R
import com.lannetix.ehu.servicestation.app.BaseActivity
import com.lannetix.ehu.servicestation.customview.AppDialog
import com.lannetix.ehu.servicestation.entry.event.ChangeOrderStatus
import com.lannetix.ehu.servicestation.entry.order.ServiceOrderDetail
import com.lannetix.ehu.servicestation.entry.order.ShopCartGoods
import com.lannetix.ehu.servicestation.request.CodeErrorListener
import com.lannetix.ehu.servicestation.request.order.GetServiceOrderDetailRequest
import com.lannetix.ehu.servicestation.request.order.UpdateOrderStatusRequest
import com.lannetix.ehu.servicestation.utils.CallUtil
import com.github.carecluse.superutil.ToastUtils

import java.util.Locale

import org.greenrobot.eventbus.EventBus

class ServiceDetailActivity : BaseActivity() {
    /**
     * Set only from the EXTRAS_FOID extra; requestOrderDetail force-unwraps it, so starting this
     * screen without that extra throws.
     */
    private var foId: String? = null
    private var remarkDialog: Dialog? = null

    /**
     * Read from the intent with a default of 1, but setBtnStatus decides from the server's
     * sgoStatus through a local of the same name, which shadows this field.
     */
    private var status = 1

    override fun setLayoutResourceID(): Int = R.layout.activity_service_detail

    override fun initView() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { onBackPressed() }
    }

    /**
     * The id must be read before requestOrderDetail runs, since the request is built from it.
     */
    override fun initData() {
        foId = intent.getStringExtra(EXTRAS_FOID)
        status = intent.getIntExtra(EXTRAS_STATUS, 1)
        requestOrderDetail()
    }

    /**
     * Progress is dismissed on both success and error, so the spinner cannot stay up. This is also
     * rerun after every successful status update.
     */
    private fun requestOrderDetail() {
        showProgress(null)
        asyncHttp.addRequest(GetServiceOrderDetailRequest(foId!!, Response.Listener { detail ->
            dismissProgress()
            updateUI(detail.data)
        }, object : CodeErrorListener() {
            override fun onErrorResponse(error: VolleyError?) {
                super.onErrorResponse(error)
                dismissProgress()
            }
        }))
    }

    /**
     * data may be null: the price then falls back to 0.00 and the text views get null. The remark
     * and the service list read only the first sub-order.
     */
    private fun updateUI(data: ServiceOrderDetail?) {
        MoneyTextUtil.setText2(data?.totalPrice ?: 0.00, findViewById(R.id.actually_paid))

        findViewById<TextView>(R.id.tv_serve_time).text = data?.appointmentTime
        findViewById<TextView>(R.id.link_name).text = data?.linkname
        findViewById<TextView>(R.id.link_phone).text = data?.linknamePhone
        findViewById<TextView>(R.id.tv_service_address).text = data?.receiveAddress
        findViewById<TextView>(R.id.order_number).text = data?.foId
        findViewById<TextView>(R.id.create_time).text = data?.createTime
        findViewById<TextView>(R.id.remark).text = data?.goodsOrderSubResponses?.get(0)?.sgoRemark
                ?: ""

        // The comparison is case-sensitive, so any value other than exactly "ALIPAY", including
        // null, shows the WeChat Pay label.
        findViewById<TextView>(R.id.pay_mode).text =
                if (data?.payOnline.equals("ALIPAY", false)) "支付宝" else "微信支付"

        // The phone number text and the phone icon both go through callPhone, which ignores a
        // blank number.
        findViewById<TextView>(R.id.link_phone).setOnClickListener {
            callPhone(data)
        }

        findViewById<ImageView>(R.id.iv_phone).setOnClickListener {
            callPhone(data)
        }

        // A new adapter is built on every refresh. The layout manager is set before binding so the
        // list can lay out its rows.
        ServiceAdapter(data?.goodsOrderSubResponses?.get(0)?.goodsOrderDetailsResponses).let { adapter ->
            findViewById<RecyclerView>(R.id.rv_service_list).layoutManager = LinearLayoutManager(this)
            adapter.bindToRecyclerView(findViewById(R.id.rv_service_list))
        }

        setBtnStatus(data)
    }

    /**
     * Status flow kept here: 5 offers accept (5→6); 6 offers cancel (6→24) or start (6→23, after a
     * confirmation dialog); 23 offers cancel (23→24) or complete (23→26). Any other value,
     * including 12 and a null status, hides the whole button bar. The 5, 6 and 23 branches set
     * only the two buttons' visibility, never the bar's own.
     */
    private fun setBtnStatus(data: ServiceOrderDetail?) {
        val status = data?.sgoStatus
        when {
            status == 5 -> {
                findViewById<TextView>(R.id.tv_cancel).visibility = TextView.GONE
                findViewById<TextView>(R.id.tv_confirm).visibility = TextView.VISIBLE
                findViewById<TextView>(R.id.tv_confirm).text = "接单"

                findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
                    // Example: status 5, tap accept → updateOrderStatus(foId, 5, 6, null) → the
                    // refetch returns sgoStatus 6 → the cancel and start buttons appear.
                    updateOrderStatus(data!!.foId!!, 5, 6, null)
                }
            }
            status == 6 -> {
                findViewById<TextView>(R.id.tv_cancel).visibility = TextView.VISIBLE
                findViewById<TextView>(R.id.tv_confirm).visibility = TextView.VISIBLE
                findViewById<TextView>(R.id.tv_cancel).text = "取消订单"
                findViewById<TextView>(R.id.tv_confirm).text = "开始服务"

                findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                    showCancelDlg(data!!.foId!!, 6, 24)
                }

                findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
                    // The confirmation dialog shows the customer's name and appointment time. Its
                    // negative button has no listener, so it only closes the dialog.
                    var dlg = AppDialog.createAppDialog(this@ServiceDetailActivity)
                    val root = LayoutInflater.from(this@ServiceDetailActivity).inflate(R.layout.dlg_start_service, null)

                    root.findViewById<TextView>(R.id.tv_name).setText(data!!.linkname)
                    root.findViewById<TextView>(R.id.tv_time).setText(data!!.appointmentTime)

                    dlg.setCustomContentView(root).addButton(AppDialog.BUTTON_NEGATIVE, R.string.common_cancel_err_click, null)
                            .addButton(AppDialog.BUTTON_POSITIVE, R.string.common_sure, object : AppDialog.OnClickListener {
                                override fun onDialogClick(dialog: AppDialog?) {
                                    updateOrderStatus(data!!.foId!!, 6, 23, null)
                                }
                            }).show()
                }
            }
            status == 23 -> {
                findViewById<TextView>(R.id.tv_cancel).visibility = TextView.VISIBLE
                findViewById<TextView>(R.id.tv_confirm).visibility = TextView.VISIBLE
                findViewById<TextView>(R.id.tv_cancel).text = "取消订单"
                findViewById<TextView>(R.id.tv_confirm).text = "完成服务"

                findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                    showCancelDlg(data!!.foId!!, 23, 24)
                }

                findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
                    updateOrderStatus(data!!.foId!!, 23, 26, null)
                }
            }
            status == 12 -> {
                findViewById<LinearLayout>(R.id.ll_cancel_confirm).visibility = LinearLayout.GONE
            }
            else -> {
                findViewById<LinearLayout>(R.id.ll_cancel_confirm).visibility = LinearLayout.GONE
            }
        }
    }

    private fun showCancelDlg(foId: String, oldStatus: Int, newStatus: Int) {
        // The dialog is built once per activity and only re-shown on later calls; the confirm
        // listener is attached on every call so it uses the current arguments.
        if (remarkDialog == null) {
            remarkDialog = Dialog(this, R.style.CommonDialog)
            remarkDialog!!.setContentView(R.layout.dialog_remark)

            remarkDialog!!.setCanceledOnTouchOutside(false)
            var w = remarkDialog!!.window
            val lp = w!!.attributes
            lp.gravity = Gravity.CENTER       //设置提示框的显示位置
            var cancelRemark = remarkDialog!!.findViewById<TextView>(R.id.remark_text)

            remarkDialog!!.findViewById<TextView>(R.id.remark_cancel).setOnClickListener {
                remarkDialog!!.dismiss()
                // Clearing the text on dismiss means the next open starts with an empty reason.
                cancelRemark.text = ""
            }
        }

        // Looked up again because the earlier local exists only inside the creation block, and
        // this path runs on every call.
        val cancelRemark = remarkDialog!!.findViewById<TextView>(R.id.remark_text)
        remarkDialog!!.findViewById<TextView>(R.id.remark_finish).setOnClickListener {
            // Only an empty field is rejected; a reason made of spaces passes the check.
            if (TextUtils.isEmpty(java.lang.String.valueOf(cancelRemark.text))) {
                ToastUtils.showShortToast("取消订单原因不能为空")
            } else {
                remarkDialog!!.dismiss()
                // The reason is sent before the field is cleared, so the request gets the text
                // that was typed.
                updateOrderStatus(foId, oldStatus, newStatus, cancelRemark.text.toString())
                cancelRemark.text = ""
            }
        }

        remarkDialog?.show()
    }

    /**
     * On failure, the CodeErrorListener base handling runs first and then the progress is
     * dismissed. No refetch happens then, so the buttons keep their previous state.
     */
    fun updateOrderStatus(foId: String, beforeStatus: Int, afterStatus: Int, reason: String?) {
        showProgress(null)
        asyncHttp.addRequest(UpdateOrderStatusRequest(foId, beforeStatus, afterStatus, reason, Response.Listener { result ->
            dismissProgress()
            requestOrderDetail()

            // Posted after the refetch has been queued; it carries only the new status code, not
            // the order id.
            EventBus.getDefault().post(ChangeOrderStatus(afterStatus))
        }, object : CodeErrorListener() {
            override fun onErrorResponse(error: VolleyError?) {
                super.onErrorResponse(error)
                dismissProgress()
            }
        }))
    }

    /**
     * A null or blank contact phone returns without showing anything. Otherwise CallUtil builds
     * the dialog, with the number in its message, and it is shown.
     */
    private fun callPhone(data: ServiceOrderDetail?) {
        if (data?.linknamePhone.isNullOrBlank()) return
        CallUtil.call(this@ServiceDetailActivity, data?.linknamePhone, "联系客户\n${data?.linknamePhone}").show()
    }

    /**
     * Intent extra keys: callers put the order id as a String under foId and the status as an Int
     * under order_status.
     */
    companion object {
        const val EXTRAS_FOID = "foId"
        const val EXTRAS_STATUS = "order_status"
    }

    /**
     * Lists the goods of the first sub-order. A null list is handed to BaseQuickAdapter as is.
     */
    class ServiceAdapter(data: List<ShopCartGoods>?) : BaseQuickAdapter<ShopCartGoods, BaseViewHolder>(R.layout.item_order_goods_list3, data) {

        override fun convert(helper: BaseViewHolder?, item: ShopCartGoods?) {
            // The price is formatted with two decimals in the default locale, e.g. 12.5 → "12.50".
            // The count gets an "X " prefix, e.g. 3 → "X 3".
            helper?.setText(R.id.title, item?.sgiName)?.setText(R.id.number, "X ${item?.count}")?.setText(R.id.price, java.lang.String.format(Locale.getDefault(), "%.2f", item?.smgPrice))
            // The icon is center-cropped, and the empty drawable shows while it loads. The
            // ImageView lookup is force-unwrapped.
            Glide.with(mContext).load(item?.sgiIcon).apply(RequestOptions().centerCrop().placeholder(R.drawable.empty)).into(helper?.getView<ImageView>(R.id.icon)!!)
        }
    }
}
