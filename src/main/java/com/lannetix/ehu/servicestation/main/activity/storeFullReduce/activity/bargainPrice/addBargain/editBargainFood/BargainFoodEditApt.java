/*
 * ListView adapter that draws one editable row per CheckStock: picture, category, name, original
 * price, a purchase-limit field and a special-price field. Text typed into either field is written
 * straight into the item's Input object, and BargainFoodEditAct later validates, sends or returns
 * those objects. Rows are recycled, so the count field's previous watcher is kept in the view tag
 * and removed before new text is set. The countF flag on items records which row's count field
 * should keep focus when the list redraws. The adapter casts its activity to BargainFoodEditAct to
 * read the mode, so it can only be hosted there.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.bargainPrice.addBargain.editBargainFood;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lannetix.ehu.library.app.SBaseActivity;
import com.lannetix.ehu.library.utils.MathUtil;
import com.lannetix.ehu.library.utils.ScreenUtils;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.CTBaseAdapter;
import com.lannetix.ehu.servicestation.customview.AppDialog;
import com.lannetix.ehu.servicestation.databinding.ItemFoodBargainEditBinding;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.main.activity.cashier.EditTextWatcher;
import com.lannetix.ehu.servicestation.utils.EditTextUtil;
import com.lannetix.ehu.servicestation.utils.ImageLoader;

import java.util.Iterator;

/**
 * @描述 特价商品编辑列表
 */
public class BargainFoodEditApt extends CTBaseAdapter<CheckStock> {
    public BargainFoodEditApt(SBaseActivity activity) {
        super(activity);
    }

    /**
     * Rebound on every getView call, so it refers only to the row currently being drawn.
     */
    ItemFoodBargainEditBinding mBinding;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new binding is inflated only when there is no recycled view. Otherwise the binding
        // attached to the recycled view is reused.
        if (convertView == null) {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_food_bargain_edit, parent, false);
            convertView = mBinding.getRoot();
        } else
            mBinding = DataBindingUtil.getBinding(convertView);
        final CheckStock model = getItem(position);
        final CheckStock.Input input = model.getInputObject();
        // Rows are numbered from 1.
        mBinding.postion.setText(String.valueOf(position + 1));
        ImageLoader.load(model.sgiIcon, ImageLoader.Shrink.ORIGINAL, mBinding.pic, getActivity(), R.drawable.empty, ScreenUtils.dpToPx(142), ScreenUtils.dpToPx(142));
        mBinding.shangpingfenlei.setText(model.category);
        mBinding.title.setText(model.sgiName);
        mBinding.oldPrice.setText(MathUtil.stringToDoubleByDecimal(model.smgPrice, 1));
        // Hidden first so a recycled row from Add mode doesn't keep its button in other modes.
        mBinding.delete.setVisibility(View.GONE);
        if (((BargainFoodEditAct) getActivity()).type == BargainFoodEditAct.Add) {
            mBinding.delete.setVisibility(View.VISIBLE);
            mBinding.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppDialog.createAppDialog(getActivity())
                            .addMessage("确定删除吗?")
                            .addButton(AppDialog.BUTTON_NEGATIVE, R.string.common_cancel, null)
                            .addButton(AppDialog.BUTTON_POSITIVE, R.string.common_sure, new AppDialog.OnClickListener() {
                                @Override
                                public void onDialogClick(AppDialog dialog) {
                                    // Removes the first item whose sgiid matches this row's item
                                    // and redraws. The activity reads this same list, so the
                                    // removed item is neither validated nor returned.
                                    for (Iterator<CheckStock> iterator = getList().iterator(); iterator.hasNext(); ) {
                                        CheckStock next = iterator.next();
                                        if (next.sgiid.equals(model.sgiid)) {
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
        }
        /**限购*/
        if (mBinding.count.getTag() instanceof TextWatcher)
            mBinding.count.removeTextChangedListener((TextWatcher) mBinding.count.getTag());
        // The previous item's watcher was taken off just above. Without that, this setText would
        // overwrite the previous item's restrictCount with the new row's value.
        mBinding.count.setText(input.restrictCount);
        //保持焦点
        if (model.countF) {
            if (!mBinding.count.isFocused())
                mBinding.count.requestFocus();
            CharSequence text = input.restrictCount;
            mBinding.count.setSelection(TextUtils.isEmpty(text) ? 0 : text.length());
        } else if (mBinding.count.isFocused())
            mBinding.count.clearFocus();//使得view不抢占Focus状态
        // On finger up this row becomes the focused row. Returning false lets the EditText still
        // handle the touch itself.
        mBinding.count.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // countF is saved before check1 changes it, so focus is forced only when this
                    // row was not already the focused one.
                    boolean flag = model.countF;
                    check1(position);
                    //非焦点edit处于焦点状态,不恢复阻断事件
                    if (!flag && !v.isFocused()) {
                        v.requestFocus();
                        v.onWindowFocusChanged(true);
                    }
                }
                return false;
            }
        });
        // Writes the trimmed limit text into this row's input. It is stored in the tag so the next
        // reuse of the view can detach it.
        EditTextWatcher countEdittextWatcher = new EditTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                input.restrictCount = s.toString().trim();
            }
        };
        countEdittextWatcher.setEditTextForWatcher(mBinding.count, mBinding.getRoot());
        mBinding.count.setTag(countEdittextWatcher);

        /**特价*/
        mBinding.tejia.setText(MathUtil.stringToDoubleByDecimal(input.specialPrice, 1));
        // The special-price field is handled by EditTextUtil.control_0_1000, and each change is
        // written, trimmed, to input.specialPrice.
        EditTextUtil.control_0_1000(mBinding.tejia, new EditTextUtil.OnChangeTextListener() {
            @Override
            public void change(String text) {
                input.specialPrice = text.trim();
            }
        });
        return convertView;
    }

    /**
     * Clears countF on every item and sets it only on the touched row, so after the call at most
     * one row holds the focus flag.
     */
    private void check1(int position) {
        for (int i = 0; i < getCount(); i++) {
            CheckStock model = getItem(i);
            model.countF = false;
        }
        CheckStock model = getItem(position);
        model.countF = true;
    }
}
