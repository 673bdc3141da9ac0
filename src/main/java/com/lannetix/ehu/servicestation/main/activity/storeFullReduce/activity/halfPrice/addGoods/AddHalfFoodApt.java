/*
 * Grid adapter that draws each good with its picture, name and price, and marks it as chosen when
 * its sgiid appears in saveDate. Tapping a cell toggles that good in saveDate and redraws the
 * grid, so saveDate is the live selection that the owning fragment and activity read back.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.halfPrice.addGoods;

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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AddHalfFoodApt extends CTBaseAdapter<CheckStock> {
    ItemFragmentGridContentAddFoodBinding binding;
    /**
     * Selection is matched by sgiid, not by object identity; its entries need a non-null sgiid,
     * since equals is called on it.
     */
    public List<CheckStock> saveDate = new ArrayList<>();

    public AddHalfFoodApt() {
    }

    public AddHalfFoodApt(SBaseActivity activity) {
        super(activity);
    }

    /**
     * Keeps the caller's list object itself, so later toggles change the caller's list; null is
     * ignored and the current list stays.
     */
    public void setSaveDate(List<CheckStock> saveDate) {
        if (saveDate != null) {
            this.saveDate = saveDate;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view already carries its binding, so it is fetched rather than inflated
        // again.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_fragment_grid_content_add_food, parent, false);
            convertView = binding.getRoot();
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }

        final CheckStock model = getItem(position);
        ImageLoader.load(model.sgiIcon, ImageLoader.Shrink.ORIGINAL, binding.image, getActivity(), R.drawable.empty, ScreenUtils.dpToPx(150), ScreenUtils.dpToPx(150));
        binding.sgiName.setText(model.sgiName);
        binding.price.setText("￥" + StringUtil.getNotNull(model.smgPrice));

        // Reset to unchecked first, because a recycled view may still show the mark of another
        // good.
        binding.xuanzhe.setImageResource(R.drawable.grid5_moren2);
        for (Iterator<CheckStock> i = saveDate.iterator(); i.hasNext(); ) {
            CheckStock checkStock = i.next();
            boolean sameGood = checkStock.sgiid.equals(model.sgiid);
            if (sameGood) {
                binding.xuanzhe.setImageResource(R.drawable.grid5_xuanzhong);
                break;
            }
        }


        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the tapped good. For example, with saveDate [A, B], tapping B removes
                // the first B and leaves [A]; tapping C finds no match and gives [A, B, C].
                boolean isDelete = false;
                for (Iterator<CheckStock> i = saveDate.iterator(); i.hasNext(); ) {
                    CheckStock checkStock = i.next();
                    boolean sameGood = checkStock.sgiid.equals(model.sgiid);
                    if (sameGood) {
                        isDelete = true;
                        i.remove();
                        break;
                    }
                }
                if (!isDelete) {
                    saveDate.add(model);
                }
                notifyDataSetChanged();
            }
        });

        return convertView;


    }
}
