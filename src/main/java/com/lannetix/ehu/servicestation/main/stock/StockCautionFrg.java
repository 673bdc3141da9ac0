/*
 * Lists goods from StockCautionListRequest and lets the user change the common low-stock threshold
 * through SetStockCautionDialog. The list is loaded on start, on pull-to-refresh and after the
 * dialog confirms. Each load replaces the adapter data and copies the server's current threshold
 * into currentCaution and the dialog, creating the dialog first if needed, so the dialog opens
 * with the latest value.
 */
package com.lannetix.ehu.servicestation.main.stock;

import android.view.View;
import android.widget.ListView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.utils.ViewsUtils;
import com.lannetix.ehu.library.views.swipe.SwipeRefreshDefaultLayout;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseFragment;
import com.lannetix.ehu.servicestation.main.stock.adapter.StockCautionAdapter;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.stock.StockCautionListRequest;

public class StockCautionFrg extends BaseFragment {
    private ListView listView;
    private View set;
    private SwipeRefreshDefaultLayout refreshLayout;

    private StockCautionAdapter adapter;
    private SetStockCautionDialog dialog;

    /**
     * Overwritten by the server's threshold on every successful load.
     */
    private int currentCaution = 5;//默认5


    @Override
    protected int setLayoutResourceID() {
        return R.layout.frg_stock_caution;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {
        listView = (ListView) mFindViewById(R.id.listview);
        set = mFindViewById(R.id.set);
        refreshLayout = (SwipeRefreshDefaultLayout) mFindViewById(R.id.refresh_layout);

        ViewsUtils.addListViewDivideHead(listView);
        adapter = new StockCautionAdapter(getActivity());
        listView.setAdapter(adapter);
    }

    @Override
    protected void initAction() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshDefaultLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });

        set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStockDialog();
            }
        });

        // The first load is not started by a swipe, so the indicator is switched on by hand before
        // requesting.
        refreshLayout.setRefreshing(true);
        requestData();
    }

    private void showStockDialog() {
        // The dialog is built once, either here or by the first response, whichever comes first.
        if (dialog == null) {
            initDialog();
        }
        dialog.show();
    }

    private void initDialog() {
        dialog = new SetStockCautionDialog(getActivity()) {
            @Override
            public void confirmSuccess() {
                // After the new threshold is saved, reloading refreshes both the list and the
                // dialog's value.
                requestData();
            }
        };
    }

    private void requestData() {
        asyncHttp.addRequest(new StockCautionListRequest(new Response.Listener<StockCautionListRequest.StockCautionResult>() {
            @Override
            public void onResponse(StockCautionListRequest.StockCautionResult response) {
                adapter.setDatas(response.goodInfoBefSetLowInvtList);
                currentCaution = response.curtComnLowStockThresHold;
                if (dialog == null) {
                    initDialog();
                }
                dialog.setCurrentCaution(currentCaution);
                refreshLayout.setRefreshing(false);
            }
        }, new CodeErrorListener(getActivity()) {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                // On error only the indicator stops; the list and currentCaution keep their
                // previous values.
                refreshLayout.setRefreshing(false);
            }
        }));
    }

}
