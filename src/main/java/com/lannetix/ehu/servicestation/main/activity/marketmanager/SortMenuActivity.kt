/*
 * Lets the user reorder store goods menus by dragging. The first list shows the groups passed in
 * the "MENU_LIST" intent extra. Tapping a group loads its Second entries into the second list, and
 * both lists can be dragged. On start, the full menu list is fetched from the server, and any
 * menus not already in the first list are kept in allMenu. Once any drag has ended, pressing back
 * asks whether to save; saving sends the first list's order followed by the allMenu leftovers.
 */
package com.lannetix.ehu.servicestation.main.activity.marketmanager

import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Response
import com.android.volley.VolleyError
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.lannetix.ehu.library.request.Result
import com.lannetix.ehu.servicestation.R
import com.lannetix.ehu.servicestation.app.BaseActivity
import com.lannetix.ehu.servicestation.customview.AppDialog
import com.lannetix.ehu.servicestation.customview.ToolbarHelper
import com.lannetix.ehu.servicestation.request.CodeErrorListener
import com.lannetix.ehu.servicestation.request.protocol.grid5.getStoreGoodsMenus.Second
import com.lannetix.ehu.servicestation.request.protocol.grid5.getStoreGoodsMenus.StoreGoodsMenuModel
import com.lannetix.ehu.servicestation.request.tally.goodsmgt.ChangeMenuSortRequest
import com.lannetix.ehu.servicestation.request.tally.goodsmgt.GetSortMenuRequest
import com.lannetix.ehu.servicestation.utils.ViewUtils
import com.github.carecluse.superutil.ToastUtils
import kotlinx.android.synthetic.main.activity_sort_menu.*

import java.util.ArrayList

class SortMenuActivity : BaseActivity() {

    /**
     * Groups received through the intent, which also become the first adapter's data.
     */
    private var menuList: List<StoreGoodsMenuModel>? = null
    private var firstAdapter: MenuAdapter? = null
    private var secondAdapter: MenuAdapter? = null
    /**
     * Menus returned by the server that are absent from the first list; they are appended after
     * the user's order when saving.
     */
    private var allMenu = ArrayList<StoreGoodsMenuModel>()
    /**
     * Set when any drag ends in either list and never cleared, so after one drag every back press
     * shows the save dialog.
     */
    private var isMove = false

    override fun setLayoutResourceID(): Int {
        isUseImmersion = true
        return R.layout.activity_sort_menu
    }

    override fun initView() {
        initToolbar()
        // If the extra is missing this is null, and MenuAdapter receives null data.
        menuList = intent.getParcelableArrayListExtra("MENU_LIST")
        firstAdapter = MenuAdapter(menuList)
        rv_first_menu.layoutManager = LinearLayoutManager(this)
        rv_first_menu.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        firstAdapter?.bindToRecyclerView(rv_first_menu)
        // Each list gets its own callback and ItemTouchHelper, and enableDragItem hands the helper
        // to the adapter so it can start drags on that list.
        var itemDragAndSwipeCallback = ItemDragAndSwipeCallback(firstAdapter)
        var itemTouchHelper = ItemTouchHelper(itemDragAndSwipeCallback)
        itemTouchHelper.attachToRecyclerView(rv_first_menu)
        firstAdapter?.enableDragItem(itemTouchHelper)

        // The second list starts empty and is filled only when a group in the first list is
        // tapped.
        secondAdapter = MenuAdapter(ArrayList())
        rv_second_menu.layoutManager = LinearLayoutManager(this)
        rv_second_menu.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        secondAdapter?.bindToRecyclerView(rv_second_menu)
        itemDragAndSwipeCallback = ItemDragAndSwipeCallback(secondAdapter)
        itemTouchHelper = ItemTouchHelper(itemDragAndSwipeCallback)
        itemTouchHelper.attachToRecyclerView(rv_second_menu)
        secondAdapter?.enableDragItem(itemTouchHelper)
    }

    override fun initAction() {
        // On a tap, the second list is replaced with the tapped group's seconds and the focus
        // position is recorded. The whole first list is then redrawn so convert restyles both the
        // old and the new highlighted rows.
        firstAdapter?.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
            secondAdapter?.setNewData((adapter.data[position] as StoreGoodsMenuModel).seconds as MutableList<Any>?)
            firstAdapter?.focus = position
            firstAdapter?.notifyDataSetChanged()
        }
        // One listener is shared by both adapters; only drag end has an effect.
        val listener = object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {

            }

            override fun onItemDragMoving(source: RecyclerView.ViewHolder?, from: Int, target: RecyclerView.ViewHolder?, to: Int) {

            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                isMove = true
            }
        }
        firstAdapter?.onItemDragListener = listener
        secondAdapter?.onItemDragListener = listener
        // Runs after the listeners are set, so the fetch starts once the screen is fully wired.
        requestSortMenu()
    }

    private fun initToolbar() {
        val backButton = ImageView(this)
        backButton.setBackgroundResource(R.drawable.market_back)
        val layoutParams = RelativeLayout.LayoutParams(ViewUtils.dipToPx(this, 16f),
                ViewUtils.dipToPx(this, 16f))
        backButton.layoutParams = layoutParams
        ToolbarHelper.build(this, title_bar)
                .setTitle(R.string.sort_menu)
                .setLeftCustomeView(backButton, View.OnClickListener {
                    onBackPressed()
                })
    }

    /**
     * One adapter type serves both lists; rows may be StoreGoodsMenuModel groups or Second
     * entries, so items are typed as Any.
     */
    class MenuAdapter(data: List<Any>?) : BaseItemDraggableAdapter<Any, BaseViewHolder>(R.layout.item_sort_menu
                , data as MutableList<Any>?) {

        /**
         * Position of the highlighted group row; -1 means no row is highlighted.
         */
        var focus = -1

        /**
         * Only group rows get a background and text colour. With focus 2, the group at layout
         * position 2 gets the selected background and c_f1ab3c, and the other group rows get the
         * not-selected background and c_343434. Second rows keep their default styling.
         */
        override fun convert(helper: BaseViewHolder?, item: Any?) {
            var isGroup = false
            when (item) {
                is StoreGoodsMenuModel -> {
                    isGroup = true
                    helper?.setText(R.id.tv_menu_name, item.sgmfName)
                }
                is Second -> helper?.setText(R.id.tv_menu_name, item.sgmsName)
            }
            if (isGroup) {
                if (helper != null && helper.layoutPosition == focus) {
                    helper.itemView?.setBackgroundResource(R.drawable.textview_bg_left_selected_selector)
                    helper.setTextColor(R.id.tv_menu_name, ContextCompat.getColor(mContext, R.color.c_f1ab3c))
                } else {
                    helper?.itemView?.setBackgroundResource(R.drawable.textview_bg_not_selected)
                    helper?.setTextColor(R.id.tv_menu_name, ContextCompat.getColor(mContext, R.color.c_343434))
                }
            }
        }
    }

    private fun requestSortMenu() {
        showProgress()
        asyncHttp.addRequest(GetSortMenuRequest(null, Response.Listener {
            dismissProgress()
            // The progress is dismissed before the null check, so the spinner clears even when
            // there is no adapter.
            allMenu.addAll(it.data)
            if(firstAdapter == null){
                return@Listener
            }
            // Keep only the menus that are not already in the first list
            for (i in allMenu.size -1 downTo 0){
                for(item in firstAdapter!!.data){
                    if((item as StoreGoodsMenuModel).sgmfid == allMenu[i].sgmfid){
                        allMenu.removeAt(i)
                        break
                    }
                }
            }
        }, object :CodeErrorListener(){
            override fun onErrorResponse(error: VolleyError?) {
                super.onErrorResponse(error)
                dismissProgress()
            }
        }))
    }

    override fun onBackPressed() {
        // With no drag there is nothing to save, so the screen closes without asking.
        if(!isMove){
            finish()
            return
        }
        // "不保存" closes without saving, and "保存" starts the save request.
        AppDialog.createAppDialog(this)
                .addMessage("是否保存排序后的菜单？")
                .addButton(DialogInterface.BUTTON_NEGATIVE, "不保存", AppDialog.OnClickListener {
                    it.dismiss()
                    finish()
                }).addButton(DialogInterface.BUTTON_POSITIVE, "保存", AppDialog.OnClickListener {
                    it.dismiss()
                    requestChangeSort()
                }).show()
    }

    /**
     * The server receives the first list's current order followed by the leftover menus. The
     * screen closes only on success; on error the progress is dismissed and the screen stays open.
     */
    private fun requestChangeSort() {
        val data = firstAdapter!!.data
        // The cast relies on the first list holding only StoreGoodsMenuModel groups.
        val sortList = ArrayList<StoreGoodsMenuModel>(data as Collection<StoreGoodsMenuModel>)
        sortList.addAll(allMenu)
        showProgress()
        asyncHttp.addRequest(ChangeMenuSortRequest(sortList, Response.Listener<Result> {
            dismissProgress()
            ToastUtils.showShortToast("排序已保存")
            finish()
        }, object :CodeErrorListener(){
            override fun onErrorResponse(error: VolleyError?) {
                super.onErrorResponse(error)
                dismissProgress()
            }
        }))
    }
}
