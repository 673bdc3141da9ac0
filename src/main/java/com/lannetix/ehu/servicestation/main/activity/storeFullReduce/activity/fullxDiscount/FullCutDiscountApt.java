/*
 * Binds one list row per promotion: its name, its validity period, and a status label whose text
 * and colour are picked by the status code. Each row holds a nested list of its goods, bound by
 * FullCutDiscountAptApt. Rows whose status is not 0 open the editor for that promotion.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullxDiscount;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lannetix.ehu.library.app.SBaseActivity;
import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.CTBaseAdapter;
import com.lannetix.ehu.servicestation.databinding.ItemOfFullCutBinding;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullxDiscount.add.AddFullCutDiscountAct;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.get.PromotionInfo;

public class FullCutDiscountApt extends CTBaseAdapter<PromotionInfo>{

    /**
     * Binding of the row being bound at the moment; each getView call reassigns it, either from a
     * fresh inflate or from the recycled view's tag.
     */
    ItemOfFullCutBinding mBinding;
    public FullCutDiscountApt(SBaseActivity context) {
        super(context);
    }

    /**
     * statusStr and resIds are parallel arrays indexed by status. For example, status 1 gives
     * "进行中" in order_blue, and status 0 gives "已停止" in the divide colour.
     */
    public static final String[] statusStr = {"已停止", "进行中", "即将开始"};
    public static final int[] resIds = {R.color.divide,  R.color.order_blue,  R.color.ehu_yellow};

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Reuses the binding stored in the view's tag when the list recycles a row, instead of
        // inflating the layout again.
        if(view == null){
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_of_full_cut, null, false);
            view = mBinding.getRoot();
            view.setTag(mBinding);
        } else {
            mBinding = (ItemOfFullCutBinding) view.getTag();
        }

        final PromotionInfo mode = getItem(i);

        mBinding.activityName.setText(mode.activityName);
        mBinding.time.setText("特价有效期:"+ StringUtil.getNotNull(mode.startTime) + " ~ " + StringUtil.getNotNull(mode.endTime));
        mBinding.status.setTextColor(getActivity().getResources().getColor(resIds[mode.status]));
        mBinding.status.setText(statusStr[mode.status]);

        // The listener is cleared explicitly because a recycled view may still carry a click
        // listener from a clickable row it showed before.
        if(mode.status == 0){
            view.setOnClickListener(null);
        } else {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(getActivity(), AddFullCutDiscountAct.class);
                    i.putExtra("data", mode);
                    i.putExtra("location", 1);
                    getActivity().startActivity(i);
                }
            });
        }
        // A new child adapter is built on each bind. status and preData are set before setList, so
        // the goods rows use the parent's click rule and open the same promotion.
        FullCutDiscountAptApt apt = new FullCutDiscountAptApt(getActivity());
        apt.status = mode.status;
        apt.preData = mode;
        mBinding.list.setAdapter(apt);
        apt.setList(mode.storePromotionGoodsResponses);

        return view;
    }
}
