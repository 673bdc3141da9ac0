/*
 * Hosts two child screens, goods orders and service orders, and switches between them from a
 * RadioGroup. Switching hides the current child and adds or shows the target rather than replacing
 * it, so each child keeps its state. Selecting the second button also posts RefreshStoreOrder. The
 * fragment registers with EventBus in initView and unregisters in onDestroy; while registered,
 * MainPagerChangeEvent can select a tab.
 */
package com.lannetix.ehu.servicestation.main.order;

import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseFragment;
import com.lannetix.ehu.servicestation.entry.event.MainPagerChangeEvent;
import com.lannetix.ehu.servicestation.entry.event.RefreshStoreOrder;
import com.lannetix.ehu.servicestation.utils.NumTextView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment extends BaseFragment {
    /**
     * The list order must match the order of buttons in rgTitle, since the checked button's child
     * index picks the fragment.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private Fragment tmpFragment;
    private NumTextView unreadNumber;
    private RadioGroup rgTitle;


    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        unreadNumber = (NumTextView) mFindViewById(R.id.unread_msg_number);
        rgTitle = (RadioGroup) mFindViewById(R.id.viewpager_title);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void initAction() {
        initFragment();
    }

    private void initFragment() {
        fragments.add(new GoodsOrderFragment());
        fragments.add(new ServiceOrderFragment());

        rgTitle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View radioButton = group.findViewById(checkedId);
                // The index is the button's position among rgTitle's children, so each child of
                // the group is expected to line up with an entry in fragments.
                int index = group.indexOfChild(radioButton);
                if(index == 1){
                    EventBus.getDefault().post(new RefreshStoreOrder());
                }
                switchFragment(fragments.get(index));
            }
        });
        // Checking the first button fires the listener above, which adds and shows the goods
        // fragment.
        setChecked(0);
    }

    /**
     * tmpFragment is the child currently shown; the first call only adds, and later calls hide it
     * before adding or showing the target. Choosing the fragment already shown does nothing.
     */
    private void switchFragment(Fragment to) {
        if (to != tmpFragment) {
            if (!to.isAdded()) { // 先判断是否被add过
                if (tmpFragment != null) {
                    getFragmentManager().beginTransaction().hide(tmpFragment).add(R.id.fl_container, to).commit();
                } else {
                    getFragmentManager().beginTransaction().add(R.id.fl_container, to).commit();
                }
            } else {
                getFragmentManager().beginTransaction().hide(tmpFragment).show(to).commit();
            }
            tmpFragment = to;
        }
    }

    private void setChecked(int index){
        rgTitle.check(index == 0 ? R.id.title_market_order : R.id.title_service_order);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainPageChangeEvent(MainPagerChangeEvent event){
        // Acts only when event.position is 1; msgType 1 selects the first tab, 9 selects the
        // second, and any other value is ignored.
        if(event.position == 1){
            if(event.msgType == 1){
                setChecked(0);
            }else if(event.msgType == 9){
                setChecked(1);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, matching the registration made in initView.
        EventBus.getDefault().unregister(this);
    }
}
