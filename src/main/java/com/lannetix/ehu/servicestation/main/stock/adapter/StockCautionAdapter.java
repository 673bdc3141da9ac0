/*
 * Lists StockCaution entries through data binding on the ilist_stock_caution layout and ties each
 * entry to the shared StockCautionCache. setDatas hands the new list to the cache's checkList
 * before redrawing. A row click looks up its item by the position tagged on the row. If the cache
 * still holds that item, the click clears the item's noClick flag and removes it from the cache.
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
import com.lannetix.ehu.servicestation.cache.StockCautionCache;
import com.lannetix.ehu.servicestation.databinding.IlistStockCautionBinding;
import com.lannetix.ehu.servicestation.entry.stock.StockCaution;
import com.lannetix.ehu.servicestation.utils.ImageLoader;

import java.util.List;

/**
 * 注意项列表Adapter
 */
public class StockCautionAdapter extends BaseAdapter {

    private Activity activity;
    private StockCautionCache cautionCache = StockCautionCache.getInstance();        //注意项缓存实例

    private LayoutInflater inflater;
    private List<StockCaution> datas;

    public StockCautionAdapter(Activity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    public void setDatas(List<StockCaution> datas) {
        this.datas = datas;
        cautionCache.checkList(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public StockCaution getItem(int i) {
        return datas == null ? null : datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        IlistStockCautionBinding itemBinding;
        if (contentView == null) {
            // The binding is created here once for each new row. Recycled rows get their binding
            // back from DataBindingUtil.getBinding.
            itemBinding = DataBindingUtil.inflate(inflater, R.layout.ilist_stock_caution, parent, false);
            contentView = itemBinding.getRoot();
        } else {
            itemBinding = DataBindingUtil.getBinding(contentView);
        }
        itemBinding.setCaution(getItem(position));
        ImageLoader.load(getItem(position).sgiIcon, ImageLoader.Shrink.ORIGINAL, itemBinding.icon, activity, R.drawable.empty, ScreenUtils.dpToPx(70), ScreenUtils.dpToPx(70));
        itemBinding.getRoot().setOnClickListener(clickListener);
        // The position is tagged under R.id.adp_position on every bind, because the row view is
        // reused for other positions. The shared clickListener reads it back.
        itemBinding.getRoot().setTag(R.id.adp_position, position);
        return contentView;
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onItemViewClick(v, DataBindingUtil.getBinding(v), getItem((Integer) v.getTag(R.id.adp_position)));
        }
    };

    private void onItemViewClick(View v, IlistStockCautionBinding binding, StockCaution caution) {
        // Membership uses the list's contains, so it depends on StockCaution's equals. Items that
        // are not in the cache are left untouched.
        if (cautionCache.getList().contains(caution)) {
            caution.setNoClick(false);
            cautionCache.removeFromList(caution);
        }
    }

}
