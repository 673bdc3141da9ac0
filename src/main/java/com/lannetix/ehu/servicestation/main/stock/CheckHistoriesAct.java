/*
 * Lists past stock checks, with pull-to-refresh and load-more paging. getData always asks for
 * status 3 with a cursor id. An id of 0 fetches the first page and replaces the list; load-more
 * passes checkId, the stockCheckId of the last row received, and appends the result. Both paths
 * end the swipe indicator, and errors go to CodeErrorListener.
 */
package com.lannetix.ehu.servicestation.main.stock;

import android.widget.ListView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.views.swipe.SwipeRefreshLayout;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.entry.stock.StockInfo;
import com.lannetix.ehu.servicestation.main.stock.adapter.CheckHistoryAdapter;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.stock.QueryStockInfoRequest;
import com.lannetix.ehu.servicestation.request.stock.StockInfoResult;

import java.util.List;

public class CheckHistoriesAct extends BaseActivity {
    private SwipeRefreshLayout refreshLayout;
    private List<StockInfo> datas;
    /**
     * Paging cursor: the stockCheckId of the last item of the latest non-empty page; it keeps its
     * previous value when a page comes back empty.
     */
    int checkId;
    private ListView listView;
    private CheckHistoryAdapter adapter;

    @Override
    protected void initView() {
        initTitleUI(R.string.check_histories);
        refreshLayout = (SwipeRefreshLayout) mFindViewById(R.id.pull_refresh_layout);

        listView = (ListView) mFindViewById(R.id.listview);
        adapter = new CheckHistoryAdapter(this);
        listView.setAdapter(adapter);
    }

    @Override
    protected void initAction() {
        refreshLayout.setColorSchemeResources(R.color.main);
        refreshLayout.setOffsetPosition(1);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                getData(3, 0);
            }
        });
        refreshLayout.setOnLoadListener(new SwipeRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                // Load-more is sent only after something has loaded, and the indicator is ended
                // right away here whether or not a request was made.
                if (datas != null && datas.size() != 0) {
                    getData(3, checkId);
                }
                refreshLayout.swipeOver();
            }
        });
        // The first page is requested at start with the refresh indicator shown.
        refreshLayout.setRefreshing(true);
        getData(3, 0);
    }

    private void getData(int status, final int id) {
        asyncHttp.addRequest(new QueryStockInfoRequest(status, id, new Response.Listener<StockInfoResult>() {
            @Override
            public void onResponse(StockInfoResult response) {
                refreshLayout.swipeOver();
                if (response != null && response.data != null) {
                    // id 0 requests the first page, which replaces the list
                    if (id == 0 || datas == null || datas.isEmpty()) {
                        datas = response.data;
                    } else {
                        datas.addAll(response.data);
                    }
                    adapter.setDatas(datas);
                    // E.g. a page ending with stockCheckId 57 makes the next load-more send 57.
                    if (!response.data.isEmpty())
                        checkId = response.data.get(response.data.size() - 1).stockCheckId;
                }
            }

        }, new CodeErrorListener(this) {
            @Override
            public void onErrorResponse(VolleyError error) {
                refreshLayout.swipeOver();
                super.onErrorResponse(error);
            }
        }));
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_check_histories;
    }

}
