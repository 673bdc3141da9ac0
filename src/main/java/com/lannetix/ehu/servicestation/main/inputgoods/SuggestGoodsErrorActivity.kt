/*
 * Lets a user report wrong goods information for one goods item, found either by scanning a
 * barcode or by picking it in a search screen. scanSuccess pauses the scanner and fetches the
 * goods that match the barcode. One match is shown at once, several open a selector dialog, and
 * none shows a notice that resumes scanning. The search path comes back through onActivityResult,
 * which sets isOnResult and hides the scan area. showGoodsInfo must run before requestSubmit,
 * because it stores the sgiid that the submit request sends; after a successful submit the screen
 * either relaunches itself or resets for another scan, depending on isOnResult.
 */
package com.lannetix.ehu.servicestation.main.inputgoods

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.android.volley.Response
import com.android.volley.VolleyError
import com.bumptech.glide.Glide
import com.lannetix.ehu.library.request.CodeError
import com.lannetix.ehu.library.request.Result
import com.lannetix.ehu.servicestation.R
import com.lannetix.ehu.servicestation.app.BaseScanActivity
import com.lannetix.ehu.servicestation.customview.AppDialog
import com.lannetix.ehu.servicestation.customview.ToolbarHelper
import com.lannetix.ehu.servicestation.main.activity.tallyshelves.shelves.ChoseGoodsDialog
import com.lannetix.ehu.servicestation.request.CodeErrorListener
import com.lannetix.ehu.servicestation.request.goods.GetBarCodeGoodsDetailsRequest
import com.lannetix.ehu.servicestation.request.goods.SubmitGoodsErrorRequest
import com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList.MerchantGoodsInfoModel
import com.lannetix.ehu.servicestation.utils.ViewUtils

import kotlinx.android.synthetic.main.activity_suggest_goods_error.*

class SuggestGoodsErrorActivity : BaseScanActivity(), View.OnClickListener {

    companion object {
        /**
         * Request code that onActivityResult matches to recognise the result coming back from the
         * search screen.
         */
        const val REQUEST_CODE_SEARCH = 100
    }

    private var barcode: String? = null
    private var chooseDlg: ChoseGoodsDialog<MerchantGoodsInfoModel>? = null
    // Set once a goods item comes from the search screen. It decides how the screen resets after a
    // successful submit, because that path has hidden the scan area.
    var isOnResult = false

    // Id of the goods item now shown, set only in showGoodsInfo and sent by requestSubmit. Because
    // the property is lateinit, reading it before any item has been shown throws.
    private lateinit var sgiid: String

    override fun initView() {
        initToolbar()
        iv_back.setOnClickListener(this)
        iv_search.setOnClickListener(this)
        btn_submit.setOnClickListener(this)
        tv_click_continue.setOnClickListener(this)
        et_error_desc.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The submit button follows the description. Text made only of spaces counts as
                // blank, so it keeps the button disabled.
                btn_submit.isEnabled = !s.isNullOrBlank()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }


    private fun initToolbar() {
        // This local ImageView hides the layout's iv_back inside this method. It is the one placed
        // in the toolbar, and tapping it closes the screen.
        val iv_back = ImageView(this)
        iv_back.setBackgroundResource(R.drawable.market_back)
        iv_back.layoutParams = RelativeLayout.LayoutParams(ViewUtils.dipToPx(this, 16f), ViewUtils.dipToPx(this, 16f))
        ToolbarHelper.build(this, toolbar).setTitle("商品信息纠错").setLeftCustomeView(iv_back, View.OnClickListener {
            finish()
        })
    }

    override fun setLayoutResourceID(): Int {
        return R.layout.activity_suggest_goods_error
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_click_continue -> {
                // Resumes scanning, which also hides this prompt again.
                resumeScan()
            }
            R.id.iv_search -> {
                val intent = Intent(this, SearchErrorGoodsActivity::class.java)
                startActivityForResult(intent, REQUEST_CODE_SEARCH)
            }
            R.id.btn_submit -> {
                requestSubmit()
            }
        }
    }

    private fun requestGoodsInfo(barcode: String?) {
        showProgress(null)
        val request = GetBarCodeGoodsDetailsRequest(barcode, Response.Listener { result ->
            dismissProgress()
            // Exactly one match is shown at once. The second branch only sees sizes above one and
            // sends them to the selector. An empty list gets a dialog that resumes scanning when
            // acknowledged.
            if (result.merchantGoodsInfos.size == 1) {
                showGoodsInfo(result.merchantGoodsInfos.first())
            } else if (result.merchantGoodsInfos.size >= 1) {
                showGoodsSelector(result.merchantGoodsInfos)
            } else {
                AppDialog.createAppDialog(this@SuggestGoodsErrorActivity)
                        .addMessage("当前所扫商品在商品库里不存在\n商品信息纠错仅支持商品库里已有商品")
                        .addPositiveBtn("好的，知道了", object : AppDialog.OnClickListener {
                            override fun onDialogClick(dialog: AppDialog) {
                                resumeScan()
                                dialog.dismiss()
                            }
                        }).show()
            }
        }, object : CodeErrorListener() {
            override fun onCodeError(codeError: CodeError?): Boolean {
                dismissProgress()
                if (codeError != null) {
                    // A result code of 8029 gets the same not-in-library dialog, and returning
                    // true marks the error as handled. Any other code, or a null one, goes to the
                    // base handling.
                    if (codeError.resultCode == 8029) {
                        AppDialog.createAppDialog(this@SuggestGoodsErrorActivity)
                                .addMessage("当前商品库中不存在该商品\n商品信息纠错及支持商品库中已有商品")
                                .addPositiveBtn("好的，知道了", object : AppDialog.OnClickListener {
                                    override fun onDialogClick(dialog: AppDialog) {
                                        resumeScan()
                                        dialog.dismiss()
                                    }
                                }).show()
                        return true
                    }
                }
                return super.onCodeError(codeError)
            }
        }
        )
        asyncHttp.addRequest(request)
    }

    // Restarts scanning after scanSuccess stopped it. It also hides the continue prompt that
    // scanSuccess made visible.
    fun resumeScan() {
        capture.resetScanSame(500)
        startScan()
        val tv = findViewById<TextView>(R.id.tv_click_continue)
        tv.visibility = View.GONE
    }

    private fun requestSubmit() {
        showProgress("正在提交中...")
        val et = findViewById<EditText>(R.id.et_error_desc)
        // The description is read once, when the request is built, so later edits do not change
        // what is sent.
        val content = et.text.toString()
        val listener = Response.Listener<Result> { result ->
            dismissProgress()
            val dlgView = LayoutInflater.from(this).inflate(R.layout.dlg_content_tel, null)
            val tvMsg = dlgView.findViewById<TextView>(R.id.tv_msg)
            tvMsg.text = "悦购已收到您的商品信息有误建议\n我们将会尽快处理"
            val tvContent = dlgView.findViewById<TextView>(R.id.tv_msg)
            tvContent.gravity = Gravity.CENTER
            // Tapping the phone text opens the dialer with a fixed number instead of placing the
            // call.
            dlgView.findViewById<TextView>(R.id.tv_tel).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000"))
                    startActivity(intent)
                }
            })
            AppDialog.createAppDialog(this)
                    .setCustomContentView(dlgView)
                    .addPositiveBtn("好的，知道了", object : AppDialog.OnClickListener {
                        override fun onDialogClick(dialog: AppDialog) {
                            dialog.dismiss()
                            // On the search path, onActivityResult hid the scan area, so the
                            // screen finishes and starts a fresh instance to get its scanning
                            // layout back. On the scan path it only resumes scanning, hides the
                            // goods details and clears the description, which also disables submit
                            // through the text watcher.
                            if (isOnResult) {
                                finish()
                                val intent = Intent(this@SuggestGoodsErrorActivity, SuggestGoodsErrorActivity::class.java)
                                startActivity(intent)
                            } else {
                                resumeScan()
                                val chain = findViewById<ScrollView>(R.id.sv_result_container)
                                chain.visibility = View.GONE
                                val et = findViewById<EditText>(R.id.et_error_desc)
                                et.setText("")
                            }
                        }
                    }).show()
        }
        val errorListener = object : CodeErrorListener() {
            override fun onErrorResponse(error: VolleyError?) {
                super.onErrorResponse(error)
                // Progress is dismissed after the base error handling, so the submit spinner does
                // not stay up when the request fails.
                dismissProgress()
            }
        }
        asyncHttp.addRequest(SubmitGoodsErrorRequest(sgiid, content, listener, errorListener))
    }

    fun showGoodsSelector(goodsList: ArrayList<MerchantGoodsInfoModel>) {
        // The selector dialog and its dismiss listener are built only on the first call and reused
        // on later scans. The listener reads the dialog's goods list at the time it is dismissed.
        if (chooseDlg == null) {
            chooseDlg = ChoseGoodsDialog<MerchantGoodsInfoModel>(this)
            chooseDlg?.setOnDismissListener {
                // the picked goods is the one whose tag ends with "**"
                val goods = chooseDlg?.goodsList?.firstOrNull { it.tag.endsWith("**") }
                if (goods != null) {
                    // The marker is removed from the picked item's tag before its details are
                    // shown.
                    goods.tag = goods.tag.replace("**", "")
                    showGoodsInfo(goods)
                }
            }
        }
        chooseDlg?.show(goodsList)
    }

    fun showGoodsInfo(goods: MerchantGoodsInfoModel) {
        // Storing the sgiid here is what makes a later submit refer to this item.
        sgiid = goods.sgiid

        val chain = findViewById<ScrollView>(R.id.sv_result_container)
        chain.visibility = View.VISIBLE
        Glide.with(this).load(goods.sgiIcon).into(iv_goods_pic)
        tv_goods_name.text = goods.sgiName
        // Both category names are joined with a spaced separator, so "A" and "B" show as "A ---
        // B".
        tv_goods_category.text = "${goods.sgmfName} --- ${goods.sgmsName}"
        tv_goods_brand.text = goods.sgiBrand
        tv_goods_standard.text = goods.sgiStandard


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the search screen that carries data is used. A cancelled search
        // leaves the screen as it was.
        if (requestCode == REQUEST_CODE_SEARCH && resultCode == Activity.RESULT_OK && data != null) {
            isOnResult = true
            val tv = findViewById<TextView>(R.id.tv_result_title)
            tv.visibility = View.GONE
            val divider = findViewById<View>(R.id.divider_1)
            divider.visibility = View.GONE
            val toolbar = findViewById<View>(R.id.toolbar)
            toolbar.visibility = View.VISIBLE
            val chain = findViewById<ConstraintLayout>(R.id.cl_scan_container)
            chain.visibility = View.GONE

            // The picked item arrives as a parcelable under the "select_goods" key.
            val goods = data.getParcelableExtra<MerchantGoodsInfoModel>("select_goods")
            showGoodsInfo(goods)
        }

    }

    override fun scanSuccess(result: String?) {
        // Scanning stays paused while the lookup runs. It only restarts through resumeScan, from
        // the continue prompt or a not-found dialog.
        stopScan()
        val tv = findViewById<TextView>(R.id.tv_click_continue)
        tv.visibility = View.VISIBLE
        // A null result keeps the earlier barcode field, but the lookup is still made with the
        // null value.
        if (result != null) {
            barcode = result
        }
        requestGoodsInfo(result)
    }
}
