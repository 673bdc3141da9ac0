/*
 * Adapter for the goods nested inside one promotion row: each item shows the goods picture, name
 * and price, plus the reduction tiers from its input object. It holds the parent's status and
 * PromotionInfo, filled in by FullCutApt, so tapping a goods row behaves like tapping the
 * promotion itself.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullCut;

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
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullCut.add.AddFullCutAct;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.get.PromotionInfo;
import com.lannetix.ehu.servicestation.utils.ImageLoader;

import java.util.List;

public class FullCutAptApt extends CTBaseAdapter<CheckStock> {

    ItemItemOfFullCutBinding mBinding;
    /**
     * Copied from the parent promotion; 0 disables clicks on every goods row.
     */
    public int status;
    public PromotionInfo preData;

    public FullCutAptApt(SBaseActivity mActivity) {
        super(mActivity);
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_item_of_full_cut, null, false);
            convertView = mBinding.getRoot();
            convertView.setTag(mBinding);
        } else {
            mBinding = (ItemItemOfFullCutBinding) convertView.getTag();
        }
        CheckStock item = getItem(position);
        // The image is requested at 71dp square, with R.drawable.empty as the placeholder.
        ImageLoader.load(item.sgiIcon, ImageLoader.Shrink.ORIGINAL, mBinding.pic1, getActivity(), R.drawable.empty, ScreenUtils.dpToPx(71), ScreenUtils.dpToPx(71));
        mBinding.sgiName.setText(item.sgiName);
        mBinding.tvPrice.setText("¥" + StringUtil.getNotNull(item.smgPrice));
        CheckStock.Input inputObject = item.getInputObject();
        List<CheckStock.Mode> modes = inputObject.fullReduce;
        String moneyStr = "";
        // Each tier adds one formatted segment followed by a space. Tiers (2,5) and (3,10) give
        // two segments in list order, and an empty list leaves the text blank.
        for (int i = 0; i < modes.size(); i++) {
            CheckStock.Mode bean = modes.get(i);
            moneyStr += String.format("满%s件减%s元 ", bean.full, bean.reduce);
        }
        mBinding.tvFullCutValue.setText(moneyStr);
        // Visibility is set in both branches because the view may be recycled from an item with a
        // different type.
        if (inputObject.type == 1) mBinding.tvNoTop.setVisibility(View.VISIBLE);
        else mBinding.tvNoTop.setVisibility(View.GONE);
        if(status==0){
            convertView.setOnClickListener(null);
        }else {
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    Intent intent=new Intent(getActivity(), AddFullCutAct.class);
                    intent.putExtra("location", 1);
                    // The parent promotion is passed, not the goods item, so the edit screen opens
                    // on the whole promotion.
                    intent.putExtra("data", preData);
                    getActivity().startActivity(intent);
                }
            });
        }
        return convertView;
    }
}
