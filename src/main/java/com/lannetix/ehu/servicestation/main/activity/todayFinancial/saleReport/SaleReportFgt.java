/*
 * Shows the paged list of sold goods inside the menu screen and loads it through a pull-to-refresh
 * layout. initView wires up the adapter and the refresh and load-more listeners. sendRequest
 * builds the query from the menu's focused category, the spinner selection and the shared riqi
 * dates. updateUI then either replaces the rows or appends the returned page, and pageNum tracks
 * the last page the server reported.
 */
package com.lannetix.ehu.servicestation.main.activity.todayFinancial.saleReport;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.app.SBaseActivity;
import com.lannetix.ehu.library.views.swipe.SwipeRefreshLayout;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.databinding.FgtSaleReportBinding;
import com.lannetix.ehu.servicestation.main.activity.postbaby.fragment.IContentFgt;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.grid3.querySaleInfo.QuerySaleInfoResult;

public class SaleReportFgt extends IContentFgt {

    FgtSaleReportBinding mBinding;
    SaleReportApt adapter;
    /**
     * Set by SaleReportAct before the fragment is added. Slot 1 and then slot 0 are passed to the
     * query, and one of the two slots is null.
     */
    public String[] riqi;
    /**
     * The last page number the server returned. It starts at 1 and is reset to 1 on every refresh.
     */
    private int pageNum = 1;

    @Override
    protected void initView() {
        adapter = new SaleReportApt((SBaseActivity) getActivity());
        mBinding.listview.setAdapter(adapter);
        refresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The flag is set and the binding inflated before super.onCreateView, so the base class
        // runs with both in place.
        useBinding = true;
        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fgt_sale_report, container, false);
        super.onCreateView(inflater, container, savedInstanceState);
        return mBinding.getRoot();
    }

    @Override
    public void sendRequest(final boolean isOnLoad) {
        // A refresh clears the rows at once and restarts from page 1, while load-more keeps the
        // current rows.
        if (!isOnLoad) {
            adapter.setList(null);
            pageNum = 1;
        }
        String sgmfid = menuFgt.leftFragment.getAdapter().getFoucsFId();
        String sgmid = menuFgt.topFragment.spinnerPopWindow.getAdapter().getFocusSid();
        // Page size is 10. With pageNum at 1, load-more asks for page 2. A reply with pageNum 2
        // makes the next load-more ask for page 3, while a failed one leaves pageNum unchanged, so
        // the same page is asked for again.
        asyncHttp.addRequest(ProtocolUtil.createQuerySaleInfoRequest(sgmfid, sgmid,
                riqi[1], riqi[0], 10, isOnLoad ? pageNum + 1 : pageNum,
                new Response.Listener<QuerySaleInfoResult>() {
                    @Override
                    public void onResponse(QuerySaleInfoResult response) {
                        // The swipe indicator is stopped for every reply, even a null one, which
                        // changes nothing else.
                        mBinding.refreshLayout.swipeOver();
                        if (response != null) {
                            pageNum = response.pageNum;
                            updateUI(response, isOnLoad);
                        }
                    }
                }, new CodeErrorListener(getActivity()) {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        super.onErrorResponse(error);
                        mBinding.refreshLayout.swipeOver();
                    }
                }
        ));
    }

    private void refresh() {
        mBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.lead_gray));
        mBinding.refreshLayout.setOffsetPosition(0);
        mBinding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sendRequest(false);
            }
        });
        mBinding.refreshLayout.setOnLoadListener(new SwipeRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                sendRequest(true);
            }
        });
        // Shows the refreshing indicator as soon as the listeners are attached.
        mBinding.refreshLayout.setRefreshing(true);
    }

    private void updateUI(QuerySaleInfoResult result, boolean isOnLoad) {
        // Load-more appends the page to the existing rows, and a refresh replaces them.
        if (isOnLoad) {
            adapter.addList(result.goodsInfoResponses);
        } else {
            adapter.setList(result.goodsInfoResponses);
        }
    }

}
