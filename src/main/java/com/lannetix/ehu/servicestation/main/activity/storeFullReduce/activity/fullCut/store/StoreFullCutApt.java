/*
 * Grid adapter that shows promotion goods with a tick marker, where a tap toggles a good in or out
 * of saveDate. Goods are matched by sgiid, so an item counts as ticked or taken even when it is a
 * different object, for example one from a later page. Any good listed in preData shows a hint
 * instead of the marker and gets no click listener, and this takes priority over the ticked state.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullCut.store;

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

public class StoreFullCutApt extends CTBaseAdapter<CheckStock> {

    /**
     * Reassigned on every getView call to the binding of the cell being drawn.
     */
    ItemFragmentGridContentAddFoodBinding binding;
    public List<CheckStock> preData;

    /**
     * Goods ticked by the user. The host activity reads this list when it opens the edit page, and
     * within this adapter only the click toggle changes it.
     */
    public List<CheckStock> saveDate=new ArrayList<>();
    @Override
	public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_fragment_grid_content_add_food,
                    parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }

        final CheckStock model = getItem(position);

        ImageLoader.load(model.sgiIcon, ImageLoader.Shrink.ORIGINAL, binding.image, getActivity(), R.drawable.empty, ScreenUtils.dpToPx(150) ,
                ScreenUtils.dpToPx(150));
        binding.sgiName.setText(model.sgiName);
        binding.price.setText("￥"+StringUtil.getNotNull(model.smgPrice));
        boolean isAction=true;
        // The cell is reset to the unticked, selectable look first, because a recycled view keeps
        // the state of the item it showed before.
        binding.xuanzhe.setImageResource(R.drawable.grid5_moren2);
        binding.xuanzhe.setVisibility(View.VISIBLE);
        binding.hint.setVisibility(View.GONE);
        for (CheckStock checkStock : saveDate) {
            if(checkStock.sgiid.equals(model.sgiid)){
                binding.xuanzhe.setImageResource(R.drawable.grid5_xuanzhong);
                break;
            }
        }
        if(preData!=null){

            for(int i=0;i<preData.size();i++){
                CheckStock checkStock=preData.get(i);
                if(model.sgiid.equals(checkStock.sgiid)){
                    // Example: a good that is both ticked and in preData ends with its marker
                    // hidden and its hint shown.
                    binding.xuanzhe.setVisibility(View.GONE);
                    binding.hint.setVisibility(View.VISIBLE);
                    isAction=false;
                    break;
                }
            }
        }
        if( isAction){
            initAction(convertView,model);
        } else {
            // a recycled view may still carry the listener of another item
            convertView.setOnClickListener(null);
        }
		
		return convertView;
	}


	private void initAction(View convertView,final CheckStock model) {
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isFind=false;
                Iterator<CheckStock> iter = saveDate.iterator();
                while (iter.hasNext()) {
                    CheckStock next = iter.next();
                    if(next.sgiid.equals(model.sgiid)){
                        isFind=true;
                        // Removing through the iterator avoids a ConcurrentModificationException.
                        // Example: with saveDate [A, B], tapping B leaves [A], and tapping C then
                        // gives [A, C].
                        iter.remove();
                        break;
                    }
                }
                if(!isFind){
                    saveDate.add(model);
                }
                // Redraws every cell so that each marker matches the new saveDate.
                notifyDataSetChanged();
            }
        });
	}



}
