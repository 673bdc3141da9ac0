/*
 * Shows a finished count as one non-expandable group row for each CheckStockReportGroup, reusing
 * the iexp_stock_group layout through data binding.
 */
package com.lannetix.ehu.servicestation.main.stock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.databinding.IexpStockGroupBinding;
import com.lannetix.ehu.servicestation.entry.stock.CheckStockReportGroup;

import java.util.List;

/**
 * 盘点结束列表适配器
 */
public class StockCheckOverAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context activity;
    private List<CheckStockReportGroup> datas;

    public StockCheckOverAdapter(Context activity, List<CheckStockReportGroup> datas) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.datas = datas;
    }

    public void setDatas(List<CheckStockReportGroup> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list shows as no rows.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public CheckStockReportGroup getItem(int i) {
        return datas == null ? null : datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        IexpStockGroupBinding binding;
        if (contentView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.iexp_stock_group, parent, false);
            contentView = binding.getRoot();
        } else {
            binding = DataBindingUtil.getBinding(contentView);
        }
        // Runs on the group on each bind, before the group is handed to the binding.
        getItem(position).resetStatusData();
        // The unfold control is always off here, whereas StockCheckReportAdapter lets its caller
        // enable it.
        binding.setCanUnfold(false);
        binding.setGroup(getItem(position));
        // The bottom section shows only for checkStatus 2 or 3. For example, status 1 hides it
        // with GONE, so it takes no space.
        binding.bottom.setVisibility(getItem(position).checkStatus == 2 || getItem(position).checkStatus == 3 ? View.VISIBLE : View.GONE);
        // The one-key clear action is always hidden in this list.
        binding.tvOneKeyClearUnstockGoods.setVisibility(View.GONE);

        return contentView;
    }


}
