/*
 * Binds each GoodsInfoResponseModel row of the monthly financial list into an
 * item_grid3_month_list view. When the list hands back a convertView, getView reuses the binding
 * stored in its tag. It then fills the icon, the name, a count badge, a total-amount line and an
 * average-price line from the model.
 */
package com.lannetix.ehu.servicestation.main.activity.todayFinancial.month;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lannetix.ehu.library.app.SBaseActivity;
import com.lannetix.ehu.library.utils.MathUtil;
import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.CTBaseAdapter;
import com.lannetix.ehu.servicestation.databinding.ItemGrid3MonthListBinding;
import com.lannetix.ehu.servicestation.request.protocol.grid3.querySaleInfo.GoodsInfoResponseModel;
import com.lannetix.ehu.servicestation.utils.ImageLoader;
import com.lannetix.ehu.servicestation.utils.TextViewUtil;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

public class TotalMonthFinancialAdapter extends CTBaseAdapter<GoodsInfoResponseModel> {
    /**
     * Refers only to the row bound most recently, because every getView call overwrites it, so it
     * cannot be read as belonging to any other row.
     */
    private ItemGrid3MonthListBinding mBinding;

    public TotalMonthFinancialAdapter(SBaseActivity mySelf) {
        super(mySelf);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        if (convertView == null) {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                    R.layout.item_grid3_month_list, parent, false);
            view = mBinding.getRoot();
            // Keeping the binding in the tag lets a recycled convertView skip inflation on later
            // calls.
            view.setTag(mBinding);
        } else {
            view = convertView;
            mBinding = (ItemGrid3MonthListBinding) view.getTag();
        }
        GoodsInfoResponseModel model = getItem(position);
        ImageLoader.load(model.sgiIcon, ImageLoader.Shrink.ORIGINAL, mBinding.icon,
                getActivity(), R.drawable.empty, ViewUtils.dipToPx(getActivity(), 60.0F), ViewUtils.dipToPx(getActivity(), 60.0F));
        mBinding.sgiName.setText(model.sgiName);

        //left text
        mBinding.left.setText("×" + StringUtil.getNotNullZero(model.saleTotalCount));
        // The background is set again on every bind, so a recycled row gets it whatever state it
        // had before.
        mBinding.left.setBackgroundResource(R.drawable.textview_round_corner);
        //center text
        TextViewUtil.setPriceTextView(mBinding.center, "总金额:", MathUtil.mul(model.saleTotalCount, model.sgiPrice));
        //right text
        TextViewUtil.setPriceTextView(mBinding.right, "均价:", model.sgiPrice);
        return view;
    }
}
