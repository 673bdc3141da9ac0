/*
 * Drives an ExpandableListView of count results. Each CheckStockReportGroup is a group row on
 * iexp_stock_group, and its goodsInfoAndOrderDetails are child rows on item_stock_check_report.
 * When canUnfold is set, a group with more than three goods shows only three children until its
 * group row is clicked. That click flips the group's isUnfold flag and redraws, so
 * getChildrenCount is asked again. Child clicks and the group's one-key clear button go to an
 * optional onClicGoodskListener, and with none set they do nothing.
 */
package com.lannetix.ehu.servicestation.main.stock.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.lannetix.ehu.library.utils.ScreenUtils;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.databinding.IexpStockGroupBinding;
import com.lannetix.ehu.servicestation.databinding.ItemStockCheckReportBinding;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.entry.stock.CheckStockReportGroup;
import com.lannetix.ehu.servicestation.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 盘点结束错误详项Adapter
 */
public class StockCheckReportAdapter extends BaseExpandableListAdapter {

    private boolean canUnfold = false;      //是否显示展开按钮

    private LayoutInflater inflater;
    private Activity activity;
    private List<CheckStockReportGroup> datas;

    public StockCheckReportAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        datas = new ArrayList<>();
    }

    public void setDatas(List<CheckStockReportGroup> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Only stores the flag and does not redraw, so the change shows on the next setDatas or
     * notifyDataSetChanged.
     */
    public void setCanUnfold(boolean canUnfold) {
        this.canUnfold = canUnfold;
    }

    @Override
    public int getGroupCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Positions past the end of the list report no children instead of failing.
        if (groupPosition >= getGroupCount()) {
            return 0;
        }
        List<CheckStock> goods = datas.get(groupPosition).goodsInfoAndOrderDetails;
        if (goods == null) {
            return 0;
        }
        // Example: a group with 5 goods shows 3 children while canUnfold is true and isUnfold is
        // false. It shows all 5 once the group is unfolded or canUnfold is false. A group with 3
        // or fewer goods always shows all of them.
        if (goods.size() <= 3) {
            return goods.size();
        }
        CheckStockReportGroup group = getGroup(groupPosition);
        if (canUnfold && !group.isUnfold) {
            return 3;
        } else {
            return goods.size();
        }
    }

    @Override
    public CheckStockReportGroup getGroup(int groupPosition) {
        return datas.get(groupPosition);
    }

    @Override
    public CheckStock getChild(int groupPosition, int childPosition) {
        return datas.get(groupPosition).goodsInfoAndOrderDetails.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Every group and child id is 0 and hasStableIds is false, so the list cannot use ids to
        // tell rows apart.
        return 0;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View contentView, ViewGroup parent) {
        IexpStockGroupBinding binding;
        if (contentView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.iexp_stock_group, parent, false);
            contentView = binding.getRoot();
        } else {
            binding = DataBindingUtil.getBinding(contentView);
        }
        // resetStatusData runs on each bind, before the group is handed to the binding.
        getGroup(groupPosition).resetStatusData();
        binding.setGroup(getGroup(groupPosition));
        binding.setCanUnfold(canUnfold);
        // Sends the one-key clear button to onClearUnStockGoods of the registered listener, if
        // there is one.
        binding.tvOneKeyClearUnstockGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClicGoodskListener!=null){
                    onClicGoodskListener.onClearUnStockGoods();
                }

            }
        });
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the fold state on the data object itself, so the state survives view
                // recycling. It then redraws so the children are counted again.
                getGroup(groupPosition).setIsUnfold(!getGroup(groupPosition).isUnfold);
                notifyDataSetChanged();
            }
        });

        return contentView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View contentView, ViewGroup parent) {
        ItemStockCheckReportBinding binding;
        if (contentView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.item_stock_check_report, parent, false);
            contentView = binding.getRoot();
        } else {
            binding = DataBindingUtil.getBinding(contentView);
        }
        // Final so that the click listener created below can capture it and report it to
        // onClickGoods.
        final CheckStock stock = getChild(groupPosition, childPosition);
        binding.setStock(stock);
        // Report children are always read-only.
        binding.setCanAmend(false);
        ImageLoader.load(stock.sgiIcon, ImageLoader.Shrink.ORIGINAL, binding.icon, activity, R.drawable.empty, ScreenUtils.dpToPx(70), ScreenUtils.dpToPx(70));
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClicGoodskListener!=null){
                    onClicGoodskListener.onClickGoods(stock);
                }

            }
        });
        setRealTextColor(binding.realStock, stock);
        return contentView;
    }

    private void setRealTextColor(TextView realText, CheckStock stock) {
        // Colors the real-count text by checkStatus: 0 gives black_49, 1 gives main, 2 gives
        // blue_0af and 3 gives red. Any other value leaves the color the view already had.
        if (stock.checkStatus == 0) {//全部
            realText.setTextColor(activity.getResources().getColor(R.color.black_49));
        } else if (stock.checkStatus == 1) {//正常
            realText.setTextColor(activity.getResources().getColor(R.color.main));
        } else if (stock.checkStatus == 2) {//少货
            realText.setTextColor(activity.getResources().getColor(R.color.blue_0af));
        } else if (stock.checkStatus == 3) {//多货
            realText.setTextColor(activity.getResources().getColor(R.color.red));
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable. Their clicks go through the listener set on each child view
        // instead.
        return false;
    }

    private onClicGoodskListener onClicGoodskListener;
    public void setOnClickGoodskListener(onClicGoodskListener onClicGoodskListener){
        this.onClicGoodskListener=onClicGoodskListener;
    }

    /**
     * Callbacks for the host screen: the tapped child's CheckStock, and the one-key clear request.
     */
    public interface onClicGoodskListener{
        void onClickGoods(CheckStock stock);

        /**
         * 一键清空缺货
         * */
        void onClearUnStockGoods();
    }

}
