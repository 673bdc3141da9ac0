/*
 * Fills the shelving list with one data-bound ilist_scan_upgood row per goods model and loads each
 * row's icon at 70dp square. Recycled views reuse the binding already attached to them instead of
 * inflating again.
 */
package com.lannetix.ehu.servicestation.main.activity.tally_shelves.shelves;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.app.CTBaseAdapter;
import com.lannetix.ehu.servicestation.databinding.IlistScanUpgoodBinding;
import com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList.MerchantGoodsInfoModel;
import com.lannetix.ehu.servicestation.utils.ImageLoader;
import com.lannetix.ehu.smlibrary.utils.ScreenUtils;

public class ShelvesAdapter extends CTBaseAdapter<MerchantGoodsInfoModel> {

    /**
     * The field is overwritten on every getView call, so afterwards it holds whichever row binding
     * was built last, not any particular row.
     */
    IlistScanUpgoodBinding mBinding;

    public ShelvesAdapter(BaseActivity mActivity) {
        super(mActivity);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.ilist_scan_upgood, parent, false);
            convertView = mBinding.getRoot();
        } else {
            // A recycled view already carries its binding from the earlier inflate, so the row is
            // rebound without inflating the layout again.
            mBinding = DataBindingUtil.getBinding(convertView);
        }
        mBinding.setModle(getItem(position));
        // The empty drawable is the placeholder image, and both target dimensions are 70dp
        // converted to pixels.
        ImageLoader.load(getItem(position).sgiIcon,ImageLoader.Shrink.ORIGINAL, mBinding.icon,getActivity(), R.drawable.empty, ScreenUtils.dpToPx(70), ScreenUtils.dpToPx(70));
        return convertView;
    }

}
