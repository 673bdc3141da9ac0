/*
 * Shows one pager page: a list of application records for one goods type, fetched page by page
 * with QueryApplyRecordRequest. Pull-to-refresh sets pageNo back to 1 and load-more increments it.
 * Both then call requestRecordList, which captures the page it asked for. The handlers compare
 * that page with the current pageNo to tell a first load from a load-more, drop stale results and
 * roll back a failed load-more. initView must run before initAction, because initAction uses the
 * views and the adapter that initView sets.
 */
package com.lannetix.ehu.servicestation.main.bd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Response
import com.android.volley.VolleyError
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lannetix.ehu.library.views.swipe.SwipeRefreshLayout
import com.lannetix.ehu.servicestation.R
import com.lannetix.ehu.servicestation.app.BaseFragment
import com.lannetix.ehu.servicestation.app.adapter.LazyFragmentPagerAdapter
import com.lannetix.ehu.servicestation.entry.ApplyRecord
import com.lannetix.ehu.servicestation.request.CodeErrorListener
import com.lannetix.ehu.servicestation.request.goods.QueryApplyRecordRequest
import com.github.carecluse.superutil.ToastUtils

class ApplyRecordFragment : BaseFragment(), LazyFragmentPagerAdapter.Laziable {

    private lateinit var refresh: SwipeRefreshLayout
    private lateinit var recycler: RecyclerView
    private lateinit var adapter: ApplyRecordAdapter

    /**
     * The page most recently asked for, shared by the refresh, load-more and response handlers.
     */
    private var pageNo: Int = 1

    private var goodsType: Int = 2 // 2：有条码 其余：无条码

    companion object {

        private const val ARGS_GOODS_TYPE = "goods_type"

        /**
         * Stores the type in the arguments bundle, so it is read again in onCreate when the
         * fragment is recreated.
         */
        fun newInstance(goodsType: Int): ApplyRecordFragment {
            val fragment = ApplyRecordFragment()
            val bundle = Bundle()
            bundle.putInt(ARGS_GOODS_TYPE, goodsType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // getInt returns 0 when the key is absent, and the 2 fallback applies only to null
            // arguments, which the if already excludes.
            goodsType = arguments?.getInt(ARGS_GOODS_TYPE) ?: 2
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val root = inflater.inflate(R.layout.fragment_single_recycler_view, container, false)

        initView(root)

        initAction()

        return root
    }

    fun initView(view: View?) {
        // The !! throws if no view is passed. The lateinit fields are first set here.
        recycler = view?.findViewById<RecyclerView>(R.id.recycler)!!
        refresh = view.findViewById(R.id.refresh_layout)
        recycler.layoutManager = LinearLayoutManager(context)

        // The adapter gets goodsType at once, so rows bound before the first response already use
        // the right visibility.
        adapter =
            ApplyRecordAdapter(goodsType)
        adapter.run {
            bindToRecyclerView(recycler)
            // The empty layout shows whenever the list has no data, for example after a first page
            // that comes back empty.
            setEmptyView(R.layout.layout_empty)
        }
    }

    override fun initAction() {
        refresh.run {
            setOnRefreshListener {
                pageNo = 1
                requestRecordList(goodsType)
            }
        }

        val listener = BaseQuickAdapter.RequestLoadMoreListener {
            // pageNo is advanced before the request. The handlers read the page that was asked
            // for to tell a first-page load from a load-more.
            pageNo++
            requestRecordList(goodsType)
        }
        adapter.run {
            setOnLoadMoreListener(listener, recycler)
        }

        // The spinner shows during the first load of page 1.
        refresh.isRefreshing = true
        requestRecordList(goodsType)
    }

    private fun requestRecordList(type: Int) {
        // The page is copied so each handler keeps the page it asked for, even if pageNo changes
        // before the answer. For example, page 3 is requested, then a refresh sets pageNo to 1.
        // The page 3 reply then matches neither 1 nor pageNo and is ignored.
        val page = pageNo
        val request = QueryApplyRecordRequest(type, page,
            Response.Listener { result: ApplyRecord ->
                // A later page that answers after a refresh is stale and is dropped.
                if (page != 1 && page != pageNo) return@Listener
                adapter.type = type
                // An empty first page clears the list, which shows the empty view. An empty later
                // page marks the end of the data for load-more.
                if (result.data.isNullOrEmpty()) {
                    if (page == 1) {
                        refresh.isRefreshing = false
                        adapter.setNewData(null)
                    } else {
                        adapter.loadMoreEnd()
                    }
                } else {
                    if (page == 1) {
                        refresh.isRefreshing = false
                        adapter.setNewData(result.data)
                        // If the first page does not fill the screen, load-more is turned off so
                        // it does not start on its own.
                        adapter.disableLoadMoreIfNotFullPage()
                        ToastUtils.showShortToast("加载完成")
                    } else {
                        // The load-more footer is reset before the rows are appended.
                        adapter.loadMoreComplete()
                        adapter.addData(result.data)
                    }
                }
            },
            object : CodeErrorListener() {
                override fun onErrorResponse(error: VolleyError?) {
                    super.onErrorResponse(error)
                    // A failed first page keeps the rows already shown and only stops the spinner.
                    if (page == 1) {
                        refresh.isRefreshing = false
                        ToastUtils.showShortToast("加载失败")
                    } else if (page == pageNo) {
                        pageNo--
                        adapter.loadMoreFail()
                    }
                }
            }
        )
        // The request is only queued here. The listeners above run when it answers.
        asyncHttp.addRequest(request)
    }
}
