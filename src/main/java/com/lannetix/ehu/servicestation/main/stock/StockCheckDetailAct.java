/*
 * Shows one stock check report, chosen by the "stockCheckid" extra, as a header of totals above an
 * expandable list of groups. QueryStockInfoRequest returns a list; its first element replaces
 * stockInfo, and refreshData redraws the header and the groups. With "isJustLose" true, only the
 * first group is shown and the percent, cost and sale rows are hidden. After each redraw every
 * group is expanded, because folding is turned off in the adapter.
 */
package com.lannetix.ehu.servicestation.main.stock;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.app.AlertServer;
import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.library.views.swipe.SwipeRefreshDefaultLayout;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.entry.stock.CheckStockReportGroup;
import com.lannetix.ehu.servicestation.entry.stock.StockInfo;
import com.lannetix.ehu.servicestation.main.stock.adapter.StockCheckReportAdapter;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.stock.QueryStockInfoRequest;
import com.lannetix.ehu.servicestation.request.stock.StockInfoResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看库存盘点报告
 */
public class StockCheckDetailAct extends BaseActivity {
    private SwipeRefreshDefaultLayout refreshLayout;
    private ExpandableListView exListView;
    private TextView tvEmpty;
    private View mHeadView;

    private TextView time, cost, sale, num, percent;
    private View percentLay, costLay, saleLay;

    private StockCheckReportAdapter adapter;
    /**
     * Starts as an empty object so the refreshData call made before the response arrives has
     * fields to show.
     */
    private StockInfo stockInfo = new StockInfo();

    private int stockCheckid;
    private boolean isJustLose = false;//只是减少的商品

    @Override
    protected void initData() {
        // A missing extra gives id 0 and isJustLose false.
        stockCheckid = getIntent().getIntExtra("stockCheckid", 0);
        isJustLose = getIntent().getBooleanExtra("isJustLose", false);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.act_stock_report;
    }

    @Override
    protected void initView() {
        refreshLayout = (SwipeRefreshDefaultLayout) mFindViewById(R.id.refresh_layout);
        exListView = (ExpandableListView) mFindViewById(R.id.ex_list);
        tvEmpty = (TextView) mFindViewById(R.id.tv_stock_report_empty);

        mHeadView = LayoutInflater.from(this).inflate(R.layout.item_stock_head, null);
        time = (TextView) mHeadView.findViewById(R.id.check_time);
        num = (TextView) mHeadView.findViewById(R.id.check_number);
        percent = (TextView) mHeadView.findViewById(R.id.all_check_number);
        cost = (TextView) mHeadView.findViewById(R.id.stock_cost);
        sale = (TextView) mHeadView.findViewById(R.id.stock_sales);
        percentLay = mHeadView.findViewById(R.id.check_percent_lin);
        costLay = mHeadView.findViewById(R.id.stock_cost_lin);
        saleLay = mHeadView.findViewById(R.id.stock_sales_lin);
        exListView.addHeaderView(mHeadView);

        // This screen only views a report, so the complete button and view2 are hidden.
        mFindViewById(R.id.tv_stock_report_complete).setVisibility(View.GONE);
        mFindViewById(R.id.view2).setVisibility(View.GONE);

        initTitleUI(R.string.stock_check_detail);
    }

    @Override
    protected void initAction() {
        refreshLayout.setRefreshing(true);
        refreshLayout.setOnRefreshListener(new SwipeRefreshDefaultLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestStockReport();
            }
        });
        adapter = new StockCheckReportAdapter(this);
        adapter.setCanUnfold(false);
        exListView.setAdapter(adapter);
        // Draws the empty header first so the layout is in place while the request runs.
        refreshData();

        requestStockReport();
    }


    private void requestStockReport() {
        asyncHttp.addRequest(new QueryStockInfoRequest(2, stockCheckid,
                new Response.Listener<StockInfoResult>() {
                    @Override
                    public void onResponse(StockInfoResult result) {
                        // Only the first element of the result is used. A null or empty list shows
                        // a notice and leaves the previous content, and a null first element skips
                        // the redraw.
                        if (result.data != null && !result.data.isEmpty()) {
                            stockInfo = result.data.get(0);
                            if (stockInfo != null) {
                                refreshData();
                            }
                        } else {
                            AlertServer.show("查询不到内容");
                        }
                        refreshLayout.setRefreshing(false);
                    }
                }, new CodeErrorListener(this) {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                refreshLayout.setRefreshing(false);
            }
        }));
    }

    private void refreshData() {
        refreshLayout.setVisibility(View.VISIBLE);
        mHeadView.setVisibility(View.VISIBLE);
        tvEmpty.setVisibility(View.GONE);

        // getNotNull guards the text fields that may be missing, as they are in the initial empty
        // StockInfo.
        time.setText(StringUtil.getNotNull(stockInfo.createTime));
        num.setText(String.valueOf(stockInfo.stockCheckId));
        percent.setText(StringUtil.getNotNull(stockInfo.stockCompletePercent));
        cost.setText(StringUtil.getNotNull(stockInfo.inventoryGoodsTotalCost));
        sale.setText(StringUtil.getNotNull(stockInfo.inventoryGoodsTotalPrice));

        if (isJustLose) {
            // If there are no groups, this branch changes neither the adapter nor the row
            // visibility, so the earlier state stays.
            if (stockInfo.stockDetailResponses != null && !stockInfo.stockDetailResponses.isEmpty()) {
                List<CheckStockReportGroup> datas = new ArrayList<>();
                datas.add(stockInfo.stockDetailResponses.get(0));
                adapter.setDatas(datas);
                percentLay.setVisibility(View.GONE);
                costLay.setVisibility(View.GONE);
                saleLay.setVisibility(View.GONE);
            }
        } else {
            // The full report shows all groups and turns the three total rows back on.
            adapter.setDatas(stockInfo.stockDetailResponses);
            percentLay.setVisibility(View.VISIBLE);
            costLay.setVisibility(View.VISIBLE);
            saleLay.setVisibility(View.VISIBLE);
        }


        if (adapter != null) {
            // Expands each group after every redraw, since setCanUnfold(false) means the user is
            // not expected to open groups.
            for (int i = 0; i < adapter.getGroupCount(); i++) {
                exListView.expandGroup(i);
            }
        }
    }

}
