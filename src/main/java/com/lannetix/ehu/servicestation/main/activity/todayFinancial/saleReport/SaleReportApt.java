/*
 * Binds GoodsInfoResponseModel rows into item_grid3_salereport views for the sale report list,
 * reusing the binding kept in a recycled view's tag. Each row shows the icon, the name, a count,
 * the value MathUtil.mul returns for price and count, and the average price.
 */
package com.lannetix.ehu.servicestation.main.activity.todayFinancial.saleReport;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lannetix.ehu.library.app.SBaseActivity;
import com.lannetix.ehu.library.utils.MathUtil;
import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.CTBaseAdapter;
import com.lannetix.ehu.servicestation.databinding.ItemGrid3SalereportBinding;
import com.lannetix.ehu.servicestation.request.protocol.grid3.querySaleInfo.GoodsInfoResponseModel;
import com.lannetix.ehu.servicestation.utils.ImageLoader;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

public class SaleReportApt extends CTBaseAdapter<GoodsInfoResponseModel> {
    /**
     * Refers only to the row bound last, since getView overwrites it on every call.
     */
    ItemGrid3SalereportBinding mBinding;

    public SaleReportApt(SBaseActivity activity) {
        super(activity);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        if (convertView == null) {
            // Inflated with a null parent, so the root's layout_ attributes from the XML are not
            // resolved against the list.
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                    R.layout.item_grid3_salereport, null, false);
            view = mBinding.getRoot();
            view.setTag(mBinding);
        } else {
            view = convertView;
            mBinding = (ItemGrid3SalereportBinding) view.getTag();
        }
        GoodsInfoResponseModel model = getItem(position);
        ImageLoader.load(model.sgiIcon, ImageLoader.Shrink.ORIGINAL, mBinding.icon,
                getActivity(), R.drawable.empty, ViewUtils.dipToPx(getActivity(),60.0F),ViewUtils.dipToPx(getActivity(),60.0F));
        mBinding.sgiName.setText(model.sgiName);
        mBinding.count.setText("×" + StringUtil.getNotNullZero(model.saleTotalCount));
        // The arguments go to MathUtil.mul in price-then-count order, and the result is set as the
        // text directly.
        mBinding.center.setText(MathUtil.mul(model.sgiPrice, model.saleTotalCount));
        // Concatenation writes the raw sgiPrice value with no price formatting.
        mBinding.right.setText("均价 " + model.sgiPrice);
        return view;
    }
}
