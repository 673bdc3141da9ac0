/*
 * Binds CheckStock goods into grid cells showing image, name, price and a check mark, and keeps a
 * multi-selection in saveDate that the activity reads. Selection is matched by sgiid rather than
 * by position or object identity. A reloaded list of new objects therefore still shows the same
 * items as checked.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.bargainPrice.addBargain.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lannetix.ehu.library.app.SBaseActivity;
import com.lannetix.ehu.library.utils.MathUtil;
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

public class AddBargainFoodApt extends CTBaseAdapter<CheckStock> {

    /**
     * The binding is reassigned on every getView call and refers only to the cell currently being
     * bound.
     */
    ItemFragmentGridContentAddFoodBinding binding;
    /**
     * saveDate holds the selected items in the order they were tapped. It never holds two entries
     * with the same sgiid, because tapping an item that is already present removes it instead of
     * adding it.
     */
    public List<CheckStock> saveDate = new ArrayList<>();

    public AddBargainFoodApt(SBaseActivity activity) {
        super(activity);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_fragment_grid_content_add_food, parent, false);
            convertView = binding.getRoot();
        } else {
            // Recycled cells reuse the binding attached when they were inflated.
            binding = DataBindingUtil.getBinding(convertView);
        }
        final CheckStock model = getItem(position);
        ImageLoader.load(model.sgiIcon, ImageLoader.Shrink.ORIGINAL, binding.image, getActivity(), R.drawable.empty, ScreenUtils.dpToPx(150), ScreenUtils.dpToPx(150));
        binding.sgiName.setText(model.sgiName);
        binding.price.setText("￥" + MathUtil.stringToDoubleByDecimal(StringUtil.getNotNull(model.smgPrice), 1));
        // The icon is reset to unchecked first, because a recycled cell may still show the check
        // mark from the item it displayed before.
        binding.xuanzhe.setImageResource(R.drawable.grid5_moren2);
        // The cell is marked as checked if any saved item shares its sgiid. This scan runs for
        // every cell bound.
        for (CheckStock stock : saveDate) {
            if (stock.sgiid.equals(model.sgiid)) {
                binding.xuanzhe.setImageResource(R.drawable.grid5_xuanzhong);
                break;
            }
        }
        // Toggles the item in the selection
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Iterator<CheckStock> iterator = saveDate.iterator();
                // back becomes true when a saved entry with the same sgiid was found and removed.
                // Example: with saveDate holding a and b, tapping b leaves only a, and tapping c
                // gives a, b, c.
                boolean back = false;
                while (iterator.hasNext()) {
                    CheckStock next = iterator.next();
                    if (next.sgiid.equals(model.sgiid)) {
                        iterator.remove();
                        back = true;
                        break;
                    }
                }
                if (!back) {
                    saveDate.add(model);
                }
                // Every visible cell is rebound, so check marks are recomputed from saveDate.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }
}
