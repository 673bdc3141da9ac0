/*
 * Adapter that turns PromotionInfo items into list rows showing the name, validity period, status
 * and up to three goods with original and half prices. getView assigns the shared mBinding field
 * for the current row before calling updateIcon, which reads the same field, so that call must
 * come after the assignment. A row's status picks its label and colour from two parallel arrays,
 * and also decides whether tapping it opens the settings screen.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.halfPrice;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.lannetix.ehu.library.app.SBaseActivity;
import com.lannetix.ehu.library.utils.MathUtil;
import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.CTBaseAdapter;
import com.lannetix.ehu.servicestation.databinding.ItemHalfPriceBinding;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.halfPrice.setting.HalfPriceSettingAct;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.get.PromotionInfo;
import com.lannetix.ehu.servicestation.utils.ImageLoader;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

import java.util.List;

public class HalfPriceApt extends CTBaseAdapter<PromotionInfo> {

    /**
     * Binding of the row currently being filled, reassigned on every getView call.
     */
    private ItemHalfPriceBinding mBinding;

    public HalfPriceApt(SBaseActivity activity) {
        super(activity);
    }

    /**
     * Indexed by PromotionInfo.status together with resIds, so a status must be 0, 1 or 2 and both
     * arrays must keep the same order.
     */
    public static final String[] statusStr = {"已停止","进行中","即将开始"};
    public static final int[] resIds = {R.color.divide,R.color.order_blue,R.color.ehu_yellow};

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null) {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_half_price,null, false);
            convertView = mBinding.getRoot();
            convertView.setTag(mBinding);
        }
        // The binding stored in the view's tag lets recycled rows reuse their views without
        // inflating again.
        mBinding = (ItemHalfPriceBinding) convertView.getTag();
        final PromotionInfo mode = getItem(position);
        mBinding.activityName.setText(mode.activityName);
        mBinding.time.setText("特价有效期:" + StringUtil.getNotNull(mode.startTime) + " ~ " + StringUtil.getNotNull(mode.endTime));
        mBinding.status.setTextColor(getActivity().getResources().getColor(resIds[mode.status]));
        mBinding.status.setText(statusStr[mode.status]);
        updateIcon(mode.storePromotionGoodsResponses);
        // Status 0 rows clear the listener explicitly, because a recycled view may still carry the
        // listener of an earlier row.
        if(mode.status == 0) {
            convertView.setOnClickListener(null);
        }else{
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), HalfPriceSettingAct.class);
                    // The whole PromotionInfo is passed to the settings screen as an extra under
                    // HalfPriceSettingAct.Tag.
                    intent.putExtra(HalfPriceSettingAct.Tag,mode);
                    getActivity().startActivity(intent);
                }
            });
        }

        return convertView;
    }

    private void updateIcon(List<CheckStock> list){
        LinearLayout[] layouts = new LinearLayout[]{mBinding.ll1,mBinding.ll2,mBinding.ll3};
        ImageView[] pics = new ImageView[]{mBinding.pic1,mBinding.pic2,mBinding.pic3};
        TextView[] oldPrices = new TextView[]{mBinding.oldPrice1,mBinding.oldPrice2,mBinding.oldPrice3};
        TextView[] halfPrices = new TextView[]{mBinding.halfPrice,mBinding.halfPrice2,mBinding.halfPrice3};

        // Only three slots exist, so a list of 5 goods shows the first 3, a list of 1 shows slot 0
        // and hides slots 1–2, and a null list hides all three.
        int length = layouts.length,count = 0;
        if(list != null){
            count = list.size();
            if(count > length) count = length;
            for(int i = 0;i < count;i++){
                CheckStock cs = list.get(i);
                // Set visible explicitly, because a recycled row may have hidden this slot for an
                // earlier item.
                layouts[i].setVisibility(View.VISIBLE);
                ImageLoader.load(cs.sgiIcon, ImageLoader.Shrink.ORIGINAL,pics[i],getActivity(), R.drawable.empty, ViewUtils.dipToPx(getActivity(),100),ViewUtils.dipToPx(getActivity(),100));
                // A missing price is treated as zero; the original price is shown with 1 decimal.
                oldPrices[i].setText("￥"+ MathUtil.stringToDoubleByDecimal(StringUtil.getNotNullZero(cs.smgPrice),1));
                // The half price is smgPrice divided by "2", shown with 2 decimals.
                halfPrices[i].setText("￥"+MathUtil.stringToDoubleByDecimal(MathUtil.div(StringUtil.getNotNullZero(cs.smgPrice),"2"),2));
            }
        }
        // Hide the unused item slots
        for(int i = count;i < length;i++){
            // INVISIBLE rather than GONE, so hidden slots still keep their space in the layout.
            layouts[i].setVisibility(View.INVISIBLE);
        }

    }
}
