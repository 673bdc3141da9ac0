/*
 * Modal dialog that shows one stock item and a list of block goods. setData fills the bound item,
 * its icon and the list. The confirm button passes the item id and the adapter's cached data to
 * confirm, which does nothing here, so a subclass can override it. Cancel dismisses the dialog;
 * confirm does not.
 */
package com.lannetix.ehu.servicestation.main.stock;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lannetix.ehu.library.utils.ScreenUtils;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.databinding.DialogBlockGoodsBinding;
import com.lannetix.ehu.servicestation.entry.stock.BlockGoodsInfo;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.main.stock.adapter.BlockGoodsAdapter;
import com.lannetix.ehu.servicestation.utils.ImageLoader;

import java.util.List;

public class BlockGoodsDialog extends Dialog {
    private DialogBlockGoodsBinding binding;
    private Activity activity;
    private BlockGoodsAdapter adapter;
    private int sgiid;
    private Object tag;


    public BlockGoodsDialog(Context context) {
        super(context, R.style.CommonDialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_block_goods, null, false);
        setContentView(binding.getRoot());
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setData must have run first, because adapter and sgiid are only set there.
                confirm(sgiid, adapter.getCacheData());
            }
        });
        // The context must be an Activity; it is reused for the adapter, the layout manager and
        // image loading.
        activity = (Activity) context;
    }

    private void setBlockGoods(List<BlockGoodsInfo> blocks) {
        // The first call creates the adapter and attaches it with a vertical linear layout; later
        // calls only swap in the new data.
        if (adapter == null) {
            adapter = new BlockGoodsAdapter(activity, blocks);
            binding.rvBlockGoods.setLayoutManager(new LinearLayoutManager(activity));
            adapter.bindToRecyclerView(binding.rvBlockGoods);
        } else {
            adapter.setNewData(blocks);
        }
    }

    public void setData(CheckStock stock, List<BlockGoodsInfo> blocks) {
        // sgiid is held as a string on CheckStock; a non-numeric value throws
        // NumberFormatException here before anything is bound.
        sgiid = Integer.parseInt(stock.sgiid);
        binding.setStock(stock);
        ImageLoader.load(stock.sgiIcon, ImageLoader.Shrink.ORIGINAL,
                binding.icon, activity, R.drawable.empty, ScreenUtils.dpToPx(70), ScreenUtils.dpToPx(70));
        setBlockGoods(blocks);
    }

    /**
     * Slot for the caller to attach its own object; the dialog itself never reads it.
     */
    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    protected void confirm(int sgiid, List<BlockGoodsInfo> cacheData) {

    }
}
