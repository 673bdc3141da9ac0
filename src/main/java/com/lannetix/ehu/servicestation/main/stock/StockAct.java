/*
 * Hosts two stock pages in a ViewPager with a pair of radio tabs kept in step with it: tapping tab
 * 00 or 01 moves to page 0 or 1, and swiping to a page checks its tab. Page 0 is
 * StartCheckStockFrg, page 1 is StockCautionFrg, and tab 01 carries a badge with the caution
 * count. The badge starts from StockCautionCache and then follows StockCautionChange events
 * received over EventBus, which is registered in init and unregistered in onDestroy. The title
 * bar's action opens CheckHistoriesAct.
 */
package com.lannetix.ehu.servicestation.main.stock;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lannetix.ehu.library.views.BadgeView;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.cache.StockCautionCache;
import com.lannetix.ehu.servicestation.databinding.ActStockBinding;
import com.lannetix.ehu.servicestation.entry.event.StockCautionChange;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StockAct extends BaseActivity {
    private ActStockBinding binding;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    private BadgeView stockCautionMark;

    @Override
    protected void init(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.act_stock);
        useBinding = true;
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        initTitleUI();
    }

    @Override
    protected void initAction() {
        initExecute(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StockAct.this.startActivity(new Intent(StockAct.this, CheckHistoriesAct.class));
            }
        });
        // The badge is anchored to the second tab, the one whose page is StockCautionFrg.
        stockCautionMark = new BadgeView(this, binding.rbItem01);
        stockCautionMark.setBadgePosition(BadgeView.POSITION_TOP_RIGHT);
        stockCautionMark.setTextSize(8);
        stockCautionMark.setBadgeMargin(0);
        // The initial value comes from the cache; later values come only from onStockCaution.
        stockCautionMark.setText(String.valueOf(StockCautionCache.getInstance().count()));
        initViewPagerAbout();
    }

    private void initViewPagerAbout() {
        binding.rbItem00.setOnClickListener(radioClickListener);
        binding.rbItem01.setOnClickListener(radioClickListener);
        // The order of adding fixes the page index MyAdapter returns, so it must match the tab
        // mapping in radioClickListener and onPageSelected.
        fragments.add(new StartCheckStockFrg());
        fragments.add(new StockCautionFrg());
        binding.viewpager.setAdapter(new MyAdapter(getSupportFragmentManager()));
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 checks tab 01, which covers the two pages present.
                binding.rgTitle.check(position == 0 ? R.id.rb_item_00 : R.id.rb_item_01);
            }
        });
        // Checks the first tab to match the pager's starting page 0.
        binding.rgTitle.check(R.id.rb_item_00);
    }

    /**
     * Shared by both tabs; a view with any other id does nothing.
     */
    private View.OnClickListener radioClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.rb_item_00:
                    binding.viewpager.setCurrentItem(0);
                    break;
                case R.id.rb_item_01:
                    binding.viewpager.setCurrentItem(1);
                    break;
            }
        }

    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStockCaution(StockCautionChange event) {
        // Shows the count carried by the event as it is, replacing the cached starting value.
        stockCautionMark.setText(String.valueOf(event.cautionNum));
    }

    @Override
    protected void onDestroy() {
        //反注册
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Serves fragments straight from the fragments list by index; the count is the list size, so
     * two pages.
     */
    class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int arg0) {
            return fragments.get(arg0);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
