/*
 * Scans barcodes to find goods for a loss report and lists the matches. Each code from the base
 * scanning activity arrives in scanSuccess, which sends a search request and hands any matches to
 * the adapter. Both the success and the error path dismiss the progress and call
 * capture.resetScanSame with 1000. Pressing back sets result code 20, which the list screen that
 * opened this one checks before reloading.
 */
package com.lannetix.ehu.servicestation.main.stock;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.app.AlertServer;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseScanActivity;
import com.lannetix.ehu.servicestation.databinding.ActScanSearchReportBinding;
import com.lannetix.ehu.servicestation.main.stock.adapter.SearchReportAdapter;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.stock.SearchReportGoodsRequest;
import com.lannetix.ehu.servicestation.request.stock.SearchStockGoodsResult;

public class ScanSearchReportAct extends BaseScanActivity {

    private SearchReportAdapter adapter;
    private ActScanSearchReportBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        useBinding = true;
        // useBinding is set before super.onCreate, so the flag already holds while the base
        // class's onCreate runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.act_scan_search_report);
        super.init(savedInstanceState);
    }

    @Override
    public void scanSuccess(String code) {
        requestGoods(code);
    }

    @Override
    protected void initView() {
        initTitleUI(R.string.scan_search_report);
        binding.setCanAmend(true);
        adapter = new SearchReportAdapter(this);
        binding.listView.setAdapter(adapter);
    }

    @Override
    protected void initAction() {
        initStockDlg();
    }

    private void initStockDlg() {

    }

    private void requestGoods(String barcode) {
        showProgress(null);
        // Searches by the scanned barcode with "0" and 3 as the other arguments; the text-search
        // screen sends the same two values.
        asyncHttp.addRequest(new SearchReportGoodsRequest(barcode, "0", 3, new Response.Listener<SearchStockGoodsResult>() {
            @Override
            public void onResponse(SearchStockGoodsResult response) {
                // A null or empty result shows an alert that no goods match and leaves the earlier
                // matches in the adapter; otherwise the new matches replace them.
                if (null == response.goodsInfoResponses || response.goodsInfoResponses.isEmpty()) {
                    AlertServer.show("当前条形码无对应商品");
                } else {
                    adapter.setDatas(response.goodsInfoResponses);
                }
                dismissProgress();
                // Runs on both paths, so the scanner is handled the same way whatever the
                // request's outcome.
                capture.resetScanSame(1000);
            }
        }, new CodeErrorListener(this) {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                dismissProgress();
                capture.resetScanSame(1000);
            }
        }));
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the screen, so the caller receives
        // 20.
        setResult(20);
        super.onBackPressed();
    }

}
