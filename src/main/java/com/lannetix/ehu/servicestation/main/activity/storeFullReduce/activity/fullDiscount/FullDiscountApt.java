/*
 * Adapter that renders each PromotionInfo as a row with its name, validity period, status label,
 * and up to three goods slots showing an image, a price, and a discount line. Row views are
 * recycled by storing their binding in the view tag. The shared mBinding field always points at
 * the row currently being bound, and updateIcon reads it, so updateIcon must run inside getView
 * after mBinding is assigned. Tapping a row whose status is not 0 opens AddFullDiscountAct with
 * that item and location 1.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullDiscount;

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
import com.lannetix.ehu.servicestation.databinding.ItemFullDiscountBinding;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullDiscount.add.AddFullDiscountAct;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.get.PromotionInfo;
import com.lannetix.ehu.servicestation.utils.ImageLoader;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

import java.util.List;

public class FullDiscountApt extends CTBaseAdapter<PromotionInfo> {
    /**
     * These are parallel arrays indexed by PromotionInfo.status, so a status outside 0..2 throws
     * ArrayIndexOutOfBoundsException in getView.
     */
    public final static String[] statusStr = {"已停止", "进行中", "即将开始"};
    public final static int[] resIds = {R.color.divide, R.color.order_blue, R.color.ehu_yellow};

    /**
     * This field is overwritten on every getView call and is valid only for the row being bound at
     * that moment.
     */
    ItemFullDiscountBinding mBinding;

    public FullDiscountApt(SBaseActivity act) {
        super(act);
    }

    @Override
    public View getView(int i, View v, final ViewGroup vg) {
        if (v == null) {
            // The view is inflated without attaching it to a parent, and the list attaches it
            // itself.
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_full_discount, null, false);
            v = mBinding.getRoot();
            v.setTag(mBinding);
        } else {
            mBinding = (ItemFullDiscountBinding) v.getTag();
        }
        final PromotionInfo mode = getItem(i);
        mBinding.activityName.setText(mode.activityName);
        mBinding.time.setText("特价有效期:" + StringUtil.getNotNull(mode.startTime) + " ~ " + StringUtil.getNotNull(mode.endTime));
        mBinding.status.setTextColor(getActivity().getResources().getColor(resIds[mode.status]));
        mBinding.status.setText(statusStr[mode.status]);
        updateIcon(mode.storePromotionGoodsResponses);

        if (mode.status == 0) {
            // The listener is cleared explicitly because a recycled view may still carry the click
            // listener of an earlier row.
            v.setOnClickListener(null);
        } else {
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), AddFullDiscountAct.class);
                    // putExtra with an object compiles only if PromotionInfo is Serializable or
                    // Parcelable.
                    intent.putExtra("data", mode);
                    intent.putExtra("location", 1);
                    getActivity().startActivity(intent);
                }
            });
        }
        return v;
    }

    /**
     * The first min(size, 3) goods fill the slots and the rest of the slots are hidden. For
     * example, 5 goods fill all 3 slots, 1 good fills slot 1 and hides slots 2 and 3, and null
     * hides all three. The index i is declared outside the fill loop, so the hide loop starts
     * where filling stopped.
     */
    private void updateIcon(List<CheckStock> stocks) {
        LinearLayout[] ll = {mBinding.ll1, mBinding.ll2, mBinding.ll3};
        ImageView[] pics = {mBinding.pic1, mBinding.pic2, mBinding.pic3};
        TextView[] oldPrice = {mBinding.oldPrice1, mBinding.oldPrice2, mBinding.oldPrice3};
        TextView[] newPrice = {mBinding.newPrice1, mBinding.newPrice2, mBinding.newPrice3};
        int length = ll.length;
        int i = 0;
        if (stocks != null) {
            int size = stocks.size();
            if (size > length) {
                size = length;
            }
            for (i = 0; i < size; i++) {
                final CheckStock stock = stocks.get(i);
                ll[i].setVisibility(View.VISIBLE);
                ImageLoader.load(stock.sgiIcon, ImageLoader.Shrink.ORIGINAL, pics[i], getActivity(), R.drawable.empty, ViewUtils.dipToPx(getActivity(), 100), ViewUtils.dipToPx(getActivity(), 100));
                oldPrice[i].setText("￥" + MathUtil.stringToDoubleByDecimal(StringUtil.getNotNullZero(stock.smgPrice), 1));
                CheckStock.Input input = stock.getInputObject();
                // The discount line combines the purchase number and the discount taken from the
                // stock's input object, not from the stock itself.
                newPrice[i].setText(String.format("第%s件%s折", input.number, MathUtil.stringToDoubleByDecimal(StringUtil.getNotNullZero(input.discount), 1)));
            }
        }
        // Hide the unused slots
        for (; i < length; i++) {
            // INVISIBLE rather than GONE keeps the empty slots' space, so the remaining slots stay
            // in the same positions on every row.
            ll[i].setVisibility(View.INVISIBLE);
        }
    }
}
