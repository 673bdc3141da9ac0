/*
 * Shows the first-level stock menu list in the left pane and reports row taps to the host through
 * the MenuModel passed to setMenuModel. The host fills the list through updateUI once menus
 * arrive. A tap stores the row index as the adapter focus, resets the top spinner to its first
 * entry, reloads the right pane, then redraws so the highlighted row follows the tap.
 */
package com.lannetix.ehu.servicestation.main.stock.checkmain;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.lannetix.ehu.library.app.SBaseActivity;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseFragment;
import com.lannetix.ehu.servicestation.databinding.FragmentListTipsBinding;
import com.lannetix.ehu.servicestation.main.activity.postbaby.fragment.LeftListAdapter;
import com.lannetix.ehu.servicestation.request.protocol.grid5.getStoreGoodsMenus.StoreGoodsMenuModel;

import java.util.List;

public class LeftFragment extends BaseFragment {
    public  LeftListAdapter adapter;
    FragmentListTipsBinding mBinding;
    private MenuModel menuModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated before super.onCreateView, and its root, not the super result,
        // is returned as the fragment view.
        useBinding = true;
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_list_tips,container,false);
        super.onCreateView(inflater,container,savedInstanceState);
        return mBinding.getRoot();
    }


    @Override
    protected void init() {
        super.init();
        // The adapter only exists after init, so updateUI called earlier would dereference a null
        // adapter.
        adapter = new LeftListAdapter((SBaseActivity)getActivity());
        mBinding.tipList.setAdapter(adapter);
        mBinding.tipList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Focus must be set first because the host's fetchContentData reads the focused
                // first-level id from this adapter.
                adapter.focus = position;

                // Resetting the second-level focus to index 0 before refreshRight makes the reload
                // use the new category's first second-level entry, not the old index.
                menuModel.refreshTop(0);
                menuModel.refreshRight();
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initAction() {
        super.initAction();

    }

    public void updateUI(List<StoreGoodsMenuModel> models) {
        adapter.setList(models);
        adapter.notifyDataSetChanged();
    }

    public void setMenuModel(MenuModel menuModel) {
        this.menuModel = menuModel;
    }
}
