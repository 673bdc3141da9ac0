/*
 * Shows store orders in a list loaded page by page. requestOrder sends a GetStoreOrderRequest, and
 * its callback stores the page number the server returned, clears the list when page 1 was asked
 * for, and appends the new rows. Pull-to-refresh and the RefreshStoreOrder event load page 1 with
 * 10 rows, while load-more asks for the page after currentPageNum. The event handler is registered
 * in initView and unregistered in onDestroy.
 */
package com.lannetix.ehu.servicestation.main.order;

import android.view.View;
import android.widget.ListView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseApplication;
import com.lannetix.ehu.servicestation.app.BaseFragment;
import com.lannetix.ehu.servicestation.entry.event.RefreshStoreOrder;
import com.lannetix.ehu.servicestation.entry.order.ScanOrderInfoResponse;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.order.GetStoreOrderRequest;
import com.lannetix.ehu.servicestation.request.order.StoreOrderInfoResult;
import com.lannetix.ehu.smlibrary.api.AsyncHttp;
import com.lannetix.ehu.smlibrary.views.swipe.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreOrderFragment extends BaseFragment {

    private ListView listView;

    private View orderEmpty;

    private StoreOrderAdapter adapter;

    private SwipeRefreshLayout refreshLayout;

    private List<ScanOrderInfoResponse> orderList = new ArrayList<>();

    /**
     * Page number from the latest response, used as the base for load-more. Example: after page 2
     * arrives, the next load asks for page 3.
     */
    private int currentPageNum;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_store_order;
    }

    @Override
    protected void initView() {
        // Registers onRefreshOrder with the event bus; onDestroy undoes this.
        BaseApplication.getDefault().register(this);
        listView = (ListView) mFindViewById(R.id.store_listview);
        orderEmpty = mFindViewById(R.id.order_empty);
        refreshLayout = (SwipeRefreshLayout) mFindViewById(R.id.refresh_layout);
        adapter = new StoreOrderAdapter(getActivity(), this);
        listView.setAdapter(adapter);
    }

    public void requestOrder(final int pageNum, int pageSize) {
        AsyncHttp.getInstance().addRequest(new GetStoreOrderRequest(pageNum, pageSize, new Response.Listener<StoreOrderInfoResult>() {
            @Override
            public void onResponse(StoreOrderInfoResult response) {
                refreshLayout.swipeOver();
                // The page number is taken from the response rather than from pageNum, so paging
                // follows what the server reports.
                currentPageNum = response.pageNum;
                // Page 1 means a fresh load, so the old rows are dropped before the new ones are
                // added.
                if (pageNum == 1) {
                    orderList.clear();
                }
                if (response.scanOrderInfoResponses != null) {
                    orderList.addAll(response.scanOrderInfoResponses);
                }
                if (orderList.size() == 0 || orderList == null) {
                    orderEmpty.setVisibility(View.VISIBLE);
                    orderList.clear();
                    adapter.setDatas(orderList);
                } else {
                    orderEmpty.setVisibility(View.GONE);
                    adapter.setDatas(orderList);
                    refreshLayout.scrollToBottom();
                }
            }
        }, new CodeErrorListener(getActivity()) {
            @Override
            public void onErrorResponse(VolleyError error) {
                refreshLayout.swipeOver();
                super.onErrorResponse(error);
            }
        }));
    }

    @Override
    protected void initAction() {
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.lead_gray));
        refreshLayout.setOffsetPosition(1);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestOrder(1, 10);
            }
        });

        refreshLayout.setOnLoadListener(new SwipeRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                // Load-more runs only after at least one row has loaded, so currentPageNum has
                // been set by a response.
                if (orderList != null && orderList.size() != 0) {
                    requestOrder(currentPageNum + 1, 10);
                }
                refreshLayout.swipeOver();
            }
        });
        refreshLayout.setRefreshing(true);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BaseApplication.getDefault().unregister(this);
    }

    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void onRefreshOrder(RefreshStoreOrder msg) {
        requestOrder(1, 10);
    }
}
