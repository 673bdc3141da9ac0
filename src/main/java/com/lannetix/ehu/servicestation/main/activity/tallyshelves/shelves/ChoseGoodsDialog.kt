/*
 * Lists goods of type T in a dialog through ChoseGoodsAdapter. show(list) hands the list to the
 * adapter and opens the dialog. Tapping a row appends "**" to that goods' tag and closes the
 * dialog, changing the caller's own object. The close button only dismisses.
 */
package com.lannetix.ehu.servicestation.main.activity.tallyshelves.shelves

import android.app.Dialog
import android.content.Context
import com.lannetix.ehu.servicestation.R
import com.lannetix.ehu.servicestation.entry.SimpleGoods
import kotlinx.android.synthetic.main.idlg_add_goods.*

class ChoseGoodsDialog<T: SimpleGoods>(context: Context): Dialog(context, R.style.ChoseDialog) {

    private val adapter by lazy {
        ChoseGoodsAdapter(context)
    }

    var goodsList: ArrayList<T>? = null

    init {
        // The layout is set before initAction, because the synthetic list and close views exist
        // only after inflation.
        setContentView(R.layout.idlg_add_goods)
        initAction()
    }

    private fun initAction() {
        list.adapter = adapter
        list.setOnItemClickListener { _, _, position, _ ->
            val goods = goodsList!![position]
            // A null tag becomes "**", and "A" becomes "A**". Picking the same goods in a later
            // opening appends another "**".
            goods.tag = "${goods.tag ?: ""}**"
            dismiss()
        }
        close.setOnClickListener {
            dismiss()
        }
    }

    // Use this instead of the plain show(), because it sets goodsList, which the click handler
    // indexes into.
    fun show(goodsList: ArrayList<T>) {
        this.goodsList = goodsList
        adapter.setDataList(this.goodsList!!)
        super.show()
    }

}
