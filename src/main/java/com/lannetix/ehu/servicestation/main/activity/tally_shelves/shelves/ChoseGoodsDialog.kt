/*
 * Shows a list of goods in a dialog, using ChoseGoodsAdapter for the rows. show(list) stores the
 * list, hands it to the adapter and then opens the dialog. Tapping a row appends "**" to that
 * item's tag and closes the dialog; the close image only closes it.
 */
package com.lannetix.ehu.servicestation.main.activity.tally_shelves.shelves

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.ListView
import com.lannetix.ehu.servicestation.R
import com.lannetix.ehu.servicestation.entry.SimpleGoods

class ChoseGoodsDialog<T : SimpleGoods>(context: Context) : Dialog(context, R.style.ChoseDialog) {


    private val adapter: ChoseGoodsAdapter by lazy { ChoseGoodsAdapter(context) }


    init {
        // The layout must be set before initAction, or its findViewById calls find no views.
        setContentView(R.layout.idlg_add_goods)
        initAction()
    }

    var goodsList: ArrayList<T>? = null

    private fun initAction() {
        findViewById<ListView>(R.id.list).adapter = adapter

        findViewById<ListView>(R.id.list).onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val goods = goodsList!![position]
                // orEmpty turns a null tag into "", so the first pick gives "**", and picking the
                // same item again gives "****".
                goods.tag = goods.tag.orEmpty() + "**"

                dismiss()
            }

        }

        findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }
    }

    fun show(goodsList: ArrayList<T>) {
        this.goodsList = goodsList
        adapter.setDataList(goodsList)
        super.show()


    }
}
