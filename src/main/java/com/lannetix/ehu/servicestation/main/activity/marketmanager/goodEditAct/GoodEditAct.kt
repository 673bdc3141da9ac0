/*
 * Shows one merchant goods record in an edit form and submits the edited values. onCreate reads
 * the sgiid key, and initAction starts fetchData, whose response goes to updateUI. updateUI fills
 * the fields and keeps the record in editModel, and the footer click copies the form back into
 * editModel before submit sends it and returns it to the caller. UserCache's franchisee flag
 * decides which standard field is shown and saved, and whether spec, cost and inventory can be
 * edited. A toolbar button may open the XingXiang dialog after a separate list request.
 */
package com.lannetix.ehu.servicestation.main.activity.marketmanager.goodEditAct

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.android.volley.Response
import com.android.volley.VolleyError
import com.lannetix.ehu.library.request.Result
import com.lannetix.ehu.library.utils.StringUtil
import com.lannetix.ehu.servicestation.R
import com.lannetix.ehu.servicestation.app.BaseActivity
import com.lannetix.ehu.servicestation.cache.UserCache
import com.lannetix.ehu.servicestation.customview.ToolbarHelper
import com.lannetix.ehu.servicestation.main.activity.marketmanager.MarketManagerAct
import com.lannetix.ehu.servicestation.main.activity.postbaby.fragment.dialog.ChangeXingXiangDialog
import com.lannetix.ehu.servicestation.main.activity.xingxiangshangping.model.XingXiangListModel
import com.lannetix.ehu.servicestation.main.activity.xingxiangshangping.model.XingXiangModel
import com.lannetix.ehu.servicestation.request.CodeErrorListener
import com.lannetix.ehu.servicestation.request.protocol.grid4.changeGoodsInfo.ChangeGoodsInfoRequest
import com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList.MerchantGoodsInfoModel
import com.lannetix.ehu.servicestation.request.protocol.grid4.getMerchantGoodsInfo.GetMerchantGoodsInfoRequest
import com.lannetix.ehu.servicestation.request.protocol.grid4.getMerchantGoodsInfo.GetMerchantGoodsInfoResult
import com.lannetix.ehu.servicestation.request.protocol.grid6.getGoodsImageList.GetGoodsImageListRequest
import com.lannetix.ehu.servicestation.request.protocol.grid6.getGoodsImageList.GetGoodsImageListResult
import com.lannetix.ehu.servicestation.utils.EditTextUtil
import com.lannetix.ehu.servicestation.utils.ImageLoader
import com.lannetix.ehu.servicestation.utils.ViewUtils
import com.github.carecluse.superutil.ToastUtils

/**
 * State lives in sgiid, which persists across recreation, and editModel, which is filled only
 * after the server returns the record.
 */
class GoodEditAct : BaseActivity() {

    companion object {
        /**
         * Used as the bundle key for sgiid in both the launching intent extras and the saved
         * instance state.
         */
        const val Tag = "GoodEditAct"
    }

    /**
     * Stays null if the chosen bundle has no entry under Tag, and the activity still continues
     * with a null id.
     */
    private var sgiid: String? = null
    /**
     * Null until updateUI gets a non-null model, so a submit before loading finishes returns no
     * goods model to the caller.
     */
    private var editModel: MerchantGoodsInfoModel? = null
    private lateinit var toolbarHelper: ToolbarHelper

    //形象商品
    private val xiangListModel by lazy { XingXiangListModel() }
    private var avgCostList: List<MerchantGoodsInfoModel>? = null

    //恢复标识符
    override fun onCreate(savedInstanceState: Bundle?) {
        // Saved state takes priority over intent extras, so a recreated activity keeps the id it
        // was first given.
        var bundle = savedInstanceState;
        if (null == bundle) {
            bundle = intent.extras
        }
        // super.onCreate is still called before finish because Android requires it in every
        // onCreate, even one that quits at once.
        if (null == bundle) {
            //必须有sgiid,否则不合法
            super.onCreate(savedInstanceState)
            finish()
            return;
        } else {
            sgiid = bundle.getString(Tag);
        }
        // Called after sgiid is assigned, so code run from the base onCreate can already read it.
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        val icon = ImageView(this)
        icon.setBackgroundResource(R.drawable.market_back)
        // The back icon is a 16dp square, and clicking it finishes without saving or setting a
        // result.
        icon.layoutParams = RelativeLayout.LayoutParams(ViewUtils.dipToPx(this, 16f), ViewUtils.dipToPx(this, 16f))
        toolbarHelper = ToolbarHelper.build(this, findViewById(R.id.title_bar))
            .setTitle(R.string.grid_4_goodedit)
            .setLeftCustomeView(icon, View.OnClickListener { finish() })
    }

    override fun initAction() {
        findViewById<RelativeLayout>(R.id.foot).setOnClickListener(View.OnClickListener {
            val sub_title = findViewById<EditText>(R.id.sub_title).text.toString()
            val price = findViewById<EditText>(R.id.price).text.toString()
            val standard = findViewById<EditText>(R.id.guige).text.toString()
            val kucunliang = findViewById<EditText>(R.id.kucunliang).text.toString()
            val pjcb = findViewById<EditText>(R.id.pingjunchengben).text.toString()
            // Copies the form into editModel so the result Intent carries the edits, using the
            // same franchisee split for the standard field as updateUI.
            if (null != editModel) {
                editModel?.smgDescribe = sub_title
                editModel?.smgPrice = price
                if (UserCache.getInstance().isFranchisee) {
                    editModel?.smgStandard = standard
                } else {
                    editModel?.sgiStandard = standard
                }
                // Inventory is replaced only when the text parses, so "12" gives 12.0 and "" or
                // "abc" keeps the old value, though submit still sends the raw text.
                kucunliang.toDoubleOrNull()?.let { editModel?.inventory = it }
                editModel?.avgCost = pjcb
            }
            // Runs even when editModel is null, sending whatever the fields hold.
            submit(sgiid, sub_title, price, standard, kucunliang, pjcb)
        })
        EditTextUtil.control_0_1000(findViewById<EditText>(R.id.price), null)
        // Loading starts here, so each creation, including a recreation, fetches the record again.
        fetchData()
    }

    /**
     * A null model is ignored, which leaves the form and editModel unchanged.
     */
    private fun updateUI(model: MerchantGoodsInfoModel?) {
        if (null != model) {
            editModel = model
            //商品图片
            ImageLoader.load(model.sgiIcon, ImageLoader.Shrink.ORIGINAL, findViewById<ImageView>(R.id.pic), this, R.drawable.empty, ViewUtils.dipToPx(this, 142f), ViewUtils.dipToPx(this, 142f))
            //商品名称
            findViewById<TextView>(R.id.goods_title).setText(model.sgiName)
            //副标题
            findViewById<EditText>(R.id.sub_title).setText(model.smgDescribe)

            //只有加盟商才能修改规格/平均成本/库存量
            if (UserCache.getInstance().isFranchisee) {
                // Franchisees get the spec, cost and inventory fields enabled in c_0093ff, and
                // others get them disabled in c_343434.
                findViewById<EditText>(R.id.guige).isEnabled = true
                findViewById<EditText>(R.id.guige).setTextColor(ContextCompat.getColor(this, R.color.c_0093ff))
                findViewById<EditText>(R.id.pingjunchengben).isEnabled = true
                findViewById<EditText>(R.id.pingjunchengben).setTextColor(ContextCompat.getColor(this, R.color.c_0093ff))
                findViewById<EditText>(R.id.kucunliang).isEnabled = true
                findViewById<EditText>(R.id.kucunliang).setTextColor(ContextCompat.getColor(this, R.color.c_0093ff))
            } else {
                findViewById<EditText>(R.id.guige).isEnabled = false
                findViewById<EditText>(R.id.guige).setTextColor(ContextCompat.getColor(this, R.color.c_343434))
                findViewById<EditText>(R.id.pingjunchengben).isEnabled = false
                findViewById<EditText>(R.id.pingjunchengben).setTextColor(ContextCompat.getColor(this, R.color.c_343434))
                findViewById<EditText>(R.id.kucunliang).isEnabled = false
                findViewById<EditText>(R.id.kucunliang).setTextColor(ContextCompat.getColor(this, R.color.c_343434))
            }
            //规格
            findViewById<EditText>(R.id.guige).setText(if (UserCache.getInstance().isFranchisee) model.smgStandard else model.sgiStandard)
            //商品分类
            findViewById<TextView>(R.id.fenlei).setText(model.sgmsName)
            //销量
            findViewById<TextView>(R.id.xiaoliang).setText(model.smgSaleCount.toString())
            //商品价格
            findViewById<EditText>(R.id.price).setText(model.smgPrice)
            //条形码
            findViewById<TextView>(R.id.tiaoxingma).setText(model.barCode)
            //库存量
            findViewById<EditText>(R.id.kucunliang).setText(model.inventory?.toString())
            //保质期
            findViewById<TextView>(R.id.baozhiqi).setText(model.shelfLife)
            //平均成本
            var avgCost = model.avgCost
            // A blank cost leaves the field empty, and otherwise it is shown with two decimals, so
            // "3.5" becomes "3.50". A non-blank value must parse as a double.
            if (!avgCost.isBlank()) {
                findViewById<EditText>(R.id.pingjunchengben).setText(String.format(java.util.Locale.getDefault(), "%.2f", avgCost.toDouble()))
            }
            //状态
            val status = model.smgStatus
            // The toolbar button depends on the same status that picks which of state1, state2 or
            // state3 gets the c_f1ab3c colour.
            updateTitle(status)
            // Status show highlights state1, nothing highlights state2, and any other value
            // highlights state3.
            when (status) {
                MarketManagerAct.show -> {
                    findViewById<TextView>(R.id.state1).setTextColor(ContextCompat.getColor(this, R.color.c_f1ab3c))
                }
                MarketManagerAct.nothing -> {
                    findViewById<TextView>(R.id.state2).setTextColor(ContextCompat.getColor(this, R.color.c_f1ab3c))
                }
                else -> {
                    findViewById<TextView>(R.id.state3).setTextColor(ContextCompat.getColor(this, R.color.c_f1ab3c))
                }
            }
            // The two icons act as a pair, and exactly one shows its checked drawable.
            if (XingXiangModel.isXingXiang(model.sgiid)) {
                //显示选中图标
                findViewById<ImageView>(R.id.xingxiang_icon).setBackgroundResource(R.drawable.grid4_gg_checked)
                findViewById<ImageView>(R.id.no_xingxiang_icon).setBackgroundResource(R.drawable.grid4_cc)
            } else {
                //显示未选中图标
                findViewById<ImageView>(R.id.xingxiang_icon).setBackgroundResource(R.drawable.grid4_gg)
                findViewById<ImageView>(R.id.no_xingxiang_icon).setBackgroundResource(R.drawable.grid4_cc_checked)
            }
        }
    }

    //更新标题栏
    private fun updateTitle(status: Int) {
        //判断是否为形象商品
        val isXingXiang = XingXiangModel.isXingXiang(sgiid)
        //判断商品是否已经下架
        if (!isXingXiang && status != MarketManagerAct.nothing) {
            //如果非下线&&不是形象商品,则显示
            toolbarHelper.setTextBtn(ToolbarHelper.BTN_TYPE_RIGHT_3, "设置为形象商品", View.OnClickListener { sendXingXiang() })
            // The button is added only when the goods is not XingXiang and the status is not
            // MarketManagerAct.nothing. It is then looked up by right_btn_3 under title_bar to
            // recolour it.
            val titleBar = findViewById<View>(R.id.title_bar)
            val tv = titleBar.findViewById<View>(R.id.right_btn_3) as TextView
            tv.setTextColor(resources.getColor(R.color.c_0093ff))
        }
    }

    /**
     * Fetches the goods image list into xiangListModel and opens ChangeXingXiangDialog with it and
     * sgiid. A null list closes the progress without a dialog.
     */
    private fun sendXingXiang() {
        showProgress(null)
        asyncHttp.addRequest(GetGoodsImageListRequest(object : Response.Listener<GetGoodsImageListResult> {
            override fun onResponse(response: GetGoodsImageListResult) {
                dismissProgress()
                xiangListModel.merchantGoodsInfos = response.merchantGoodsInfos
                if (null != response.merchantGoodsInfos) {
                    val dialog = ChangeXingXiangDialog.createInstance(xiangListModel, sgiid)
                    dialog.show(mySelf.fragmentManager, "")
                }
            }
        }, object : CodeErrorListener(mySelf) {
            override fun onErrorResponse(error: VolleyError) {
                dismissProgress()
                // The progress is dismissed before the shared error handling, so it closes
                // whatever that handler does.
                super.onErrorResponse(error)
            }
        }))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Writing sgiid under Tag lets onCreate recover it from savedInstanceState after
        // recreation.
        outState.putString(Tag, sgiid)
        super.onSaveInstanceState(outState)
    }

    /**
     * The persistable variant writes the same key, so either save path restores the id.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        outState.putString(Tag, sgiid)
        super.onSaveInstanceState(outState, outPersistentState)
    }

    override fun setLayoutResourceID(): Int {
        return R.layout.activity_good_edit
    }

    /**
     * Returns with a toast and sends no request when StringUtil.isNullOrZero(price) holds, and
     * otherwise sends all five strings unchanged.
     */
    private fun submit(sgiid: String?, sub_title: String, price: String, guige: String, kucunliang: String, avgCost: String) {
        if (StringUtil.isNullOrZero(price)) {
            ToastUtils.showShortToast("请输入≥0的商品价格")
            return
        }
        showProgress(null)
        // The guige text is sent even for non-franchisees, whose disabled field shows sgiStandard.
        asyncHttp.addRequest(ChangeGoodsInfoRequest(sgiid, sub_title, price, guige, kucunliang, avgCost, object : Response.Listener<Result> {
            override fun onResponse(response: Result) {
                dismissProgress()
                ToastUtils.showShortToast("提交成功")
                // On success the caller gets RESULT_OK with editModel under "goods", then the
                // activity closes.
                setResult(Activity.RESULT_OK, Intent().putExtra("goods", editModel))
                finish()
            }
        }, object : CodeErrorListener(this) {
            // On failure the activity stays open with the form intact, so the user can submit
            // again.
            override fun onErrorResponse(error: VolleyError) {
                super.onErrorResponse(error)
                dismissProgress()
            }
        }))
    }


    /**
     * Requests the record for sgiid and hands merchantGoodsInfo to updateUI. On error the progress
     * closes and the form stays unfilled.
     */
    private fun fetchData() {
        showProgress(null)
        asyncHttp.addRequest(GetMerchantGoodsInfoRequest(sgiid, object : Response.Listener<GetMerchantGoodsInfoResult> {
            override fun onResponse(response: GetMerchantGoodsInfoResult) {
                dismissProgress()
                updateUI(response.merchantGoodsInfo)
            }

        }, object : CodeErrorListener(this) {
            override fun onErrorResponse(error: VolleyError) {
                super.onErrorResponse(error)
                dismissProgress()
            }
        }))
    }
}
