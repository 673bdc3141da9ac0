/*
 * A dialog that lists goods through AddGoodsAdapter so the user can set a count for each item.
 * show passes the given list to the adapter before the dialog appears, and the close button
 * dismisses it.
 */
package com.lannetix.ehu.servicestation.main.activity.cashier

import android.app.Dialog
import android.content.Context
import android.widget.ImageView
import android.widget.ListView

import com.lannetix.ehu.servicestation.R
import com.lannetix.ehu.servicestation.request.protocol.grid3.querySaleInfo.GoodsInfoResponseModel

class ChoseAddGoodsDialog(context: Context) : Dialog(context, R.style.ChoseDialog) {

    private val adapter: AddGoodsAdapter by lazy { AddGoodsAdapter(context) }

    init {
        setContentView(R.layout.idlg_add_goods)
        initAction()
    }

    private fun initAction() {
        val list = findViewById<ListView>(R.id.list)
        list.adapter = adapter

        findViewById<ImageView>(R.id.close).setOnClickListener {
            this@ChoseAddGoodsDialog.dismiss()
        }
    }

    var goodsList: ArrayList<GoodsInfoResponseModel>? = null

    fun show(goodsList: List<GoodsInfoResponseModel>) {
        // Callers must pass an ArrayList, or this cast fails. The adapter edits counts in these
        // same objects, so goodsList holds the user's choices after the dialog closes.
        this.goodsList = goodsList as ArrayList<GoodsInfoResponseModel>

        adapter.setDataList(this.goodsList!!)

        super.show()
    }

}
