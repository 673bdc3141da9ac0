/*
 * List adapter that renders each scanned MerchantGoodsInfoModel through the ilist_scan_upgood
 * data-binding layout and loads its icon. Rows are recycled: a null convertView inflates a new
 * binding, otherwise the binding already attached to the view is fetched.
 */
package com.lannetix.ehu.servicestation.main.activity.tallyshelves.shelves;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lannetix.ehu.library.utils.ScreenUtils;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.app.CTBaseAdapter;
import com.lannetix.ehu.servicestation.databinding.IlistScanUpgoodBinding;
import com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList.MerchantGoodsInfoModel;
import com.lannetix.ehu.servicestation.utils.ImageLoader;

public class ShelvesAdapter extends CTBaseAdapter<MerchantGoodsInfoModel> {
    /**
     * Holds the binding of whichever row getView handled last; it is overwritten on every call and
     * does not belong to a particular position.
     */
    IlistScanUpgoodBinding mBinding;

    public ShelvesAdapter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                    R.layout.ilist_scan_upgood, parent, false);
            convertView = mBinding.getRoot();
        } else {
            mBinding = DataBindingUtil.getBinding(convertView);
        }

        mBinding.setModle(getItem(position));

        // The icon is loaded as a 70 dp square, with R.drawable.empty as the placeholder.
        ImageLoader.load(getItem(position).sgiIcon,
                ImageLoader.Shrink.ORIGINAL, mBinding.icon, getActivity(),
                R.drawable.empty, ScreenUtils.dpToPx(70), ScreenUtils.dpToPx(70));
        return convertView;
    }

}
