/*
 * Searches services by the typed name and shows the matches in a paged list with pull-to-refresh
 * and load-more. Each row's action buttons can edit a service, take it off sale, put it back on
 * sale, or add it to the shop. Every search trigger sets pageNo and then calls requestSearch.
 * requestSearch remembers the page it asked for, so replies for a page that is no longer current
 * are dropped. A status change posts an event and then reloads the first page.
 */
package com.lannetix.ehu.servicestation.main.activity.communityservice

import android.content.DialogInterface
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.Response
import com.android.volley.VolleyError
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lannetix.ehu.library.api.AsyncHttp
import com.lannetix.ehu.library.request.Result
import com.lannetix.ehu.servicestation.R
import com.lannetix.ehu.servicestation.app.BaseActivity
import com.lannetix.ehu.servicestation.customview.AppDialog
import com.lannetix.ehu.servicestation.entry.event.ServiceChangeEvent
import com.lannetix.ehu.servicestation.request.CodeErrorListener
import com.lannetix.ehu.servicestation.request.protocol.grid4.setMctGoodsStatus.SetMctGoodsStatusRequest
import com.lannetix.ehu.servicestation.request.service.SearchServiceRequest
import com.github.carecluse.superutil.KeyboardUtils
import com.github.carecluse.superutil.ToastUtils
import kotlinx.android.synthetic.main.activity_search_common.*
import org.greenrobot.eventbus.EventBus

/**
 * @describe 搜索服务
 */
class SearchServiceAct : BaseActivity() {

    /**
     * 1-based page index. Every fresh search (keyboard search action, button, pull-to-refresh)
     * resets it to 1, and load-more increments it. Each request keeps the page it asked for, and a
     * reply for a page that is no longer current is dropped.
     */
    private var pageNo = 1
    val serviceAdapter: ServiceContentApt by lazy { ServiceContentApt() }

    override fun setLayoutResourceID() = R.layout.activity_search_common

    override fun initView() {
        recycler_view.layoutManager = LinearLayoutManager(this)
        // Binds the adapter to the list; the load-more and item-child click listeners set in
        // initAction work on this same adapter.
        serviceAdapter.bindToRecyclerView(recycler_view)
    }

    override fun initAction() {
        et_search_content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The clear icon and the search button both follow the text: blank or
                // whitespace-only text hides the icon and disables the button.
                iv_clear.visibility = if (s.isNullOrBlank()) View.GONE else View.VISIBLE
                btn_search.isEnabled = !(s.isNullOrBlank())

            }
        })

        // Returning true consumes the keyboard search action; any other action returns false so
        // the default handling runs.
        et_search_content.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                pageNo = 1
                requestSearch()
                return@setOnEditorActionListener true
            }
            false
        }

        iv_clear.setOnClickListener {
            // Setting empty text fires afterTextChanged, which hides this icon and disables the
            // search button.
            et_search_content.setText("")
        }

        iv_back.setOnClickListener {
            finish()
        }

        btn_search.setOnClickListener {
            pageNo = 1
            requestSearch()
        }

        refresh_layout.setOnRefreshListener {
            pageNo = 1
            requestSearch()
        }

        serviceAdapter.setOnLoadMoreListener({
            // Moves to the next page before the request; the error handler steps back on failure,
            // so the next load-more retries the same page.
            pageNo++
            requestSearch()
        }, recycler_view)


        // Branches on the button's label, so these strings must match the labels in
        // ServiceContentApt's choiceStr exactly.
        serviceAdapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            val text = (view as TextView).text
            when (text) {
                "编辑" -> {//编辑服务
                    val intent = Intent(this, EditServiceAct::class.java)
                    intent.putExtra("service_info", serviceAdapter.data[position])
                    intent.putExtra("goods_edit_type", EditServiceAct.OPERATE_TYPE_EDIT)
                    startActivity(intent)
                    // This screen closes once the editor opens, so editing and adding do not
                    // return to these results.
                    finish()
                }
                "下架服务" -> {//下架服务
                    AppDialog.createAppDialog(this)
                            .addMessage("是否下架该服务?")
                            .addButton(DialogInterface.BUTTON_NEGATIVE, R.string.common_cancel, null)
                            .addButton(DialogInterface.BUTTON_POSITIVE, R.string.common_sure) {
                                // SGM_STATUS_REPLENISH is the off-sale status here; the success
                                // handler uses the same constant to choose its toast.
                                requestSetServiceStatus(ServiceMgtFgt.SGM_STATUS_REPLENISH, position)
                            }
                            .show()
                }
                "恢复上架" -> {//恢复上架
                    AppDialog.createAppDialog(this)
                            .addMessage("是否恢复上架该服务?")
                            .addButton(DialogInterface.BUTTON_NEGATIVE, R.string.common_cancel, null)
                            .addButton(DialogInterface.BUTTON_POSITIVE, R.string.common_sure) {
                                requestSetServiceStatus(ServiceMgtFgt.SGM_STATUS_AVAILABLE, position)
                            }
                            .show()
                }
                "加入我的店铺" -> {//加入我的店铺
                    val intent = Intent(this, EditServiceAct::class.java)
                    intent.putExtra("service_info", serviceAdapter.data[position])
                    intent.putExtra("goods_edit_type", EditServiceAct.OPERATE_TYPE_ADD)
                    startActivity(intent)
                    finish()
                }
            }
        }
    }

    /**
     * Position indexes the adapter data as it is when the request is built. On success a
     * ServiceChangeEvent is posted so other subscribers can reload, and the search is re-run from
     * the first page.
     */
    fun requestSetServiceStatus(status: Int, position: Int) {
        // Both the success listener and the error listener close this progress dialog.
        showProgress(null)
        AsyncHttp.getInstance().addRequest(SetMctGoodsStatusRequest(serviceAdapter.data[position].sgiid,
                status, Response.Listener<Result> {
            dismissProgress()
            ToastUtils.showShortToast(if (status == ServiceMgtFgt.SGM_STATUS_REPLENISH) "下架成功" else "已恢复上架")
            // Reloads from the first page after the change so the row shows its new status and
            // buttons.
            EventBus.getDefault().post(ServiceChangeEvent())
            pageNo = 1
            requestSearch()
        }, object : CodeErrorListener() {
            override fun onErrorResponse(error: VolleyError) {
                super.onErrorResponse(error)
                dismissProgress()
            }
        }))
    }

    /**
     * Sends one page of results for the current text. With empty text it only shows a toast and
     * stops the refresh spinner, with no request sent.
     */
    private fun requestSearch() {
        if (TextUtils.isEmpty(et_search_content.text)) {
            ToastUtils.showShortToast("请输入服务名称！")
            refresh_layout.isRefreshing = false
            return
        }
        // Keeps the page this request asked for. For example, if page 3 is loading and a
        // pull-to-refresh sets pageNo to 1, the page-3 reply finds 3 != 1 and is ignored.
        val page = pageNo
        asyncHttp.addRequest(SearchServiceRequest(et_search_content.text.toString(), page, Response.Listener {
            if (page != pageNo) return@Listener
            if (!it.data.isNullOrEmpty()) {
                if (page == 1) {
                    refresh_layout.isRefreshing = false
                    serviceAdapter.setNewData(it.data)
                    // On the first page, load-more is turned off when the results do not fill the
                    // list.
                    serviceAdapter.disableLoadMoreIfNotFullPage()
                    ToastUtils.showShortToast("加载完成")
                } else {
                    serviceAdapter.loadMoreComplete()
                    serviceAdapter.addData(it.data)
                }
            } else {
                if (page == 1) {
                    refresh_layout.isRefreshing = false
                    // An empty first page clears the list. An empty later page marks load-more as
                    // finished, so the list asks for no further pages.
                    serviceAdapter.setNewData(null)
                    ToastUtils.showShortToast("暂无数据")
                } else {
                    serviceAdapter.loadMoreEnd()
                }
            }
        }, object : CodeErrorListener() {
            override fun onErrorResponse(error: VolleyError?) {
                super.onErrorResponse(error)
                // Stale failures are ignored in the same way as stale replies.
                if (page != pageNo) return
                if (page == 1) {
                    refresh_layout.isRefreshing = false
                    ToastUtils.showShortToast("加载失败")
                } else {
                    // Example: a failed page 3 sets pageNo back to 2, so retrying load-more asks
                    // for page 3 again.
                    pageNo--
                    serviceAdapter.loadMoreFail()
                }
            }
        }))
    }

    override fun onDestroy() {
        // Hides the soft keyboard from the search field before the activity is torn down.
        KeyboardUtils.hideSoftInput(this)
        super.onDestroy()
    }
}
