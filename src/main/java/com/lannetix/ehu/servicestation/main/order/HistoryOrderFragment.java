/*
 * Shows past orders as an expandable list with one group per server response, loaded through a
 * swipe layout that supports both pull-to-refresh and load-more. initView must run before
 * initAction, because initAction uses the list and refresh views it finds. initAction then builds
 * the adapter, wires the two swipe listeners and fires the first request with start time 0. Each
 * response is appended to dayOrders, the list the adapter is given in notifyData. The start time
 * of the last group is the cursor for the next load, and a zero start time stops further loading.
 */
package com.lannetix.ehu.servicestation.main.order;

import android.widget.ExpandableListView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.utils.AndroidBug5497Workaround;
import com.lannetix.ehu.library.utils.ViewsUtils;
import com.lannetix.ehu.library.views.swipe.SwipeRefreshLayout;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.app.BaseFragment;
import com.lannetix.ehu.servicestation.entry.freshorder.HistroyOrderResult;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.freshorder.HistoryOrderRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：历史订单
 */

public class HistoryOrderFragment extends BaseFragment {

    /**
     * Groups in load order; the same list object is handed to the adapter, so changes here show
     * after notifyData.
     */
    private List<HistroyOrderResult> dayOrders = new ArrayList<>();
    private HistoryOrderListAdapter adapter;
    private ExpandableListView listView;
    private SwipeRefreshLayout refreshLayout;

    @Override
    protected void initView() {
        AndroidBug5497Workaround.assistActivity(this);
        refreshLayout = (SwipeRefreshLayout) mFindViewById(R.id.refresh_layout);
        listView = (ExpandableListView) mFindViewById(R.id.lv_history_order);
    }

    /**
     * A startTime of 0 means a fresh load from the beginning; any other value is the cursor taken
     * from the last loaded group.
     */
    private void getHistoryOrders(final int startTime) {
        ((BaseActivity) getActivity()).showProgress(null);
        asyncHttp.addRequest(new HistoryOrderRequest(startTime, new Response.Listener<HistroyOrderResult>() {
            @Override
            public void onResponse(HistroyOrderResult result) {
                ((BaseActivity) getActivity()).dismissProgress();
                refreshLayout.setRefreshing(false);
                // Only a result with a non-zero start time is stored; on a fresh load the old
                // groups are cleared first, so the list restarts with this result.
                if (result.getStartTime() != 0) {
                    if (startTime == 0) {
                        dayOrders.clear();
                    }
                    dayOrders.add(result);
                    notifyData();
                }
                // Runs for every successful response, whether or not a group was added.
                refreshLayout.scrollToBottom();
            }
        }, new CodeErrorListener(getActivity()) {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                ((BaseActivity) HistoryOrderFragment.this.getActivity()).dismissProgress();
                // Stops the spinner on failure as well, otherwise the refresh indicator would stay
                // on.
                refreshLayout.setRefreshing(false);
                super.onErrorResponse(volleyError);
            }
        }));
    }

    @Override
    protected void initAction() {
        adapter = new HistoryOrderListAdapter(getActivity());
        ViewsUtils.addListViewDivideHead(listView);
        listView.setAdapter(adapter);
        // Binds the still-empty list so the adapter has data before the first response arrives.
        notifyData();
        refreshLayout.setOffsetPosition(1);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.lead_gray));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getHistoryOrders(0);
            }
        });
        refreshLayout.setOnLoadListener(new SwipeRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                // Loads more only when the last group carries a non-zero start time; for example,
                // a last group with start time 1000 triggers getHistoryOrders(1000), while an
                // empty list or a zero start time just ends the swipe.
                if (HistoryOrderFragment.this.dayOrders.size() > 0
                        && HistoryOrderFragment.this.dayOrders.get(HistoryOrderFragment.this.dayOrders.size() - 1).getStartTime() != 0) {
                    getHistoryOrders(HistoryOrderFragment.this.dayOrders.get(HistoryOrderFragment.this.dayOrders.size() - 1).getStartTime());
                    refreshLayout.swipeOver();
                } else {
                    refreshLayout.swipeOver();
                }
            }
        });
        // The spinner is turned on by hand for the first load, because calling getHistoryOrders
        // directly does not go through onRefresh.
        refreshLayout.setRefreshing(true);
        getHistoryOrders(0);
    }

    /**
     * Re-passes the list to the adapter, then expands every group that is still collapsed so newly
     * loaded groups appear open.
     */
    private void notifyData() {
        adapter.setDatas(dayOrders);
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            if (!listView.isGroupExpanded(i))
                listView.expandGroup(i);
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_history_order;
    }

}
