/*
 * Renders each goods row of the full-cut editor with up to three editable tiers of count and
 * amount off. Every change to a text field is written straight back into the row's
 * CheckStock.Input, so the activity reads edited values from the same list. getView keeps one
 * inflated view per position in map and rebinds it from the model on each call. The add-tier,
 * remove-tier and delete-row actions change the model and call notifyDataSetChanged to redraw. The
 * mBinding field holds the binding of the row most recently bound in getView, and initAction works
 * through that field.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullCut.edit;

import android.content.DialogInterface;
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
import com.lannetix.ehu.servicestation.databinding.ItemFullCutEditBinding;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.utils.EditTextUtil;
import com.lannetix.ehu.servicestation.utils.ImageLoader;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class EditFullCutApt  extends CTBaseAdapter<CheckStock>{
    /**
     * Reassigned on every getView call, so it refers to the current row only until the next bind.
     */
    ItemFullCutEditBinding mBinding;
    /**
     * Holds one view per list position and ignores convertView, so views are never shared between
     * positions. Only the row-delete action clears it, which makes rows reinflate at their new
     * positions.
     */
    HashMap<Integer,View> map=new HashMap<>();
    /**
     * Set by the activity from its mode; 1 hides the row delete button, and -1 is the value before
     * assignment.
     */
    public int type = -1;
    public EditFullCutApt(SBaseActivity act) {
        super(act);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view=map.get(position);
        if (view==null){
            mBinding=  DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_full_cut_edit, parent, false);
            view=mBinding.getRoot();
            view.setTag(mBinding);
            map.put(position,view);
        }
        else {
            mBinding= (ItemFullCutEditBinding) view.getTag();
        }
        final CheckStock m=getItem(position);
        // The row number shown is 1-based.
        mBinding.postion.setText(String.valueOf(position+1));

        ImageLoader.load( m.sgiIcon, ImageLoader.Shrink.ORIGINAL,mBinding.pic,getActivity(), R.drawable.empty, ScreenUtils.dpToPx(142), ScreenUtils.dpToPx(142));
        mBinding.shangpingfenlei.setText(m.category);
        mBinding.title.setText(m.sgiName);
        mBinding.smgPrice.setText(m.smgPrice);

        // The tier count decides the layout: 0 or 1 shows only the first tier, 2 adds the second,
        // and 3 adds both extra tiers and hides the add button. Extra containers are hidden first,
        // so a view that showed more tiers on an earlier bind is reset.
        CheckStock.Input input=m.getInputObject();
        final List<CheckStock.Mode> fullReduce=input.fullReduce;
        int inputSize=fullReduce.size();
        mBinding.addButtonRl.setVisibility(View.VISIBLE);
        mBinding.container2.setVisibility(View.GONE);
        mBinding.container3.setVisibility(View.GONE);
        // inputSize stays 0 after this add, so the checks below still treat the row as
        // single-tier, while index 0 now exists for the block that follows.
        if (inputSize==0){
            //第一次，自动填充
            fullReduce.add(new CheckStock.Mode());
        }
        {
            //处理第一个Material单元
            CheckStock.Mode mode1=fullReduce.get(0);
            mBinding.full.setText(StringUtil.getNotNull(mode1.full));
            // Listeners look up fullReduce.get(0) when text changes instead of holding mode1, so
            // they write to whichever tier currently sits at that index.
            EditTextUtil.control_int_no0(mBinding.full, new EditTextUtil.OnChangeTextListener() {
                @Override
                public void change(String str) {
                    fullReduce.get(0).full=str.toString();
                }
            });
            mBinding.reduce.setText(StringUtil.getNotNull(mode1.reduce));
            EditTextUtil.control_0_1000(mBinding.reduce, new EditTextUtil.OnChangeTextListener() {
                @Override
                public void change(String str) {
                    fullReduce.get(0).reduce=str.toString();
                }
            });

        }
        if (inputSize==2){
            mBinding.container2.setVisibility(View.VISIBLE);
            // Removing index 1 from a two-tier row leaves one tier, and the redraw then shows the
            // single-tier layout with the add button.
            mBinding.del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //删除第二个
                    fullReduce.remove(1);
                    notifyDataSetChanged();
                }
            });
            {
                //处理第二个Material单元
                CheckStock.Mode mode2=fullReduce.get(1);
                mBinding.full2.setText(StringUtil.getNotNull(mode2.full));
                mBinding.reduce2.setText(StringUtil.getNotNull(mode2.reduce));
                EditTextUtil.control_int_no0(mBinding.full2, new EditTextUtil.OnChangeTextListener() {
                    @Override
                    public void change(String str) {
                        fullReduce.get(1).full=str.toString();
                    }
                });
                EditTextUtil.control_0_1000(mBinding.reduce2, new EditTextUtil.OnChangeTextListener() {
                    @Override
                    public void change(String str) {
                        fullReduce.get(1).reduce=str.toString();
                    }
                });
            }
        }
        if (inputSize==3){
            mBinding.container2.setVisibility(View.VISIBLE);
            mBinding.addButtonRl.setVisibility(View.GONE);
            mBinding.del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //删除第二个
                    fullReduce.remove(1);
                    notifyDataSetChanged();
                }
            });
            mBinding.container3.setVisibility(View.VISIBLE);
            mBinding.del2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //删除第三个
                    fullReduce.remove(2);
                    notifyDataSetChanged();
                }
            });
            {
                //处理第二、三个Material单元
                CheckStock.Mode mode1=fullReduce.get(1);
                mBinding.full2.setText(StringUtil.getNotNull(mode1.full));
                mBinding.reduce2.setText(StringUtil.getNotNull(mode1.reduce));
                CheckStock.Mode mode2=fullReduce.get(2);
                mBinding.full3.setText(StringUtil.getNotNull(mode2.full));
                mBinding.reduce3.setText(StringUtil.getNotNull(mode2.reduce));
                EditTextUtil.control_int_no0(mBinding.full2, new EditTextUtil.OnChangeTextListener() {
                    @Override
                    public void change(String str) {
                        fullReduce.get(1).full=str.toString();
                    }
                });
                EditTextUtil.control_0_1000(mBinding.reduce2, new EditTextUtil.OnChangeTextListener() {
                    @Override
                    public void change(String str) {
                        fullReduce.get(1).reduce=str.toString();
                    }
                });
                EditTextUtil.control_int_no0(mBinding.full3, new EditTextUtil.OnChangeTextListener() {
                    @Override
                    public void change(String str) {
                        fullReduce.get(2).full=str.toString();
                    }
                });
                EditTextUtil.control_0_1000(mBinding.reduce3, new EditTextUtil.OnChangeTextListener() {
                    @Override
                    public void change(String str) {
                        fullReduce.get(2).reduce=str.toString();
                    }
                });
            }
        }
        //只有一档时显示上不封顶，并设置输入类型
        if (inputSize<2){
            mBinding.shangbufengding.setVisibility(View.VISIBLE);
            input.type=1;
        }
        else {
            input.type=2;
            mBinding.shangbufengding.setVisibility(View.GONE);
        }
        initAction(m,position,input);
        return view;
    }

    /**
     * Wires the row's actions onto mBinding, so it must run right after getView has chosen this
     * position's binding.
     */
    private void initAction(final CheckStock model, final int position, final CheckStock.Input input){
        if (type==1){
            mBinding.delete.setVisibility(View.INVISIBLE);
        }
        else {
            mBinding.delete.setVisibility(View.VISIBLE);
            mBinding.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppDialog
                            .createAppDialog(getActivity())
                            .addMessage("确定删除吗?")
                            .addButton(DialogInterface.BUTTON_NEGATIVE, R.string.common_cancel, null)
                            .addButton(DialogInterface.BUTTON_POSITIVE, R.string.common_sure, new AppDialog.OnClickListener() {
                                @Override
                                public void onDialogClick(AppDialog dialog) {
                                    // Removes the first row whose sgiid equals the tapped row's,
                                    // then drops all cached views before redrawing.
                                    Iterator<CheckStock> iterator= getList().iterator();
                                    while (iterator.hasNext()){
                                        CheckStock g=iterator.next();
                                        if (g.sgiid.equals(model.sgiid)){
                                            iterator.remove();
                                            map.clear();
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
        mBinding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appends an empty tier and sets type 2; the redraw then shows it. The button is
                // hidden at three tiers, so a tap can only come from a row with one or two.
                input.fullReduce.add(new CheckStock.Mode());
                input.type=2;
                notifyDataSetChanged();
            }
        });
        // The tip view is stored as a tag on its own button, so the click toggles this row's tip
        // and not that of whatever row mBinding points to at click time. Switching between VISIBLE
        // and INVISIBLE keeps the tip's layout space.
        mBinding.wenhao.setTag(R.id.ui_tag,mBinding.wenhaoTip);
        mBinding.wenhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View view= (View) v.getTag(R.id.ui_tag);
                if (view.getVisibility()==View.VISIBLE){
                    view.setVisibility(View.INVISIBLE);
                }
                else {
                    view.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
