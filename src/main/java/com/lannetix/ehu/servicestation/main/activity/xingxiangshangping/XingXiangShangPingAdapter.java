/*
 * List adapter that draws each goods item as a market row showing image, name, description, price
 * and monthly sales, with the divider line and bottom area hidden. XingXiangShangPingAct replaces
 * the whole list through setmList and calls notifyDataSetChanged itself.
 */
package com.lannetix.ehu.servicestation.main.activity.xingxiangshangping;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.databinding.ItemMarketBinding;
import com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList.MerchantGoodsInfoModel;
import com.lannetix.ehu.servicestation.utils.ImageLoader;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class XingXiangShangPingAdapter extends BaseAdapter
{
    private List<MerchantGoodsInfoModel> mList = new ArrayList<>();

    /**
     * Swaps the list reference without notifying. A null list makes getCount return 0.
     */
    public void setmList(List<MerchantGoodsInfoModel> mList)
    {
        this.mList = mList;
    }

    private Activity activity;
    /**
     * Holds the binding of the row being bound. It is valid only within getView.
     */
    private ItemMarketBinding mBinding;

    public XingXiangShangPingAdapter(Activity activity)
    {
        this.activity = activity;
    }


    @Override
    public int getCount()
    {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int i)
    {
        return null;
    }

    @Override
    public long getItemId(int i)
    {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup)
    {
        if (view == null)
        {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_market, viewGroup, false);
            view = mBinding.getRoot();
            // The binding is kept as the view's tag so a recycled row reuses it without inflating
            // again.
            view.setTag(mBinding);
        } else
        {
            mBinding = (ItemMarketBinding) view.getTag();
        }
        final MerchantGoodsInfoModel model= mList.get(i);
        // Thumbnail is limited to 70dp by 70dp, with the empty drawable as placeholder.
        ImageLoader.load(model.sgiIcon, ImageLoader.Shrink.ORIGINAL, mBinding.image, activity, R.drawable.empty, ViewUtils.dipToPx(activity, 70), ViewUtils.dipToPx(activity, 70));
        mBinding.title.setText(model.sgiName);
        mBinding.subTitle.setText(model.smgDescribe);
        // Price is shown after a yen sign, and sales after a monthly-sales label.
        mBinding.price.setText("¥ " + model.smgPrice);
        mBinding.sell.setText("月售: " + model.smgSaleCount);
        // Both views are hidden on every bind, so a recycled row never shows them.
        mBinding.line.setVisibility(View.GONE);
        mBinding.bottom.setVisibility(View.GONE);
        return view;
    }
}
