/*
 * Collects a full amount and a reduce amount from two text fields and, when both are non-empty,
 * passes them as doubles to the hosting activity's addData. Empty input only shows a toast. The
 * decimal restriction is applied to both fields in initAction.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseFragment;
import com.lannetix.ehu.servicestation.customview.AToast;
import com.lannetix.ehu.servicestation.databinding.FragmentGrid7StorefullreduceTwoBinding;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.storeFullReduce.StoreFullReduceAct;
import com.lannetix.ehu.servicestation.utils.EditTextUtil;

public class AddStoreFullReduceFragment extends BaseFragment {
    FragmentGrid7StorefullreduceTwoBinding mBinding;

    @Override
    protected int setLayoutResourceID() {
        // The view is inflated in onCreateView through data binding, not from this id.
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.useBinding = true;
        this.mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_grid7_storefullreduce_two, container, false);
        // The binding is created before super.onCreateView so mBinding is ready when the base
        // class runs its setup.
        super.onCreateView(inflater, container, savedInstanceState);
        return mBinding.getRoot();
    }

    @Override
    protected void initAction() {
        super.initAction();
        mBinding.commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String full = mBinding.full.getText().toString();
                String reduce = mBinding.reduce.getText().toString();
                boolean validate = validate(full,reduce);
                if(validate){
                    // validate only rejects empty text, so the strings are parsed exactly as
                    // typed. The cast in getActivityBean requires the host to be
                    // StoreFullReduceAct.
                    getActivityBean().addData(Double.valueOf(full),Double.valueOf(reduce));
                }else {
                    AToast.Show("价格不能为空");
                }
            }
        });
        // Applied to both amount fields once, when the actions are wired up.
        EditTextUtil.controlTwoDecimal(mBinding.full,mBinding.reduce);
    }

    private StoreFullReduceAct getActivityBean(){
        return (StoreFullReduceAct) getActivity();
    }

    /**
     * True only when both strings are non-empty. The values themselves are not compared or
     * range-checked.
     */
    private boolean validate(String full , String reduce){
        return !TextUtils.isEmpty(full) && !TextUtils.isEmpty(reduce);
    }
}
