/*
 * Shows one row per stock block with its name and an editable stock figure, and records each edit
 * in a list that callers read through getCacheData. convert fills the field, then attaches a new
 * watcher that parses the text and writes it to the cached item at the row's adapter position.
 */
package com.lannetix.ehu.servicestation.main.stock.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.entry.stock.BlockGoodsInfo;
import com.lannetix.ehu.servicestation.main.activity.cashier.EditTextWatcher;

import java.util.ArrayList;
import java.util.List;

public class BlockGoodsAdapter extends BaseQuickAdapter<BlockGoodsInfo, BaseViewHolder> {

    /**
     * Copied once at construction and holding the same item objects, so writes by adapter position
     * assume that list keeps its order and size.
     */
    private List<BlockGoodsInfo> cacheData;
    private Context context;

    public BlockGoodsAdapter(Context context, List<BlockGoodsInfo> data) {
        super(R.layout.item_block_goods, data);
        this.context = context;
        if (cacheData == null) {
            cacheData = new ArrayList<>();
        }
        cacheData.addAll(data);
    }

    @Override
    protected void convert(final BaseViewHolder viewHolder, BlockGoodsInfo item) {
        viewHolder.setText(R.id.tv_change_stock_goods_count, context.getString(R.string.goods_count_in_stock_block, item.getBlockName()));
        EditText editText = (EditText) viewHolder.getView(R.id.r_stock);
        // Drop the recycled field's old watcher, kept in its tag, so the setText below can't fire
        // it and watchers don't pile up on one field.
        if (editText.getTag() instanceof EditTextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        // Rounds to a whole number, e.g. 12.6 shows as 13.
        viewHolder.setText(R.id.r_stock, String.format("%.0f", Double.valueOf(item.getAfterStock())));
        EditTextWatcher stockWatcher = new EditTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Blank input stores 0; unparsable text such as a lone minus sign returns early
                // and keeps the last stored value.
                double stock = 0;
                if (TextUtils.isEmpty(s.toString().trim())) {
                    stock = 0;
                } else {
                    try {
                        stock = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                }
                cacheData.get(viewHolder.getAdapterPosition()).setAfterStock(stock);
            }
        };
        editText.addTextChangedListener(stockWatcher);
        editText.setTag(stockWatcher);
    }

    public List<BlockGoodsInfo> getCacheData() {
        return cacheData;
    }
}
