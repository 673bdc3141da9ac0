/*
 * Shows the bill list tab, loading daily financial totals into MonthAdapter with pull-to-refresh
 * and load-more, and paging by the date cursor lastDay. A refresh fetches with a null day and
 * replaces the rows, while load-more sends lastDay and appends. Each non-empty page moves lastDay
 * to its last row's day. The list is fetched again when the main pager reports index 2 and no list
 * request is in flight. The collect-money toolbar button is shown only to franchisees and is
 * checked again on each login event. EventBus is registered in initAction and unregistered in
 * onDestroy.
 */
package com.lannetix.ehu.servicestation.main.tab.todayfinancial;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.views.swipe.SwipeRefreshLayout;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseFragment;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.lannetix.ehu.servicestation.customview.ToolbarHelper;
import com.lannetix.ehu.servicestation.databinding.FragmentGrid3TodayFinancialBinding;
import com.lannetix.ehu.servicestation.entry.event.LoginSuccessEvent;
import com.lannetix.ehu.servicestation.entry.event.MainPagerChangeEvent;
import com.lannetix.ehu.servicestation.main.tab.todayfinancial.collect.CollectMoneyAct;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.RequestCode;
import com.lannetix.ehu.servicestation.utils.DateFormats;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:账单列表
 */
public class TodayFinancialFragment extends BaseFragment {
    FragmentGrid3TodayFinancialBinding mBinding;
    private ToolbarHelper toolbar;
    /**
     * The cursor is null until the first non-empty page arrives. It holds the last loaded day in
     * the form "yyyy.MM.dd".
     */
    public String lastDay = null;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        useBinding = true;
        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_grid3_today_financial,container,false);
        initToolbar();
        super.onCreateView(inflater, container, savedInstanceState);
        return mBinding.getRoot();
    }
    @Override
    protected int setLayoutResourceID() {
        // The view comes from mBinding, so no layout id is given here.
        return 0;
    }
    MonthAdapter adapter;
    @Override
    protected void init() {
        super.init();
        adapter = new MonthAdapter(getActivity());
        mBinding.listview.setAdapter(adapter);
    }
    @Override
    protected void initAction() {
        super.initAction();
        mBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.lead_gray));
        mBinding.refreshLayout.setOffsetPosition(0);
        mBinding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A null day makes the response handler call setData, which rebuilds the list with
                // its headers.
                fetchData(null);
            }
        });
        mBinding.refreshLayout.setOnLoadListener(new SwipeRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                // Before any page has set the cursor there is nothing to continue from, so only
                // the load indicator is closed.
                if (lastDay != null) {
                    fetchData(lastDay);
                } else {
                    mBinding.refreshLayout.swipeOver();
                }
            }
        });

        mBinding.refreshLayout.setRefreshing(true);
        // Registering here makes onPageChange and onLoginSuccess receive events, and onDestroy
        // undoes it.
        EventBus.getDefault().register(this);
    }

    /**
     * The caller guarantees datas is non-empty. If parsing fails, the previous lastDay is kept.
     */
    private void setLastId(List<EveryDayTotal> datas){
        EveryDayTotal lastData = datas.get(datas.size() - 1);
        try {
            // The server's "yyyy-MM-dd" is reformatted to "yyyy.MM.dd" for the next request's day
            // argument. The cursor comes from the last row of this page, not from the adapter.
            Date date = DateFormats.getInstance().getFormat("yyyy-MM-dd").parse(lastData.completeTime);
            lastDay = DateFormats.getInstance().formats("yyyy.MM.dd", date.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
    /**
     * A null day marks a first-page load; any other value appends.
     */
    private void fetchData(final String day){
        // The request is tagged with QURE_FINALY_LIST so that onPageChange can use hasRequest to
        // see that a list request is still running.
        asyncHttp.addRequest(RequestCode.QURE_FINALY_LIST, new MonthlyTotalsRequest(day,new Response.Listener<MonthlyTotalsRequest.MonthlyTotalsResult>() {
            @Override
            public void onResponse(MonthlyTotalsRequest.MonthlyTotalsResult response) {


                if(day == null){
                    adapter.setData(response.everyDayTotalResponse);
                } else{
                    adapter.addData(response.everyDayTotalResponse);
                }
                // An empty page leaves lastDay unchanged, so the next load-more sends the same
                // cursor again.
                if(response.everyDayTotalResponse != null && !response.everyDayTotalResponse.isEmpty()){
                    setLastId(response.everyDayTotalResponse);
                }

                // swipeOver runs after both success and error, so the refresh or load indicator
                // always ends.
                mBinding.refreshLayout.swipeOver();
            }
        }, new CodeErrorListener(getActivity()){
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                mBinding.refreshLayout.swipeOver();
            }
        }));
    }

    private void initToolbar(){
        toolbar = ToolbarHelper.build(getActivity(), mBinding.titleBar)
                .setTitle(R.string.grid_3_title)
        .setTextBtn(ToolbarHelper.BTN_TYPE_RIGHT_1, "代收货款", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CollectMoneyAct.class));
            }
        });
        // The franchisee visibility is applied once when the toolbar is built. The event argument
        // is not used, so null is accepted.
        onLoginSuccess(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageChange(MainPagerChangeEvent event) {
        // Only pager index 2 triggers a reload, and only when no list request is already running,
        // which avoids duplicates.
        if (event.position == 2) {
            if (!asyncHttp.hasRequest(RequestCode.QURE_FINALY_LIST)) {
                fetchData(null);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(LoginSuccessEvent event) {
        // The toolbar is checked for null before use, since this method reads toolbar.btns.
        if (toolbar != null) {
            // btns[2] is the collect-money button added by setTextBtn(ToolbarHelper.BTN_TYPE_RIGHT_1, ...). It is shown only to
            // franchisees.
            toolbar.btns[2]
                    .setVisibility(UserCache.getInstance().isFranchisee()
                            ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
