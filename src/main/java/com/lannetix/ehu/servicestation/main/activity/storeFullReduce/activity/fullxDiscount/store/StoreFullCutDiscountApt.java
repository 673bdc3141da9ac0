/*
 * Binds each goods cell of the picker grid: image, name and price, plus a selection icon. Items
 * whose sgiid matches an entry in saveDate show as ticked. Items matching an entry in preData lose
 * the icon, show a hint, and cannot be tapped. Tapping an open item toggles its membership in
 * saveDate and redraws the grid. The activity reads that selection when the user confirms.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullxDiscount.store;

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

public class StoreFullCutDiscountApt extends CTBaseAdapter<CheckStock> {

    public List<CheckStock> preData;
    /**
     * Holds only the binding of the row most recently drawn; it is reassigned on each getView
     * call.
     */
    ItemFragmentGridContentAddFoodBinding binding;
    /**
     * The user's selection, in tap order, matched by sgiid.
     */
    public List<CheckStock> saveDate=new ArrayList<>();;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_fragment_grid_content_add_food, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else binding = DataBindingUtil.getBinding(convertView);

        // 数据的绑定
        final CheckStock item = getItem(position);

        ImageLoader.load(item.sgiIcon, ImageLoader.Shrink.ORIGINAL, binding.image,getActivity(), R.drawable.empty, ScreenUtils.dpToPx(150), ScreenUtils.dpToPx(150));
        binding.sgiName.setText(item.sgiName);
        // StringUtil.getNotNull keeps a missing price from being drawn as the text "null".
        binding.price.setText("￥" + StringUtil.getNotNull(item.smgPrice));

        Iterator<CheckStock> it = saveDate.iterator();
        // 默认
        binding.xuanzhe.setImageResource(R.drawable.grid5_moren2);
        // The icon, hint and click state are reset on every call, because a recycled cell still
        // carries the previous item's state.
        binding.xuanzhe.setVisibility(View.VISIBLE);
        binding.hint.setVisibility(View.GONE);
        while (it.hasNext()) {
            CheckStock child = it.next();
            // Ticked status is decided by sgiid equality, not object identity, so a different
            // CheckStock object with the same sgiid also counts.
            if (child.sgiid.equals(item.sgiid)) {
                // 选择
                binding.xuanzhe.setImageResource(R.drawable.grid5_xuanzhong);
                break;
            }
        }

        boolean flag = true;
        // When preData is null, no item is blocked and every cell gets a click handler.
        if (preData!=null){
            for (int i = 0; i <preData.size() ; i++) {
                CheckStock preData1 = preData.get(i);
                if (item.sgiid.equals(preData1.sgiid)) {
                    // 已参加活动的商品不可选
                    binding.xuanzhe.setVisibility(View.GONE);
                    binding.hint.setVisibility(View.VISIBLE);
                    flag = false;
                    break;
                }
            }
        }

        if (flag) {
            initAction(convertView, item);
        } else {
            // 复用的视图不能保留上一个商品的点击事件
            convertView.setOnClickListener(null);
        }
        return convertView;
    }
    /**
     * Toggles the item in saveDate: if an entry with the same sgiid exists it is removed,
     * otherwise the item is appended. For example, tapping item A twice gives [A] and then [].
     * notifyDataSetChanged redraws the cells so the icons follow the list.
     */
    private void initAction(View convertView,final CheckStock checkStock){
        convertView.setOnClickListener(new View.OnClickListener() {
            // 切换商品的选中状态
            @Override
            public void onClick(View v) {
                boolean isSaved = false;
                Iterator<CheckStock> it = saveDate.iterator();
                while (it.hasNext()) {
                    CheckStock child = it.next();
                    if (child.sgiid.equals(checkStock.sgiid)) {
                        it.remove();
                        isSaved = true;
                        break;
                    }
                }
                if (!isSaved) {
                    saveDate.add(checkStock);
                }
                notifyDataSetChanged();
            }
        });
    }
}
