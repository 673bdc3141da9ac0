/*
 * Shows the stock-check goods list in the right pane, with pull-to-refresh and load-more on its
 * swipe layout. Both gestures ask the MenuModel to fetch content: a null id for the first page,
 * the adapter's last id for the next page. Results return through updateUI, which appends rows,
 * toggles the empty view and ends the swipe state.
 */
package com.lannetix.ehu.servicestation.main.stock.checkmain;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lannetix.ehu.library.views.swipe.SwipeRefreshLayout;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseFragment;
import com.lannetix.ehu.servicestation.databinding.FrgCheckStockContentBinding;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.main.stock.adapter.StockCheckAdapter;

import java.util.List;

public class RightFragment extends BaseFragment {
    public FrgCheckStockContentBinding mBinding;
    public StockCheckAdapter adapter;

    private MenuModel menuModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        useBinding = true;
        mBinding = DataBindingUtil.inflate(inflater, R.layout.frg_check_stock_content,container,false);
        super.onCreateView(inflater,container,savedInstanceState);
        return mBinding.getRoot();
    }

    @Override
    protected void initAction() {
        // The adapter is created here, and the host's refreshRight and fetch callbacks touch
        // rightFrg.adapter, so those must run only after this.
        adapter = new StockCheckAdapter(getActivity(), null, true);
        mBinding.listView.setAdapter(adapter);
        mBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.lead_gray));
        mBinding.refreshLayout.setOffsetPosition(0);
        initRefreshListeners();
    }

    private void initRefreshListeners() {
        mBinding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // A null id asks for the first page; the host clears the list when that response
                // arrives.
                menuModel.fetchContentData(null);
            }
        });
        mBinding.refreshLayout.setOnLoadListener(new SwipeRefreshLayout.OnLoadListener() {

            @Override
            public void onLoad() {
                // The last loaded id is the paging cursor, so the next page continues after the
                // rows already shown.
                menuModel.fetchContentData(adapter.getLastId());
            }
        });
    }

    /**
     * Appends rather than replaces; callers clear with adapter.setDatas(null) first for a fresh
     * page. A null list adds nothing but still updates the empty view and stops the spinner, which
     * is how errors and a missing first-level id end a refresh.
     */
    public void updateUI(List<CheckStock> list) {
        if(list != null) {
            adapter.addDatas(list);
        }
        // The empty view is decided from the adapter's total, so after a load-more that returns
        // nothing, earlier rows keep it hidden.
        if(adapter.getCount() == 0) {
            mBinding.emptyContainer.setVisibility(View.VISIBLE);
        } else {
            mBinding.emptyContainer.setVisibility(View.GONE);
        }
        mBinding.refreshLayout.swipeOver();
    }

    public void setMenuModel(MenuModel menuModel) {
        this.menuModel = menuModel;
    }
}
