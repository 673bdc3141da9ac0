/*
 * Shows the goods list passed in with a scanned code and lets the user confirm which item matches
 * that code. initData reads the extras before initAction binds the adapter, so the lazily built
 * adapter wraps the list from the intent. With several items, taps record the choice in the
 * adapter's chosePosition and selectStatus, and the confirm path reads them back. Franchisee users
 * confirm through ConfirmRelateGoodsRequest and other users through ChoseGoodsToDepotRequest, and
 * each response opens a follow-up dialog. The manual-input route and the first button of
 * showSuccessDialog both finish by returning RESULT_OK with the code to the caller.
 */
package com.lannetix.ehu.servicestation.main.bd

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.android.volley.Response
import com.android.volley.VolleyError
import com.lannetix.ehu.library.views.CenterAlignImageSpan
import com.lannetix.ehu.library.views.CommonDialog
import com.lannetix.ehu.servicestation.R
import com.lannetix.ehu.servicestation.app.BaseActivity
import com.lannetix.ehu.servicestation.cache.UserCache
import com.lannetix.ehu.servicestation.customview.AppDialog
import com.lannetix.ehu.servicestation.main.activity.tallyshelves.TallyShelvesAct
import com.lannetix.ehu.servicestation.main.inputgoods.NewGoodsInputAct
import com.lannetix.ehu.servicestation.request.CodeErrorListener
import com.lannetix.ehu.servicestation.request.bdscan.ChoseGoodsToDepotRequest
import com.lannetix.ehu.servicestation.request.bdscan.ConfirmRelateGoodsRequest
import com.lannetix.ehu.servicestation.request.bdscan.GoodsToDepotResult
import com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList.MerchantGoodsInfoModel

import kotlinx.android.synthetic.main.act_check_scan_info.*

class CheckScanInfoActivity : BaseActivity() {
    override fun setLayoutResourceID(): Int {
        return R.layout.act_check_scan_info
    }

    override fun initView() {
        initTitleUI(R.string.scan_goods_info)
        recycler.layoutManager=LinearLayoutManager(this)

    }


    // Built on first use in initAction, after initData has replaced goodsList, so the adapter
    // holds the list from the intent rather than the empty one created by the field initializer.
    private val adapter: CheckScanAdapter by lazy {
        CheckScanAdapter(goodsList)
    }

    private var goodsList: ArrayList<MerchantGoodsInfoModel> = ArrayList()


    private var code: String? = null


    override fun initData() {
        // The code is passed unchanged to both requests and to every result this screen returns.
        code = intent.getStringExtra("code")

        goodsList = intent.getParcelableArrayListExtra("goods")
        // A missing or empty list closes the screen, since there would be nothing to confirm.
        if (goodsList == null || goodsList.isEmpty()) {
            finish()
        }

    }

    private var chosePosition: Int = 0

    override fun initAction() {
        adapter.bindToRecyclerView(recycler)
        // Selection only matters when there are several items; a single item is used directly, so
        // taps do nothing.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (goodsList.size > 1) {
                // Tapping the row that is already chosen returns early, so a selection cannot be
                // turned off by tapping it again.
                if (position == this.adapter.chosePosition) {

                    return@setOnItemClickListener

                }
                // The previous row's flag is cleared before the new row is marked, so at most one
                // row is selected; -1 means nothing is chosen yet.
                if (this.adapter.chosePosition != -1) this.adapter.selectStatus[this.adapter.chosePosition] = false
                this.adapter.notifyItemChanged(this.adapter.chosePosition)


                // Example: if row 0 is chosen and row 2 is tapped, selectStatus[0] becomes false,
                // selectStatus[2] becomes true and chosePosition becomes 2.
                this.adapter.selectStatus[position] = !this.adapter.selectStatus[position]
                this.adapter.notifyItemChanged(position)
                this.adapter.chosePosition = position
            }

        }

        cancel.setOnClickListener {
            // Request code 100 is checked in onActivityResult, which passes the child screen's
            // result on to this screen's caller.
            var intent: Intent = Intent(this, InputGoodsActivity::class.java)
            intent.putExtra("code", code)
            startActivityForResult(intent, 100)
        }

        confirm.setOnClickListener {


            // Stops the confirm step and shows a toast when the chosen index does not point to a
            // valid row.
            if (goodsList.size > 1 && adapter.chosePosition < 0 || adapter.chosePosition >= adapter.itemCount) {
                Toast.makeText(mySelf, "必须选中一个商品才能继续操作", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            showCheckDialog()
        }

    }

    private fun showCheckDialog() {
        // The wording changes depending on whether the user picked one of several items or is
        // looking at the only scanned item.
        val dialog = CommonDialog(this, "是否确认${if (goodsList.size > 1) "已选商品" else "所扫商品"}\n就是${if (goodsList.size > 1) "所扫商品？" else "该页面展示商品？"}")

        dialog.cancel.text = "再看一下"
        dialog.confirm.setOnClickListener {
            // The prompt closes before the request starts, so it cannot be confirmed twice while
            // the request is running.
            dialog.cancel()
            if (UserCache.getInstance().isFranchisee) {
                confirmRelateGoods()
            } else {
                putGoodsToDepot()
            }
        }
        dialog.show()
    }

    private fun confirmRelateGoods() {
        // With one item, index 0 is used whatever chosePosition holds.
        val goodInfo = (if (goodsList.size == 1) goodsList[0] else goodsList[adapter.chosePosition])
        val requestData = ConfirmRelateGoodsRequest.RequestData(code, goodInfo.sgiName, goodInfo.sgiid)
        showProgress(null)
        asyncHttp.addRequest(ConfirmRelateGoodsRequest(requestData, Response.Listener<GoodsToDepotResult> {
            dismissProgress()
            // Status 0 leads to the new-goods confirmation dialog. Status 1 means the item already
            // exists in the user's city library, so the user is sent on to shelving.
            if (it.status == 0) {
                showConfirmSuccessDialog()
            } else if (it.status == 1) {
                showSuccessDialog("所扫商品在${UserCache.getInstance().entry.cityName}商品库中已存在\n请前往扫码上架")
            }

        }, object : CodeErrorListener() {
            // The base listener handles the error first, and then the progress indicator is
            // dismissed.
            override fun onErrorResponse(error: VolleyError?) {
                super.onErrorResponse(error)
                dismissProgress()
            }
        }))
    }

    private fun showConfirmSuccessDialog() {
        val view = LayoutInflater.from(this).inflate(R.layout.dlg_content_tel, null)

        var string = SpannableString(getString(R.string.no_code_input_goods_dialog))
        val imageSpan = CenterAlignImageSpan(mySelf, R.drawable.tishi)
        // The image span covers the first two characters of the string resource.
        string.setSpan(imageSpan, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        view.findViewById<TextView>(com.lannetix.ehu.servicestation.R.id.tv_msg).text = string
        view.findViewById<TextView>(com.lannetix.ehu.servicestation.R.id.tv_msg).gravity = Gravity.CENTER
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        view.findViewById<TextView>(com.lannetix.ehu.servicestation.R.id.tv_tel).setOnClickListener { startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:000-0000-000"))) }

        AppDialog.createAppDialog(this)
                .setCustomContentView(view)
                .addNegativeBtn("查看申请记录", object : AppDialog.OnClickListener {
                    override fun onDialogClick(dialog: AppDialog) {

                        dialog.dismiss()
                        // Opens the application records with goods_type 2 and finishes this
                        // screen, so going back does not return here.
                        startActivity(Intent(this@CheckScanInfoActivity, ApplyRecordActivity::class.java).apply { putExtra("goods_type", 2) })
                        finish()

                    }
                })
                .addPositiveBtn("继续录入新品", object : AppDialog.OnClickListener {
                    override fun onDialogClick(dialog: AppDialog) {

                        dialog.dismiss()
                        startActivity(Intent(this@CheckScanInfoActivity, NewGoodsInputAct::class.java))

                        finish()

                    }
                }).show()

    }

    private fun putGoodsToDepot() {
        // Uses the same index rule as confirmRelateGoods: the only item, or the chosen row.
        val goodsId: String = if (goodsList.size == 1) goodsList[0].sgiid else goodsList[adapter.chosePosition].sgiid
        showProgress(null)
        asyncHttp.addRequest(ChoseGoodsToDepotRequest(goodsId, code, Response.Listener<GoodsToDepotResult> {
            dismissProgress()
            var msg = ""
            if (it.status == 0) {
                msg = "所扫商品已成功加载至${UserCache.getInstance().entry.cityName}商品库！\n请前往扫码上架"
            } else if (it.status == 1) {
                msg = "所扫商品在${UserCache.getInstance().entry.cityName}商品库中已存在\n请前往扫码上架"
            }
            showSuccessDialog(msg)

        }, object : CodeErrorListener(this) {
            override fun onErrorResponse(error: VolleyError) {
                super.onErrorResponse(error)
                dismissProgress()
            }
        }))
    }

    private fun showSuccessDialog(msg: String) {
        val dialog = CommonDialog(this, msg)
        dialog.cancel.text = "继续录入新品"
        dialog.cancel.setTextColor(-0x13AE0)
        dialog.confirm.text = "前往扫码上架"


        // This button returns the scanned code to the caller with RESULT_OK and closes the screen.
        dialog.cancel.setOnClickListener {

            dialog.cancel()
            // hand the scanned code back to the caller
            val intent = Intent()
            intent.putExtra("code", code)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        // Opens shelving with FLAG_ACTIVITY_CLEAR_TOP. Unlike the other button, this one does not
        // finish this activity.
        dialog.confirm.setOnClickListener {
            dialog.cancel()
            var intent = Intent(this, TallyShelvesAct::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
        dialog.show()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result from the manual-input screen (request 100) is passed on. This screen
        // then finishes, so the whole chain returns the code to the first caller.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }


}
