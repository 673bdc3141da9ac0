/*
 * Drives the goods grid for the full-discount picker, drawing each item's image, name and price.
 * Goods whose sgiid appears in saveDate get the selected icon. Goods whose sgiid is in preData
 * show a hint in place of the selector and get no click handler. A click on any other item toggles
 * it in or out of saveDate by sgiid and redraws the grid, and the activity later reads saveDate as
 * the selection.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullDiscount.store;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lannetix.ehu.library.utils.ScreenUtils;
import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.CTBaseAdapter;
import com.lannetix.ehu.servicestation.databinding.ItemFragmentGridContentAddFoodBinding;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.utils.ImageLoader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StoreFullDiscountApt extends CTBaseAdapter<CheckStock> {


    /**
     * Goods already in the promotion, set by the fragment in onStart; null means no item is
     * blocked.
     */
    public List<CheckStock> preData;
    /**
     * Holds the binding of the row being drawn; it is reassigned on each getView call and is only
     * valid within that call.
     */
    ItemFragmentGridContentAddFoodBinding binding;

    /**
     * The user's current selection, matched by sgiid rather than by object identity.
     */
    public List<CheckStock> saveDate = new ArrayList<>();

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout
                    .item_fragment_grid_content_add_food, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }
        final CheckStock model = getItem(position);
        ImageLoader.load(model.sgiIcon, ImageLoader.Shrink.ORIGINAL, binding.image,
                getActivity(), R.drawable.empty, ScreenUtils.dpToPx(150), ScreenUtils.dpToPx(150));
        binding.sgiName.setText(model.sgiName);
        // The price is shown with a currency sign; StringUtil.getNotNull is applied to smgPrice
        // before it is joined to the text.
        binding.price.setText("￥" + StringUtil.getNotNull(model.smgPrice));
        Iterator<CheckStock> iterator = saveDate.iterator();
        // Resets the selector and hint first, because a recycled view may still show the state of
        // the item it drew last.
        binding.xuanzhe.setImageResource(R.drawable.grid5_moren2);
        binding.xuanzhe.setVisibility(View.VISIBLE);
        binding.hint.setVisibility(View.GONE);
        while (iterator.hasNext()) {
            CheckStock next = iterator.next();
            if (next.sgiid.equals(model.sgiid)) {
                binding.xuanzhe.setImageResource(R.drawable.grid5_xuanzhong);
                break;
            }
        }

        // 判断添加过
        boolean addOK = true;
        if (preData != null) {
            for (int i = 0; i < preData.size(); i++) {
                CheckStock checkStock = preData.get(i);
                // Example: with preData holding sgiid "A", item "A" hides its selector and shows
                // the hint, whether or not it is in saveDate.
                if (model.sgiid.equals(checkStock.sgiid)) {
                    binding.xuanzhe.setVisibility(View.GONE);
                    binding.hint.setVisibility(View.VISIBLE);
                    addOK = false;
                    break;
                }
            }
        }
        if (addOK) {
            initAction(convertView, model);
        } else {
            // 复用的视图可能带有旧的点击事件
            convertView.setOnClickListener(null);
        }

        return convertView;
    }

    /**
     * Toggles membership: with saveDate [A, B], clicking B leaves [A], and clicking C then gives
     * [A, C]. Only the first entry with a matching sgiid is removed.
     */
    private void initAction(View view, final CheckStock model) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean cunzai = false;
                Iterator<CheckStock> iterator = saveDate.iterator();
                while (iterator.hasNext()) {
                    CheckStock next = iterator.next();
                    if (next.sgiid.equals(model.sgiid)) {
                        cunzai = true;
                        iterator.remove();
                        break;
                    }
                }
                if (!cunzai) {
                    saveDate.add(model);
                }
                // Redraws every visible row so the clicked item's selector icon changes.
                notifyDataSetChanged();
            }
        });
    }
}
