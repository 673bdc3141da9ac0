/*
 * Acts as an entry menu for adding goods, offering three routes: scan a code, enter goods without
 * a code, or view application records. Each button opens its screen for a result with request code
 * 100. When any of those screens returns RESULT_OK, this screen passes the same result data up to
 * its own caller and closes itself.
 */
package com.lannetix.ehu.servicestation.main.inputgoods

import android.app.Activity
import android.content.Intent
import com.lannetix.ehu.servicestation.R
import com.lannetix.ehu.servicestation.app.BaseActivity
import com.lannetix.ehu.servicestation.main.bd.ApplyRecordActivity
import com.lannetix.ehu.servicestation.main.bd.InputGoodsActivity
import com.lannetix.ehu.servicestation.main.bd.ScanNumWithListActivity
import kotlinx.android.synthetic.main.act_new_goods_input.*

class NewGoodsInputAct : BaseActivity() {

    override fun initView() {
        initTitleUI(R.string.input_goods)
    }

    override fun initAction() {
        has_code.setOnClickListener { startActivityForResult(Intent(mySelf, ScanNumWithListActivity::class.java), 100) }
        no_code.setOnClickListener { startActivityForResult(Intent(mySelf, InputGoodsActivity::class.java), 100) }
        apply_record.setOnClickListener { startActivityForResult(Intent(mySelf, ApplyRecordActivity::class.java), 100) }
    }

    override fun setLayoutResourceID(): Int {
        return R.layout.act_new_goods_input
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // The request code is not checked, so an OK result from any of the three screens is passed
        // on the same way. Any other result, such as the user pressing back, leaves this menu
        // open.
        if(resultCode == Activity.RESULT_OK){
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }
}
