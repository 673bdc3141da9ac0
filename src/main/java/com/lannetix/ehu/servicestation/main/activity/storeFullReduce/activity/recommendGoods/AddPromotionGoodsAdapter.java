/*
 * Shows goods in a grid, each cell with image, name and price, and lets the user toggle goods into
 * a selection list that taps only grow while it holds fewer than 20 entries. setSavedDate can
 * replace the selection list saveDate with a caller's list, which is then shared by reference, so
 * every tap also changes that caller's list. Each cell's check icon is drawn from whether its
 * sgiid is in saveDate, and a tap edits saveDate, then redraws the whole grid.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.recommendGoods;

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
import com.github.carecluse.superutil.ToastUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AddPromotionGoodsAdapter extends CTBaseAdapter<CheckStock> {
    ItemFragmentGridContentAddFoodBinding binding;

    /**
     * Selected goods, matched by sgiid rather than by object identity; the click handler only adds
     * to it while it holds fewer than 20 entries.
     */
    public List<CheckStock> saveDate = new ArrayList<>();

    public AddPromotionGoodsAdapter(SBaseActivity activity) {
        super(activity);
    }

    public void setSavedDate(List<CheckStock> list){
        if(saveDate!=null){
            saveDate = list;
        }
    }

    @Override
    public View getView(int position, View contertView, ViewGroup parent) {
        if (contertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_fragment_grid_content_add_food, parent, false);
            contertView = binding.getRoot();
        } else {
            binding = DataBindingUtil.getBinding(contertView);
        }
        final CheckStock model = getItem(position);
        ImageLoader.load(model.sgiIcon, ImageLoader.Shrink.ORIGINAL, binding.image, getActivity(), R.drawable.empty, ScreenUtils.dpToPx(150), ScreenUtils.dpToPx(150));
        binding.sgiName.setText(model.sgiName);
        binding.price.setText("￥"+StringUtil.getNotNull(model.smgPrice));

        // Linear scan by sgiid, so a good stays marked even when a new page load hands the grid
        // fresh CheckStock objects for it.
        boolean haveSaved = false;
        Iterator<CheckStock> ite = saveDate.iterator();
        while (ite.hasNext()) {
            CheckStock data = ite.next();
            if (data.sgiid.equals(model.sgiid)) {
                haveSaved = true;
                break;
            }
        }

        // Reset to the unselected icon first, because a recycled view still shows the icon of the
        // cell it last held.
        binding.xuanzhe.setImageResource(R.drawable.grid5_moren2);
        if(haveSaved){
            binding.xuanzhe.setImageResource(R.drawable.grid5_xuanzhong);
        }

        contertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle: a matching entry is removed; otherwise the good is added unless 20 are
                // already saved. For example, at size 20 a tap on a new good only shows the toast,
                // while a tap on a selected one drops the size to 19.
                boolean haveSaved = false;
                Iterator<CheckStock> ite = saveDate.iterator();
                while (ite.hasNext()) {
                    CheckStock data = ite.next();
                    if (data.sgiid.equals(model.sgiid)) {
                        haveSaved = true;
                        ite.remove();
                        break;
                    }
                }
                if(haveSaved==false){
                    if(saveDate.size()>=20){
                        ToastUtils.showShortToast("最多可以添加20种商品！");
                    }else {
                        saveDate.add(model);
                    }
                }
                notifyDataSetChanged();
            }
        });
        return contertView;
    }
}
