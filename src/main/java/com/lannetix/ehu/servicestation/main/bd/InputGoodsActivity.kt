/*
 * An Android screen for entering a new goods item: a photo, a name, a two-level category and, when
 * a barcode arrives in the "code" extra, a brand and a spec. On start it loads the category menu
 * into firstList and secondList, which the picker shows and which submit indexes with
 * firstSelected and secondSelected. A photo goes through a camera permission check, image chooser,
 * square crop, compression and upload, and the returned URL is kept in imgUrl. Submit validates
 * the form, then sends an apply request for franchisee users or a direct input request for others.
 * Each request ends in its own completion dialog.
 */
package com.lannetix.ehu.servicestation.main.bd

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.android.volley.Response
import com.android.volley.VolleyError
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.lannetix.ehu.library.request.Result
import com.lannetix.ehu.library.utils.StringUtil
import com.lannetix.ehu.library.utils.ViewsUtils
import com.lannetix.ehu.servicestation.R
import com.lannetix.ehu.servicestation.app.BaseActivity
import com.lannetix.ehu.servicestation.cache.UserCache
import com.lannetix.ehu.servicestation.customview.AppDialog
import com.lannetix.ehu.servicestation.main.activity.tallyshelves.TallyShelvesAct
import com.lannetix.ehu.servicestation.main.inputgoods.NewGoodsInputAct
import com.lannetix.ehu.servicestation.main.inputgoods.SearchCommonGoodsActivity
import com.lannetix.ehu.servicestation.request.CodeErrorListener
import com.lannetix.ehu.servicestation.request.ImageUploadRequest
import com.lannetix.ehu.servicestation.request.bdscan.ApplyNewGoodsRequest
import com.lannetix.ehu.servicestation.request.bdscan.CheckGoodsResult
import com.lannetix.ehu.servicestation.request.bdscan.InputGoodsRequest
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil
import com.lannetix.ehu.servicestation.request.protocol.grid5.getStoreGoodsMenus.GetStoreGoodsMenusResult
import com.lannetix.ehu.servicestation.request.protocol.grid5.getStoreGoodsMenus.Second
import com.lannetix.ehu.servicestation.request.protocol.grid5.getStoreGoodsMenus.StoreGoodsMenuModel
import com.lannetix.ehu.servicestation.utils.GlideEngine
import com.lannetix.ehu.servicestation.utils.ImageLoader
import com.github.carecluse.superutil.ToastUtils
import com.yalantis.ucrop.UCrop
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import java.io.File

import kotlinx.android.synthetic.main.activity_input_goods.*
import kotlinx.android.synthetic.main.dlg_content_tel.view.*

import top.zibin.luban.Luban

class InputGoodsActivity : BaseActivity(), View.OnClickListener {
    /**
     * Barcode from the launching intent. Null switches to no-barcode mode: franchisee forms hide
     * the barcode, brand and spec rows, isValid skips the brand and spec checks, and requests
     * carry type 1 instead of 2.
     */
    private var code: String? = null
    /**
     * Display text "first -> second" set by the picker callback; it is only written to tv_category
     * and is not sent with either request.
     */
    private var goodsCategory: String? = null
    //第一级选择结果
    private var firstSelected: Int = 0
    //第二级选择结果
    private var secondSelected: Int = -1
    //第一级列表
    private val firstList: ArrayList<StoreGoodsMenuModel> by lazy { arrayListOf<StoreGoodsMenuModel>() }
    //第二级列表
    private val secondList: ArrayList<ArrayList<Second>> by lazy { arrayListOf<ArrayList<Second>>() }
    // 类目选择器
    private var pvCategorySelector: OptionsPickerView<Any>? = null
    /**
     * URL returned by a successful image upload; it stays null until then and is passed unchanged
     * to whichever submit request runs.
     */
    private var imgUrl: String? = null

    /**
     * Franchisee users get the search tip icon, and in no-barcode mode they also lose the barcode,
     * spec and brand rows with their dividers. Other users keep every row visible.
     */
    override fun initView() {
        initTitleUI(R.string.input_goods)
        code = intent.getStringExtra("code")
        val user = UserCache.getInstance()
        if (!user.isFranchisee()) {
            iv_search_tip.visibility = View.GONE
        } else if (UserCache.getInstance().isFranchisee()) {
            iv_search_tip.visibility = View.VISIBLE
            ll_barcode.visibility = if (code == null) View.GONE else View.VISIBLE
            divider_1.visibility = if (code == null) View.GONE else View.VISIBLE
            ll_standard.visibility = if (code == null) View.GONE else View.VISIBLE
            divider_5.visibility = if (code == null) View.GONE else View.VISIBLE
            ll_brand.visibility = if (code == null) View.GONE else View.VISIBLE
            divider_4.visibility = if (code == null) View.GONE else View.VISIBLE
        }
    }

    /**
     * The menu request starts here, so the category lists can still be empty if the picker is
     * opened before the response arrives.
     */
    override fun initAction() {
        requestMenu()
        tv_barcode.text = code
        icon.setOnClickListener(this)
        ll_category_selector.setOnClickListener(this)
        btn_submit.setOnClickListener(this)
        iv_search_tip.setOnClickListener(this)
        // The preview watcher is attached only when a non-blank barcode exists, so tv_preview
        // never updates in no-barcode mode.
        code.let {
            if (!it.isNullOrBlank()) {
                et_brand.addTextChangedListener(textWatcher)
                et_name.addTextChangedListener(textWatcher)
                et_standard.addTextChangedListener(textWatcher)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.icon -> requestPermission()
            R.id.ll_category_selector -> showCategorySelector()
            R.id.btn_submit -> dispatchApply()
            R.id.iv_search_tip -> {
                val intent = Intent(this, SearchCommonGoodsActivity::class.java)
                // The extra is a boolean, true when no barcode was passed in.
                intent.putExtra("goods_type", code == null)
                startActivity(intent)
            }
        }
    }

    /**
     * The picker is built on first use with a listener that records both indices. Later opens
     * reuse it and restore the previous selection through setSelectOptions before showing it.
     */
    private fun showCategorySelector() {
        pvCategorySelector.let {
            if (it == null) {
                pvCategorySelector = OptionsPickerBuilder(this,
                        object : OnOptionsSelectListener {
                            override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                                firstSelected = options1
                                secondSelected = option2
                                // 返回的分别是三个级别的选中位置
                                goodsCategory = "${firstList[options1].pickerViewText} -> ${secondList[options1][option2].pickerViewText}"
                                tv_category.text = goodsCategory
                            }
                        }).setCyclic(false, false, false)
                        .build()
                // The picker receives the same list instances that requestMenu fills.
                pvCategorySelector!!.setPicker(firstList, secondList)
            } else it.setSelectOptions(firstSelected, secondSelected)
            pvCategorySelector!!.show()
        }
    }

    /**
     * The user role picks the submit path; both paths begin with the same isValid check.
     */
    private fun dispatchApply() {
        val user = UserCache.getInstance()
        if (user.isFranchisee()){
            applyGoodsFranchisee()
        }else{
            applyGoodsNative()
        }
    }

    /**
     * The message ends differently depending on whether a barcode exists. Both buttons open a
     * follow-up screen and then finish this one.
     */
    private fun showFranchiseeCompleteDlg() {
        val view = LayoutInflater.from(this).inflate(R.layout.dlg_content_tel, null)
        view.tv_msg.text =
                "您的添加新品申请已转至示例中心\n申请通过后，" + if (code == null) "您将可以通过分类上架"
                else "您将可以扫码或分类上架"
        view.tv_msg.gravity = Gravity.CENTER
        view.tv_tel.setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000"))
            startActivity(intent)
        }
        AppDialog.createAppDialog(this)
                .setCustomContentView(view)
                .addNegativeBtn("查看申请记录", object : AppDialog.OnClickListener {
                    override fun onDialogClick(dialog: AppDialog) {
                        dialog.dismiss()
                        val intent = Intent(this@InputGoodsActivity, ApplyRecordActivity::class.java)
                        // The goods_type value 1 or 2 uses the same rule as data.type in
                        // applyGoodsFranchisee, so the record list matches the kind of request
                        // just sent.
                        intent.putExtra("goods_type", if (code == null) 1  else 2)
                        startActivity(intent)
                        finish()
                    }
                })
                .addPositiveBtn("继续录入新品", object : AppDialog.OnClickListener {
                    override fun onDialogClick(dialog: AppDialog) {
                        dialog.dismiss()
                        startActivity(Intent(this@InputGoodsActivity,NewGoodsInputAct::class.java))
                        finish()
                    }
                }).show()
    }

    /**
     * Shows the city name from the cached user entry; StringUtil.getNotNull is used when building
     * the message.
     */
    private fun showNativeCompleteDlg() {
        AppDialog.createAppDialog(this)
                .addMessage("已成功添加至" + StringUtil.getNotNull(UserCache.getInstance().entry.cityName) + "商品库！")
                .addNegativeBtn("继续扫码入库", object : AppDialog.OnClickListener {
                    override fun onDialogClick(dialog: AppDialog) {
                        dialog.dismiss()
                        // Returns RESULT_OK with the barcode to the caller, then finishes, so the
                        // caller can continue scanning.
                        val intent = Intent()
                        intent.putExtra("code", this@InputGoodsActivity.code)
                        this@InputGoodsActivity.setResult(Activity.RESULT_OK, intent)
                        this@InputGoodsActivity.finish()
                    }
                })
                .addPositiveBtn("前往扫码上架", object : AppDialog.OnClickListener {
                    override fun onDialogClick(dialog: AppDialog) {
                        dialog.dismiss()
                        val intent = Intent(this@InputGoodsActivity, TallyShelvesAct::class.java)
                        // CLEAR_TOP brings an existing TallyShelvesAct forward and removes the
                        // activities above it in that task; this branch does not call finish
                        // itself.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(intent)
                    }
                }).show()
    }

    /**
     * Sends a new-goods application. The sgmsid lookup is reached only after isValid has confirmed
     * that secondSelected is no longer -1.
     */
    private fun applyGoodsFranchisee() {
        if (!isValid()) return
        val data = ApplyNewGoodsRequest.RequestData()
        data.sgiName = et_name.text.toString()
        data.sgmsid = secondList[firstSelected][secondSelected].sgmsid
        data.picUrl = imgUrl
        // Spec and brand are set only when they contain non-blank text; otherwise the fields keep
        // whatever defaults RequestData has.
        if(!et_standard.text.isNullOrBlank()){
            data.sgiStandard = et_standard.text.toString()
        }
        if(!et_brand.text.isNullOrBlank()){
            data.sgiBrand = et_brand.text.toString()
        }
        if(code!= null){
            data.barCode = code!!
        }
        // Type 1 marks an item without a barcode and type 2 one with a barcode.
        data.type = if (code == null) 1  else 2
        showProgress(null)
        asyncHttp.addRequest(ApplyNewGoodsRequest(data,
                Response.Listener<Result> {
                    dismissProgress()
                    showFranchiseeCompleteDlg()
                },
                object : CodeErrorListener() {
                    override fun onErrorResponse(error: VolleyError?) {
                        // The base listener runs first, then the progress indicator is closed so
                        // the form can be used again.
                        super.onErrorResponse(error)
                        dismissProgress()
                    }
                }))
    }

    /**
     * Adds the item directly. Spec and brand are sent as their raw text even when empty, and code
     * is passed even when null.
     */
    private fun applyGoodsNative() {
        if (!isValid()) return
        showProgress(null)
        asyncHttp.addRequest(InputGoodsRequest(
                et_name.text.toString(),
                code,
                et_standard.text.toString(),
                et_brand.text.toString(),
                secondList[firstSelected][secondSelected].sgmsid,
                imgUrl,
                Response.Listener<CheckGoodsResult> {
                    dismissProgress()
                    showNativeCompleteDlg()
                },
                object : CodeErrorListener(this) {
                    override fun onErrorResponse(error: VolleyError) {
                        super.onErrorResponse(error)
                        dismissProgress()
                    }
                }))
    }

    /**
     * Uploads compressed image bytes. On success the thumbnail replaces the tianjia placeholder in
     * icon, which is also what lets the photo check in isValid pass.
     */
    private fun uploadImage(imgBytes: ByteArray) {
        showProgress(null)
        asyncHttp.addRequest(ImageUploadRequest(imgBytes,
                Response.Listener<ImageUploadRequest.ImageUploadResult> {
                    dismissProgress()
                    ImageLoader.load(it.picUrl, ImageLoader.Shrink.THUMBNAIL, icon, this@InputGoodsActivity,
                            R.drawable.tianjia, -1, -1)
                    // Stored after the image load starts; the submit requests read it later.
                    imgUrl = it.picUrl
                },
                object : CodeErrorListener(this) {
                    override fun onErrorResponse(error: VolleyError) {
                        super.onErrorResponse(error)
                        dismissProgress()
                    }
                }))
    }

    /**
     * Both lists are cleared before the null check, so a null menu leaves the picker with nothing
     * to choose. For each first-level entry, a copy of its seconds is appended, keeping
     * secondList[i] aligned with firstList[i]. For example, menus with 3 and 2 children give
     * secondList sizes [3, 2].
     */
    private fun requestMenu() {
        showProgress(null)
        asyncHttp.addRequest(ProtocolUtil.createGetStoreGoodsMenusRequest(
                Response.Listener<GetStoreGoodsMenusResult> {
                    dismissProgress()
                    firstList.clear()
                    secondList.clear()
                    if (it.storeGoodsMenus == null)
                        return@Listener
                    firstList.addAll(it.storeGoodsMenus)
                    for (i in 0 until firstList.size) {
                        var secondListItem = arrayListOf<Second>()
                        // Assumes each first-level model has a non-null seconds list.
                        for (j in 0 until firstList[i].seconds.size) {
                            secondListItem.add(firstList[i].seconds[j])
                        }
                        secondList.add(secondListItem)
                    }
                },
                object : CodeErrorListener(this) {
                    override fun onErrorResponse(error: VolleyError) {
                        // Unlike the other error listeners, this one closes the progress indicator
                        // before calling the base handler.
                        dismissProgress()
                        super.onErrorResponse(error)
                    }
                }))
    }

    override fun setLayoutResourceID(): Int {
        return R.layout.activity_input_goods
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing a toast or a field error:
     * photo, name, category, and then brand and spec only when a barcode exists.
     */
    private fun isValid(): Boolean {
        // The photo counts as missing while icon's current drawable shares constant state with the
        // tianjia placeholder, which means no upload result has replaced it yet.
        if (icon.drawable.current.constantState ==
                ContextCompat.getDrawable(this, R.drawable.tianjia)?.constantState
        ) {
            Toast.makeText(this, "请上传商品图片", Toast.LENGTH_SHORT).show()
            return false
        }
        if (et_name.length() == 0) {
            ViewsUtils.editSetError(et_name, R.string.error_null_goodsname)
            return false
        }
        // The value -1 is the initial state, meaning the picker callback has not run yet.
        if (secondSelected == -1) {
            Toast.makeText(this, "请选择商品分类", Toast.LENGTH_SHORT).show()
            return false
        }
        if (code != null) {
            if (et_brand.length() == 0) {
                ViewsUtils.editSetError(et_brand, R.string.error_null_goodsbrand)
                return false
            }
            if (et_standard.length() == 0) {
                ViewsUtils.editSetError(et_standard, R.string.error_null_goodssize)
                return false
            }
        }
        return true
    }

    /**
     * Requests the camera permission group. When it is granted the chooser opens. When it is
     * permanently denied, a dialog offers the settings screen; otherwise only a toast is shown.
     */
    private fun requestPermission() {
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.CAMERA)
                .onGranted(object : Action<MutableList<String>> {
                    override fun onAction(permissions: MutableList<String>?) {
                        takePhoto()
                    }
                })
                .onDenied(object : Action<MutableList<String>> {
                    override fun onAction(permissions: MutableList<String>?) {
                        // 判断是否有权限被永久拒绝（不再询问，禁止）。
                        if (AndPermission.hasAlwaysDeniedPermission(this@InputGoodsActivity, permissions)) {
                            // 这里使用一个Dialog展示没有这些权限应用程序无法继续运行，询问用户是否去设置中授权。
                            AlertDialog.Builder(this@InputGoodsActivity)
                                    .setCancelable(false)
                                    .setTitle("提示")
                                    .setMessage("我们需要的相机权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！")
                                    .setNegativeButton("取消", object : DialogInterface.OnClickListener {
                                        override fun onClick(dialog: DialogInterface?, which: Int) {
                                            dialog?.dismiss()
                                        }
                                    })
                                    .setPositiveButton("好，去设置", object : DialogInterface.OnClickListener {
                                        override fun onClick(dialog: DialogInterface?, which: Int) {
                                            // The settings screen returns through onActivityResult
                                            // with REQUEST_CODE_REQUEST_PERMISSION, where the
                                            // permission is checked again.
                                            dialog?.dismiss()
                                            // 如果用户同意去设置：
                                            AndPermission.with(this@InputGoodsActivity)
                                                    .runtime()
                                                    .setting()
                                                    .start(REQUEST_CODE_REQUEST_PERMISSION)
                                        }
                                    })
                                    .create().show()
                        } else {
                            // 提示用户没有权限。
                            ToastUtils.showShortToast("请授予必需的相机权限！")
                        }
                    }
                })
                .start()
    }

    /**
     * Opens an image chooser that also allows camera capture, limited to one image. Captured files
     * are shared through the given FileProvider authority, which must match a provider declared
     * for the app.
     */
    private fun takePhoto() {
        Matisse.from(this@InputGoodsActivity)
                .choose(MimeType.ofImage())
                .capture(true)
                .countable(true)
                .maxSelectable(1)
                .thumbnailScale(0.85f)
                .captureStrategy(CaptureStrategy(
                        false,
                        //S根据自己的项目来
                        "com.lannetix.ehu.servicestation.fileProvider"))
                .theme(R.style.MatisseStyle)
                .imageEngine(GlideEngine())
                .forResult(REQUEST_CODE_CHOOSE_PIC)
    }

    /**
     * Handles three stages in sequence: the return from settings, the chooser result that starts
     * cropping, and the crop result that starts compression and upload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_REQUEST_PERMISSION) {
            // 回到这里的时候，继续获取相机权限。
            if (AndPermission.hasPermissions(this@InputGoodsActivity, Permission.Group.CAMERA)) {
                // take photo
                takePhoto()
            } else {
                // If the permission is still missing, the request runs again, and the settings
                // dialog appears again if the denial is permanent.
                requestPermission()
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE_PIC && resultCode == Activity.RESULT_OK) {
            // Crops the first chosen image into a new external cache file named after the current
            // time in milliseconds, with a fixed 1:1 aspect ratio.
            UCrop.of(
                    Matisse.obtainResult(data)[0],
                    Uri.fromFile(File(externalCacheDir, "${System.currentTimeMillis()}.jpg"))
            ).withOptions(
                    UCrop.Options().apply {
                        setToolbarColor(ContextCompat.getColor(this@InputGoodsActivity, R.color.ehu_yellow))
                        setStatusBarColor(ContextCompat.getColor(this@InputGoodsActivity, R.color.ehu_yellow))
                    }
            ).withAspectRatio(1f, 1f)
                    .start(this@InputGoodsActivity)
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            // Reads the crop output path on an IO thread. If the callable returns null, RxJava 2
            // emits a NullPointerException, so that case ends in the error toast.
            Observable.fromCallable { if (data == null) null else UCrop.getOutput(data)?.path }
                    .subscribeOn(Schedulers.io())
                    .map(object : Function<String?, File> {
                        override fun apply(pic: String?): File {
                            // Compresses the cropped file on the IO thread and keeps only the
                            // first output file.
                            return Luban.with(this@InputGoodsActivity).load(pic).get()[0]
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Consumer<File> {
                        override fun accept(file: File?) {
                            // Back on the main thread, the whole compressed file is read into
                            // memory and uploaded.
                            uploadImage(file!!.readBytes())
                        }
                    }, object : Consumer<Throwable> {
                        override fun accept(t: Throwable?) {
                            // Any failure in reading, compressing or reading bytes ends here and
                            // shows a retry toast.
                            ToastUtils.showShortToast("图片处理失败，请重试")
                        }
                    })
        }
    }

    /**
     * Joins the trimmed brand, name and spec with single spaces. For example, brand "A", an empty
     * name and spec "500g" give "A  500g". When all three are empty the text is only spaces, which
     * counts as blank, so the preview is hidden.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            tv_preview.text = "${et_brand.text.trim()} ${et_name.text.trim()} ${et_standard.text.trim()}"
            tv_preview.visibility = if (tv_preview.text.isNotBlank()) View.VISIBLE else View.GONE
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    companion object {
        /**
         * Distinct request codes let onActivityResult separate the chooser result and the settings
         * return from UCrop's own REQUEST_CROP.
         */
        const val REQUEST_CODE_CHOOSE_PIC = 100
        const val REQUEST_CODE_REQUEST_PERMISSION = 200
    }
}
