/*
 * Adapter for the promotion list: each row shows a promotion's name, validity window and status,
 * and nests a FullCutAptApt that lists the promotion's goods. Rows whose status is 0 ignore taps;
 * other rows open AddFullCutAct in location 1 with the promotion attached.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullCut;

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
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullCut.add.AddFullCutAct;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.get.PromotionInfo;

public class FullCutApt extends CTBaseAdapter<PromotionInfo> {

    ItemOfFullCutBinding mBinding;
    /**
     * Both arrays are indexed directly by PromotionInfo.status, so status must be 0, 1 or 2; the
     * label and the colour at the same index belong together.
     */
    public final static String[] statusStr = new String[]{"已停止", "进行中", "即将开始"};
    public final static int[] resIds = new int[]{R.color.divide, R.color.order_blue, R.color.ehu_yellow};

    public FullCutApt(SBaseActivity mActivity) {
        super(mActivity);
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The binding is stored as the view's tag, so recycled rows reuse it instead of
            // inflating the layout again.
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_of_full_cut, null, false);
            convertView = mBinding.getRoot();
            convertView.setTag(mBinding);
        } else {
            mBinding = (ItemOfFullCutBinding) convertView.getTag();
        }
        final PromotionInfo mode = getItem(position);
        mBinding.activityName.setText(mode.activityName);
        mBinding.time.setText("特价有效期:" + StringUtil.getNotNull(mode.startTime) + " ~ " + StringUtil.getNotNull(mode.endTime));
        mBinding.status.setTextColor(getActivity().getResources().getColor(resIds[mode.status]));
        mBinding.status.setText(statusStr[mode.status]);
        if(mode.status==0){
            // The listener is cleared because a recycled view may still carry a click handler from
            // an earlier row with a different status.
            convertView.setOnClickListener(null);
        }else {
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), AddFullCutAct.class);
                    intent.putExtra("data", mode);
                    intent.putExtra("location", 1);
                    getActivity().startActivity(intent);
                }
            });
        }

        // A new inner adapter is built on every bind. Its status and preData are set before
        // setList, so the nested rows already hold the parent's values when they are drawn.
        FullCutAptApt adapter = new FullCutAptApt(getActivity());
        adapter.status=mode.status;
        adapter.preData=mode;
        mBinding.list.setAdapter(adapter);
        adapter.setList(mode.storePromotionGoodsResponses);
        return convertView;
    }
}
