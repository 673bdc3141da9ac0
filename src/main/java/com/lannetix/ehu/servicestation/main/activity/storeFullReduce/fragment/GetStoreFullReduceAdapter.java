/*
 * List adapter for the discount rules. Each row shows its full and reduce amounts and has a delete
 * button. Delete opens a confirm dialog, and its positive button asks the hosting
 * StoreFullReduceAct to delete on the server. After success the activity calls back into delData
 * to drop the row locally.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.fragment;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lannetix.ehu.library.app.SBaseActivity;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.CTBaseAdapter;
import com.lannetix.ehu.servicestation.customview.AppDialog;
import com.lannetix.ehu.servicestation.databinding.ItemGrid7StorefullreduceBinding;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.storeFullReduce.StoreFullReduceAct;
import com.lannetix.ehu.servicestation.request.protocol.grid7.StoreFullReduce.getStoreFullReduce.StoreFullReducesModel;

import java.util.Iterator;
import java.util.List;

public class GetStoreFullReduceAdapter extends CTBaseAdapter<StoreFullReducesModel> {
    /**
     * Shared field, reassigned on every getView call, so it only describes the row currently being
     * bound.
     */
    ItemGrid7StorefullreduceBinding mBinding;


    public GetStoreFullReduceAdapter(SBaseActivity activity) {
        super(activity);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final StoreFullReducesModel model;
        // New rows store their binding as the view tag, and recycled rows read it back instead of
        // inflating again.
        if (convertView == null) {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity())
                    , R.layout.item_grid7_storefullreduce, parent, false);
            convertView = mBinding.getRoot();
            convertView.setTag(mBinding);
        } else {
            mBinding = (ItemGrid7StorefullreduceBinding) convertView.getTag();
        }
        model = getItem(position);
        // Fills the grid_7_arg0 format string with the row's fullAmount and reduceAmount, in that
        // order.
        mBinding.item.setText(String.format(mBinding.item.getResources().getString(R.string.grid_7_arg0),model.fullAmount,model.reduceAmount));
        mBinding.del.setVisibility(View.VISIBLE);
        // The listener captures the final model for this position, so a later tap deletes the rule
        // that row showed when it was bound.
        mBinding.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppDialog dialog = AppDialog.createAppDialog(getActivity())
                        .addMessage("确定删除吗?")
                        .addButton(DialogInterface.BUTTON_NEGATIVE, R.string.common_cancel, null)
                        .addButton(DialogInterface.BUTTON_POSITIVE, R.string.common_sure, new AppDialog.OnClickListener() {
                            @Override
                            public void onDialogClick(AppDialog dialog) {
                                ((StoreFullReduceAct) getActivity()).delData(model.fullAmount);
                            }
                        });
                dialog.show();
            }
        });
        return convertView;
    }

    /**
     * Removes only the first rule whose fullAmount equals full exactly (double ==). For amounts
     * 100, 200, 100, delData(100) drops just the first 100. The loop breaks right after the
     * removal, so the iterator is never advanced over the changed list. With no match, nothing
     * changes and no refresh is sent.
     */
    public void delData(double full){
        List<StoreFullReducesModel> list = getList();
        Iterator<StoreFullReducesModel> it = list.iterator();
        while (it.hasNext()){
            StoreFullReducesModel model = it.next();
            if(model.fullAmount == full){
                list.remove(model);
                notifyDataSetChanged();
                break;
            }
        }
    }


}
