/*
 * Shows a paged, pull-to-refresh list of in-store orders loaded through a network list request.
 * The inflated view is kept across view recreation and rebound each time. initData and
 * pull-to-refresh both restart at page 1, while the adapter's load-more callback advances pageNo
 * before requesting. Every response handler checks the page captured at request time, not the
 * current pageNo, to decide whether to replace the list or append to it. When a later page fails,
 * pageNo is stepped back so that the same page is requested again.
 */
package com.lannetix.ehu.servicestation.main.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Response
import com.android.volley.VolleyError
import com.lannetix.ehu.library.api.AsyncHttp
import com.lannetix.ehu.library.views.swipe.SwipeRefreshLayout
import com.lannetix.ehu.servicestation.R
import com.lannetix.ehu.servicestation.app.LazyFragent
import com.lannetix.ehu.servicestation.request.CodeErrorListener
import com.lannetix.ehu.servicestation.request.order.GetGoodsOrderListRequest
import com.github.carecluse.superutil.ToastUtils

class OfflineOrderFragment : LazyFragent() {

    private val adapter by lazy {
        StoreOrderAdapter()
    }
    private var contentView: View? = null
    /**
     * Next page to request, starting at 1; a response for page 1 replaces the list and a response
     * for any higher page appends to it.
     */
    private var pageNo = 1

    override fun initViews(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (contentView == null) {
            contentView = inflater?.inflate(R.layout.fragment_single_recycler_view, container, false)
        }
        // a reused view must be detached from its old parent before it is returned again
        if (contentView?.parent != null) {
            (contentView?.parent as ViewGroup).removeView(contentView)
        }
        setForceLoad(true)
        // These run on every call, even when the view was reused, so the layout manager, adapter
        // binding and listeners are set again each time.
        initView()
        initAction()
        return contentView!!
    }

    fun initView() {
        contentView?.findViewById<RecyclerView>(R.id.recycler_view)?.layoutManager = LinearLayoutManager(context)
        adapter.bindToRecyclerView(contentView?.findViewById(R.id.recycler_view))
        // The empty layout is what the list shows once it has been cleared, as happens after an
        // empty first page.
        adapter.setEmptyView(R.layout.layout_empty)
    }

    override fun initData() {
        pageNo = 1
        contentView?.findViewById<SwipeRefreshLayout>(R.id.refresh_layout)?.isRefreshing = true
        requestOrderList()
    }

    fun initAction() {
        contentView?.findViewById<SwipeRefreshLayout>(R.id.refresh_layout)
                ?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                    override fun onRefresh() {
                        pageNo = 1
                        requestOrderList()
                    }
                })
        adapter.setOnLoadMoreListener({
            // pageNo is raised before the request, and the callbacks use the page captured when
            // the request was made to decide whether to replace or append.
            pageNo++
            requestOrderList()
        }, contentView?.findViewById(R.id.recycler_view))
    }

    fun requestOrderList() {
        val requestPage = pageNo
        AsyncHttp.getInstance().addRequest(GetGoodsOrderListRequest(1, 4, requestPage, 10,
                Response.Listener {
                    if (it.data != null && !it.data!!.isEmpty()) {
                        if (requestPage == 1) {
                            contentView?.findViewById<SwipeRefreshLayout>(R.id.refresh_layout)?.isRefreshing = false
                            adapter.setNewData(it.data)
                            // Turns off load-more when the first page does not fill the screen, so
                            // no second request follows a short list.
                            adapter.disableLoadMoreIfNotFullPage()
                            ToastUtils.showShortToast("加载完成")
                        } else {
                            adapter.loadMoreComplete()
                            adapter.addData(it.data!!)
                        }
                    } else {
                        if (requestPage == 1) {
                            contentView?.findViewById<SwipeRefreshLayout>(R.id.refresh_layout)?.isRefreshing = false
                            adapter.setNewData(null)
                        } else {
                            // An empty later page marks the end of the data, so load-more stops
                            // offering further pages.
                            adapter.loadMoreEnd()
                        }
                    }
                },
                object : CodeErrorListener() {
                    override fun onErrorResponse(error: VolleyError) {
                        super.onErrorResponse(error)
                        if (requestPage == 1) {
                            contentView?.findViewById<SwipeRefreshLayout>(R.id.refresh_layout)?.isRefreshing = false
                            ToastUtils.showShortToast("加载失败")
                        } else {
                            // Rolls back only if no refresh or further load-more has moved pageNo
                            // in the meantime. A failed page 3 with pageNo still 3 sets it to 2,
                            // so the next load-more asks for page 3 again. If a refresh had
                            // already reset pageNo to 1, it is left alone.
                            if (pageNo == requestPage) pageNo = requestPage - 1
                            adapter.loadMoreFail()
                        }
                    }
                }
        ))
    }

}
