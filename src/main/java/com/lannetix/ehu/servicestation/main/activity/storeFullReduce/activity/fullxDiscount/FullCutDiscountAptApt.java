/*
 * Binds the goods of one promotion inside a parent row. Each goods row shows an icon, a name, a
 * price and a line of quantity-discount tiers built from the item's fullReduce list. The owning
 * adapter sets status and preData before calling setList. Clicks on rows whose status is not 0
 * open the parent promotion for editing.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullxDiscount;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lannetix.ehu.library.app.SBaseActivity;
import com.lannetix.ehu.library.utils.ScreenUtils;
import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.CTBaseAdapter;
import com.lannetix.ehu.servicestation.databinding.ItemItemOfFullCutBinding;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullxDiscount.add.AddFullCutDiscountAct;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.get.PromotionInfo;
import com.lannetix.ehu.servicestation.utils.ImageLoader;

import java.util.List;

public class FullCutDiscountAptApt extends CTBaseAdapter<CheckStock>{

    ItemItemOfFullCutBinding mBinding;
    /**
     * Parent promotion and its status code, both set by FullCutDiscountApt before the rows bind;
     * status 0 turns clicks off.
     */
    public PromotionInfo preData;
    public int status;

    public FullCutDiscountAptApt(SBaseActivity context) {
        super(context);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if(view == null){
            // Inflates a fresh row only when there is no recycled view; a recycled view returns
            // its binding through the tag.
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_item_of_full_cut, null, false);
            view = mBinding.getRoot();
            view.setTag(mBinding);
        } else {
            mBinding = (ItemItemOfFullCutBinding) view.getTag();
        }

        mBinding.tvFullCutLabel.setText("满量折阶梯");

        final CheckStock data =  getItem(i);

        // Loads the icon into a 71dp square, showing the empty drawable as a placeholder.
        ImageLoader.load(data.sgiIcon,
                ImageLoader.Shrink.ORIGINAL, mBinding.pic1, getActivity(),
                R.drawable.empty,
                ScreenUtils.dpToPx(71),
                ScreenUtils.dpToPx(71));
        mBinding.sgiName.setText(data.sgiName);
        mBinding.tvPrice.setText("¥"+ StringUtil.getNotNull(data.smgPrice));

        //满量折
        List<CheckStock.Mode> list = data.getInputObject().fullReduce;
        // Joins every tier into one string. For example, tiers (full 2, reduce 9) and (full 5,
        // reduce 8) give "满2件9折 满5件8折 ", with a trailing space.
        String fullReduceStr = "";
        for(int j=0;j<list.size();j++){
            CheckStock.Mode obj = list.get(j);
            fullReduceStr += String.format("满%s件%s折 ", obj.full, obj.reduce);
        }
        mBinding.tvFullCutValue.setText(fullReduceStr);
        // Always hidden in this list, whatever the data.
        mBinding.tvNoTop.setVisibility(View.GONE);


        if(status == 0){
            // The listener is cleared so that a recycled row from a clickable promotion stops
            // responding to taps.
            view.setOnClickListener(null);
        } else {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(getActivity(), AddFullCutDiscountAct.class);
                    i.putExtra("location", 1);
                    // Passes the parent promotion, not the goods item, so tapping any goods row
                    // opens the whole promotion, the same as tapping the parent row.
                    i.putExtra("data", preData);
                    getActivity().startActivity(i);
                }
            });
        }



        return view;
    }
}
