/*
 * Shows a paged list of loss reports and reloads it from the first page after a refresh or when a
 * child screen closes. getData fetches ten rows per page and shares pageNumber with the refresh,
 * load-more and result handlers. A refresh or a returning child resets pageNumber to 1, so the
 * next response replaces datas. Each response that has rows appends them and advances the page.
 * Two buttons open a barcode-scan search and a text search for goods, both started with request
 * code 10.
 */
package com.lannetix.ehu.servicestation.main.stock;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.views.swipe.SwipeRefreshLayout;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.databinding.ActivityQuickReportLostBinding;
import com.lannetix.ehu.servicestation.entry.stock.ReportLost;
import com.lannetix.ehu.servicestation.main.stock.adapter.QuickReportAdapter;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.stock.ReportLostListRequest;
import com.lannetix.ehu.servicestation.request.stock.ReportLostListResult;

import java.util.ArrayList;
import java.util.List;

public class QuickReportLostAct extends BaseActivity {

    /**
     * Holds every row loaded so far, in page order, and is passed to the adapter after each
     * response.
     */
    List<ReportLost> datas = new ArrayList<>();
    private ActivityQuickReportLostBinding dataBinding;
    private QuickReportAdapter adapter;
    /**
     * Next page to request. It starts at 1 and grows by one only after a page that returned rows,
     * so an empty page is asked for again on the next load.
     */
    private int pageNumber = 1;
    /**
     * Kept so the anonymous click listeners can build intents with this screen as the context,
     * because inside them this would be the listener.
     */
    private QuickReportLostAct activity;

    @Override
    protected void init(Bundle savedInstanceState) {
        useBinding = true;
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_quick_report_lost);
        initTitleUI(R.string.quick_report);
        activity = this;
    }

    @Override
    protected void initView() {
        adapter = new QuickReportAdapter(this);
        View head = getLayoutInflater().inflate(R.layout.list_head_gray, null);
        dataBinding.listView.addHeaderView(head);
        dataBinding.listView.setAdapter(adapter);


        dataBinding.scanGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 10 is one of the values onActivityResult checks before it reloads
                // the list.
                startActivityForResult(new Intent(activity, ScanSearchReportAct.class), 10);
            }
        });

        dataBinding.searchGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(activity, SearchReportGoodsAct.class), 10);
            }
        });
    }

    private void getData() {
        // Asks for page pageNumber with a page size of 10; both the success and the error path
        // stop the refresh spinner.
        asyncHttp.addRequest(new ReportLostListRequest(pageNumber, 10, new Response.Listener<ReportLostListResult>() {
            @Override
            public void onResponse(ReportLostListResult response) {
                dataBinding.refreshLayout.swipeOver();
                // A null or empty page clears the list only when it was page 1, so a refresh that
                // finds no reports shows an empty list rather than old rows; on later pages the
                // shown rows and pageNumber stay unchanged.
                if (null == response.stockLossCombList || response.stockLossCombList.isEmpty()) {
                    if (pageNumber == 1) {
                        datas.clear();
                        adapter.setDatas(datas);
                    }
                    return;
                }
                // Example: after a refresh pageNumber is 1, so old rows are dropped before page 1
                // is added and pageNumber becomes 2; the next load-more then appends page 2.
                if (pageNumber == 1) {
                    datas.clear();
                }
                datas.addAll(response.stockLossCombList);
                adapter.setDatas(datas);
                pageNumber++;
            }
        }, new CodeErrorListener(this) {

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                // The base listener handles the error first; pageNumber is untouched, so the next
                // load asks for the same page.
                dataBinding.refreshLayout.swipeOver();
            }
        }));

    }

    @Override
    protected void initAction() {
        dataBinding.refreshLayout.setColorSchemeResources(R.color.main);
        dataBinding.refreshLayout.setOffsetPosition(1);


        dataBinding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 1, while load-more below keeps the current
                // pageNumber.
                pageNumber = 1;
                getData();
            }
        });
        dataBinding.refreshLayout.setOnLoadListener(new SwipeRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                getData();
            }
        });
        // First load, made after both listeners are attached.
        getData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both child screens are started with code 10 and both set result 20 on back, so their
        // return reloads the list from page 1.
        if (requestCode == 10 || resultCode == 20) {
            pageNumber = 1;
            getData();
        }
    }

}
