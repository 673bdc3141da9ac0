/*
 * Text search for goods to report lost. The entered text is trimmed and sent as a search, and any
 * matches replace the list's contents. The back button finishes the screen directly, while the
 * system back sets result code 20 before closing.
 */
package com.lannetix.ehu.servicestation.main.stock;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.app.AlertServer;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.customview.AToast;
import com.lannetix.ehu.servicestation.databinding.ActivitySearchReportGoodsBinding;
import com.lannetix.ehu.servicestation.main.stock.adapter.SearchReportAdapter;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.stock.SearchReportGoodsRequest;
import com.lannetix.ehu.servicestation.request.stock.SearchStockGoodsResult;

public class SearchReportGoodsAct extends BaseActivity implements View.OnClickListener {
    private ActivitySearchReportGoodsBinding binding;
    private SearchReportAdapter adapter;
    /**
     * The last query sent, after trimming.
     */
    private String searchContent;

    @Override
    protected void init(Bundle savedInstanceState) {
        useBinding = true;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_report_goods);
    }

    @Override
    protected void initView() {
        adapter = new SearchReportAdapter(this);
        View head = getLayoutInflater().inflate(R.layout.list_head_gray, null);
        binding.listView.addHeaderView(head);
        binding.listView.setAdapter(adapter);
        binding.back.setOnClickListener(this);
        binding.execute.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.execute:
                searchGoods();
                break;
        }
    }

    private void searchGoods() {
        searchContent = binding.searchEdit.getText().toString().trim();
        // Empty or whitespace-only input shows a toast and sends no request.
        if (TextUtils.isEmpty(searchContent)) {
            AToast.Show("请输入搜索内容");
            return;
        }
        showProgress(null);
        // Sends the query with "0" and 3, the same two extra values the barcode scan screen uses.
        asyncHttp.addRequest(new SearchReportGoodsRequest(searchContent, "0", 3, new Response.Listener<SearchStockGoodsResult>() {
            @Override
            public void onResponse(SearchStockGoodsResult response) {
                // On success the progress is dismissed before the result is checked; on error it
                // is dismissed after the base listener runs.
                dismissProgress();
                // A null or empty result shows an alert and leaves the earlier matches on screen.
                if (null == response.goodsInfoResponses || response.goodsInfoResponses.isEmpty()) {
                    AlertServer.show("暂无无搜索的商品");
                } else {
                    adapter.setDatas(response.goodsInfoResponses);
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

    @Override
    public void onBackPressed() {
        // Covers only the system back; the on-screen back button calls finish without setting this
        // result.
        setResult(20);
        super.onBackPressed();
    }

}
