/*
 * Builds one editable row per CheckStock, showing its position, image, category, name and price,
 * plus two inputs bound to the item's Input object (number and discount). Typed text is written
 * straight into Input, so the activity reads the edited values back through getList. Rows are
 * cached per position in map and carry their binding as the view tag. A help icon toggles a tip. A
 * delete button, hidden when type is 1, asks for confirmation, removes the item, clears the cache
 * and redraws.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullDiscount.edit;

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
import com.lannetix.ehu.servicestation.databinding.ItemFullDicountEditBinding;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.utils.EditTextUtil;
import com.lannetix.ehu.servicestation.utils.ImageLoader;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class EditFullDiscountApt extends CTBaseAdapter<CheckStock>{
    /**
     * Points at the binding of whichever row was bound last. The listeners capture final locals
     * instead, so they keep working after this field moves on.
     */
    ItemFullDicountEditBinding mBinding;
    /**
     * Set by the activity; only the value 1 hides the delete button.
     */
    public int type=-1;
    /**
     * Row views keyed by list position. It must be cleared whenever items shift, or a position
     * would get another item's old view.
     */
    HashMap<Integer, View> map=new HashMap<Integer, View>();
    public EditFullDiscountApt(SBaseActivity activity) {
        super(activity);
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is ignored; views are cached only through map.
        View view=map.get(position);
        if(view==null){
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_full_dicount_edit, parent, false);
            view=mBinding.getRoot();
            view.setTag(mBinding);
            map.put(position,view);
        }else {
            mBinding= (ItemFullDicountEditBinding) view.getTag();
        }
        final CheckStock model=getItem(position);
        // Shows a 1-based row number.
        mBinding.postion.setText(String.valueOf(position+1));//编号
        ImageLoader.load(model.sgiIcon, ImageLoader.Shrink.ORIGINAL, mBinding.pic, getActivity(), R.drawable.empty, ScreenUtils.dpToPx(142), ScreenUtils.dpToPx(142));
        mBinding.shangpingfenlei.setText(model.category);
        mBinding.title.setText(model.sgiName);
        mBinding.smgPrice.setText(model.smgPrice);
        // The same Input object that checkArgs reads later, so edits need no separate save step.
        final CheckStock.Input input=model.getInputObject();
        mBinding.full.setText(StringUtil.getNotNull(input.number));
        mBinding.reduce.setText(StringUtil.getNotNull(input.discount));
        /**整数不为0*/
        EditTextUtil.control_int_no0(mBinding.full, new EditTextUtil.OnChangeTextListener() {
            @Override
            public void change(String s) {
                // Every change to the text is written into the item at once.
                input.number=s;
            }
        });
        /**（0~10）*/
        EditTextUtil.control_0_10(mBinding.reduce, new EditTextUtil.OnChangeTextListener() {
            @Override
            public void change(String s) {
                input.discount=s.toString();
            }
        });
        // The tip view is stored on the icon itself, so the click handler toggles only this row's
        // tip.
        mBinding.wenhao.setTag(R.id.ui_tag,mBinding.wenhaoTip);
        mBinding.wenhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View view=(View)v.getTag(R.id.ui_tag);
                // INVISIBLE rather than GONE keeps the row height the same when the tip is hidden.
                if(view.getVisibility()==View.VISIBLE) view.setVisibility(View.INVISIBLE);
                else view.setVisibility(View.VISIBLE);
            }
        });
        if(type==1){
            mBinding.delete.setVisibility(View.INVISIBLE);
        }else {
            mBinding.delete.setVisibility(View.VISIBLE);
            mBinding.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppDialog b=AppDialog.createAppDialog(getActivity());
                    b.addMessage("确定删除吗?")
                            .addButton(AppDialog.BUTTON_NEGATIVE, R.string.common_cancel, null)
                            .addButton(AppDialog.BUTTON_POSITIVE, R.string.common_sure, new AppDialog.OnClickListener() {
                                @Override
                                public void onDialogClick(AppDialog dialog) {
                                    List<CheckStock> list=getList();
                                    Iterator<CheckStock> iterator=list.iterator();
                                    while (iterator.hasNext()){
                                        // Items are matched by sgiid, and only the first match is
                                        // removed before the loop stops.
                                        if(iterator.next().sgiid.equals(model.sgiid)){
                                            iterator.remove();
                                            // Removal shifts later positions, so the position
                                            // cache is dropped and every row is rebuilt on the
                                            // refresh.
                                            map.clear();
                                            notifyDataSetChanged();
                                            break;
                                        }
                                    }
                                }
                            }).show();
                }
            });
        }
        return view;
    }


}
