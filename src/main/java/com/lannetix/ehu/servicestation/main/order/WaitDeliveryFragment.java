/*
 * Fragment that lists orders waiting for delivery, grouped by day, in an expandable list with
 * pull-to-refresh. Setup binds the still-empty list and then starts a request. A successful
 * response replaces dayOrders, and notifyData rebinds the adapter and opens every group. The same
 * request runs again on a pull gesture and on each ConfirmOrderEvent received through EventBus,
 * which the fragment registers for in onCreate and leaves in onDestroy.
 */
package com.lannetix.ehu.servicestation.main.order;

import android.os.Bundle;
import android.widget.ExpandableListView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.utils.AndroidBug5497Workaround;
import com.lannetix.ehu.library.utils.ViewsUtils;
import com.lannetix.ehu.library.views.swipe.SwipeRefreshDefaultLayout;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.app.BaseFragment;
import com.lannetix.ehu.servicestation.entry.event.ConfirmOrderEvent;
import com.lannetix.ehu.servicestation.entry.freshorder.FreshDeliveryDay;
import com.lannetix.ehu.servicestation.entry.freshorder.WaitOrderResult;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.freshorder.WaitOrderRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WaitDeliveryFragment extends BaseFragment {

    private ExpandableListView listView;

    private WaitDeliveryListAdapter adapter;

    private List<FreshDeliveryDay> dayOrders = new ArrayList<>();
    private SwipeRefreshDefaultLayout refreshLayout;


    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_wait_delivery;
    }

    @Override
    protected void initView() {
        //使EditText出现时,界面可以向上推
        AndroidBug5497Workaround.assistActivity(this);
        refreshLayout = (SwipeRefreshDefaultLayout) mFindViewById(R.id.swipe_layout);
        listView = (ExpandableListView) mFindViewById(R.id.listview);
    }

    /**
     * Shows a progress indicator and queues the request. Both the success path and the error path
     * stop the refresh spinner and dismiss the progress, so neither stays on after a reply. The
     * host activity must be a BaseActivity for the casts.
     */
    public void getWaitOrders() {
        ((BaseActivity)getActivity()).showProgress(null);
        asyncHttp.addRequest(new WaitOrderRequest(new Response.Listener<WaitOrderResult>() {
            @Override
            public void onResponse(WaitOrderResult response) {
                ((BaseActivity) getActivity()).dismissProgress();
                refreshLayout.setRefreshing(false);
                // The response replaces the whole list; it is not merged with earlier data.
                dayOrders = response.getWaitOrders();
                notifyData();
            }
        }, new CodeErrorListener(getActivity()) {
            @Override
            public void onErrorResponse(VolleyError error) {
                refreshLayout.setRefreshing(false);
                super.onErrorResponse(error);
                ((BaseActivity) getActivity()).dismissProgress();
            }
        }));
    }

    @Override
    protected void initAction() {
        adapter = new WaitDeliveryListAdapter(getActivity());
        ViewsUtils.addListViewDivideHead(listView);
        listView.setAdapter(adapter);
        // Binds the empty list first, so the adapter has data before the first response arrives.
        notifyData();
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.lead_gray));
        refreshLayout.setOnRefreshListener(new SwipeRefreshDefaultLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getWaitOrders();
            }
        });
        // The spinner is turned on by hand for the first load, and the request is started directly
        // on the next line.
        refreshLayout.setRefreshing(true);
        getWaitOrders();
    }

    private void notifyData() {
        adapter.setDatas(dayOrders);
        // Groups are opened after each rebind, so every day's orders show without a tap; with 3
        // days, groups 0, 1 and 2 are expanded. Groups already open are skipped.
        for (int i = 0 ; i < adapter.getGroupCount(); i++) {
            if (!listView.isGroupExpanded(i)) {
                listView.expandGroup(i);
            }
        }
    }

    /**
     * Runs on the main thread, because the reload touches views and the progress indicator.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfirmOrder(ConfirmOrderEvent event) {
        getWaitOrders();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with unregister in onDestroy, so events are received for the
        // fragment's whole life.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
