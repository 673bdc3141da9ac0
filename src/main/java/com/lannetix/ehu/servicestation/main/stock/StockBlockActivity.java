/*
 * Shows the stock-count areas in a two-column grid and lets the user claim an area or resume
 * counting it. Users with role id 0 can also add an area or close the whole count and open the
 * summary report. Area data comes from FetchAreaRequest on start, on restart and on
 * pull-to-refresh, and each response replaces both mData and the adapter's list. Opening an area
 * goes through updateStockBlock, which sends UpdateStockBlockRequest, puts the block into the
 * application's shortData under "stockBlock" and starts ScanStockAct. Closing the count sends the
 * same request with a null block and opens StockReportAct with isSummary true.
 */
package com.lannetix.ehu.servicestation.main.stock;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.library.views.swipe.SwipeRefreshLayout;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.app.BaseApplication;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.lannetix.ehu.servicestation.customview.AppDialog;
import com.lannetix.ehu.servicestation.customview.ToolbarHelper;
import com.lannetix.ehu.servicestation.entry.stock.StockBlock;
import com.lannetix.ehu.servicestation.main.stock.adapter.StockBlockAdapter;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.stock.AddStockAreaRequest;
import com.lannetix.ehu.servicestation.request.stock.FetchAreaRequest;
import com.lannetix.ehu.servicestation.request.stock.UpdateStockBlockRequest;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 区域盘点
 */
public class StockBlockActivity extends BaseActivity {
    private TextView mBtnStockSummary;
    private ImageButton mIbInsertArea;

    private LinearLayout mTitleBar;

    private RecyclerView mRvBlockList;
    private StockBlockAdapter mAdapter;
    /**
     * List the grid shows; item clicks look up areas here by adapter position, so it must stay the
     * same list the adapter holds, which is why each fetch hands the new list to both.
     */
    private List<StockBlock> mData;
    private SwipeRefreshLayout mRefreshLayout;

    @Override
    protected void init(Bundle savedInstanceState) {
        useBinding = false;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_stock_block;
    }

    @Override
    protected void initView() {
        mBtnStockSummary = (TextView) findViewById(R.id.btn_stock_summary);
        mIbInsertArea = (ImageButton) findViewById(R.id.ib_insert_area);

        mTitleBar = (LinearLayout) findViewById(R.id.title_bar);
        mRvBlockList = (RecyclerView) findViewById(R.id.rv_block_list);
        mRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
    }

    @Override
    protected void initData() {
        // Gives the adapter a non-null, empty list to start with; the real data replaces it when
        // the first fetch returns.
        if (mData == null) {
            mData = new ArrayList<>();
        }
    }

    @Override
    protected void initAction() {
        initToolbar();
        initList();
        initInsertBlock();
        initStockSummary();

        // The first load shows the progress dialog and does not scroll, because nothing was just
        // inserted.
        requestFetchBlock(true, false);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads on return from scanning or the report so that area statuses changed there show
        // up in the grid.
        requestFetchBlock(true, false);
    }

    private void initToolbar() {
        ImageView imgBack = new ImageView(this);
        imgBack.setBackgroundResource(R.drawable.market_back);
        // The back icon is 16dp square, converted to pixels for this screen's density.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewUtils.dipToPx(this, 16), ViewUtils.dipToPx(this, 16));
        imgBack.setLayoutParams(params);
        ToolbarHelper.build(this, mTitleBar)
                .setTitle(R.string.block_stock_title)
                .setLeftCustomeView(imgBack, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                })
                .setTextBtn(ToolbarHelper.BTN_TYPE_RIGHT_3, "实时盘点报告", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the report with isSummary false, a live view that does not close
                        // the count.
                        toReportActivity(false);
                    }
                });
    }

    private void initList() {
        mRvBlockList.setLayoutManager(new GridLayoutManager(this, 2));

        mAdapter = new StockBlockAdapter(this, mData);
        mAdapter.bindToRecyclerView(mRvBlockList);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Status 0 claims the area by sending update status 2 and status 1, and scanning
                // opens on success. Status 1 opens scanning at once only if the area's phone
                // equals the logged-in user's phone; otherwise a dialog says someone else is
                // counting it. Any other status does nothing.
                StockBlock stockBlock = mData.get(position);
                if (stockBlock.getStatus() == 0) {
                    showProgress(null);
                    updateStockBlock(mData.get(position), 2, 1);
                } else if (stockBlock.getStatus() == 1) {
                    if (mData.get(position).getPhone().equals(UserCache.getInstance().getEntry().getPhone())) {
                        startActivity(new Intent(StockBlockActivity.this, ScanStockAct.class));
                        // ScanStockAct reads the chosen area from shortData under this key.
                        BaseApplication.getInstance().shortData.put("stockBlock", mData.get(position));
                    } else {
                        AppDialog.createAppDialog(StockBlockActivity.this)
                                .addMessage("当前区域正在由其他人盘点！")
                                .addPositiveBtn("知道了", new AppDialog.OnClickListener() {
                                    @Override
                                    public void onDialogClick(AppDialog dialog) {
                                        dialog.dismiss();
                                    }
                                }).show();
                    }

                }
            }
        });

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe shows the layout's own indicator, so no progress dialog is requested.
                requestFetchBlock(false, false);
            }
        });
    }

    private void initInsertBlock() {
        // Only role id 0 can add areas; for other roles the button is hidden and gets no listener.
        if (UserCache.getInstance().getEntry().getRoleId() == 0) {
            mIbInsertArea.setVisibility(View.VISIBLE);
            mIbInsertArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    requestAddStockBlock();
                }
            });
        } else {
            mIbInsertArea.setVisibility(View.GONE);
        }
    }

    private void initStockSummary() {
        // Closing the count is also limited to role id 0.
        if (UserCache.getInstance().getEntry().getRoleId() == 0) {
            mBtnStockSummary.setVisibility(View.VISIBLE);
            mBtnStockSummary.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Builds a warning dialog whose confirm button sends updateStockBlock(null, 3,
                    // 2). The null block makes the success path open the summary report instead of
                    // scanning.
                    View contentView = LayoutInflater.from(StockBlockActivity.this).inflate(R.layout.layout_warning_dialog, null);
                    TextView tvText = (TextView) contentView.findViewById(R.id.tv_warning_dialog_text);
                    tvText.setText("确认后子账号将无法继续盘点！");
                    AppDialog.createAppDialog(StockBlockActivity.this)
                            .setCustomContentView(contentView)
                            .addButton(Dialog.BUTTON_NEGATIVE, R.string.common_sure, new AppDialog.OnClickListener() {
                                @Override
                                public void onDialogClick(AppDialog dialog) {
                                    updateStockBlock(null, 3, 2);
                                }
                            }).addButton(Dialog.BUTTON_POSITIVE, R.string.common_see_again, new AppDialog.OnClickListener() {
                                @Override
                                public void onDialogClick(AppDialog dialog) {
                                    dialog.dismiss();
                                }
                            }).show();
                }
            });
        } else {
            mBtnStockSummary.setVisibility(View.GONE);
        }
    }

    /**
     * showProgress chooses between the modal dialog and a silent load. When isInsert is true the
     * list scrolls to its last item after loading; requestAddStockBlock passes true for this.
     */
    private void requestFetchBlock(boolean showProgress, final boolean isInsert) {
        if (showProgress) {
            showProgress(null);
        }
        asyncHttp.addRequest(new FetchAreaRequest(new Response.Listener<StockBlock>() {
            @Override
            public void onResponse(StockBlock stockBlock) {
                dismissProgress();
                // Both indicators are cleared whichever way the load was started, since this
                // callback cannot tell a swipe from a dialog load.
                mRefreshLayout.setRefreshing(false);
                mData = stockBlock.data;
                mAdapter.setNewData(mData);
                // Turns off the adapter's load-more when the new list does not fill a page,
                // because every area comes back in one response.
                mAdapter.disableLoadMoreIfNotFullPage();

                if (isInsert) {
                    mRvBlockList.smoothScrollToPosition(mData.size() - 1);
                }
            }
        }, new CodeErrorListener(this) {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                dismissProgress();
                mRefreshLayout.setRefreshing(false);
            }
        }));
    }

    /**
     * Asks the server to create a new area with no fields from this screen. On success it reloads
     * without a second dialog and scrolls to the end of the grid.
     */
    private void requestAddStockBlock() {
        showProgress(null);
        asyncHttp.addRequest(new AddStockAreaRequest(new Response.Listener<Result>() {
            @Override
            public void onResponse(Result result) {
                dismissProgress();
                requestFetchBlock(false, true);
            }
        }, new CodeErrorListener(this) {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                dismissProgress();
            }
        }));
    }

    /**
     * updateStatus and status go to the request unchanged. Calls here use (area, 2, 1) to claim an
     * area and (null, 3, 2) to close the count. The null check on success chooses between scanning
     * and the summary report.
     */
    private void updateStockBlock(final StockBlock stockBlock, int updateStatus, int status) {
        showProgress(null);
        asyncHttp.addRequest(new UpdateStockBlockRequest(stockBlock, updateStatus, status, new Response.Listener<Result>() {
            @Override
            public void onResponse(Result result) {
                dismissProgress();

                if (stockBlock != null) {
                    BaseApplication.getInstance().shortData.put("stockBlock", stockBlock);
                    startActivity(new Intent(StockBlockActivity.this, ScanStockAct.class));
                } else {
                    toReportActivity(true);
                }
            }
        }, new CodeErrorListener(this) {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                dismissProgress();
            }
        }));
    }

    private void toReportActivity(boolean isSummary) {
        Intent intent = new Intent(this, StockReportAct.class);
        // StockReportAct receives the summary flag as the "isSummary" extra.
        intent.putExtra("isSummary", isSummary);
        startActivity(intent);
    }
}
