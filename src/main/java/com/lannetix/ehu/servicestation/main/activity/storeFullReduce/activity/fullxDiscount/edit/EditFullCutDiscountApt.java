/*
 * Renders one row per goods, showing its picture, category, name and price, plus up to three
 * discount tiers held in the goods' input.fullReduce list. Text listeners write each edited count
 * or discount straight back into that list. Add and delete buttons change the list and call
 * notifyDataSetChanged, so getView redraws the tiers from the list's size. Each row's view is
 * cached by position. The shared mBinding field points at the row being built, and initAction
 * wires that row's buttons through it.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullxDiscount.edit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lannetix.ehu.library.app.SBaseActivity;
import com.lannetix.ehu.library.utils.ScreenUtils;
import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.CTBaseAdapter;
import com.lannetix.ehu.servicestation.customview.AppDialog;
import com.lannetix.ehu.servicestation.databinding.ItemFullCutDiscountEditBinding;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.utils.EditTextUtil;
import com.lannetix.ehu.servicestation.utils.ImageLoader;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class EditFullCutDiscountApt extends CTBaseAdapter<CheckStock> {

    public EditFullCutDiscountApt(SBaseActivity activity) {
        super(activity);
    }

    /**
     * Set by the activity after construction. The value 1 hides each row's delete button.
     */
    public int type = -1;
    /**
     * Holds the binding of whichever row getView built or fetched last. initAction relies on it
     * still pointing at the current row.
     */
    ItemFullCutDiscountEditBinding mBinding;
    /**
     * Caches each row view by position instead of reusing convertView. After a goods is removed,
     * positions shift, which is why the delete handler clears this map.
     */
    HashMap<Integer, View> map = new HashMap<>();

    @Override
    public View getView(final int postion, View convertView, ViewGroup parent) {

        // A cached row keeps its old listeners and visibility, so the steps below reset and rebind
        // them on every call.
        View rowView = map.get(postion);
        if (rowView == null) {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                    R.layout.item_full_cut_discount_edit
                    , parent, false);

            rowView = mBinding.getRoot();
            rowView.setTag(mBinding);
            map.put(postion, rowView);
        } else {
            mBinding = (ItemFullCutDiscountEditBinding) rowView.getTag();
        }

        final CheckStock model = getItem(postion);
        mBinding.postion.setText(String.valueOf(postion + 1));

        ImageLoader.load(model.sgiIcon,
                ImageLoader.Shrink.ORIGINAL,
                mBinding.pic,
                getActivity(),
                R.drawable.empty,
                ScreenUtils.dpToPx(142),
                ScreenUtils.dpToPx(142));

        mBinding.shangpingfenlei.setText(model.category);
        mBinding.title.setText(model.sgiName);
        mBinding.smgPrice.setText("￥" + model.smgPrice);

        final CheckStock.Input input = model.getInputObject();

        final List<CheckStock.Mode> fullReduce = input.fullReduce;

        // Size is read before an empty list gets its default tier. A list that started empty
        // therefore shows tier 1 only, and neither the size-2 nor the size-3 branch runs.
        int size = fullReduce.size();

        // Resets the row to the one-tier layout, because a cached row may still show tiers that
        // were deleted since it was last drawn.
        mBinding.addButtonRl.setVisibility(View.VISIBLE);
        mBinding.container2.setVisibility(View.GONE);
        mBinding.container3.setVisibility(View.GONE);
        mBinding.line2Arg10.setText("打");
        mBinding.line2Arg30.setText("折");

        if (size == 0) {
            // Gives an empty list a blank tier so tier 1 always has a Mode to bind and edit.
            fullReduce.add(new CheckStock.Mode());
        }
        {
            CheckStock.Mode mode = fullReduce.get(0);

            mBinding.full.setText(StringUtil.getNotNull(mode.full));
            EditTextUtil.control_int_no0(mBinding.full, new EditTextUtil.OnChangeTextListener() {
                @Override
                public void change(String value) {
                    // Looks the tier up by index when the text changes, so the value lands in
                    // whatever Mode sits at index 0 at that moment.
                    fullReduce.get(0).full = value;
                }
            });

            mBinding.reduce.setText(StringUtil.getNotNull(mode.reduce));
            EditTextUtil.control_0_10(mBinding.reduce, new EditTextUtil.OnChangeTextListener() {
                @Override
                public void change(String value) {
                    fullReduce.get(0).reduce = value;
                }
            });
        }

        // With two tiers, the add button stays visible so a third tier can be added. Deleting
        // removes index 1 and redraws the row.
        if (size == 2) {
            mBinding.line2Arg102.setText("打");
            mBinding.line2Arg302.setText("折");
            mBinding.container2.setVisibility(View.VISIBLE);
            mBinding.del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fullReduce.remove(1);
                    notifyDataSetChanged();
                }
            });

            CheckStock.Mode mode = fullReduce.get(1);

            mBinding.full2.setText(StringUtil.getNotNull(mode.full));
            mBinding.reduce2.setText(StringUtil.getNotNull(mode.reduce));

            EditTextUtil.control_int_no0(mBinding.full2, new EditTextUtil.OnChangeTextListener() {
                @Override
                public void change(String value) {
                    fullReduce.get(1).full = value;
                }
            });

            EditTextUtil.control_0_10(mBinding.reduce2, new EditTextUtil.OnChangeTextListener() {
                @Override
                public void change(String value) {
                    fullReduce.get(1).reduce = value;
                }
            });
        }

        // With three tiers the add button is hidden, so the buttons here never build more than
        // three tiers. Pressing del removes index 1, so the former third tier becomes the second.
        // Pressing del2 removes index 2.
        if (size == 3) {
            mBinding.line2Arg103.setText("打");
            mBinding.line2Arg303.setText("折");
            mBinding.container2.setVisibility(View.VISIBLE);

            mBinding.addButtonRl.setVisibility(View.GONE);

            mBinding.del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fullReduce.remove(1);
                    notifyDataSetChanged();
                }
            });
            mBinding.container3.setVisibility(View.VISIBLE);

            mBinding.del2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fullReduce.remove(2);
                    notifyDataSetChanged();
                }
            });

            CheckStock.Mode mode = fullReduce.get(1);

            mBinding.full2.setText(StringUtil.getNotNull(mode.full));
            mBinding.reduce2.setText(StringUtil.getNotNull(mode.reduce));

            mode = fullReduce.get(2);

            mBinding.full3.setText(StringUtil.getNotNull(mode.full));
            mBinding.reduce3.setText(StringUtil.getNotNull(mode.reduce));

            EditTextUtil.control_int_no0(mBinding.full2, new EditTextUtil.OnChangeTextListener() {
                @Override
                public void change(String value) {
                    fullReduce.get(1).full = value;
                }
            });

            EditTextUtil.control_0_10(mBinding.reduce2, new EditTextUtil.OnChangeTextListener() {
                @Override
                public void change(String value) {
                    fullReduce.get(1).reduce = value;
                }
            });

            EditTextUtil.control_int_no0(mBinding.full3, new EditTextUtil.OnChangeTextListener() {
                @Override
                public void change(String value) {
                    fullReduce.get(2).full = value;
                }
            });

            EditTextUtil.control_0_10(mBinding.reduce3, new EditTextUtil.OnChangeTextListener() {
                @Override
                public void change(String value) {
                    fullReduce.get(2).reduce = value;
                }
            });


        }
        // Must run while mBinding still refers to this row's binding, that is, before any other
        // getView call.
        initAction(model, postion, input);


        return rowView;
    }

    /**
     * Wires the row's delete, add-tier and help-tip buttons. The delete button uses INVISIBLE
     * rather than GONE, so it keeps its space when hidden.
     */
    private void initAction(final CheckStock model, final int postion, final CheckStock.Input input) {

        if (type == 1) { //修改商品
            mBinding.delete.setVisibility(View.INVISIBLE);
        } else {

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
                                    // Removes the first goods in the adapter's list whose sgiid
                                    // equals this row's, then stops. The cached rows are cleared
                                    // because every later position now shows a different goods.
                                    for (Iterator<CheckStock> iter = getList().iterator(); iter.hasNext(); ) {
                                        CheckStock value = iter.next();
                                        if (value.sgiid.equals(model.sgiid)) {
                                            iter.remove();
                                            map.clear();//此处一定要清除
                                            notifyDataSetChanged();
                                            break;
                                        }
                                    }
                                }
                            }).show();


                }
            });
        }

        mBinding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appends a blank tier and sets input.type to 2. The redraw then shows the new
                // tier's inputs according to the new size.
                input.fullReduce.add(new CheckStock.Mode());
                input.type = 2;
                notifyDataSetChanged();
            }
        });

        mBinding.wenhaoTip.setText("如已设置满3件总价打9折，则用户购买超过3件之后，均为总价打9折");

        // The tip view is stored as the button's tag, so the click toggles this row's own tip, not
        // the one in the shared mBinding. INVISIBLE keeps the tip's space when hidden.
        mBinding.wenhao.setTag(R.id.ui_tag, mBinding.wenhaoTip);
        mBinding.wenhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View targetView = (View) v.getTag(R.id.ui_tag);
                if (targetView.getVisibility() == View.VISIBLE) {

                    targetView.setVisibility(View.INVISIBLE);
                } else targetView.setVisibility(View.VISIBLE);

            }
        });


    }





}
