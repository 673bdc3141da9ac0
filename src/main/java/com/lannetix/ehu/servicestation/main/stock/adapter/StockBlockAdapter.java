/*
 * Binds StockBlock items into item_stock_block rows for a BaseQuickAdapter list and styles each
 * row by its status. Status 0 gets a white background, grey name text and a hidden person line.
 * Status 1 gets a yellow background, dark text, a bordered name and a visible person line.
 */
package com.lannetix.ehu.servicestation.main.stock.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.entry.stock.StockBlock;

import java.util.List;

public class StockBlockAdapter extends BaseQuickAdapter<StockBlock, BaseViewHolder> {
    /**
     * Used only to format the person line from string resources.
     */
    private Context context;

    public StockBlockAdapter(Context context, List<StockBlock> list) {
        super(R.layout.item_stock_block, list);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, StockBlock item) {
        helper.setText(R.id.tv_stock_block_name, item.getBlockName());
        if (item.getStatus() == 0) {//未领取
            helper.itemView.setBackgroundResource(R.drawable.sdfrac_white_5dp);
            helper.setTextColor(R.id.tv_stock_block_name, Color.parseColor("#929292"));
            // Passing 0 clears a border that a recycled holder may keep from an earlier status-1
            // row.
            helper.setBackgroundRes(R.id.tv_stock_block_name, 0);
            helper.setVisible(R.id.tv_stock_block_person, false);
        } else if (item.getStatus() == 1) {//领取
            helper.itemView.setBackgroundResource(R.drawable.solid_yellow_5dp);
            helper.setTextColor(R.id.tv_stock_block_name, Color.parseColor("#191919"));
            helper.setTextColor(R.id.tv_stock_block_person, Color.parseColor("#191919"));
            helper.setBackgroundRes(R.id.tv_stock_block_name,R.drawable.rect_grey_border);
            helper.setVisible(R.id.tv_stock_block_person, true);
            // Fills the stock_block_person string with the block's phone as its format argument.
            helper.setText(R.id.tv_stock_block_person, context.getString(R.string.stock_block_person, item.getPhone()));
        }
    }
}
