/*
 * Shows paged daily collection records for one linked store at a time, with left and right arrows
 * to step through the stores. initAction wires the swipe refresh, load-more and arrow handlers,
 * then calls requestCopperShops. requestDayRecords runs only after the store list has arrived,
 * because it reads storeList[selectStoreIndex]. All handlers share storeList, selectStoreIndex and
 * pageNo: a refresh or a store change resets pageNo to 1, and each non-empty page advances it.
 */
package com.lannetix.ehu.servicestation.main.tab.todayfinancial.collect

import com.android.volley.Response
import com.android.volley.VolleyError
import com.lannetix.ehu.library.views.swipe.SwipeRefreshLayout
import com.lannetix.ehu.servicestation.R
import com.lannetix.ehu.servicestation.app.BaseActivity
import com.lannetix.ehu.servicestation.entry.statistics.CooperStore
import com.lannetix.ehu.servicestation.entry.statistics.DayCollectMoney
import com.lannetix.ehu.servicestation.request.CodeErrorListener
import com.lannetix.ehu.servicestation.request.mine.GetCopperShopsRequest
import com.lannetix.ehu.servicestation.request.mine.StoreListResult
import com.lannetix.ehu.servicestation.request.statistics.GetDayRecordsRequest
import com.github.carecluse.superutil.ToastUtils
import kotlinx.android.synthetic.main.act_collect_money.*

class CollectMoneyAct : BaseActivity() {

    override fun initView() {
        initTitleUI(R.string.collect_money)
    }

    // Index into storeList of the shown store, kept in range by the wrap-around arrows and
    // re-resolved whenever the list is reloaded.
    private var selectStoreIndex: Int = 0

    private val adapter by lazy {
        CollectMonthApt(this)
    }

    private var storeList: ArrayList<CooperStore> = arrayListOf()

    // Page to request next; a value of 1 also tells refreshList to replace the rows rather than
    // append them.
    private var pageNo = 1

    override fun initAction() {
        refresh_layout.setColorSchemeColors(resources.getColor(R.color.main));
        refresh_layout.setOffsetPosition(0);

        refresh_layout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                pageNo = 1
                requestDayRecords()
            }
        })

        refresh_layout.setOnLoadListener(object : SwipeRefreshLayout.OnLoadListener {
            override fun onLoad() {
                requestDayRecords()
            }
        })

        // Steps to the previous store, wrapping from first to last, so with 3 stores index 0
        // becomes 2. A single store only gets a toast, and an empty list makes the click do
        // nothing.
        left.setOnClickListener {
            if (storeList.isEmpty()) {
                return@setOnClickListener
            } else if (selectStoreIndex == 0 && storeList.size == 1) {
                ToastUtils.showShortToast("没有更多的易乎小店")
                return@setOnClickListener
            }

            if (selectStoreIndex == 0) {
                selectStoreIndex = storeList.size - 1
            } else {
                selectStoreIndex--
            }

            refreshStore()
        }
        // Same as the left arrow in the other direction: the last index wraps back to 0.
        right.setOnClickListener {
            if (storeList.isEmpty()) {
                return@setOnClickListener
            } else if (selectStoreIndex == 0 && storeList.size == 1) {
                ToastUtils.showShortToast("没有更多的易乎小店")
                return@setOnClickListener
            }

            if (selectStoreIndex == storeList.size - 1) {
                selectStoreIndex = 0
            } else {
                selectStoreIndex++
            }

            refreshStore()
        }

        list_view.adapter = adapter


        requestCopperShops()


    }

    // Switching store restarts paging at page 1 and shows the spinner until the response or error
    // handler calls swipeOver.
    private fun refreshStore() {
        store.text = storeList[selectStoreIndex].smiName

        pageNo = 1

        refresh_layout.isRefreshing = true
        requestDayRecords()
    }

    fun requestCopperShops() {
        showProgress(null)
        asyncHttp.addRequest(GetCopperShopsRequest(
                Response.Listener<StoreListResult> {
                    // With no linked stores there is nothing to show, so the screen closes after
                    // the toast.
                    if (it.data.isNullOrEmpty()) {
                        dismissProgress()
                        ToastUtils.showShortToast("您的店铺没有关联的易乎小店")
                        finish()
                    } else {
                        refreshSelectStoreInfo(it.data!!)
                        requestDayRecords()
                    }

                },
                object : CodeErrorListener() {
                    override fun onErrorResponse(error: VolleyError?) {
                        super.onErrorResponse(error)

                        refresh_layout.swipeOver()
                        dismissProgress()
                    }
                }
        ))

    }

    private fun refreshSelectStoreInfo(data: ArrayList<CooperStore>) {

        // On a reload, keeps the same store selected by matching smiid and falls back to 0 if it
        // is gone. On the first load storeList is empty, so the index stays 0. data must be
        // non-empty, because its entry at selectStoreIndex is read right after.
        if (storeList.isNotEmpty()) {
            data.indexOfFirst {
                it.smiid == storeList[selectStoreIndex].smiid
            }.let {
                selectStoreIndex = if (it == -1)
                    0
                else
                    it
            }
        }

        storeList = data

        store.text = storeList[selectStoreIndex].smiName
    }

    // Called from the adapter's getPinnedView to show the month of the pinned section.
    fun refreshSelectMonth(month: String) {
        time.text = month
    }

    private fun requestDayRecords() {
        asyncHttp.addRequest(GetDayRecordsRequest(pageNo, storeList[selectStoreIndex].smiid,
                Response.Listener<GetDayRecordsRequest.GetDayRecordsResult> {
                    // refreshList must run before pageNo is advanced, since it treats pageNo 1 as
                    // a fresh load. Page 1 replaces the rows and pageNo becomes 2; the next load
                    // appends and it becomes 3. An empty page leaves pageNo unchanged, so the same
                    // page is requested again.
                    refreshList(it.data)

                    if (!it.data.isNullOrEmpty())
                        pageNo++

                    refresh_layout.swipeOver()
                    dismissProgress()
                },
                object : CodeErrorListener() {
                    override fun onErrorResponse(error: VolleyError?) {
                        super.onErrorResponse(error)
                        refresh_layout.swipeOver()
                        dismissProgress()
                    }
                }

        ))
    }

    private fun refreshList(data: ArrayList<DayCollectMoney>?) {
        if (pageNo == 1) {
            adapter.setData(data)
        } else {
            adapter.addData(data)
        }
    }

    override fun setLayoutResourceID(): Int {
        return R.layout.act_collect_money
    }
}
