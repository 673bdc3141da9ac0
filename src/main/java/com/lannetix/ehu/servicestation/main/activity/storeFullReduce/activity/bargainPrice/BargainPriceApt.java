/*
 * Builds the rows of the bargain-price list, each showing a promotion's name, validity period, a
 * coloured status label and up to three goods with their original and special prices. Views are
 * reused through the binding kept in each row's tag. The shared mBinding field points at the row
 * being filled, and updateIcon reads it from there, so it must run inside getView after that field
 * is set. Rows with status 0 get no click action; the others open the settings screen with the
 * promotion passed in the intent.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.bargainPrice;

import android.content.Intent;
import android.graphics.Paint;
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
import com.lannetix.ehu.servicestation.databinding.ItemBargainPriceBinding;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.bargainPrice.bargainPriceSetting.BargainPriceSettingAct;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.get.PromotionInfo;
import com.lannetix.ehu.servicestation.utils.ImageLoader;
import com.lannetix.ehu.servicestation.utils.ViewUtils;
import com.elvishew.xlog.XLog;

import java.util.List;

public class BargainPriceApt extends CTBaseAdapter<PromotionInfo> {
    /**
     * Binding of the row currently being filled in getView; updateIcon depends on it rather than
     * taking a parameter.
     */
    ItemBargainPriceBinding mBinding;

    public BargainPriceApt(SBaseActivity activity) {
        super(activity);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // New rows inflate a binding and store it in the tag; recycled rows fetch it back instead
        // of inflating again.
        if (convertView == null) {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_bargain_price, null, false);
            convertView = mBinding.getRoot();
            convertView.setTag(mBinding);
        } else {
            mBinding = (ItemBargainPriceBinding) convertView.getTag();
        }
        final PromotionInfo mode = getItem(position);
        mBinding.activityName.setText(mode.activityName);
        mBinding.time.setText("特价有效期:" + StringUtil.getNotNull(mode.startTime) + " ~ " + StringUtil.getNotNull(mode.endTime));
        // status indexes both resIds and statusStr, so it must be 0, 1 or 2; any other value
        // throws ArrayIndexOutOfBoundsException.
        mBinding.status.setTextColor(getActivity().getResources().getColor(resIds[mode.status]));
        mBinding.status.setText(statusStr[mode.status]);
        updateIcon(mode.storePromotionGoodsResponses);
        // The listener is cleared explicitly because a recycled view may still carry the one set
        // for an earlier row.
        if (mode.status == 0) {
            convertView.setOnClickListener(null);
        } else {
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), BargainPriceSettingAct.class);
                    intent.putExtra(BargainPriceSettingAct.Tag, mode);
                    getActivity().startActivity(intent);
                }
            });
        }
        return convertView;
    }

    /**
     * Entries line up by index with resIds and with the status value of PromotionInfo.
     */
    public static final String[] statusStr = new String[]{"已停止", "进行中", "即将开始"};
    public static final int[] resIds = new int[]{R.color.divide, R.color.order_blue, R.color.ehu_yellow};

    private void updateIcon(List<CheckStock> list) {
        LinearLayout[] ll = new LinearLayout[]{mBinding.ll1, mBinding.ll2, mBinding.ll3};
        ImageView[] imgViews = new ImageView[]{mBinding.pic1, mBinding.pic2, mBinding.pic3};
        TextView[] oldPrice = new TextView[]{mBinding.oldPrice1, mBinding.oldPrice2, mBinding.oldPrice3};
        TextView[] newPrice = new TextView[]{mBinding.newPrice1, mBinding.newPrice2, mBinding.newPrice3};
        // count ends as the number of goods slots shown; slots from count up to 2 are hidden at
        // the end.
        int count;
        int length = ll.length;
        if (list != null) {
            count = list.size();
            // Only three slots exist: a list of 5 goods gives count 3, and a list of 2 gives count
            // 2, hiding the third slot.
            if (count > length) {
                count = length;
            }
            int i = 0;
            try {
                for (; i < count; i++) {
                    CheckStock checkStock = list.get(i);
                    ll[i].setVisibility(View.VISIBLE);
                    ImageLoader.load(checkStock.sgiIcon, ImageLoader.Shrink.ORIGINAL, imgViews[i], getActivity(), R.drawable.empty, ViewUtils.dipToPx(getActivity(), 100), ViewUtils.dipToPx(getActivity(), 100));
                    oldPrice[i].setText("￥" + MathUtil.stringToDoubleByDecimal(StringUtil.getNotNullZero(checkStock.smgPrice), 1));
                    // The strike-through flag is OR-ed in so the other paint flags survive.
                    oldPrice[i].getPaint().setFlags(oldPrice[i].getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    newPrice[i].setText("￥" + MathUtil.stringToDoubleByDecimal(StringUtil.getNotNullZero(checkStock.getInputObject().specialPrice), 1));
                }
            } catch (NumberFormatException e) {
                XLog.e(e);
                count = i;
            }
        } else {
            count = 0;
        }
        // INVISIBLE rather than GONE, so unused slots keep their space and every row keeps the
        // same layout.
        for (int c = count; c < length; c++) ll[c].setVisibility(View.INVISIBLE);
    }
}
