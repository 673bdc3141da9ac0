/*
 * Searches goods by name, shows the results in a two-column grid that loads more pages as the user
 * scrolls, and opens an edit dialog for a tapped item. The shared pageNo drives paging. Search,
 * the keyboard search key and pull-to-refresh all reset it to 1. Load-more increments it, and a
 * failed load-more decrements it again. The search response checks pageNo to decide whether to
 * replace the list or append to it. Tapping an item first fetches that item's details and only
 * then shows the reused dialog.
 */
package com.lannetix.ehu.servicestation.main.inputgoods

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.android.volley.Response
import com.android.volley.VolleyError
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannetix.ehu.library.views.swipe.SwipeRefreshLayout
import com.lannetix.ehu.servicestation.R
import com.lannetix.ehu.servicestation.app.BaseActivity
import com.lannetix.ehu.servicestation.main.activity.tallyshelves.dialog.GoodEditDlg
import com.lannetix.ehu.servicestation.main.activity.tallyshelves.dialog.GoodEditListener
import com.lannetix.ehu.servicestation.request.CodeErrorListener
import com.lannetix.ehu.servicestation.request.goods.GetCommonGoodsByNameRequest
import com.lannetix.ehu.servicestation.request.goods.GetGoodsDetailsRequest
import com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList.MerchantGoodsInfoModel
import com.github.carecluse.superutil.ToastUtils
import kotlinx.android.synthetic.main.activity_search_common.*

class SearchCommonGoodsActivity : BaseActivity() {

    companion object{
        const val EXTRAS_GOODS_TYPE:String = "goods_type"
    }

    /**
     * 搜索结果的页码
     */
    private var pageNo = 1

    // Created on first access, which happens in initView when it is bound to the RecyclerView.
    // That is before initAction attaches its listeners.
    private val goodsAdapter: SearchGoodsAdapter by lazy {
        SearchGoodsAdapter()
    }

    // One dialog instance is reused for every tapped item. Its listener is set once in initAction,
    // and requestGoodsDetails swaps in the model before each showing.
    private val editDlg: GoodEditDlg by lazy {
        GoodEditDlg.createInstance()
    }

    override fun initView() {
        recycler_view.layoutManager = GridLayoutManager(this, 2)
        goodsAdapter.bindToRecyclerView(recycler_view)
    }

    override fun initAction() {
        et_search_content.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // The clear icon and the search button both follow whether the text is blank.
                // Clearing the field therefore hides the icon and disables the button.
                iv_clear.visibility = if(s.isNullOrBlank()) View.GONE else View.VISIBLE
                btn_search.isEnabled = !s.isNullOrBlank()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        })
        et_search_content.setOnEditorActionListener { v, actionId, event ->
            var handled = false
            // Only the search key is consumed here. Other editor actions return false and fall
            // back to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                pageNo = 1
                requestSearch()
                handled = true
            }
            handled
        }
        iv_clear.setOnClickListener {
            // Setting empty text triggers afterTextChanged, which hides this icon and disables the
            // search button.
            et_search_content.setText("")
        }
        iv_back.setOnClickListener {
            this@SearchCommonGoodsActivity.finish()
        }
        btn_search.setOnClickListener {
            pageNo = 1
            requestSearch()
        }
        refresh_layout.setOnRefreshListener(object :SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                pageNo = 1
                requestSearch()
            }
        })
        goodsAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener{
            override fun onLoadMoreRequested() {
                // The page advances before the request is sent. The error handler rolls it back,
                // so a retry asks for the same page again.
                pageNo ++
                requestSearch()
            }
        }, recycler_view)
        goodsAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int
            ) {
                requestGoodsDetails(goodsAdapter.data[position].sgiid)
            }
        }
        editDlg.setListener(object : GoodEditListener{
            override fun confirmSuccess(model: MerchantGoodsInfoModel?) {
                if(model != null){
                    ToastUtils.showShortToast("商品信息已更新")
                }
            }
        })
    }

    /**
     * 搜索商品
     */
    private fun requestSearch(){
        // This check is needed because the keyboard search key and pull-to-refresh also reach
        // here, and neither depends on the button's enabled state. The refresh spinner is stopped
        // because a pull may have started it.
        if(TextUtils.isEmpty(et_search_content.text)){
            ToastUtils.showShortToast("请输入商品名称！")
            refresh_layout.isRefreshing = false
            return
        }
        asyncHttp.addRequest(
            GetCommonGoodsByNameRequest(
                1,
                et_search_content.text.toString(),
                pageNo,
                Response.Listener {
                    // An empty first page clears the grid. An empty later page tells the adapter
                    // there is nothing more to load.
                    if(it.data.isNullOrEmpty()){
                        if(pageNo == 1){
                            refresh_layout.isRefreshing = false
                            goodsAdapter.setNewData(null)
                            ToastUtils.showShortToast("暂无数据")
                        }else{
                            goodsAdapter.loadMoreEnd()
                        }
                    }else{
                        if(pageNo == 1){
                            refresh_layout.isRefreshing = false
                            goodsAdapter.setNewData(it.data)
                            // The first page replaces any earlier results. Load-more is disabled
                            // if these items do not fill the screen, so a short list does not
                            // trigger an immediate extra request.
                            goodsAdapter.disableLoadMoreIfNotFullPage()
                            ToastUtils.showShortToast("加载完成")
                        }else{
                            // For later pages, the load-more footer is reset and the new items are
                            // appended after the existing ones.
                            goodsAdapter.loadMoreComplete()
                            goodsAdapter.addData(it.data)
                        }
                    }
                },
                object : CodeErrorListener(){
                    override fun onErrorResponse(error: VolleyError?) {
                        super.onErrorResponse(error)
                        // A failed first page leaves the current grid as it is. For a failed later
                        // page, pageNo is stepped back: a failure on page 3 returns it to 2, so
                        // the next load-more asks for page 3 again.
                        if(pageNo == 1){
                            refresh_layout.isRefreshing = false
                            ToastUtils.showShortToast("加载失败")
                        }else{
                            pageNo --
                            goodsAdapter.loadMoreFail()
                        }
                    }
                }
            )
        )
    }

    /**
     * 获取商品明细
     */
    private fun requestGoodsDetails(sgiid:String){
        // The progress indicator stays up until either the success or the error listener dismisses
        // it.
        showProgress(null)
        asyncHttp.addRequest(
            GetGoodsDetailsRequest(
                sgiid.toInt(),
                Response.Listener {
                    dismissProgress()
                    // Only the first returned record is edited. An empty result just hides the
                    // progress and shows no dialog.
                    if (!it.merchantGoodsInfos.isNullOrEmpty()) {
                        editDlg.setModel(it.merchantGoodsInfos.first())
                        editDlg.showDlg(fragmentManager, "edit_goods")
                    }
                },
                object : CodeErrorListener() {
                    override fun onErrorResponse(error: VolleyError) {
                        super.onErrorResponse(error)
                        dismissProgress()
                    }
                }
            )
        )
    }

    override fun setLayoutResourceID(): Int {
        return R.layout.activity_search_common
    }


    // Fills each grid cell with the item's name and an image. The image is center-cropped and
    // shows a placeholder while it loads.
    private class SearchGoodsAdapter : BaseQuickAdapter<MerchantGoodsInfoModel, BaseViewHolder>(R.layout.item_fragment_grid_content){
        override fun convert(helper: BaseViewHolder?, item: MerchantGoodsInfoModel?) {
            helper?.getView<ImageView>(R.id.image)?.let {
                // The icon is preferred. If it is blank, the cell falls back to sgiImg.
                Glide.with(mContext)
                    .load(if(item?.sgiIcon.isNullOrBlank()) item?.sgiImg else item?.sgiIcon)
                    .apply(
                        RequestOptions()
                            .centerCrop()
                            .placeholder(R.drawable.empty)
                    )
                    .into(it)
            }
            helper?.setText(R.id.sgiName, item?.sgiName)
        }
    }
}
