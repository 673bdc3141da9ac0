/*
 * Shows the report for the stock check whose id is stored under "stockCheckid" in the
 * application's shortData, with summary figures in a scrolling list header and the checked goods
 * in an expandable list. Any change made from this screen ends by calling requestStockReport,
 * which redraws the list and clears both the progress and refresh indicators. These changes are
 * editing a goods row through BlockGoodsDialog, or zeroing every unchecked item after a warning
 * dialog. When opened with the "isSummary" extra by a user whose role id is 0, the complete button
 * submits the check, opens CheckFinishedAct and posts StockCheckOver. This activity subscribes to
 * that event on EventBus and finishes itself when it arrives.
 */
package com.lannetix.ehu.servicestation.main.stock;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.library.views.swipe.SwipeRefreshDefaultLayout;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.app.BaseApplication;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.lannetix.ehu.servicestation.customview.AppDialog;
import com.lannetix.ehu.servicestation.entry.event.StockCheckOver;
import com.lannetix.ehu.servicestation.entry.stock.BlockGoodsInfo;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.entry.stock.CheckStockReportGroup;
import com.lannetix.ehu.servicestation.entry.stock.StockInfo;
import com.lannetix.ehu.servicestation.main.stock.adapter.StockCheckReportAdapter;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.stock.ClearUnStockGoodsRequest;
import com.lannetix.ehu.servicestation.request.stock.GetMutiBlockGoodsInfo;
import com.lannetix.ehu.servicestation.request.stock.QueryStockInfoRequest;
import com.lannetix.ehu.servicestation.request.stock.StockInfoResult;
import com.lannetix.ehu.servicestation.request.stock.SubmitStockCheckRequest;
import com.lannetix.ehu.servicestation.request.stock.UpdateStockDetailAtSummaryRequest;
import com.github.carecluse.superutil.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StockReportAct extends BaseActivity {
    private View mHeadView;
    private TextView time;
    private TextView percent;
    private TextView num;
    private TextView cost;
    private TextView sale;
    private TextView tvComplete;
    private SwipeRefreshDefaultLayout refreshLayout;
    private ExpandableListView exListView;
    private StockCheckReportAdapter adapter;
    private TextView tvEmpty;
    private View divider;
    /**
     * Starts as an empty object rather than null, so submitting before any report has loaded can
     * still read stockDetailResponses, which then only decides whether the "info" extra is
     * attached.
     */
    private StockInfo stockInfo = new StockInfo();
    private boolean mIsSummary;
    /**
     * Created once in initAction and reused for every tapped goods row.
     */
    private BlockGoodsDialog dialog;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.act_stock_report;
    }

    @Override
    protected void initView() {
        refreshLayout = mFindViewById(R.id.layout_stock_refresh);
        exListView = mFindViewById(R.id.ex_list);
        tvEmpty = mFindViewById(R.id.tv_stock_report_empty);
        // Inflated without a parent and added as a list header below, so the summary rows scroll
        // with the groups.
        mHeadView = LayoutInflater.from(this).inflate(R.layout.item_stock_time, null);
        num = mHeadView.findViewById(R.id.check_number);
        time = mHeadView.findViewById(R.id.check_time);
        percent = mHeadView.findViewById(R.id.all_check_number);
        cost = mHeadView.findViewById(R.id.stock_cost);
        sale = mHeadView.findViewById(R.id.stock_sales);
        divider = mFindViewById(R.id.view2);
        tvComplete = mFindViewById(R.id.tv_stock_report_complete);
        back = mFindViewById(R.id.back);

        exListView.addHeaderView(mHeadView);
        initTitleUI(R.string.stock_report);
    }

    @Override
    protected void initAction() {
        // Shows the spinner for the first load, since a programmatic request does not trigger the
        // pull-to-refresh listener.
        refreshLayout.setRefreshing(true);
        refreshLayout.setOnRefreshListener(new SwipeRefreshDefaultLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestStockReport();
            }
        });

        adapter = new StockCheckReportAdapter(this);
        adapter.setCanUnfold(true);
        exListView.setAdapter(adapter);
        requestStockReport();

        EventBus.getDefault().register(this);

        mIsSummary = getIntent().getBooleanExtra("isSummary", false);
        setBottomButton(mIsSummary);
        // For any other role the button is still shown in summary mode but gets no listener, so
        // tapping it does nothing.
        if (mIsSummary && UserCache.getInstance().getEntry().getRoleId() == 0) {
            tvComplete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sumbitStockCheck();
                }
            });
        }

        adapter.setOnClickGoodskListener(new StockCheckReportAdapter.onClicGoodskListener() {
            @Override
            public void onClickGoods(CheckStock checkStock) {
                getMutiBlockGoodsInfo(checkStock);
            }

            @Override
            public void onClearUnStockGoods() {
                View contentView = LayoutInflater.from(StockReportAct.this).inflate(R.layout.layout_warning_dialog, null);
                TextView textView = contentView.findViewById(R.id.tv_warning_dialog_text);
                textView.setText("全部清零会将所有的未盘点商品库存置为0，是否确定？");
                // The confirm action sits in the BUTTON_NEGATIVE slot and cancel in
                // BUTTON_POSITIVE; only the first one starts the clear request.
                AppDialog.createAppDialog(StockReportAct.this).setCustomContentView(contentView).addButton(AppDialog.BUTTON_NEGATIVE, R.string.common_sure, new AppDialog.OnClickListener() {
                    @Override
                    public void onDialogClick(AppDialog dialog) {
                        requestClearUnStockGoods();
                    }
                }).addButton(AppDialog.BUTTON_POSITIVE, R.string.common_cancel, new AppDialog.OnClickListener() {
                    @Override
                    public void onDialogClick(AppDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
            }
        });

        // The dialog is dismissed only when the update succeeds, so a failed update leaves it open
        // to try again.
        dialog = new BlockGoodsDialog(this) {
            @Override
            protected void confirm(int sgiid, List<BlockGoodsInfo> blockGoodsInfos) {
                requestUpdateStock(sgiid, blockGoodsInfos);
            }
        };

        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    /**
     * 修改盘点商品
     */

    private void requestUpdateStock(int sgiid, List<BlockGoodsInfo> blockGoodsInfos) {
        showProgress(null);
        // Requires "stockCheckid" to be present in shortData as an Integer; a value of another
        // type makes this cast throw.
        asyncHttp.addRequest(new UpdateStockDetailAtSummaryRequest(sgiid, (Integer) BaseApplication.getInstance().shortData.get("stockCheckid"), blockGoodsInfos, new Response.Listener<Result>() {
            @Override
            public void onResponse(Result response) {
                dismissProgress();
                ToastUtils.showShortToast("更新盘点信息成功！");
                dialog.dismiss();
                requestStockReport();
            }
        }, new CodeErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                dismissProgress();
            }
        }));
    }

    /**
     * 一键清零
     */
    private void requestClearUnStockGoods() {
        showProgress(null);
        // Unboxes the stored id, so a missing "stockCheckid" entry throws a NullPointerException
        // here rather than sending a request.
        asyncHttp.addRequest(new ClearUnStockGoodsRequest((int) BaseApplication.getInstance().shortData.get("stockCheckid"), new Response.Listener<Result>() {
            @Override
            public void onResponse(Result response) {
                // Progress is not dismissed here on purpose: the report reload's callback
                // dismisses it, so the spinner spans both requests.
                requestStockReport();
            }
        }, new CodeErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                dismissProgress();
            }
        }));
    }

    /**
     * 请求盘点报告
     */
    private void requestStockReport() {
        // The first argument is always 1 here. Both callbacks stop the pull-to-refresh spinner and
        // dismiss progress, so every caller can start either one before calling this.
        asyncHttp.addRequest(new QueryStockInfoRequest(1, (int) BaseApplication.getInstance().shortData.get("stockCheckid"),
                new Response.Listener<StockInfoResult>() {
                    @Override
                    public void onResponse(StockInfoResult response) {
                        // A null or empty data list switches to the empty view, which lets the
                        // user tap to retry.
                        if (response.data == null || response.data.isEmpty()) {
                            showEmptyView();
                        } else {
                            // Only the first entry of the returned list is shown; any further
                            // entries are ignored.
                            stockInfo = response.data.get(0);
                            // A null first entry leaves the current screen as it is; only the
                            // spinners are stopped below.
                            if (stockInfo != null) {
                                refreshData();
                            }
                        }
                        refreshLayout.setRefreshing(false);
                        dismissProgress();
                    }
                }, new CodeErrorListener(this) {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                refreshLayout.setRefreshing(false);
                showEmptyView();
                dismissProgress();
            }
        }));
    }

    private void refreshData() {
        // Undoes showEmptyView, which hid the list after an earlier empty or failed load.
        refreshLayout.setVisibility(View.VISIBLE);
        mHeadView.setVisibility(View.VISIBLE);
        tvEmpty.setVisibility(View.GONE);
        // Each summary field falls back to the same placeholder text when the server leaves it
        // null or empty.
        time.setText(TextUtils.isEmpty(stockInfo.createTime) ? "暂无记录" : stockInfo.createTime);
        percent.setText(TextUtils.isEmpty(stockInfo.stockCompletePercent) ? "暂无记录" : stockInfo.stockCompletePercent);
        // A check id of 0 is treated as no record, because the id is a primitive and cannot be
        // null.
        num.setText(stockInfo.stockCheckId == 0 ? "暂无记录" : String.valueOf(stockInfo.stockCheckId));
        cost.setText(TextUtils.isEmpty(stockInfo.inventoryGoodsTotalCost) ? "暂无记录" : stockInfo.inventoryGoodsTotalCost);
        sale.setText(TextUtils.isEmpty(stockInfo.inventoryGoodsTotalPrice) ? "暂无记录" : stockInfo.inventoryGoodsTotalPrice);
        adapter.setDatas(stockInfo.stockDetailResponses);

        List<CheckStockReportGroup> stockDetailResponses = stockInfo.stockDetailResponses;
        // A null or empty list is still handed to the adapter above, so old rows are replaced;
        // only the expanding step is skipped.
        if (stockDetailResponses == null || stockDetailResponses.isEmpty())
            return;

        // Expands every group so all goods are visible at once. For example, 3 groups lead to
        // expandGroup(0), expandGroup(1) and expandGroup(2); these are group positions, so the
        // header view does not shift them.
        for (int i = 0, size = stockDetailResponses.size(); i < size; i++) {
            exListView.expandGroup(i);
        }
    }

    /**
     * 提交盘点
     */
    private void sumbitStockCheck() {
        showProgress(null);
        asyncHttp.addRequest(new SubmitStockCheckRequest(new Response.Listener<Result>() {
            @Override
            public void onResponse(Result response) {
                // The next screen is started before the event is posted, so it opens before this
                // activity finishes in onStockCheckOver.
                Intent intent = new Intent(StockReportAct.this, CheckFinishedAct.class);
                if (stockInfo.stockDetailResponses != null) {
                    intent.putExtra("info", stockInfo);
                }
                startActivity(intent);
                // Every registered subscriber receives this event, including this activity, which
                // then finishes.
                EventBus.getDefault().post(new StockCheckOver());
                dismissProgress();
            }
        }, new CodeErrorListener(this) {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                dismissProgress();
            }
        }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStockCheckOver(StockCheckOver over) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initAction so the finished activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void showEmptyView() {
        refreshLayout.setVisibility(View.GONE);
        tvEmpty.setVisibility(View.VISIBLE);
        // Tapping the empty text shows the spinner again and retries. The list becomes visible
        // again only when a later load succeeds and refreshData runs.
        tvEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshLayout.setRefreshing(true);
                requestStockReport();
            }
        });
    }

    private void setBottomButton(boolean isSummary) {
        // The divider and the complete button appear together, only in summary mode.
        divider.setVisibility(isSummary ? View.VISIBLE : View.GONE);
        tvComplete.setVisibility(isSummary ? View.VISIBLE : View.GONE);
    }

    /**
     * 获取商品信息
     */
    private void getMutiBlockGoodsInfo(CheckStock checkStock) {
        showProgress(null);
        asyncHttp.addRequest(new GetMutiBlockGoodsInfo(checkStock.sgiid, new Response.Listener<BlockGoodsInfo>() {
            @Override
            public void onResponse(BlockGoodsInfo response) {
                dismissProgress();
                // The tapped row and the fetched details are passed together. The dialog's confirm
                // override then sends its edits through requestUpdateStock.
                dialog.setData(checkStock, response.data);
                dialog.show();
            }
        }, new CodeErrorListener(this) {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                dismissProgress();
            }
        }));
    }

}
