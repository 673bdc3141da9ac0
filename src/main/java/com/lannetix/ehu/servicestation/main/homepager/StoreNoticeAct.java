/*
 * Shows the list of store notices with pull-to-refresh. Loading starts in initAction, again on
 * each swipe, and again on each StoreNoticeEvent. Each response is given to
 * StoreNoticeCache.checkData before the adapter shows it, and the spinner stops on success or
 * error.
 */
package com.lannetix.ehu.servicestation.main.homepager;

import android.widget.ListView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.views.swipe.SwipeRefreshDefaultLayout;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.cache.StoreNoticeCache;
import com.lannetix.ehu.servicestation.entry.event.StoreNoticeEvent;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.mine.StoreNoticeRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreNoticeAct extends BaseActivity {

    private SwipeRefreshDefaultLayout refreshLayout;
    private ListView listView;

    private void assignViews() {
        // The views found here are used right away by initAction, so initView must have run first.
        refreshLayout = (SwipeRefreshDefaultLayout) findViewById(R.id.refreshLayout);
        listView = (ListView) findViewById(R.id.listView);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.act_store_notice;
    }

    @Override
    protected void initView() {
        assignViews();
        initTitleUI(R.string.store_notice);
    }

    private StoreNoticeAdapter adapter;

    @Override
    protected void initAction() {
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.main));
        refreshLayout.setOnRefreshListener(new SwipeRefreshDefaultLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });

        adapter = new StoreNoticeAdapter(this);
        listView.setAdapter(adapter);

        // The spinner is turned on by hand for the first load, because it is not started by a
        // swipe.
        refreshLayout.setRefreshing(true);
        requestData();

        // Registers after the first request is sent; onDestroy unregisters it before the base
        // class tears down.
        EventBus.getDefault().register(this);
    }

    private void requestData() {
        asyncHttp.addRequest(new StoreNoticeRequest(new Response.Listener<StoreNoticeRequest.StoreNoticeResult>() {
            @Override
            public void onResponse(StoreNoticeRequest.StoreNoticeResult response) {
                // The cache sees the server list before it is shown on screen.
                StoreNoticeCache.getInstance().checkData(response.storeMerchantNotices);
                adapter.setDatas(response.storeMerchantNotices);
                refreshLayout.setRefreshing(false);
            }
        }, new CodeErrorListener(StoreNoticeAct.this) {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                refreshLayout.setRefreshing(false);
            }
        }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStoreNotice(StoreNoticeEvent event) {
        // Each event runs a full reload with the spinner showing, in the same way as a swipe.
        refreshLayout.setRefreshing(true);
        requestData();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
