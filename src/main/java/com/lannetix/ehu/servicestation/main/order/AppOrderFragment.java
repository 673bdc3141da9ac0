/*
 * Shows a paged list of orders filtered by one of four status tabs. initView tags each tab with a
 * status code and selects status 5, which recolours the tabs and fetches the first page.
 * requestOrder sends a QueryOrderListPageRequest; its callback either replaces orderList (when
 * sgoid is 0) or appends to it, then hands the list and status to the adapter. Pull-to-refresh
 * refetches from sgoid 0, and load-more passes the last loaded order's sgoid as a cursor. The
 * event bus handlers reselect a tab or refetch, and are registered in initView and unregistered in
 * onDestroy.
 */
package com.lannetix.ehu.servicestation.main.order;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseApplication;
import com.lannetix.ehu.servicestation.app.BaseFragment;
import com.lannetix.ehu.servicestation.entry.event.ChangeOrderStatus;
import com.lannetix.ehu.servicestation.entry.event.ConfirmOrderEvent;
import com.lannetix.ehu.servicestation.entry.event.MainPagerChangeEvent;
import com.lannetix.ehu.servicestation.entry.event.MessageRead;
import com.lannetix.ehu.servicestation.entry.event.NewOrderEvent;
import com.lannetix.ehu.servicestation.entry.event.RefreshOrder;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.queryOrderListPage.QueryOrderListPageRequest;
import com.lannetix.ehu.smlibrary.api.AsyncHttp;
import com.lannetix.ehu.smlibrary.views.swipe.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppOrderFragment extends BaseFragment {

    private TextView waitConfirm;

    private TextView waitDelivery;

    private TextView finished;

    private TextView closed;

    private View orderBar;

    private View detailsBar;

    private View finishedBar;

    private View closedBar;

    private View statusBar;

    private ListView listView;

    private View orderEmpty;

    private int currentSelected;

    private int colorYellow;

    private int colorBlack;

    private OrderAdapter adapter;

    private SwipeRefreshLayout refreshLayout;

    private List<OrderList> orderList = new ArrayList<>();

    private int orderType;

    /**
     * Status code of the selected tab, shared by the tab click, refresh, load-more and event
     * handlers so that each of them queries the same filter; it starts at 5 to match the tab
     * selected in initView.
     */
    private int orderStatus = 5;

    private long sgoid;

    private LayoutInflater inflater;

    private int mainSelect = 0;

    @Override
    protected int setLayoutResourceID() {

        return R.layout.fragment_order1;
    }

    @Override
    protected void initView() {
        // Registers the @Subscribe handlers below; onDestroy undoes this.
        BaseApplication.getDefault().register(this);
        waitConfirm = (TextView) mFindViewById(R.id.tv_wait_confirm);
        waitDelivery = (TextView) mFindViewById(R.id.tv_wait_delivery);
        finished = (TextView) mFindViewById(R.id.tv_finished);
        closed = (TextView) mFindViewById(R.id.tv_closed);
        orderBar = mFindViewById(R.id.order_bar);
        detailsBar = mFindViewById(R.id.details_bar);
        finishedBar = mFindViewById(R.id.finished_bar);
        closedBar = mFindViewById(R.id.closed_bar);
        statusBar = mFindViewById(R.id.status_bar);
        listView = (ListView) mFindViewById(R.id.store_listview);
        orderEmpty = mFindViewById(R.id.order_empty);
        refreshLayout = (SwipeRefreshLayout) mFindViewById(R.id.refresh_layout);
        waitConfirm.setOnClickListener(orderListener);
        // Each tab's tag is the status code that orderListener passes to isStatusSelected, so
        // these values must match the switch cases there.
        waitConfirm.setTag(5);
        waitDelivery.setOnClickListener(orderListener);
        waitDelivery.setTag(6);
        finished.setOnClickListener(orderListener);
        finished.setTag(12);
        closed.setOnClickListener(orderListener);
        closed.setTag(3);
        // The colours must be loaded before isStatusSelected(5) runs below, because that call
        // applies them as tab text colours.
        colorYellow = getResources().getColor(R.color.ehu_yellow);
        colorBlack = getResources().getColor(R.color.black);
        isStatusSelected(5);
        // The response callback of the request started just above reads adapter, so adapter has to
        // be assigned within this method.
        adapter = new OrderAdapter(getActivity(), this) {
            @Override
            public void onItemClick(View convertView, OrderList data, ViewHolder holder, int position) {
                super.onItemClick(convertView, data, holder, position);
            }
        };
        // Paired with unRegisterChat in onDestroy.
        adapter.registerChat();
        listView.setAdapter(adapter);

    }

    @Override
    public void onStart() {
        super.onStart();
        colorYellow = getResources().getColor(R.color.ehu_yellow);
        colorBlack = getResources().getColor(R.color.black);
    }

    View.OnClickListener orderListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Unboxes the Integer status code set by setTag in initView.
            int tag = (int) v.getTag();
            isStatusSelected(tag);
        }
    };

    /**
     * Stores the code in orderStatus, highlights the matching tab text in yellow and shows only
     * its underline bar, then reloads that status from the start. A code outside 5, 6, 3 and 12
     * leaves the tab look unchanged but is still stored and requested.
     */
    public void isStatusSelected(int selected) {
        orderStatus = selected;
        switch (selected) {
            case 5://待审核
                waitConfirm.setTextColor(colorYellow);
                waitDelivery.setTextColor(colorBlack);
                finished.setTextColor(colorBlack);
                closed.setTextColor(colorBlack);
                orderBar.setVisibility(View.VISIBLE);
                detailsBar.setVisibility(View.INVISIBLE);
                finishedBar.setVisibility(View.INVISIBLE);
                closedBar.setVisibility(View.INVISIBLE);
                break;
            case 6://待配送
                waitDelivery.setTextColor(colorYellow);
                waitConfirm.setTextColor(colorBlack);
                finished.setTextColor(colorBlack);
                closed.setTextColor(colorBlack);
                detailsBar.setVisibility(View.VISIBLE);
                orderBar.setVisibility(View.INVISIBLE);
                finishedBar.setVisibility(View.INVISIBLE);
                closedBar.setVisibility(View.INVISIBLE);
                break;
            case 3://已关闭
                waitConfirm.setTextColor(colorBlack);
                waitDelivery.setTextColor(colorBlack);
                finished.setTextColor(colorBlack);
                closed.setTextColor(colorYellow);
                orderBar.setVisibility(View.INVISIBLE);
                detailsBar.setVisibility(View.INVISIBLE);
                finishedBar.setVisibility(View.INVISIBLE);
                closedBar.setVisibility(View.VISIBLE);
                break;
            case 12://已完成
                waitConfirm.setTextColor(colorBlack);
                waitDelivery.setTextColor(colorBlack);
                finished.setTextColor(colorYellow);
                closed.setTextColor(colorBlack);
                orderBar.setVisibility(View.INVISIBLE);
                detailsBar.setVisibility(View.INVISIBLE);
                finishedBar.setVisibility(View.VISIBLE);
                closedBar.setVisibility(View.INVISIBLE);
                break;
        }
        // sgoid 0 asks for the first page, so switching tabs always replaces the list instead of
        // appending.
        requestOrder(selected, 0);
    }

    /**
     * orderStatus and sgoid are captured by the callbacks, so the response is shown with the
     * status it was requested for, even if the field changed meanwhile. The indicator is stopped
     * on success and on error.
     */
    public void requestOrder(final int orderStatus, final long sgoid) {
        AsyncHttp.getInstance().addRequest(new QueryOrderListPageRequest(orderStatus, sgoid, new Response.Listener<OrderResult>() {
            @Override
            public void onResponse(OrderResult response) {
                refreshLayout.swipeOver();
                // A zero cursor means a fresh load, so earlier rows are dropped. Example: 10
                // orders are shown and load-more sends the last one's sgoid; 5 more arrive and the
                // list grows to 15, while a refresh with 0 would leave just the new page.
                if (sgoid == 0) {
                    orderList.clear();
                }
                // A null page adds nothing; the empty view then shows only if no rows remain from
                // earlier loads.
                if (response.goodsOrderResponses != null) {
                    for (int i = 0; i < response.goodsOrderResponses.size(); i++) {
                        orderList.add(response.goodsOrderResponses.get(i));
                    }
                }
                if (orderList.size() == 0 || orderList == null) {
                    orderEmpty.setVisibility(View.VISIBLE);
                    orderList.clear();
                    adapter.setDatas(orderList, orderStatus);
                } else {
                    orderEmpty.setVisibility(View.GONE);
                    adapter.setDatas(orderList, orderStatus);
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
                // Reloads the current tab from its first page.
                requestOrder(orderStatus, 0);
            }
        });

        refreshLayout.setOnLoadListener(new SwipeRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                // The cursor is taken from the last loaded order, so load-more is only sent when
                // there is at least one row.
                if (orderList != null && orderList.size() != 0) {
                    requestOrder(orderStatus, orderList.get(orderList.size() - 1).sgoid);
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
        if (adapter != null) {
            adapter.unRegisterChat();
        }
    }

    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void onRefreshOrder(RefreshOrder msg) {
        requestOrder(orderStatus, 0);
    }

    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void onChangeOrderStatus(ChangeOrderStatus status) {
        // Switches to the tab for the status carried by the event and reloads it.
        isStatusSelected(status.getStatus());
    }

    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void onNewOrder(NewOrderEvent status) {
        // A new order moves the view to the status 5 tab.
        isStatusSelected(5);
    }

    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void onConfirmOrder(ConfirmOrderEvent msg) {
        // A confirmed order moves the view to the status 12 tab.
        isStatusSelected(12);
    }

    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void onPageChange(MainPagerChangeEvent event) {
        // Page position 1 is the one holding this fragment's list; switching to it refetches the
        // current tab from its first page.
        if (event.position == 1) {
            isStatusSelected(orderStatus);
        }
    }

    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void onMessageRead(MessageRead read) {
        // Updates the adapter's unread markers after a message is marked read.
        adapter.refreshUnread();
    }
}
