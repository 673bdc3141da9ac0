/*
 * Screen that searches goods by the typed name, shows the results as a paged list and returns the
 * tapped item to the calling screen. Each new search, whether from the keyboard's search key, the
 * button or pull-to-refresh, resets sgiid and pageNo before calling requestSearch. Scrolling to
 * the end calls requestSearch again without that reset. The response and error handlers use sgiid
 * to decide between replacing the list and appending to it. A tap puts the chosen item into the
 * result intent and closes the screen.
 */
package com.lannetix.ehu.servicestation.main.inputgoods

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.Response
import com.android.volley.VolleyError
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannetix.ehu.servicestation.R
import com.lannetix.ehu.servicestation.app.BaseActivity
import com.lannetix.ehu.servicestation.request.CodeErrorListener
import com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList.MerchantGoodsInfoModel
import com.lannetix.ehu.servicestation.request.protocol.grid5.getTreasureList.GetTreasureListRequest
import com.lannetix.ehu.servicestation.request.protocol.grid5.getTreasureList.GetTreasureListResult
import com.github.carecluse.superutil.ToastUtils
import kotlinx.android.synthetic.main.activity_search_common.*

class SearchErrorGoodsActivity : BaseActivity() {
    companion object {
        /**
         * Key under which the chosen item is placed, as a Parcelable, in the result intent.
         */
        const val EXTRAS_SELECT_GOODS = "select_goods"
    }

    private val adapter: SearchErrorGoodsAdapter by lazy { SearchErrorGoodsAdapter() }
    // Null marks the next response as a first page; after each non-empty page it holds the last
    // item's sgiid. In the shown code it is only checked against null and is not sent with the
    // request.
    private var sgiid: String? = null
    // Page number sent with the request. It starts at 1 and rises after each non-empty page, so
    // after the first page arrives a load-more asks for page 2.
    private var pageNo = 1

    override fun setLayoutResourceID(): Int {
        return R.layout.activity_search_common
    }

    override fun initView() {
        recycler_view.layoutManager = LinearLayoutManager(this)
        adapter.bindToRecyclerView(recycler_view)
    }

    override fun initAction() {
        et_search_content.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The clear icon and the search button both follow whether the box holds anything
                // other than whitespace.
                iv_clear.visibility = if (s.isNullOrBlank()) View.GONE else View.VISIBLE

                btn_search.isEnabled = !s.isNullOrBlank()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Returning true consumes the search key; any other action is left to the default
        // handling.
        et_search_content.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                sgiid = null
                this.pageNo = 1
                requestSearch()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        iv_clear.setOnClickListener {
            // Clearing fires afterTextChanged, which hides this icon and disables the search
            // button.
            et_search_content.setText("")
        }

        iv_back.setOnClickListener { finish() }

        btn_search.setOnClickListener {
            sgiid = null
            this.pageNo = 1
            requestSearch()
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent().apply {
                // The cast needs MerchantGoodsInfoModel to be Parcelable, or it throws at tap
                // time.
                putExtra(EXTRAS_SELECT_GOODS, adapter.data[position] as Parcelable)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        refresh_layout.setOnRefreshListener {
            sgiid = null
            this.pageNo = 1
            requestSearch()
        }

        // No reset here, so sgiid stays non-null and the response is appended as a further page.
        adapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            requestSearch()
        }, recycler_view)
    }

    private fun requestSearch() {
        // Pull-to-refresh can run with an empty box, so the spinner is stopped here as well.
        if (TextUtils.isEmpty(et_search_content.text)) {
            ToastUtils.showShortToast("请输入商品名称！")
            refresh_layout.isRefreshing = false
            return
        }

        val request = GetTreasureListRequest(null, null, et_search_content.text.toString(), null, pageNo,
                Response.Listener<GetTreasureListResult> {
                    if (it.merchantGoodsInfos != null && !it.merchantGoodsInfos.isEmpty()) {
                        // First page: replace the list, then turn off load-more if the results
                        // don't fill the screen.
                        if (sgiid == null) {
                            refresh_layout.isRefreshing = false
                            adapter.setNewData(it.merchantGoodsInfos)
                            adapter.disableLoadMoreIfNotFullPage()
                            ToastUtils.showShortToast("加载完成")

                        } else {
                            adapter.loadMoreComplete()
                            adapter.addData(it.merchantGoodsInfos)
                        }
                        // Advancing only on a non-empty page means an empty page leaves pageNo
                        // unchanged.
                        sgiid = it.merchantGoodsInfos.last().sgiid
                        pageNo++
                    } else {
                        // No results on a first page empties the list; on a later page it tells
                        // the adapter there is nothing more to load.
                        if (sgiid == null) {
                            refresh_layout.isRefreshing = false
                            adapter.setNewData(null)
                            ToastUtils.showShortToast("暂无数据")
                        } else {
                            adapter.loadMoreEnd()
                        }
                    }
                },
                object : CodeErrorListener() {
                    override fun onErrorResponse(error: VolleyError) {
                        super.onErrorResponse(error)

                        // pageNo is not advanced on failure, so a retry after loadMoreFail asks
                        // for the same page again.
                        if (sgiid == null) {
                            refresh_layout.isRefreshing = false
                            ToastUtils.showShortToast("加载失败")
                        } else {
                            adapter.loadMoreFail()
                        }
                    }
                })
        asyncHttp.addRequest(request)
    }

    internal class SearchErrorGoodsAdapter : BaseQuickAdapter<MerchantGoodsInfoModel, BaseViewHolder>(R.layout.item_error_goods) {

        override fun convert(helper: BaseViewHolder?, item: MerchantGoodsInfoModel?) {
            helper?.apply {
                setText(R.id.tv_name, item?.name)
                        ?.setText(R.id.tv_category, "分类：" + item?.sgmfName + " --- " + item?.sgmsName)
                        ?.setText(R.id.tv_brand, "品牌：" + item?.sgiBrand)
                        ?.setText(R.id.tv_standard, "规格：" + item?.standard)
            }

            helper?.getView<ImageView>(R.id.iv_icon)?.let {
                // Glide shows the empty drawable while the icon loads, then center-crops it into
                // the view.
                Glide.with(mContext).load(item?.sgiIcon)
                        .apply(RequestOptions().centerCrop().placeholder(R.drawable.empty))
                        .into(it)
            }
        }
    }
}
