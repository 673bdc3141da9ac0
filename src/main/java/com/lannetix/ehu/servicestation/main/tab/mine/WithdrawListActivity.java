/*
 * Shows the withdrawal records in a paged list with pull-to-refresh and load-more. initView builds
 * the RecyclerView and adapter, initAction wires refresh and load-more, and initData loads the
 * first page. All three paths call fetchData, which reads the shared pageNum: refresh sets it to 1
 * first and load-more increments it first. A first page replaces the adapter's rows, later pages
 * are appended, and a null or empty page ends load-more. When a later page fails, pageNum is
 * rolled back so a retry asks for the same page again.
 */
package com.lannetix.ehu.servicestation.main.tab.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannetix.ehu.library.views.swipe.SwipeRefreshLayout;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.customview.ToolbarHelper;
import com.lannetix.ehu.servicestation.entry.mine.WithdrawRecord;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.mine.GetWithdrawListRequest;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

import java.util.List;

/**
 * Description: 提现记录
 */
public class WithdrawListActivity extends BaseActivity {
    private RecyclerView rvRecord;
    private WithdrawAdapter adapter;
    private List<WithdrawRecord> data;
    /**
     * The page numbers start at 1. The value is set by refresh or load-more before each fetchData
     * call, and the response handler uses it to choose between replacing and appending rows.
     */
    private int pageNum = 1;
    private SwipeRefreshLayout refreshLayout;
    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_withdraw_record;
    }

    @Override
    protected void initView() {
        initToolbar();
        rvRecord = (RecyclerView) findViewById(R.id.rv_withdraw_list);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this,DividerItemDecoration.VERTICAL);
        rvRecord.addItemDecoration(itemDecoration);
        adapter = new WithdrawAdapter(this,data);
        rvRecord.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(rvRecord);

    }

    @Override
    protected void initAction() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener(){

            @Override
            public void onRefresh() {
                // Resetting before the fetch makes the response handler see page 1, so the old
                // rows are replaced instead of appended to.
                pageNum = 1;
                fetchData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener(){

            @Override
            public void onLoadMoreRequested() {
                // The increment happens before fetchData captures the page. If the request fails,
                // the error handler takes this step back.
                pageNum++;
                fetchData();
            }
        },rvRecord);
    }

    @Override
    protected void initData() {
        fetchData();
    }
    private void initToolbar(){
        ImageView backView = new ImageView(this);
        backView.setBackgroundResource(R.drawable.market_back);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewUtils.dipToPx(this,16),ViewUtils.dipToPx(this,16));
        backView.setLayoutParams(params);
        ToolbarHelper.build(this, findViewById(R.id.toolbar))
                .setTitle(getString(R.string.withdraw_list))
                .setLeftCustomeView(backView, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
    }
    private void fetchData(){
        // The page is captured for the error handler, because pageNum can change while the request
        // is in flight, for example when a refresh resets it to 1.
        final int requestPage = pageNum;
        asyncHttp.addRequest(new GetWithdrawListRequest(requestPage, new Response.Listener<WithdrawRecord>() {
            @Override
            public void onResponse(WithdrawRecord response) {
                // The refresh spinner is stopped on every response, whether the page is full or
                // empty.
                refreshLayout.setRefreshing(false);
                if (response.data != null && !response.data.isEmpty()){
                    adapter.loadMoreComplete();
                    if (pageNum == 1) {
                        adapter.setNewData(response.data);
                        // On the first page, load-more is switched off when the rows do not fill
                        // the list, so a short list does not immediately ask for page 2.
                        adapter.disableLoadMoreIfNotFullPage();
                    } else {
                        adapter.addData(response.data);
                    }
                }else {
                    // A null or empty page tells the adapter that there is nothing more to load.
                    adapter.loadMoreEnd();
                }
            }
        }, new CodeErrorListener(this){
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                refreshLayout.setRefreshing(false);
                // The rollback happens only for a load-more page, and only when no newer request
                // has moved pageNum. For example, if page 3 fails while pageNum is still 3,
                // pageNum goes back to 2 and the adapter shows the failure so the user can retry
                // page 3. A failed first page leaves pageNum at 1.
                if (requestPage != 1 && requestPage == pageNum) {
                    pageNum--;
                    adapter.loadMoreFail();
                }
            }
        }));
    }
}
