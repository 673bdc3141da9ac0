/*
 * Binds CheckStock goods to grid cells with image, name and price, and handles single selection. A
 * cell whose sgiid appears in existList shows a hint, hides the selector and becomes
 * non-clickable. Any other cell toggles the public selectData field, which the hosting activity
 * reads when the user confirms.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.salegive.addGoods;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lannetix.ehu.library.app.SBaseActivity;
import com.lannetix.ehu.library.utils.ScreenUtils;
import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.CTBaseAdapter;
import com.lannetix.ehu.servicestation.databinding.ItemFragmentGridContentAddFoodBinding;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.utils.ImageLoader;

import java.util.List;

/**
 * 商品选择 adapter
 */

public class AddSaleGiveApt extends CTBaseAdapter<CheckStock> {
    /**
     * Shared across getView calls and reassigned on each one, so it always refers to the row being
     * bound right now.
     */
    ItemFragmentGridContentAddFoodBinding binding;
    /**
     * Read by AddSaleGiveAct when the confirm button is pressed, and null means nothing is chosen.
     */
    public CheckStock selectData;
    public List<CheckStock> existList;//用以比对已存在的商品

    public AddSaleGiveApt(SBaseActivity activity) {
        super(activity);
    }

    public AddSaleGiveApt() {
    }

    /**
     * A null argument keeps the previous list instead of clearing it.
     */
    public void setExistList(List<CheckStock> existList) {
        if (existList != null) {
            this.existList = existList;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A new row stores its binding as the tag, and a recycled row gets its binding back
        // through DataBindingUtil.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                    R.layout.item_fragment_grid_content_add_food, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }
        final CheckStock model = getItem(position);
        // Images load at 150 dp square, with R.drawable.empty as the placeholder.
        ImageLoader.load(model.sgiIcon, ImageLoader.Shrink.ORIGINAL,
                binding.image, getActivity(),
                R.drawable.empty,
                ScreenUtils.dpToPx(150), ScreenUtils.dpToPx(150));

        binding.sgiName.setText(model.sgiName);
        binding.price.setText("￥" + StringUtil.getNotNull(model.smgPrice));

        // model.sgiid must be non-null, because it is the receiver of equals here and in the
        // selection checks.
        boolean exist = false;
        binding.xuanzhe.setVisibility(View.VISIBLE);
        // The selector is reset to its default state before matching, because a recycled row may
        // still show a previous item's state.
        binding.xuanzhe.setImageResource(R.drawable.grid5_moren2);
        if (existList != null) {
            for (int i = 0; i < existList.size(); i++) {
                CheckStock exit = existList.get(i);
                if (model.sgiid.equals(exit.sgiid)) {//要选择的商品已经存在
                    binding.xuanzhe.setVisibility(View.GONE);
                    binding.hint.setVisibility(View.VISIBLE);
                    exist = true;
                    break;
                }
            }
        }

        if (!exist) {
            binding.xuanzhe.setVisibility(View.VISIBLE);
            binding.hint.setVisibility(View.GONE);
            // Only the row whose sgiid matches the current selection gets the checked icon, and
            // every other row keeps the default icon set above.
            if (selectData != null && selectData.sgiid.equals(model.sgiid)) {
                binding.xuanzhe.setImageResource(R.drawable.grid5_xuanzhong);
            }
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The toggle compares by sgiid: tapping the selected goods clears the
                    // selection, and any other item replaces it. At most one item is ever
                    // selected.
                    if (selectData != null && selectData.sgiid.equals(model.sgiid)) {
                        selectData = null;
                    }else {
                        selectData = model;
                    }
                    // Rebinding every row lets the previously checked row switch back to the
                    // default icon.
                    notifyDataSetChanged();
                }
            });
        } else {
            // a recycled view may still carry the listener of a selectable item
            convertView.setOnClickListener(null);
        }

        return convertView;
    }
}
