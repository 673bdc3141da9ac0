/*
 * Hosts the discount-rule list: it binds a layout, attaches a GetStoreFullReduceAdapter to its
 * list view and, each time it starts, asks the hosting StoreFullReduceAct to fetch the rules,
 * which the activity then writes into mAdapter.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lannetix.ehu.library.app.SBaseActivity;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseFragment;
import com.lannetix.ehu.servicestation.databinding.FragmentGrid7StorefullreduceOneBinding;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.storeFullReduce.StoreFullReduceAct;

public class GetStoreFullReduceFragment extends BaseFragment {
    FragmentGrid7StorefullreduceOneBinding mBinding;
    /**
     * Public because the activity writes fetched rules into it and removes deleted rows through
     * it.
     */
    public GetStoreFullReduceAdapter mAdapter;

    @Override
    protected int setLayoutResourceID() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.useBinding = true;
        this.mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_grid7_storefullreduce_one, container, false);
        super.onCreateView(inflater, container, savedInstanceState);
        return mBinding.getRoot();
    }

    @Override
    protected void init() {
        super.init();
        // The adapter is made in init, before onStart triggers the first fetch that fills it.
        mAdapter = new GetStoreFullReduceAdapter((SBaseActivity) getActivity());
        mBinding.list.setAdapter(mAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        ((StoreFullReduceAct) getActivity()).fetchData();
    }
}
