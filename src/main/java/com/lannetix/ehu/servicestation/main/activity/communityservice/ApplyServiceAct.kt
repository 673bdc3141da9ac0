/*
 * Lets the user apply for a new service by supplying an image, a name and a two-level category,
 * then submitting them. The category menu is fetched when the screen starts, and it fills
 * firstList and secondList, which share index order. The image goes through several steps: camera
 * permission, the Matisse picker, a square UCrop crop, Luban compression and an upload that stores
 * the returned URL in imgUrl. The picker records firstSelected and secondSelected, and isValid
 * checks imgUrl, the name and secondSelected before the request is sent. After a successful
 * request, resetData clears the form.
 */
package com.lannetix.ehu.servicestation.main.activity.communityservice

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.android.volley.Response
import com.android.volley.VolleyError
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bumptech.glide.Glide
import com.lannetix.ehu.library.request.Result
import com.lannetix.ehu.library.utils.ViewsUtils
import com.lannetix.ehu.servicestation.R
import com.lannetix.ehu.servicestation.app.BaseActivity
import com.lannetix.ehu.servicestation.customview.AppDialog
import com.lannetix.ehu.servicestation.request.CodeErrorListener
import com.lannetix.ehu.servicestation.request.ImageUploadRequest
import com.lannetix.ehu.servicestation.request.protocol.grid5.getStoreGoodsMenus.Second
import com.lannetix.ehu.servicestation.request.protocol.grid5.getStoreGoodsMenus.StoreGoodsMenuModel
import com.lannetix.ehu.servicestation.request.service.ApplyServiceRequest
import com.lannetix.ehu.servicestation.request.service.GetAllServiceMenuRequest
import com.lannetix.ehu.servicestation.utils.GlideEngine
import com.github.carecluse.superutil.KeyboardUtils
import com.github.carecluse.superutil.ToastUtils
import com.yalantis.ucrop.UCrop
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlinx.android.synthetic.main.act_apply_service.*
import top.zibin.luban.Luban

/**
 *
 * 申请新增服务
 */
class ApplyServiceAct : BaseActivity() {

    override fun setLayoutResourceID(): Int {
        return R.layout.act_apply_service
    }

    // 二级分类数据列表
    private val firstList : ArrayList<StoreGoodsMenuModel> by lazy {
        ArrayList<StoreGoodsMenuModel>()
    }

    /**
     * secondList[i] holds the second-level entries of firstList[i]. The picker callback and
     * requestNewService index it with firstSelected and secondSelected.
     */
    private val secondList : ArrayList<ArrayList<Second>> by lazy {
        ArrayList<ArrayList<Second>>()
    }

    /**
     * Built on the first call to showCategorySelector and reused after that.
     */
    private var pvCategorySelector: OptionsPickerView<Any>? = null
    // 二级分类选择器 选择的第一级index
    private var firstSelected = 0
    // 二级分类选择器 选择的第二级index
    private var secondSelected = -1

    /**
     * Display text in the form "first -> second", built in the picker callback and shown only in
     * tv_service_category.
     */
    private var goodsCategory : String? = null

    /**
     * Set only when an upload succeeds and cleared by resetData. isValid refuses submission while
     * it is null or empty.
     */
    private var imgUrl : String? = null

    override fun initView() {
        initTitleUI(R.string.new_service)

        iv_service_img.setOnClickListener {
            requestPermission()
        }

        tv_service_category_label.setOnClickListener {
            // Closes the soft keyboard before the category picker is shown.
            KeyboardUtils.hideSoftInput(this@ApplyServiceAct)
            showCategorySelector()
        }

        btn_add_service.setOnClickListener {
            requestNewService()
        }

        et_service_name.setOnFocusChangeListener { v, hasFocus ->
            if(!hasFocus) KeyboardUtils.hideSoftInput(this@ApplyServiceAct)
        }

        // Starts the category fetch as soon as the views are wired, so the picker lists are filled
        // from the response.
        requestMenu()
    }

    /**
     * 申请新增服务
     */
    private fun requestNewService() {
        // Passing validation means imgUrl is non-empty and secondSelected is no longer -1, which
        // keeps the indexing below within a selection the picker produced.
        if(!isValid()) return

        showProgress()

        val serviceName = et_service_name.text.toString()
        // The empty fallback only satisfies the type, because isValid has already rejected a null
        // or empty imgUrl.
        val serviceImg = imgUrl?: ""
        // For example, firstSelected = 1 and secondSelected = 2 send the sgmsid of the third
        // second-level entry under the second menu.
        val serviceMenuId = secondList[firstSelected][secondSelected].sgmsid

        val successListener = Response.Listener<Result> {
            dismissProgress()

            AppDialog.createAppDialog(this)
                .addMessage("申请新增服务成功，审核完成后方可上架")
                .addPositiveBtn("知道啦", AppDialog.OnClickListener {
                    it.dismiss()
                    // Clears the form only after the user dismisses the dialog. firstSelected is
                    // left as is, so the picker reopens on the last first-level item.
                    resetData()
                }).show()
        }
        // Runs the base error handling first, then hides the progress shown above, so the screen
        // is not left blocked after a failure.
        val errorListener = object : CodeErrorListener(this) {
            override fun onErrorResponse(error: VolleyError) {
                super.onErrorResponse(error)
                dismissProgress()
            }
        }
        asyncHttp.addRequest(ApplyServiceRequest(serviceName, serviceImg, serviceMenuId, successListener, errorListener))
    }

    /**
     * Receives the bytes of the compressed, cropped image. On success it shows the returned URL in
     * the image view and stores it for submission. On failure imgUrl keeps whatever value it had
     * before.
     */
    private fun uploadImage (imgBytes:ByteArray)
    {
        showProgress()

        asyncHttp.addRequest(ImageUploadRequest(imgBytes,
            object : Response.Listener<ImageUploadRequest.ImageUploadResult> {
                override fun onResponse(response: ImageUploadRequest.ImageUploadResult) {
                    dismissProgress()
                    Glide.with(this@ApplyServiceAct).load(response.picUrl)
                        .into(iv_service_img)
                    imgUrl = response.picUrl
                }
            },
            object : CodeErrorListener(this) {
                override fun onErrorResponse(error: VolleyError) {
                    super.onErrorResponse(error)
                    dismissProgress()
                }
            }
        ))
    }

    private fun requestMenu() {
        showProgress()

        val successListener = Response.Listener<GetAllServiceMenuRequest.ServiceMenu> {
            dismissProgress()

            // Both lists are cleared before the null check, so a response without data leaves the
            // picker with empty lists.
            firstList.clear()
            secondList.clear()
            if (it.data == null) return@Listener

            firstList.addAll(it.data)

            // Copies each model's seconds into a new list, so that secondList keeps the same order
            // as firstList.
            firstList.indices.forEach {i->
                val secondListItem = ArrayList<Second>()
                for (m in 0 until firstList[i].seconds.size)
                    secondListItem.add(firstList[i].seconds[m])
                secondList.add(secondListItem)
            }
        }
        val errorListener = object : CodeErrorListener() {
            override fun onErrorResponse(error: VolleyError?) {
                super.onErrorResponse(error)
                dismissProgress()
            }
        }

        asyncHttp.addRequest(GetAllServiceMenuRequest(3, successListener, errorListener))
    }

    /**
     * 清空当前页面数据
     */
    internal fun resetData() {
        et_service_name.setText("")
        iv_service_img.setImageResource(R.drawable.tianjia)
        tv_service_category.setText("")
        imgUrl = null
        secondSelected = -1
    }

    /**
     * 校验用户输入
     */
    private fun isValid(): Boolean {
        // The checks run in order: image, then name, then category. The first failure shows its
        // message and stops, so only one message appears at a time.
        if (TextUtils.isEmpty(imgUrl)) {
            Toast.makeText(this, "请上传服务图片", Toast.LENGTH_SHORT).show()
            return false
        }

        if (et_service_name.length() == 0) {
            ViewsUtils.editSetError(et_service_name, R.string.error_null_goodsname)
            return false
        }

        if (secondSelected == -1) {
            Toast.makeText(this, "请选择服务分类", Toast.LENGTH_SHORT).show()
            return false
        }

        return true
    }

    private fun showCategorySelector() {

        // The first call builds the picker and gives it the lists. Later calls only move it back
        // to the stored selection.
        if (pvCategorySelector == null) {
            pvCategorySelector = OptionsPickerBuilder(this
                , OnOptionsSelectListener { options1, options2, _, _ ->
                    //返回的分别是三个级别的选中位置
                    firstSelected = options1
                    // The picker's indices refer to the lists passed in setPicker, so they index
                    // firstList and secondList directly.
                    secondSelected = options2

                    val menuName = firstList[options1].pickerViewText

                    val secondModel = secondList[options1][options2]
                    val secondName = secondModel.pickerViewText

                    goodsCategory = menuName + " -> " + secondName

                    tv_service_category.text = goodsCategory
                })
                .setCyclic(false, false, false)
                .build()

            pvCategorySelector!!.setPicker(this.firstList as List<Any>, this.secondList as List<List<Any>>)
        } else {
            pvCategorySelector!!.setSelectOptions(firstSelected, secondSelected)
        }

        pvCategorySelector!!.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Three results are handled here: a return from the permission settings screen, a Matisse
        // selection and a UCrop crop.
        if(requestCode == REQUEST_CODE_REQUEST_PERMISSION)
        {
            // On returning from settings, the camera permission is checked again. If it is still
            // missing, the request flow starts over.
            if (AndPermission.hasPermissions(this, Permission.Group.CAMERA))
            {
                // 有权限，打开照相机
                takePhoto()
            }else{
                requestPermission()
            }
        }
        else if(requestCode == REQUEST_CODE_CHOOSE_PIC){
            if(resultCode != RESULT_OK)
                return

            // maxSelectable(1) in takePhoto means only the first result is used.
            val imageUri = Matisse.obtainResult(data)[0]
            // Each crop writes to a new file in the external cache named after the current
            // milliseconds, such as 123456.jpg.
            val destinationUri = Uri.fromFile(
                File(externalCacheDir, "${System.currentTimeMillis()}.jpg")
            )
            UCrop.of(imageUri, destinationUri)
                .withOptions(
                    UCrop.Options().apply {
                        setToolbarColor(ContextCompat.getColor(this@ApplyServiceAct, R.color.ehu_yellow))
                        setStatusBarColor(ContextCompat.getColor(this@ApplyServiceAct, R.color.ehu_yellow))
                    }
                )
                .withAspectRatio(1f, 1f)
                .start(this)
        }else if(requestCode == UCrop.REQUEST_CROP){
            if(resultCode != RESULT_OK)
                return

            val path = data?.let {
                UCrop.getOutput(it)?.path
            }
            // Compression runs on an IO thread and the upload starts on the main thread. Any
            // exception during compression reaches the error callback and shows a retry toast.
            Observable.just(path).subscribeOn(Schedulers.io())
                .map {
                    Luban.with(this)
                        .load(it)
                        .get()[0]
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Reads the whole compressed file into memory before uploading it.
                    uploadImage(it.readBytes())
                }, {
                    ToastUtils.showShortToast("图片处理失败，请重试")
                })
        }
    }

    /**
     * Opens a single-image picker that also allows camera capture. The captured file is exposed
     * through the given FileProvider authority, and the result arrives in onActivityResult under
     * REQUEST_CODE_CHOOSE_PIC.
     */
    private fun takePhoto() {
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .capture(true)
            .countable(true)
            .maxSelectable(1)
            .thumbnailScale(0.85f)
            .captureStrategy(CaptureStrategy(false, "com.lannetix.ehu.servicestation.fileProvider"))
            .theme(R.style.MatisseStyle)
            .imageEngine(GlideEngine())
            .forResult(REQUEST_CODE_CHOOSE_PIC)
    }

    /**
     * If the permission is granted, the picker opens. If it was denied permanently, a dialog
     * offers the settings screen, which returns under REQUEST_CODE_REQUEST_PERMISSION. Any other
     * denial shows a toast.
     */
    private fun requestPermission()
    {
        AndPermission.with(this)
            .runtime()
            .permission(Permission.Group.CAMERA)
            .onGranted {
                takePhoto()
            }
            .onDenied {
                if (AndPermission.hasAlwaysDeniedPermission(this@ApplyServiceAct, it))
                {
                    AlertDialog.Builder(this)
                        .setCancelable(false)
                        .setTitle("提示")
                        .setMessage("我们需要的相机权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！")
                        .setNegativeButton("取消",object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface?, which: Int) {
                                dialog?.dismiss()
                            }
                        })
                        .setPositiveButton("好，去设置", object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface?, which: Int) {
                                dialog?.dismiss()
                                AndPermission.with(this@ApplyServiceAct)
                                    .runtime()
                                    .setting()
                                    .start(REQUEST_CODE_REQUEST_PERMISSION)
                            }
                        }).create().show()
                }else {
                    ToastUtils.showShortToast("请授予必需的相机权限！")
                }
            }.start()
    }

    /**
     * The request codes tell results apart in onActivityResult, together with UCrop.REQUEST_CROP,
     * so they must stay distinct from each other and from that code.
     */
    companion object {
        const val REQUEST_CODE_CHOOSE_PIC = 0x64
        const val REQUEST_CODE_REQUEST_PERMISSION = 0xc8
    }
}
