/*
 * Shows a two-pane screen for managing services: a left list of service categories and a paged,
 * refreshable list of the services in the selected category. requestMenu loads the categories,
 * then always chains into requestService for the first page. Menu clicks, pull-to-refresh and
 * load-more all go back through requestService and share pageNo and selectMenu. mgtType comes from
 * the fragment arguments and decides the endpoint, the status filter and whether the add-service
 * entry is shown. Buttons inside each row either change a service's status after a confirmation
 * dialog or open EditServiceAct.
 */
package com.lannetix.ehu.servicestation.main.activity.communityservice

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Response
import com.android.volley.VolleyError
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannetix.ehu.library.api.AsyncHttp
import com.lannetix.ehu.library.request.Result
import com.lannetix.ehu.library.views.swipe.SwipeRefreshLayout
import com.lannetix.ehu.servicestation.R
import com.lannetix.ehu.servicestation.app.BaseActivity
import com.lannetix.ehu.servicestation.app.LazyFragent
import com.lannetix.ehu.servicestation.customview.AppDialog
import com.lannetix.ehu.servicestation.request.CodeErrorListener
import com.lannetix.ehu.servicestation.request.protocol.grid4.setMctGoodsStatus.SetMctGoodsStatusRequest
import com.lannetix.ehu.servicestation.request.protocol.grid5.getStoreGoodsMenus.StoreGoodsMenuModel
import com.lannetix.ehu.servicestation.request.service.GetAllServiceMenuRequest
import com.lannetix.ehu.servicestation.request.service.GetMerchantServiceRequest
import com.lannetix.ehu.servicestation.request.service.GetServiceMenuRequest
import com.github.carecluse.superutil.ToastUtils

class ServiceMgtFgt : LazyFragent() {

    /**
     * Replaced in initVariables by the ARG_MGT_TYPE argument; Bundle.getInt returns 0 when the key
     * is absent, which is MGT_TYPE_AVAILABLE.
     */
    private var mgtType: Int = MGT_TYPE_AVAILABLE

    /**
     * Root view, inflated only once and handed back on every later initViews call, so the adapters
     * and listeners are bound only once.
     */
    private var contentView: View? = null

    /**
     * Category whose services are listed; stays null until a menu row is clicked, so the first
     * service load sends a null sgmfid.
     */
    private var selectMenu: StoreGoodsMenuModel? = null

    private val menuAdapter by lazy {
        LeftMenuApt()
    }

    private val contentAdapter by lazy {
        ServiceContentApt()
    }

    /**
     * One-based page cursor shared by every service load: reset to 1 by menu clicks, refresh and
     * requestMenu, raised by load-more, and lowered again when a later page fails.
     */
    private var pageNo = 1

    /**
     * Status filter sent with both menu and service requests; initVariables sets it to
     * SGM_STATUS_AVAILABLE only for MGT_TYPE_AVAILABLE, so MGT_TYPE_UNSHELVES and MGT_TYPE_NEW
     * both send SGM_STATUS_REPLENISH.
     */
    private var smgStatus = SGM_STATUS_AVAILABLE

    override fun initViews(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (contentView == null) {
            contentView = inflater!!.inflate(R.layout.fgt_service_mgt, container, false)
            initMenu()
            initContent()
        }
        // The cached view may still be attached to a previous container
        (contentView?.parent as ViewGroup?)?.removeView(contentView)
        setForceLoad(true)
        return contentView!!
    }

    override fun initData() {
        requestMenu()
    }

    override fun initVariables(bundle: Bundle) {
        mgtType = bundle.getInt(ARG_MGT_TYPE)
        // For example, mgtType 2 (MGT_TYPE_NEW) gives smgStatus 0.
        smgStatus = if (mgtType == MGT_TYPE_AVAILABLE) SGM_STATUS_AVAILABLE else SGM_STATUS_REPLENISH
    }

    private fun initMenu() {
        contentView?.findViewById<RecyclerView>(R.id.rv_left_menu)?.run {
            layoutManager = LinearLayoutManager(this@ServiceMgtFgt.context)
        }
        contentView?.findViewById<RecyclerView>(R.id.rv_left_menu)?.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        menuAdapter.bindToRecyclerView(contentView?.findViewById<RecyclerView>(R.id.rv_left_menu))
        menuAdapter.setEnableLoadMore(false)
        // A click restarts the list at page 1 for the clicked category and shows the refresh
        // spinner until requestService's response or error clears it.
        menuAdapter.setOnItemClickListener { adapter, view, position ->
            menuAdapter.focusPosition = position
            // The whole list is redrawn, not just two rows, after focusPosition changes.
            menuAdapter.notifyDataSetChanged()
            // Position 0 is the extra entry that inflateMenu puts before the server categories.
            selectMenu = menuAdapter.data[position]
            contentView?.findViewById<SwipeRefreshLayout>(R.id.refresh_layout)?.isRefreshing = true
            pageNo = 1
            requestService()
        }


        // mgtType is read only once here, so it must already hold the argument value when the view
        // is first built.
        contentView?.findViewById<TextView>(R.id.tv_new_service)?.visibility = if (mgtType == MGT_TYPE_NEW) View.VISIBLE else View.GONE
        contentView?.findViewById<TextView>(R.id.tv_new_service)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                startActivity(Intent(context, ApplyServiceAct::class.java))
            }

        })
    }

    private fun initContent() {
        contentView?.findViewById<RecyclerView>(R.id.rv_content)?.run {
            layoutManager = LinearLayoutManager(this@ServiceMgtFgt.context)
        }
        contentAdapter.bindToRecyclerView(contentView?.findViewById<RecyclerView>(R.id.rv_content))
        // Shown whenever the list is emptied with setNewData(null), for an empty first page or a
        // failed first page.
        contentAdapter.setEmptyView(R.layout.layout_empty)
        contentView?.findViewById<SwipeRefreshLayout>(R.id.refresh_layout)?.setOnRefreshListener {
            pageNo = 1
            requestService()
        }
        // Load-more raises pageNo before asking; requestService's error path undoes this for a
        // failed page.
        contentAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                pageNo++
                requestService()
            }
        }, contentView?.findViewById<RecyclerView>(R.id.rv_content))

        contentAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                // Dispatch goes by the clicked child's visible text, so the labels in the row
                // layout must match these strings exactly or the click does nothing.
                val tv = view as TextView
                when (tv.text) {
                    "下架服务" -> {
                        AppDialog.createAppDialog(context)
                                .addMessage("是否下架该服务?")
                                .addButton(AppDialog.BUTTON_NEGATIVE, R.string.common_cancel, null)
                                .addButton(AppDialog.BUTTON_POSITIVE, R.string.common_sure, object : AppDialog.OnClickListener {
                                    override fun onDialogClick(dialog: AppDialog) {
                                        requestSetServiceStatus(SGM_STATUS_REPLENISH, position)
                                    }

                                }).show()
                    }
                    "恢复上架" -> {
                        AppDialog.createAppDialog(context)
                                .addMessage("是否恢复上架该服务?")
                                .addButton(AppDialog.BUTTON_NEGATIVE, R.string.common_cancel, null)
                                .addButton(AppDialog.BUTTON_POSITIVE, R.string.common_sure, object : AppDialog.OnClickListener {
                                    override fun onDialogClick(dialog: AppDialog) {
                                        requestSetServiceStatus(SGM_STATUS_AVAILABLE, position)
                                    }

                                }).show()
                    }
                    "编辑" -> {
                        // Both edit labels pass the same row item and differ only in the
                        // goods_edit_type they send.
                        val intent = Intent(context, EditServiceAct::class.java)
                        intent.putExtra("service_info", contentAdapter.data[position])
                        intent.putExtra("goods_edit_type", EditServiceAct.OPERATE_TYPE_EDIT)
                        startActivity(intent)
                    }
                    "加入我的店铺" -> {
                        val intent = Intent(context, EditServiceAct::class.java)
                        intent.putExtra("service_info", contentAdapter.data[position])
                        intent.putExtra("goods_edit_type", EditServiceAct.OPERATE_TYPE_ADD)
                        startActivity(intent)
                    }

                }
            }
        })
    }

    /**
     * The progress dialog shown here stays up through the chained service load; requestService
     * dismisses it, or the menu error listener does if the menu fails. selectMenu is not reset, so
     * the previously chosen category is kept.
     */
    fun requestMenu() {
        (activity as BaseActivity).showProgress(null)
        pageNo = 1

        if (mgtType == MGT_TYPE_NEW) {
            // The all-services request takes a fixed 3 and no status, while the merchant menu is
            // filtered by smgStatus.
            AsyncHttp.getInstance().addRequest(
                    GetAllServiceMenuRequest(3, object : Response.Listener<GetAllServiceMenuRequest.ServiceMenu> {

                        override fun onResponse(menu: GetAllServiceMenuRequest.ServiceMenu?) {
                            menuAdapter.setNewData(inflateMenu(menu?.data))
                            requestService()
                        }
                    }, object : CodeErrorListener() {
                        override fun onErrorResponse(error: VolleyError?) {
                            super.onErrorResponse(error)
                            (activity as BaseActivity?)?.dismissProgress()
                        }
                    }))
        } else {
            AsyncHttp.getInstance().addRequest(
                    GetServiceMenuRequest(smgStatus, object : Response.Listener<GetServiceMenuRequest.ServiceMenu> {

                        override fun onResponse(menu: GetServiceMenuRequest.ServiceMenu?) {
                            menuAdapter.setNewData(inflateMenu(menu?.data))
                            requestService()
                        }
                    }, object : CodeErrorListener() {
                        override fun onErrorResponse(error: VolleyError?) {
                            super.onErrorResponse(error)
                            (activity as BaseActivity?)?.dismissProgress()
                        }
                    }))

        }

    }

    /**
     * Builds the menu rows with one extra entry always first, so null data gives a one-row menu
     * and 3 server categories give 4 rows.
     */
    private fun inflateMenu(data: List<StoreGoodsMenuModel>?): List<StoreGoodsMenuModel> {
        val list = mutableListOf<StoreGoodsMenuModel>()
        list.add(StoreGoodsMenuModel("全部服务"))
        if (data != null) {
            list.addAll(data)
        }
        return list;
    }

    /**
     * Loads page pageNo of services for the selected category and status from the endpoint chosen
     * by mgtType. The response either replaces the list (page 1) or appends to it.
     */
    private fun requestService() {
        var url: String
        if (mgtType == MGT_TYPE_NEW) {
            url = "vheader/service"
        } else {
            url = "vheader/service/merchant/service"
        }
        AsyncHttp.getInstance().addRequest(
                GetMerchantServiceRequest(url, selectMenu?.sgmfid, null, smgStatus, pageNo, object : Response.Listener<GetMerchantServiceRequest.MerchantService> {

                    override fun onResponse(service: GetMerchantServiceRequest.MerchantService?) {
                        (activity as BaseActivity?)?.dismissProgress()
                        contentView?.findViewById<SwipeRefreshLayout>(R.id.refresh_layout)?.isRefreshing = false
                        // A null or empty list means nothing to show on page 1, or no further
                        // pages after it.
                        if (service?.data == null || service.data?.isEmpty() == true) {
                            if (pageNo == 1) {
                                contentView?.findViewById<SwipeRefreshLayout>(R.id.refresh_layout)?.isRefreshing = false
                                contentAdapter.setNewData(null)
                            } else {
                                // Tells the adapter no more pages exist, which stops further
                                // load-more calls.
                                contentAdapter.loadMoreEnd()
                            }
                        } else {
                            if (pageNo == 1) {
                                contentView?.findViewById<SwipeRefreshLayout>(R.id.refresh_layout)?.isRefreshing = false
                                contentAdapter.setNewData(service.data)
                                // Turns off load-more when the first page does not fill the
                                // screen.
                                contentAdapter.disableLoadMoreIfNotFullPage()
                            } else {
                                // Later pages are appended, leaving the rows already shown in
                                // place.
                                contentAdapter.loadMoreComplete()
                                contentAdapter.addData(service.data!!)
                            }
                        }
                    }
                }, object : CodeErrorListener() {
            override fun onErrorResponse(error: VolleyError?) {
                super.onErrorResponse(error)
                (activity as BaseActivity?)?.dismissProgress()
                contentView?.findViewById<SwipeRefreshLayout>(R.id.refresh_layout)?.isRefreshing = false
                // For example, a failed page 3 sets pageNo back to 2, so the next load-more asks
                // for page 3 again.
                if (pageNo == 1) {
                    contentView?.findViewById<SwipeRefreshLayout>(R.id.refresh_layout)?.isRefreshing = false
                    contentAdapter.setNewData(null)
                    ToastUtils.showShortToast("加载失败")
                } else {
                    // The failed page is requested again on retry
                    pageNo--
                    contentAdapter.loadMoreFail()
                }
            }
        }));
    }

    /**
     * Sends the new status for the row's sgiid; on success the row is removed locally instead of
     * reloading, since a changed status no longer matches this screen's filter.
     */
    internal fun requestSetServiceStatus(status: Int, position: Int) {
        (activity as BaseActivity).showProgress("请稍后...")
        AsyncHttp.getInstance().addRequest(
                SetMctGoodsStatusRequest(contentAdapter.data[position].sgiid, status, object : Response.Listener<Result> {

                    override fun onResponse(result: Result?) {
                        (activity as BaseActivity?)?.dismissProgress()
                        // The toast text depends on which status was sent.
                        ToastUtils.showShortToast(if (status == SGM_STATUS_REPLENISH) "下架成功" else "已恢复上架")
                        contentAdapter.data.removeAt(position)
                        contentAdapter.notifyItemRemoved(position)
                        contentAdapter.notifyItemRangeChanged(position, 1)
                    }

                }, object : CodeErrorListener() {
            override fun onErrorResponse(error: VolleyError) {
                super.onErrorResponse(error)
                (activity as BaseActivity?)?.dismissProgress()
            }
        }))
    }

    /**
     * MGT_TYPE values pick the screen mode, and SGM_STATUS values are what is sent to the server.
     */
    companion object {
        const val MGT_TYPE_AVAILABLE = 0;
        const val MGT_TYPE_UNSHELVES = 1;
        const val MGT_TYPE_NEW = 2;

        const val SGM_STATUS_REPLENISH = 0;
        const val SGM_STATUS_AVAILABLE = 1;

        const val ARG_MGT_TYPE = "mgt_type";

        /**
         * Stores the mode in the arguments under ARG_MGT_TYPE, where initVariables reads it back.
         */
        fun newInstance(mgtType: Int): ServiceMgtFgt {
            val fgt = ServiceMgtFgt()
            val bundle = Bundle()
            bundle.putInt(ARG_MGT_TYPE, mgtType)
            fgt.arguments = bundle
            return fgt
        }
    }
}
