/*
 * Shows stock-count rows from CheckStock items using the ilist_check_stock layout. The user edits
 * a row's count through one ChangeStockDialog shared by all rows. A row click, allowed only when
 * canAmend is true, loads the row's item into the dialog and parks that row's binding as the
 * dialog tag. When the dialog confirms, confirmSuccess pushes the returned stock into that
 * binding. addDatas appends more items, and getLastId reports the sgiid of the last one.
 */
package com.lannetix.ehu.servicestation.main.stock.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.lannetix.ehu.library.utils.ScreenUtils;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseApplication;
import com.lannetix.ehu.servicestation.databinding.IlistCheckStockBinding;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.entry.stock.StockBlock;
import com.lannetix.ehu.servicestation.main.stock.ChangeStockDialog;
import com.lannetix.ehu.servicestation.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 盘点列表适配器
 */
public class StockCheckAdapter extends BaseAdapter {
    private boolean canAmend = true;  //能否修改

    private LayoutInflater inflater;
    private Activity activity;
    private List<CheckStock> datas;

    /**
     * Created once in the constructor, so the tag it carries points at the binding of the most
     * recently clicked row.
     */
    private ChangeStockDialog dialog;

    public StockCheckAdapter(Activity activity, ArrayList<CheckStock> datas, boolean canAmend) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.datas = datas;
        this.canAmend = canAmend;
        dialog = new ChangeStockDialog(activity) {
            @Override
            public void confirmSuccess(CheckStock stock) {
                // Before any row is clicked the tag is null, and a confirmed result is dropped.
                if (dialog.getTag() != null) {
                    ((IlistCheckStockBinding) dialog.getTag()).setStock(stock);
                }
            }
        };
    }

    public void setDatas(List<CheckStock> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<CheckStock> addData) {
        if (addData == null || addData.isEmpty()) {
            return;
        }
        // With no rows, the given list is adopted as it is. Otherwise its items are added to the
        // list already held, which is changed in place even if a caller passed it in.
        if (getCount() == 0) {
            this.datas = addData;
        } else {
            this.datas.addAll(addData);
        }
        notifyDataSetChanged();
    }

    public String getLastId() {
        // Returns "0" when there are no rows, otherwise the sgiid of the last row.
        CheckStock stock = getCount() == 0 ? null : getItem(getCount() - 1);
        return stock == null ? "0" : stock.sgiid;
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public CheckStock getItem(int i) {
        return datas == null ? null : datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the item's sgiid parsed as a decimal int, or 0 when there is no item.
        return getItem(i) == null ? 0 : Integer.parseInt(getItem(i).sgiid);
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        IlistCheckStockBinding binding;
        if (contentView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.ilist_check_stock, parent, false);
            contentView = binding.getRoot();
        } else {
            binding = DataBindingUtil.getBinding(contentView);
        }
        CheckStock goods = getItem(position);
        binding.setStock(getItem(position));
        binding.setCanAmend(canAmend);
        ImageLoader.load(goods.sgiIcon, ImageLoader.Shrink.ORIGINAL, binding.icon, activity, R.drawable.empty, ScreenUtils.dpToPx(70), ScreenUtils.dpToPx(70));

        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (canAmend) {
                    dialog.setStock(getItem(position));
                    dialog.setTag(binding);
                    dialog.show();
                }
            }
        });
        // Expects BaseApplication's shortData to hold a StockBlock under "stockBlock" before rows
        // are drawn. That block's name is formatted into the goods_count_in_stock_block string.
        binding.real.setText(activity.getString(R.string.goods_count_in_stock_block,
                ((StockBlock) BaseApplication.getInstance().shortData.get("stockBlock")).getBlockName()));
        return contentView;
    }


}
