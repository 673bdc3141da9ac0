/*
 * Base for activities: a lazily built progress dialog shown and dismissed on demand, keyboard
 * hiding on finish, and shared request codes, result codes and extra keys.
 */
package com.lannetix.ehu.servicestation.app

import com.lannetix.ehu.library.app.SBaseActivity
import com.lannetix.ehu.servicestation.customview.CustomProgressDialog
import com.github.carecluse.superutil.KeyboardUtils

abstract class BaseActivity : SBaseActivity() {
    /**
     * Returns 0 unless a subclass overrides it.
     */
    override fun setLayoutResourceID(): Int {
        return 0
    }

    /**
     * Built on first use only.
     */
    private val progressDialog: CustomProgressDialog by lazy {
        CustomProgressDialog(this)
    }

    /**
     * 显示进度条
     */
    fun showProgress(msg: String? = "请稍后···") {
        // Skips when already showing, so repeated calls are harmless.
        if (!progressDialog.isShowing)
            progressDialog.showDialog(msg)
    }

    fun dismissProgress() {
        progressDialog.dismiss()
    }

    override fun finish() {
        KeyboardUtils.hideSoftInput(this)
        super.finish()
    }

    companion object {
        const val REQUEST_OK: Int = 100


        const val ADD = 0

        const val UPDATE = 1
        /**
         * Shares the value 1 with UPDATE.
         */
        const val SERVER = 1
        const val LOCAL = 0

        const val RESULT_UPDATE = -4

        const val RESULT_REFRESH = -3

        const val RESULT_FINISH = -2

        // 位置
        const val LOCATION = "location"

        const val TYPE = "type"

        const val ID = "id"

        const val DATA_CACHE = "data"
    }
}
