/*
 * Shows one service record passed in through the intent and lets the user either list it as a new
 * service in the shop or edit an existing one. initView and initAction read the model and mode
 * that init stores from the intent extras. The submit button checks the inputs with isValid. In
 * add mode it writes the form into the shared info object and sends SetGoodsRequest; in edit mode
 * it sends ChangeGoodsInfoRequest with the typed values. On success it posts ServiceChangeEvent on
 * EventBus and closes the screen.
 */
package com.lannetix.ehu.servicestation.main.activity.communityservice

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.android.volley.Response
import com.android.volley.VolleyError
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lannetix.ehu.library.request.Result
import com.lannetix.ehu.library.utils.StringUtil
import com.lannetix.ehu.library.utils.ViewsUtils
import com.lannetix.ehu.servicestation.R
import com.lannetix.ehu.servicestation.app.BaseActivity
import com.lannetix.ehu.servicestation.customview.ToolbarHelper
import com.lannetix.ehu.servicestation.entry.event.ServiceChangeEvent
import com.lannetix.ehu.servicestation.request.CodeErrorListener
import com.lannetix.ehu.servicestation.request.goods.SetGoodsRequest
import com.lannetix.ehu.servicestation.request.protocol.grid4.changeGoodsInfo.ChangeGoodsInfoRequest
import com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList.MerchantGoodsInfoModel
import com.lannetix.ehu.servicestation.utils.EditTextUtil
import com.lannetix.ehu.servicestation.utils.ViewUtils
import com.github.carecluse.superutil.ToastUtils

import kotlinx.android.synthetic.main.activity_edit_service.*

import org.greenrobot.eventbus.EventBus

/**
 * 服务完善信息
 */
class EditServiceAct : BaseActivity() {

    companion object {
        const val OPERATE_TYPE_EDIT = 1     //编辑状态
        const val OPERATE_TYPE_ADD = 2      //添加状态

        const val EXTRAS_SERVICE_INFO = "service_info"
        const val EXTRAS_EDIT_TYPE = "goods_edit_type"
    }

    /**
     * Model being shown; in add mode it is also the object that gets filled in and sent.
     */
    private var info: MerchantGoodsInfoModel? = null
    private var editType = OPERATE_TYPE_EDIT  //编辑状态


    override fun setLayoutResourceID(): Int {
        return R.layout.activity_edit_service
    }

    override fun init(savedInstanceState: Bundle?) {
        info = intent.extras?.getParcelable(EXTRAS_SERVICE_INFO)
        // With no extras bundle at all, the mode falls back to edit. A bundle without the key
        // gives 0 from getInt, which also acts as edit, because only OPERATE_TYPE_ADD is tested
        // anywhere.
        editType = intent.extras?.getInt(EXTRAS_EDIT_TYPE)
                ?: OPERATE_TYPE_EDIT
    }

    override fun initView() {
        //绘制toolbar
        val toolbarLeft = ImageView(this)
        toolbarLeft.setBackgroundResource(R.drawable.market_back)
        toolbarLeft.layoutParams = RelativeLayout.LayoutParams(ViewUtils.dipToPx(this, 16f), ViewUtils.dipToPx(this, 16f))

        ToolbarHelper.build(this, title_bar)
                .setTitle(if (editType == OPERATE_TYPE_ADD) R.string.new_service else R.string.edit_service)
                .setLeftCustomeView(toolbarLeft, View.OnClickListener {
                    onBackPressed()
                })
    }

    override fun initAction() {
        EditTextUtil.control_0_1000(et_price, null)

        tv_subit.setOnClickListener {

            val subTitle = et_subtitle.text.toString()
            val price = et_price.text.toString()
            val standard = et_standard.text.toString()
            // On failure isValid has already marked the bad field, so the click just ends without
            // a request.
            if (!isValid(price, standard)) {
                return@setOnClickListener
            }

            // Add mode mutates info in place, so requestShelve sends this same object with the
            // form values and fixed defaults. If info is null, every assignment is skipped.
            if (editType == OPERATE_TYPE_ADD) {
                //上架商品
                info?.smgDescribe = subTitle
                info?.smgPrice = price
                info?.smgStandard = standard
                info?.costPrice = "0"
                info?.productionDate = "2099-12-12"
                info?.shelfLifeDays = "360"
                info?.inventory = 99999.0

                requestShelve()
            } else {
                // Edit mode leaves info untouched and passes only the record id and the edited
                // fields.
                requestEdit(sgiid = info?.sgiid, smgDescribe = subTitle,
                        smgPrice = price, standard = standard)
            }
        }

        // Called after the listener is attached; it fills every field from the model, including
        // the price the user will edit.
        updateUI()
    }

    private fun updateUI() {

        val icon = info?.sgiIcon
        // The image loads only when an icon is present; while it loads the placeholder shows,
        // center-cropped.
        if (icon != null) {
            Glide.with(this).load(icon).apply(RequestOptions()
                    .placeholder(R.drawable.empty).centerCrop())
                    .into(iv_pic)
        }

        tv_title.text = info?.sgiName
        et_subtitle.setText(info?.smgDescribe)
        et_standard.setText(info?.smgStandard)
        // Kotlin string templates print null fields as the text "null", so a missing name shows as
        // "null --> null".
        tv_category.text = "${info?.sgmfName} --> ${info?.sgmsName}"

        tv_sales.text = "${info?.smgSaleCount}"
        et_price.setText(info?.smgPrice)

        tv_subit.text = if (editType == OPERATE_TYPE_ADD) "确认上架新服务" else "完成服务编辑"
    }

    private fun requestEdit(sgiid: String?, smgDescribe: String?,
                            smgPrice: String, standard: String) {
        // The progress indicator opens before the request is queued, and each response path closes
        // it.
        showProgress(null)
        val request = ChangeGoodsInfoRequest(sgiid, smgDescribe, smgPrice,
                standard, "99999", null,
                Response.Listener<Result> { _ ->
                    dismissProgress()
                    ToastUtils.showShortToast("修改服务成功")
                    // Other screens can refresh from this event before this one finishes.
                    EventBus.getDefault().post(
                            ServiceChangeEvent()
                    )
                    finish()
                },
                object : CodeErrorListener(this) {
                    override fun onErrorResponse(error: VolleyError) {
                        super.onErrorResponse(error)
                        dismissProgress()
                    }
                }
        )
        asyncHttp.addRequest(request)
    }

    /**
     * Checks run in order and stop at the first failure, so only one field error shows at a time.
     * The subtitle is never checked. Example: an empty standard with price "0" flags only the
     * standard field.
     */
    private fun isValid(smgPrice: String, standard: String): Boolean {
        if (TextUtils.isEmpty(standard)) {
            ViewsUtils.editSetError(et_standard, R.string.err_input_service_standard)
            return false
        }

        // The price passes only when StringUtil.isNullOrZero reports false for the entered text.
        if (StringUtil.isNullOrZero(smgPrice)) {
            ViewsUtils.editSetError(et_price, R.string.err_input_service_price)
            return false
        }

        return true
    }

    private fun requestShelve() {
        showProgress(null)
        val request = SetGoodsRequest(info,
                Response.Listener<Result> { _ ->
                    dismissProgress()
                    ToastUtils.showShortToast("已在店铺中上架")
                    EventBus.getDefault().post(
                            ServiceChangeEvent()
                    )
                    finish()
                },
                object : CodeErrorListener() {
                    override fun onErrorResponse(error: VolleyError) {
                        super.onErrorResponse(error)
                        dismissProgress()
                    }
                }
        )
        asyncHttp.addRequest(request)
    }
}
