/*
 * List adapter for the goods chosen for a half-price activity. Each CheckStock row shows its icon,
 * name, description, original price and half of that price, plus a quit button that, after a
 * confirmation dialog, removes the item from the adapter's list. Row views are reused through a
 * binding kept in each view's tag.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.halfPrice.add;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lannetix.ehu.library.app.SBaseActivity;
import com.lannetix.ehu.library.utils.MathUtil;
import com.lannetix.ehu.library.utils.ScreenUtils;
import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.CTBaseAdapter;
import com.lannetix.ehu.servicestation.customview.AppDialog;
import com.lannetix.ehu.servicestation.databinding.ItemHalfPriceSettingBinding;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.utils.ImageLoader;

import java.util.Iterator;

public class HalfPriceAddActivityApt extends CTBaseAdapter<CheckStock> {
    public HalfPriceAddActivityApt(SBaseActivity activity) {
        super(activity);
    }

    /**
     * This single field is reassigned on every getView call and always points at the row bound
     * most recently. The quit listener uses the captured item, not this field.
     */
    ItemHalfPriceSettingBinding mBinding;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckStock item = getItem(position);
        // A new row inflates its binding and stores it in the view tag; a recycled row takes the
        // binding back from the tag, so inflation happens once per row view.
        if (convertView == null) {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_half_price_setting, null, false);
            convertView = mBinding.getRoot();
            convertView.setTag(mBinding);
        } else {
            mBinding = (ItemHalfPriceSettingBinding) convertView.getTag();
        }

        ImageLoader.load(item.sgiIcon, ImageLoader.Shrink.ORIGINAL, mBinding.pic, getActivity(), R.drawable.empty, ScreenUtils.dpToPx(71), ScreenUtils.dpToPx(71));
        mBinding.name.setText(item.sgiName);

        mBinding.smgDescribe.setText(item.smgDescribe);
        // smgPrice passes through StringUtil.getNotNullZero first. For the half price it is
        // divided by "2" with MathUtil.div, then both values are formatted by
        // stringToDoubleByDecimal with 1; a price of "25" shows a half price of 12.5.
        mBinding.price.setText("原销售价:" + MathUtil.stringToDoubleByDecimal(StringUtil.getNotNullZero(item.smgPrice), 1));
        mBinding.halfPrice.setText("¥" + MathUtil.stringToDoubleByDecimal(MathUtil.div(StringUtil.getNotNullZero(item.smgPrice), "2"), 1));

        /**
         * 退出活动
         */
        mBinding.quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppDialog.createAppDialog(getActivity())
                        .addMessage("确定退出活动吗?")
                        .addButton(DialogInterface.BUTTON_NEGATIVE, R.string.common_cancel, null)
                        .addButton(DialogInterface.BUTTON_POSITIVE, R.string.common_sure, new AppDialog.OnClickListener() {
                            @Override
                            public void onDialogClick(AppDialog dialog) {
                                // The listener is set again on every bind, so a recycled row acts
                                // on its current item. Rows are matched by sgiid and the loop
                                // stops at the first match, so only one entry goes even if two
                                // share an id; the break also ends iteration once the list has
                                // changed.
                                for (Iterator<CheckStock> iterator = getList().iterator(); iterator.hasNext(); ) {
                                    CheckStock next = iterator.next();
                                    if (next.sgiid.equals(item.sgiid)) {
                                        iterator.remove();
                                        notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                        })
                        .show();
            }
        });
        return convertView;
    }
}
