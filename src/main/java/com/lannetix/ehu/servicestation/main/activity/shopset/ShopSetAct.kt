/*
 * Implements the store-settings screen: it loads the shop's current info, lets the user edit text
 * fields, pick a delivery time, add or remove opening-hour ranges and communities, and replace the
 * avatar or three live-action photos, then submits the edits. Data enters through requestData,
 * whose success handler fills the views in updateUI and only afterwards attaches change listeners
 * in listenChange. Field edits, checkbox toggles, delivery-time picks and avatar uploads set
 * change flags and enable the toolbar submit button. Those flags make back navigation ask for
 * confirmation. Opening hours, communities and live-action photos are saved to the server as soon
 * as each one changes, while requestCommit sends the collected bean once. Images go through a
 * gallery or camera picker, then a crop, a compression and an upload, and each Activity result
 * code routes one step to the next.
 */
package com.lannetix.ehu.servicestation.main.activity.shopset

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.android.volley.Response
import com.android.volley.VolleyError
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.lannetix.ehu.library.request.Result
import com.lannetix.ehu.servicestation.R
import com.lannetix.ehu.servicestation.app.BaseActivity
import com.lannetix.ehu.servicestation.cache.UserCache
import com.lannetix.ehu.servicestation.customview.AppDialog
import com.lannetix.ehu.servicestation.customview.ToolbarHelper
import com.lannetix.ehu.servicestation.entry.Community
import com.lannetix.ehu.servicestation.main.activity.postbaby.widget.NoLineCllikcSpan
import com.lannetix.ehu.servicestation.main.activity.shopset.community.SelectCommunityActivity
import com.lannetix.ehu.servicestation.main.views.ChoseIconPop
import com.lannetix.ehu.servicestation.request.CodeErrorListener
import com.lannetix.ehu.servicestation.request.ImageUploadRequest
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil
import com.lannetix.ehu.servicestation.request.protocol.grid8.editStoreShopInfo.EditStoreShopInfoRequest
import com.lannetix.ehu.servicestation.request.protocol.grid8.getStoreShopInfo.CellInfoModel
import com.lannetix.ehu.servicestation.request.protocol.grid8.getStoreShopInfo.GetStoreShopInfoResult
import com.lannetix.ehu.servicestation.request.protocol.grid8.getStoreShopInfo.StoreShopHourModel
import com.lannetix.ehu.servicestation.request.protocol.grid8.getStoreShopInfo.StoreShopInfoBean
import com.lannetix.ehu.servicestation.utils.EditTextUtil
import com.lannetix.ehu.servicestation.utils.GlideEngine
import com.lannetix.ehu.servicestation.utils.ImageLoader
import com.lannetix.ehu.servicestation.utils.ViewUtils
import com.github.carecluse.superutil.ToastUtils
import com.yalantis.ucrop.UCrop
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.zhihu.matisse.internal.utils.MediaStoreCompat

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_shop_set.*
import kotlinx.android.synthetic.main.item_grid8_list.view.*

import top.zibin.luban.Luban

/**
 * Activity for the shop settings; whether address, phone and avatar are editable depends on
 * whether the cached user is a franchisee.
 */
class ShopSetAct : BaseActivity() {
    /**
     * Created lazily and kept for the whole activity, because the camera branch of
     * onActivityResult asks this same instance for the photo URI it dispatched.
     */
    private val mediaStoreCompat by lazy { MediaStoreCompat(this) }
    /**
     * Set only when the delivery-time picker yields a value different from the loaded one; this is
     * one of the inputs to isChangeData.
     */
    private var smiShippingTimeIschange = false
    /**
     * Set by either new-user checkbox listener; these listeners are attached only after loading,
     * so programmatic checks in updateUI never set it.
     */
    private var cbChange = false
    /**
     * Set after a successful avatar upload; live-action photo uploads do not touch this or any
     * other change flag.
     */
    private var isAvatarChange = false
    /**
     * Bean that collects what requestCommit sends: the checkbox values come from loading and
     * toggling, smiAvatar from uploads, and the remaining fields are copied from the views at
     * commit time.
     */
    private val submitStoreInfo by lazy {
        StoreShopInfoBean().apply {
        }
    }

    /**
     * Reports unsaved edits by checking the three flags first, then any edit text whose tag is
     * non-null, since the text watchers use a non-null tag as their "edited" marker.
     */
    private fun isChangeData(): Boolean {
        if (smiShippingTimeIschange || cbChange || isAvatarChange) {
            return true
        } else {
            // The loop returns on the first tagged field; it returns false only when no flag is
            // set and no field carries a tag.
            for (i in editTextList.indices) {
                if (editTextList[i].tag != null) {
                    return true
                }
            }
            return false
        }
    }

    /**
     * Franchisee accounts may edit address, phone and avatar. For other accounts these views are
     * disabled, and the two text fields are given an explicit text colour so they still read as
     * normal text.
     */
    override fun initView() {
        initToolbar()
        //加盟店可编辑
        if (UserCache.getInstance().isFranchisee) {
            (findViewById<View>(R.id.adress) as EditText).isEnabled = true
            (findViewById<View>(R.id.phone) as EditText).isEnabled = true
            (findViewById<View>(R.id.pic) as ImageView).isEnabled = true
        } else {
            (findViewById<View>(R.id.adress) as EditText).isEnabled = false
            (findViewById<View>(R.id.phone) as EditText).isEnabled = false
            (findViewById<View>(R.id.pic) as ImageView).isEnabled = false
            (findViewById<View>(R.id.adress) as EditText).setTextColor(
                    ContextCompat.getColor(this, R.color.c_343434))
            (findViewById<View>(R.id.phone) as EditText).setTextColor(
                    ContextCompat.getColor(this, R.color.c_343434))
        }
    }

    /**
     * Assigned in init in this order: notice, minimum order, delivery fee, free-delivery
     * threshold, phone, address. isChangeData and listenChange both iterate over it.
     */
    private lateinit var editTextList: Array<EditText>

    /**
     * Image target chosen in showHeadPopWindow: 1 means the avatar and 2 means a live-action
     * photo. It sets the crop aspect ratio and the upload type.
     */
    private var uploadType = 1


    /**
     * Fixed delivery-time choices shown by sendTimePicker; updateUI looks up the loaded value in
     * this list to preselect a row.
     */
    private val sendTimes by lazy {
        ArrayList<String>().apply {
            add("19分钟")
            add("29分钟")
            add("45分钟")
            add("59分钟")
            add("1个半小时")
            add("2小时")
            add("3小时")
        }
    }

    /**
     * Lazy, so the list is built only on first use in init. timeStr is declared further down, so
     * an eager initializer here would read it before it is assigned.
     */
    private val shopTimes by lazy {
        ArrayList<String>().apply {
            // Each hour gets one entry per suffix in timeStr, with the hour zero-padded: 0 gives
            // "00:00" and "00:30", and 9 gives "09:00" and "09:30". That makes 48 entries.
            for (i in 0..23) {
                for (s in timeStr) {
                    val prefix = if (i < 10) "0$i" else "$i"
                    add("$prefix$s")
                }
            }
            // The closing "24:00" makes 49 entries; init drops it from the start list and drops
            // "00:00" from the end list.
            add("24:00")
        }
    }

    /**
     * Wires the photo-source popup and then starts loading. Both image sources report back through
     * onActivityResult using the request codes in the companion object.
     */
    override fun initAction() {
        imageMenuWnd.setOnClickItemListener(object : ChoseIconPop.OnClickItemListener {
            override fun onClickFromGallery() {
                // Gallery path: a single image, with in-picker capture allowed, returned under
                // REQUEST_CODE_CHOOSE_PIC.
                Matisse.from(this@ShopSetAct)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .maxSelectable(1)
                        .thumbnailScale(0.85f)
                        .capture(true)
                        .captureStrategy(CaptureStrategy(false, "com.lannetix.ehu.servicestation.fileProvider"))
                        .theme(R.style.MatisseStyle)
                        .imageEngine(GlideEngine())
                        .forResult(REQUEST_CODE_CHOOSE_PIC)
            }

            // Camera path: the capture strategy must be set before dispatching, because
            // mediaStoreCompat builds the output file from it and later returns that file's URI.
            override fun onClickFromCamera() {
                mediaStoreCompat.setCaptureStrategy(CaptureStrategy(false, "com.lannetix.ehu.servicestation.fileProvider"))
                mediaStoreCompat.dispatchCaptureIntent(this@ShopSetAct, REQUEST_CODE_CAPTURE)
            }

        })
        // Restores full window opacity after showHeadPopWindow has dimmed it to 0.7.
        imageMenuWnd.setOnDismissListener(PopupWindow.OnDismissListener { setBgAlpha(1f) })

        // Loading starts only after init has built the adapters and pickers, since updateUI writes
        // into them.
        requestData()
    }

    /**
     * Called once, from the load success handler after updateUI, so the text set by loading and
     * the initial checkbox states do not count as user edits.
     */
    private fun listenChange() {
        for (i in editTextList.indices) {
            val editText = editTextList[i]
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

                }

                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {


                }

                override fun afterTextChanged(editable: Editable) {

                    // Any non-null tag marks the field as edited for isChangeData. An empty byte
                    // array is enough, because only nullness is checked.
                    editText.tag = ByteArray(0)
                    setSubmitBtnEnabled()
                }
            })
        }
        // Copies each toggle into the submit bean straight away, so requestCommit does not read
        // the checkboxes again.
        cb_distribution_free.setOnCheckedChangeListener { buttonView, isChecked ->
            submitStoreInfo.newUserDistributionFree = isChecked
            cbChange = true
            setSubmitBtnEnabled()
        }
        // Same handling as the distribution checkbox, for the minimum-order waiver.
        cb_send_up_free.setOnCheckedChangeListener { buttonView, isChecked ->
            submitStoreInfo.newUserSendUpFree = isChecked
            cbChange = true
            setSubmitBtnEnabled()
        }
    }

    private lateinit var listAdapter: ShopSetTimeListAdapter

    private lateinit var cellListAdapter: ShopSetCellListAdapter

    /**
     * Builds the views that do not depend on server data: the field list, the list adapters, the
     * footer and header action rows, and both pickers. The adapters are attached at the end, after
     * the footer and header views have been added.
     */
    override fun init(savedInstanceState: Bundle?) {

        // Applies EditTextUtil's two-decimal control to the three money fields.
        EditTextUtil.controlTwoDecimal(smiSendUp, smiDistribution, smiWithFree)
        // The order here matters only for iteration; every listed field gets the same watcher.
        editTextList = arrayOf(gonggao, smiSendUp, smiDistribution,
                smiWithFree, phone, adress)
        listAdapter = ShopSetTimeListAdapter(mySelf)
        cellListAdapter = ShopSetCellListAdapter(mySelf)
        //添加营业时间
        list.addFooterView(
                LayoutInflater.from(this)
                        .inflate(R.layout.item_grid8_list, null).also {
                            it.item.setTextColor(ContextCompat.getColor(this, R.color.c_0093ff))
                            it.item.text = "点击添加一段营业时间"
                            it.setOnClickListener {
                                // The footer opens the opening-hours picker unless the adapter
                                // already holds MAX_LENGTH ranges; the toast names three as the
                                // limit.
                                if (listAdapter.models.size >= ShopSetTimeListAdapter.MAX_LENGTH) {
                                    ToastUtils.showShortToast("最多添加三个营业时间")
                                } else {
                                    openTimePicker?.show()
                                }
                            }
                        }
        )
        //添加小区
        list2.addHeaderView(
                LayoutInflater.from(this)
                        .inflate(R.layout.item_grid8_list, null)
                        .also {
                            it.item.setTextColor(ContextCompat.getColor(this, R.color.c_0093ff))
                            it.item.text = "点击新增小区"
                            it.setOnClickListener {
                                // Location permission is requested before the community picker
                                // opens; the result comes back under request code 10.
                                startSelectCommunitAct()
                            }
                        }
        )
        // The clickable span placed on the delivery time inside reach_time; tapping the
        // highlighted text opens the delivery-time picker.
        noLineCllikcSpan = object : NoLineCllikcSpan() {
            override fun onClick(widget: View) {
                sendTimePicker?.show()
            }
        }
        // Without LinkMovementMethod the ClickableSpan would receive no clicks.
        reach_time.movementMethod = LinkMovementMethod.getInstance()

        // On confirm, the chosen entry of sendTimes is formatted into the reach_time template and
        // shown.
        sendTimePicker = OptionsPickerBuilder(this, object : OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                val d = sendTimes[options1]
                val string = resources.getString(R.string.grid_8_reach_time)
                val spannableString = setTextView(string, d, noLineCllikcSpan)
                // The pick is stored and flagged only when a loaded value exists and differs.
                // Before loading, smiShippingTime is null and the pick changes only the displayed
                // text.
                if (smiShippingTime != null && smiShippingTime!! != d) {
                    smiShippingTime = d
                    smiShippingTimeIschange = true
                    setSubmitBtnEnabled()
                }
                reach_time.text = spannableString
            }
        })
                .setLayoutRes(R.layout.picker_send_time, object : CustomListener {
                    override fun customLayout(v: View) {
                        v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { sendTimePicker?.dismiss() }
                        v.findViewById<TextView>(R.id.tv_finish).setOnClickListener {
                            sendTimePicker?.dismiss()
                            // returnData triggers onOptionsSelect with the current wheel
                            // positions; the custom finish button must call it because the custom
                            // layout replaces the default confirm button.
                            sendTimePicker?.returnData()
                        }

                    }
                })
                .setOutSideCancelable(false)
                .build<String>()


        // Single-column picker over the seven delivery times.
        sendTimePicker?.setPicker(sendTimes)


        // Start choices run from "00:00" to "23:30" (48 entries), so a range cannot start at
        // "24:00".
        val start = ArrayList<String>().apply { addAll(shopTimes) }.apply { remove("24:00") }
        // End choices run from "00:30" to "24:00" (48 entries), shifted one slot from the start
        // list. For example, end index 35 maps to shopTimes index 36, which is "18:00".
        val end = ArrayList<String>().apply { addAll(shopTimes) }.apply { remove("00:00") }

        // Two independent wheels: options1 indexes start and options2 indexes end. Picking indexes
        // 16 and 35 requests "08:00"–"18:00".
        openTimePicker = OptionsPickerBuilder(this, object : OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {


                // Nothing is added locally here; the row is appended only when the server accepts
                // the new range.
                requestAddOpenTime(start[options1], end[options2])

            }
        }).setLayoutRes(R.layout.picker_opening_time, object : CustomListener {
            override fun customLayout(v: View?) {
                v!!.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { openTimePicker?.dismiss() }
                v!!.findViewById<TextView>(R.id.tv_finish).setOnClickListener {
                    openTimePicker?.dismiss()
                    openTimePicker?.returnData()
                }
            }
        }).setOutSideCancelable(false).build<String>()


        // setNPicker uses unlinked wheels, so the second wheel does not depend on the first; the
        // third column is null.
        openTimePicker?.setNPicker(start, end, null)

        list.adapter = listAdapter

        list2.adapter = cellListAdapter


    }

    /**
     * Uses AndPermission to ask for the location group. If permission is denied permanently, a
     * dialog offers the system settings page, which returns under request code 200; otherwise it
     * shows a toast.
     */
    private fun startSelectCommunitAct() {
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.LOCATION)
                .onGranted(Action<List<String>> {
                    // Request code 10 is matched in onActivityResult to read the selected
                    // communities.
                    startActivityForResult(Intent(this, SelectCommunityActivity::class.java), 10)
                })
                .onDenied(Action<List<String>> { permissions ->
                    if (AndPermission.hasAlwaysDeniedPermission(this, permissions))
                        // Shown only when the denial is permanent, because asking again would not
                        // prompt the user.
                        AlertDialog.Builder(this).setCancelable(false).setTitle("提示")
                                .setMessage("我们需要的定位权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！")
                                .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                                .setPositiveButton("好，去设置") { dialog, _ ->
                                    dialog.dismiss()

                                    // 打开设置页面
                                    AndPermission.with(this).runtime().setting().start(200)
                                }
                                .create().show()
                    else ToastUtils.showShortToast("请授予必需的位置权限！")
                }).start()
    }

    /**
     * Unconditionally enables submit and sets the active text colour; every change path calls it
     * and nothing here disables it again.
     */
    private fun setSubmitBtnEnabled() {
        val right3 = toolbar.findViewById<TextView>(R.id.right_btn_3)
        right3.isEnabled = true
        right3.setTextColor(ContextCompat.getColor(this, R.color.c_343434))
    }

    private fun initToolbar() {
        ToolbarHelper.build(this, toolbar)
                .setTitle(R.string.grid_8_title)
                .setLeftCustomeView(ImageView(this).apply {
                    setBackgroundResource(R.drawable.market_back)
                    layoutParams = RelativeLayout.LayoutParams(ViewUtils.dipToPx(this@ShopSetAct, 16f), ViewUtils.dipToPx(this@ShopSetAct, 16f))
                }, View.OnClickListener { pressBack() })
                .setTextBtn(ToolbarHelper.BTN_TYPE_RIGHT_3, "提交", View.OnClickListener { requestCommit() })
        // Submit starts disabled and greyed out until some change calls setSubmitBtnEnabled.
        toolbar.findViewById<TextView>(R.id.right_btn_3).apply {
            isEnabled = false
            setTextColor(ContextCompat.getColor(this@ShopSetAct, R.color.divide))
        }

    }

    override fun setLayoutResourceID(): Int {
        return R.layout.activity_shop_set
    }

    /**
     * Both the system back key and the toolbar back icon go through pressBack, so the
     * unsaved-changes check is shared.
     */
    override fun onBackPressed() {
        pressBack()
    }

    /**
     * With pending changes, only the positive dialog button finishes the activity; with none, the
     * default back behaviour runs.
     */
    private fun pressBack() {
        if (isChangeData()) {
            AppDialog.createAppDialog(mySelf)
                    .addMessage("确定放弃店铺设置吗?")
                    .addButton(DialogInterface.BUTTON_NEGATIVE, R.string.common_cancel, null)
                    .addButton(DialogInterface.BUTTON_POSITIVE, R.string.common_sure, AppDialog.OnClickListener { finish() })
                    .show()
        } else super.onBackPressed()
    }

    private var noLineCllikcSpan: NoLineCllikcSpan? = null

    /**
     * Fills every view from the loaded bean. It runs before listenChange, so none of these setText
     * or setChecked calls mark the screen as changed.
     */
    private fun updateUI(response: GetStoreShopInfoResult) {

        val storeShopInfoBean = response.storeShopInfoBean

        findViewById<TextView>(R.id.name).text = storeShopInfoBean.smiName

        ImageLoader.load(storeShopInfoBean.smiAvatar, ImageLoader.Shrink.THUMBNAIL, findViewById(R.id.pic), mySelf)

        findViewById<ImageView>(R.id.pic).setOnClickListener {
            selectView = it as ImageView
            showHeadPopWindow(1)
        }

        findViewById<EditText>(R.id.adress).setText(storeShopInfoBean.smiAddress)

        findViewById<EditText>(R.id.phone).setText(storeShopInfoBean.smiPhone)
        findViewById<EditText>(R.id.gonggao).setText(storeShopInfoBean.smiNotice)


        val string = resources.getString(R.string.grid_8_reach_time)

        val smiShippingTime = storeShopInfoBean.smiShippingTime
        val spannableString1 = setTextView(string, smiShippingTime, noLineCllikcSpan)
        // Preselects the wheel at the loaded delivery time's position in sendTimes, and also
        // stores that time so later picks are compared against it.
        sendTimePicker?.setSelectOptions(sendTimes.indexOf(storeShopInfoBean.smiShippingTime))
        this.smiShippingTime = storeShopInfoBean.smiShippingTime
        reach_time.text = spannableString1


        // Opening-hour rows come from the server list; additions and deletions later update this
        // adapter in place.
        listAdapter.setData(storeShopInfoBean.storeShopHours)

        val ivs = arrayOf(findViewById<ImageView>(R.id.pic1), findViewById<ImageView>(R.id.pic2), findViewById<ImageView>(R.id.pic3))
        // Fills up to three photo views by index; blank or missing URLs leave that view untouched,
        // so with two URLs the third view keeps its default image.
        if (storeShopInfoBean.liveActionUrls.isNotEmpty()) {
            for (index in ivs.indices) {
                if (storeShopInfoBean.liveActionUrls.getOrNull(index).isNullOrBlank()) continue
                ImageLoader.load(storeShopInfoBean.liveActionUrls[index], ImageLoader.Shrink.THUMBNAIL, ivs[index], mySelf)
                // The R.id.action0 tag holds the server URL of each photo; uploadImage sends it as
                // the picture being replaced and overwrites it afterwards.
                if (ivs[index].getTag(R.id.action0) == null) {
                    ivs[index].setTag(R.id.action0, storeShopInfoBean.liveActionUrls[index])
                }
            }

        }
        // Every photo view, filled or empty, opens the picker in photo mode, so empty slots can be
        // filled too.
        ivs.forEach { img ->
            img.setOnClickListener {
                selectView = it as ImageView
                showHeadPopWindow(2)
            }
        }

        cellListAdapter.setData(storeShopInfoBean.cellInfos)

        findViewById<EditText>(R.id.smiSendUp).setText(storeShopInfoBean.smiSendUp)
        findViewById<EditText>(R.id.smiDistribution).setText(storeShopInfoBean.smiDistribution)
        // A free-delivery threshold that parses to zero, or does not parse at all, is shown empty.
        // For example, "0.00" becomes an empty field, and requestCommit turns an empty field back
        // into "0".
        try {
            if (storeShopInfoBean.smiWithFree.toDouble() == 0.0) {
                findViewById<EditText>(R.id.smiWithFree).setText("")
            } else findViewById<EditText>(R.id.smiWithFree).setText(storeShopInfoBean.smiWithFree)

        } catch (e: Exception) {
            findViewById<EditText>(R.id.smiWithFree).setText("")
        }
        // The bean gets the loaded checkbox values before the checkboxes are set, so submitting
        // unchanged sends back what was loaded.
        submitStoreInfo.newUserSendUpFree = storeShopInfoBean.newUserSendUpFree
        submitStoreInfo.newUserDistributionFree = storeShopInfoBean.newUserDistributionFree
        (findViewById<View>(R.id.cb_send_up_free) as CheckBox).isChecked = storeShopInfoBean.newUserSendUpFree
        (findViewById<View>(R.id.cb_distribution_free) as CheckBox).isChecked = storeShopInfoBean.newUserDistributionFree

    }

    /**
     * Fills the single placeholder in arg0 with arg1, then colours the inserted text and makes it
     * clickable. The span starts at the first '%' of arg0 and is arg1.length long. For example,
     * with '%' at index 4 and arg1 "29分钟", it covers indexes 4 to 8.
     */
    private fun setTextView(arg0: String, arg1: String, notLine: ClickableSpan?): SpannableString {
        val arg0And1 = java.lang.String.format(arg0, arg1)
        val stateSpan = SpannableString(arg0And1)
        // An empty value gets no span, so there is nothing to tap.
        if (!TextUtils.isEmpty(arg1)) {
            //字体颜色，并让填入的部分可点击
            stateSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.c_0093ff)),
                    arg0.indexOf('%'), arg0.indexOf('%') + arg1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            stateSpan.setSpan(notLine,
                    arg0.indexOf('%'), arg0.indexOf('%') + arg1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return stateSpan
    }

    /**
     * Lazy popup offering gallery or camera; its listeners are set in initAction.
     */
    private val imageMenuWnd by lazy { ChoseIconPop(this) }

    /**
     * The image view being replaced; uploadImage loads the new picture into it and, for
     * live-action photos, updates its URL tag.
     */
    private var selectView: ImageView? = null
    /**
     * 设置PopupWindow
     */


    private fun showHeadPopWindow(imgType: Int) {
        // Records the target before showing the popup, because cropImg and uploadImage read it
        // later, after the activity results come back.
        uploadType = imgType

        imageMenuWnd.showAtLocation(root_view, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)

        // Dims the window while the popup is open; the dismiss listener resets the alpha to 1.
        setBgAlpha(0.7f)
    }

    /**
     * Changes the alpha of the activity window itself, so the whole screen behind the popup fades.
     */
    private fun setBgAlpha(bgAlpha: Float) {
        val lp = window.attributes
        lp.alpha = bgAlpha
        window.attributes = lp
    }


    /**
     * 结果处理
     */

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Code 10 carries the selected communities as a serializable list; each one becomes a
        // CellInfoModel with its ciid as a string, and the ids are sent together in one request.
        if (resultCode == RESULT_OK && requestCode == 10) {
            (data?.getSerializableExtra("result") as ArrayList<Community>).run {
                val temp = ArrayList<CellInfoModel>()
                val ciids = ArrayList<String>()
                forEach { community ->
                    temp.add(
                            CellInfoModel().also {
                                it.ciid = "${community.ciid}"
                                ciids.add(it.ciid!!)
                                it.cellName = community.cellName
                            })
                }
                requestAddCell(ciids, temp)
            }
        } else if (requestCode ==200){
            if (AndPermission.hasPermissions(this, Permission.Group.LOCATION))
                startActivityForResult(Intent(this, SelectCommunityActivity::class.java), 10)
            else startSelectCommunitAct()
        }
        else if (requestCode == REQUEST_CODE_CHOOSE_PIC && resultCode == Activity.RESULT_OK) {
            // The gallery is limited to one selection, so only the first URI is used.
            val listUri: Uri = Matisse.obtainResult(data)[0]
            cropImg(listUri)
        } else if (requestCode == REQUEST_CODE_CAPTURE && resultCode == Activity.RESULT_OK) {
            // The camera result carries no data; the URI is the one mediaStoreCompat created when
            // dispatching, and nothing happens without it.
            val curPhotoUri: Uri = mediaStoreCompat.getCurrentPhotoUri() ?: return
            cropImg(curPhotoUri)
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            // After cropping, Luban compresses the output on an IO thread and the first result is
            // taken; the bytes are read and uploaded back on the main thread. Any failure in this
            // chain shows the processing-failed toast.
            var outputUri: Uri? = data?.let { UCrop.getOutput(it) }
            Observable.just<String?>(outputUri?.path)
                    .subscribeOn(Schedulers.io())
                    .map { input: String? -> Luban.with(this).load(input).get().get(0) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        uploadImage(it.readBytes())
                    }, {
                        ToastUtils.showShortToast("图片处理失败")
                    })
        }
    }


    /**
     * Crops into a new timestamp-named JPEG in the external cache. The aspect ratio is square for
     * the avatar and 1 : 0.68 for live-action photos, and UCrop returns under UCrop.REQUEST_CROP.
     */
    private fun cropImg(uri: Uri) {
        val file = File(externalCacheDir, System.currentTimeMillis().toString() + ".jpg")
        val destinationUri = Uri.fromFile(file)

        val options = UCrop.Options()
        options.setToolbarColor(ContextCompat.getColor(this, R.color.ehu_yellow))
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.ehu_yellow))
        UCrop.of(uri, destinationUri)
                .withOptions(options)
                .withAspectRatio(1f, if (uploadType == 1) 1f else 0.68f)
                .start(this)

    }

    /**
     * Current delivery time: loaded in updateUI, replaced by differing picks, and trimmed into the
     * bean at commit.
     */
    private var smiShippingTime: String? = null

    /**
     * Two-wheel picker for a new opening-hours range; built in init.
     */
    private var openTimePicker: OptionsPickerView<String>? = null

    /**
     * Single-wheel picker for the delivery time; built in init and opened from the reach_time
     * span.
     */
    private var sendTimePicker: OptionsPickerView<String>? = null

    /**
     * A progress indicator covers the load. Only a success runs updateUI and then listenChange;
     * after an error the fields stay empty and unwatched.
     */
    private fun requestData() {
        showProgress(null)
        asyncHttp.addRequest(ProtocolUtil.createGetStoreShopInfoRequest(
                Response.Listener<GetStoreShopInfoResult> {
                    dismissProgress()
                    updateUI(it)
                    listenChange()
                },
                object : CodeErrorListener(this) {
                    override fun onErrorResponse(error: VolleyError) {
                        dismissProgress()
                        super.onErrorResponse(error)
                    }
                }))
    }

    /**
     * Validates the free-delivery threshold, copies the edited fields into submitStoreInfo and
     * sends it once; a success closes the screen.
     */
    private fun requestCommit() {

        // An empty threshold is sent as "0". A value that parses to zero is rejected, so zero can
        // be sent only by leaving the field empty.
        if (TextUtils.isEmpty(smiWithFree.text.toString())) submitStoreInfo.smiWithFree = "0"
        else if (smiWithFree.text.toString().toDouble() == 0.0) {
            ToastUtils.showShortToast("满X元免费配送的金额不能为0")
            return
        } else submitStoreInfo.smiWithFree = smiWithFree.text.toString().trim()


        submitStoreInfo.smiNotice = gonggao.text.toString().trim()
        submitStoreInfo.smiSendUp = smiSendUp.text.toString().trim()
        submitStoreInfo.smiDistribution = smiDistribution.text.toString().trim()
        submitStoreInfo.smiAddress = adress.text.toString().trim()
        submitStoreInfo.smiPhone = phone.text.toString().trim()
        // Null stays null when no delivery time was ever loaded.
        submitStoreInfo.smiShippingTime = smiShippingTime?.trim()

        showProgress(null)
        // Opening hours, communities and live-action photos are not part of this bean; they were
        // already saved by their own requests.
        asyncHttp.addRequest(EditStoreShopInfoRequest(submitStoreInfo,
                Response.Listener<Result> {
                    dismissProgress()
                    ToastUtils.showShortToast("提交成功")
                    // finish is called directly, so the unsaved-changes prompt in pressBack is not
                    // shown after a successful submit.
                    finish()
                },
                object : CodeErrorListener(this) {
                    override fun onErrorResponse(error: VolleyError) {
                        dismissProgress()
                        super.onErrorResponse(error)
                    }
                }))
    }


    /**
     * Saves one range on the server and appends it locally only on success, so a failed request
     * leaves the list unchanged.
     */
    private fun requestAddOpenTime(startTime: String, endTime: String) {
        showProgress(null)
        asyncHttp.addRequest(ProtocolUtil.createAddShopHoursRequest(startTime, endTime,
                Response.Listener {
                    dismissProgress()
                    ToastUtils.showShortToast("新增运营时间成功")
                    listAdapter.data.add(StoreShopHourModel(startTime, endTime))
                    listAdapter.notifyDataSetChanged()

                },
                object : CodeErrorListener(this) {
                    override fun onErrorResponse(error: VolleyError) {
                        dismissProgress()
                        super.onErrorResponse(error)
                    }
                }))
    }


    /**
     * The community list changes only after the server accepts the ciids; on error the selection
     * is dropped.
     */
    private fun requestAddCell(ciids: List<String?>, cellInfos: List<CellInfoModel>) {
        showProgress(null)
        asyncHttp.addRequest(ProtocolUtil.createAddMerchantCellRequest(ciids,
                Response.Listener {
                    dismissProgress()
                    ToastUtils.showShortToast("添加小区成功")
                    // Passes the newly added cells to the adapter; what setData keeps depends on
                    // ShopSetCellListAdapter.
                    cellListAdapter.setData(cellInfos)
                    cellListAdapter.notifyDataSetChanged()

                },
                object : CodeErrorListener(this) {
                    override fun onErrorResponse(error: VolleyError) {
                        dismissProgress()
                        super.onErrorResponse(error)
                    }
                }))
    }


    /**
     * Public, so code outside this class can delete a range; the row at position is removed only
     * after the server confirms.
     */
    fun requestDelOpenTime(position: Int, startTime: String, endTime: String) {
        showProgress(null)
        asyncHttp.addRequest(ProtocolUtil.createDelShopHoursRequest(startTime, endTime,
                Response.Listener {
                    dismissProgress()
                    listAdapter.models.removeAt(position)
                    listAdapter.notifyDataSetChanged()
                    ToastUtils.showShortToast("删除运营时间成功")
                },
                object : CodeErrorListener(this) {
                    override fun onErrorResponse(error: VolleyError) {
                        dismissProgress()
                        super.onErrorResponse(error)
                    }
                }))
    }


    /**
     * Public for the same reason; deletion is by ciid on the server and by position in the local
     * list.
     */
    fun requestDelCell(position: Int, ciid: String) {
        showProgress(null)
        asyncHttp.addRequest(ProtocolUtil.createDelMerchantCellRequest(ciid,
                Response.Listener {
                    dismissProgress()
                    cellListAdapter.models.removeAt(position)
                    cellListAdapter.notifyDataSetChanged()
                    ToastUtils.showShortToast("删除小区成功")
                },
                object : CodeErrorListener(this) {
                    override fun onErrorResponse(error: VolleyError) {
                        dismissProgress()
                        super.onErrorResponse(error)
                    }
                }))
    }

    /**
     * Without a target view nothing is uploaded. Type 1 uploads as "HEAD" and passes the current
     * avatar URL; any other type uploads as "SET" and passes the photo URL stored in the view's
     * tag (null for an empty slot).
     */
    private fun uploadImage(imageBytes: ByteArray) {
        if (selectView == null) return
        showProgress(null)
        if (uploadType == 1)
            // On success the new URL goes into the submit bean, so the avatar change is saved only
            // when the form is submitted.
            asyncHttp.addRequest(ImageUploadRequest(imageBytes, "HEAD", submitStoreInfo.smiAvatar, Response.Listener<ImageUploadRequest.ImageUploadResult> {
                submitStoreInfo.smiAvatar = it.picUrl
                isAvatarChange = true
                setSubmitBtnEnabled()
                ImageLoader.load(it.picUrl, ImageLoader.Shrink.THUMBNAIL, selectView, mySelf)
                dismissProgress()
            }, object : CodeErrorListener(this) {
                override fun onErrorResponse(error: VolleyError) {
                    super.onErrorResponse(error)
                    dismissProgress()
                }
            }))
        else asyncHttp.addRequest(ImageUploadRequest(imageBytes, "SET",
                if (selectView!!.getTag(R.id.action0) != null) selectView!!.getTag(R.id.action0) as String
                else null,
                Response.Listener<ImageUploadRequest.ImageUploadResult> {
                // A live-action photo is saved by the upload itself; the tag update makes the next
                // replacement of this slot send the new URL.
                ImageLoader.load(it.picUrl, ImageLoader.Shrink.THUMBNAIL, selectView, mySelf)
                selectView!!.setTag(R.id.action0, it.picUrl)
                dismissProgress()
            }, object : CodeErrorListener(this) {
                override fun onErrorResponse(error: VolleyError) {
                    super.onErrorResponse(error)
                    dismissProgress()
                }
            }))
    }

    /**
     * Request codes for the gallery and camera results; codes 10 and 200 are written inline where
     * they are used.
     */
    companion object {
        const val REQUEST_CODE_CHOOSE_PIC = 100
        const val REQUEST_CODE_CAPTURE = 101
    }

    /**
     * Half-hour suffixes used to build shopTimes.
     */
    private val timeStr = arrayOf(":00", ":30")


}
