/*
 * List adapter for the goods in a new special-price activity. Each row shows a CheckStock's icon,
 * name and description, its struck-through original price, and the special price and per-customer
 * limit from its input object. A row's edit button sends that item to BargainFoodEditAct through
 * the host activity with request code 100, and the host merges the result back by sgiid. The quit
 * button asks for confirmation and removes the row from the adapter's list.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.bargainPrice.addBargain;

import android.content.Intent;
import android.graphics.Paint;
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
import com.lannetix.ehu.servicestation.databinding.ItemBargainPriceSettingBinding;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.bargainPrice.addBargain.editBargainFood.BargainFoodEditAct;
import com.lannetix.ehu.servicestation.utils.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AddBargainActivityApt extends CTBaseAdapter<CheckStock> {
    /**
     * Binding of the row most recently bound in getView; it is reassigned on every call, so the
     * click listeners rely on the captured mode instead of this field.
     */
    ItemBargainPriceSettingBinding mBinding;

    public AddBargainActivityApt(SBaseActivity act) {
        super(act);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_bargain_price_setting, null, false);
            convertView = mBinding.getRoot();
            // The binding is stored as the view's tag so that a recycled convertView reuses it
            // instead of inflating again.
            convertView.setTag(mBinding);
        } else {
            mBinding = (ItemBargainPriceSettingBinding) convertView.getTag();
        }

        final CheckStock mode = getItem(position);
        CheckStock.Input input = mode.getInputObject();

        ImageLoader.load(mode.sgiIcon,
                ImageLoader.Shrink.ORIGINAL, mBinding.pic, getActivity(),
                R.drawable.empty, ScreenUtils.dpToPx(71), ScreenUtils.dpToPx(71));
        mBinding.name.setText(mode.sgiName);
        mBinding.smgDescribe.setText(mode.smgDescribe);
        // The strike-through flag is OR'ed into the existing paint flags, so applying it again to
        // a recycled row leaves it unchanged.
        mBinding.price.getPaint().setFlags(mBinding.price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The price text goes through getNotNullZero before MathUtil.stringToDoubleByDecimal
        // formats it with argument 1; the special price below is formatted the same way.
        mBinding.price.setText("原销售价:"+MathUtil.stringToDoubleByDecimal(StringUtil.getNotNullZero(mode.smgPrice),1));
        mBinding.newPrice.setText("有效期内特价 "+MathUtil.stringToDoubleByDecimal(StringUtil.getNotNullZero(input.specialPrice),1));
        mBinding.count.setText("每位顾客限购 "+StringUtil.getNotNull(input.restrictCount));

        mBinding.update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 2 and a one-item list are passed, and startActivityForResult runs on the
                // host activity, so the edited item returns to its onActivityResult under request
                // code 100.
                Intent it = new Intent(getActivity(), BargainFoodEditAct.class);
                it.putExtra("Type", 2);
                List<CheckStock> list = new ArrayList<CheckStock>();
                list.add(mode);
                it.putExtra(BargainFoodEditAct.Tag, (Serializable) list);
                getActivity().startActivityForResult(it, 100);
            }
        });
        mBinding.quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppDialog.createAppDialog(getActivity()).addMessage("确定退出活动吗?")
                        .addButton(AppDialog.BUTTON_NEGATIVE, R.string.common_cancel, null)
                        .addButton(AppDialog.BUTTON_POSITIVE, R.string.common_sure, new AppDialog.OnClickListener(){

                            @Override
                            public void onDialogClick(AppDialog dialog) {
                                // Only the first row with a matching sgiid is removed; the loop
                                // breaks right after notifyDataSetChanged, so the iterator is not
                                // advanced after the list changes.
                                for (Iterator<CheckStock> iterator = getList().iterator(); iterator.hasNext();) {
                                    CheckStock m = iterator.next();
                                    if (m.sgiid.equals(mode.sgiid)) {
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
