/*
 * Runs the store home screen, which loads the shop summary from the server, shows the order counts
 * in a grid, and keeps the title and icon in step with the open switch and the shop's opening
 * hours. fetchData is sent on start, on a page change to position 0, and on new-order and
 * confirm-receipt events; updateUI then fills the views and calls checkStatus. checkStatus loads
 * the hours into ShopHelp and stores the gap between server time and device time in SUB. A
 * runnable on the handler calls check about once a minute, and check uses SUB and ShopHelp to pick
 * the title and icon. Toggling the switch sends fetchOnOff, which calls check again once the
 * server accepts it.
 */
package com.lannetix.ehu.servicestation.main.homepager;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.library.views.BadgeView;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.app.BaseFragment;
import com.lannetix.ehu.servicestation.databinding.FragmentHomepagerBinding;
import com.lannetix.ehu.servicestation.entry.event.ConfirmReceiptEvent;
import com.lannetix.ehu.servicestation.entry.event.HomeTagEvent;
import com.lannetix.ehu.servicestation.entry.event.MainPagerChangeEvent;
import com.lannetix.ehu.servicestation.entry.event.NewOrderEvent;
import com.lannetix.ehu.servicestation.main.homepager.view.MySwitchButton;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.RequestCode;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.main.getHomePageInfo.GetHomePageInfoResult;
import com.lannetix.ehu.servicestation.utils.DateUtil;
import com.github.carecluse.superutil.SPUtils;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomepagerFragment extends BaseFragment {
    FragmentHomepagerBinding mBinding;
    HomePagerAdapter adapter;

    public static final int On = 1;
    public static final int Off = 0;

    @Override
    protected int setLayoutResourceID() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated through data binding, and mContentView is set to the same root so
        // the base class sees the bound layout.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_homepager, container, false);
        mContentView = mBinding.getRoot();

        // init must run before any response arrives, because updateUI writes into the adapter it
        // creates.
        initToolbar();
        init();
        initEvent();

        return mBinding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageChange(MainPagerChangeEvent event) {
        // Only page 0 refreshes, and a request still pending under REFRESH_STORE_MAIN is not sent
        // again, so fast page switching does not stack duplicate loads.
        if (event.position == 0) {
            if (!asyncHttp.hasRequest(RequestCode.REFRESH_STORE_MAIN)) {
                fetchData();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewOrder(NewOrderEvent event) {
        fetchData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfirmREceipt(ConfirmReceiptEvent event) {
        fetchData();
    }

    @Override
    protected void init() {
        adapter = new HomePagerAdapter(getActivity());
        mBinding.gridview.setAdapter(adapter);
    }

    public void initEvent() {
        mBinding.stateSwitch.setOnSwitchStateListener(new MySwitchButton.OnSwitchListener() {
            @Override
            public void onSwitched(boolean isOn) {
                fetchOnOff();
            }
        });
    }

    private void initToolbar() {
        initTitleUI();
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initAction() {
        EventBus.getDefault().post(new HomeTagEvent(SPUtils.getString("hometag", "")));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so events reach the fragment for its
        // whole life and not just while it is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads every time the fragment becomes visible again, so the counts are fresh after
        // returning from another screen.
        fetchData();
    }

    private void fetchData() {
        // The request is tagged with REFRESH_STORE_MAIN, which is the tag onPageChange checks to
        // avoid sending a second load.
        asyncHttp.addRequest(RequestCode.REFRESH_STORE_MAIN,
                ProtocolUtil.createGetHomePageInfoRequest(new Response.Listener<GetHomePageInfoResult>() {
                    @Override
                    public void onResponse(GetHomePageInfoResult response) {
                        updateUI(response);
                    }
                }, new CodeErrorListener(getActivity()) {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        super.onErrorResponse(error);
                    }
                }));
    }

    /**
     * Toggles the store between open and closed; on failure the switch is reverted.
     */
    private void fetchOnOff() {
        ((BaseActivity) getActivity()).showProgress(null);
        asyncHttp.addRequest(ProtocolUtil.createChangeStoreOpenCloseRequest(new Response.Listener<Result>() {
            @Override
            public void onResponse(Result response) {
                ((BaseActivity) getActivity()).dismissProgress();
                // The switch has already flipped when the server accepts the change, so check
                // recomputes the title from the new switch state and the current server-adjusted
                // time.
                check();
            }
        }, new CodeErrorListener(getActivity()) {

            @Override
            public void onErrorResponse(VolleyError error) {
                mBinding.stateSwitch.setChecked(!mBinding.stateSwitch.isChecked());
                ((BaseActivity) getActivity()).dismissProgress();
                super.onErrorResponse(error);
            }
        }));
    }

    private void updateUI(GetHomePageInfoResult response) {
        mBinding.shopName.setText(response.shopName);
        mBinding.times.setText(response.times);
        // The switch reflects smiSwitch, while the title below follows status; the two can differ
        // until check runs.
        mBinding.stateSwitch.setChecked(response.smiSwitch == 1);

        if (response.status == 1) {
            title_tv.setText("正在接单中");
            mBinding.icon.setBackgroundResource(R.drawable.orders_dp_1);
        } else {
            title_tv.setText("店铺休息中");
            mBinding.icon.setBackgroundResource(R.drawable.orders_dp_2);
        }

        // Three grid values go into adapter positions 0 to 2 in this order: today's orders,
        // pending orders and today's takings.
        final String[] s = new String[]{String.valueOf(response.todayOrderCount), String.valueOf(response.pendingOrderCount), response.todayTotalMoney};

        for (int i = 0; i < s.length; i++) {
            adapter.getCounts()[i] = s[i];
        }
        adapter.notifyDataSetChanged();

        // Runs after the counts so the hours and the clock offset are refreshed on every
        // successful load, and the minute timer restarts from now.
        checkStatus(response.nowTime, response.times);

        if (adapter != null && adapter.getOrderMark() != null) {
            int count = response.notReceiveOrderCount;
            adapter.getOrderMark().setText(String.valueOf(count));
            // The badge shows notReceiveOrderCount only when it is above 0; at 0 it is hidden, but
            // its text is still set.
            if (count > 0) {
                adapter.getOrderMark().show();
            } else {
                adapter.getOrderMark().hide();
            }
        }
    }

    private void checkStatus(String current, String times) {
        try {
            // The hours are loaded before the time is parsed, so a bad nowTime still leaves the
            // new hours in place but keeps the old SUB and timer.
            ShopHelp.init(times);

            Date date = DateUtil.DataUtilFormatEnum.STDDateFormat.getDateFormat().parse(current);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // offset between server time and local time
            SUB = calendar.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
            // Any pending run is removed before posting, so only one runnable is ever queued.
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 60 * 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private Handler handler = new Handler();

    @Override
    public void onPause() {
        super.onPause();
        // The timer stays off until onResume or the next successful load reschedules it.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Mirrors onPause: the first check comes 60 seconds after resuming, not at once.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 60 * 1000);
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            check();
            // Reposts itself, so it keeps ticking each minute until onPause or the next
            // checkStatus removes it.
            handler.postDelayed(this, 1000 * 60);
        }
    };

    /**
     * Milliseconds by which the server clock is ahead of the device; it stays 0 until checkStatus
     * parses a server time.
     */
    private long SUB = 0L;

    private void check() {
        Calendar calendar = Calendar.getInstance();
        // The device time is shifted by SUB to get server time; if the server said 10:00:00 while
        // the device read 09:58:00, SUB is 120000 and a device reading of 09:59 is checked as
        // 10:01.
        calendar.setTimeInMillis(calendar.getTimeInMillis() + SUB);
        // The open title and orders_dp_1 show only when the shifted time is inside a window and
        // the switch is on; outside the hours, the resting title shows whatever the switch says.
        if (ShopHelp.checkInShopTime(DateUtil.DataUtilFormatEnum.Time24Format.getDateFormat().format(calendar.getTime()))) {
            if (mBinding.stateSwitch.isChecked()) {
                title_tv.setText("正在接单中");
                mBinding.icon.setBackgroundResource(R.drawable.orders_dp_1);
            } else {
                title_tv.setText("店铺休息中");
                mBinding.icon.setBackgroundResource(R.drawable.orders_dp_2);
            }
        } else {
            title_tv.setText("店铺休息中");
            mBinding.icon.setBackgroundResource(R.drawable.orders_dp_2);
        }
    }

    private BadgeView noticeMark;
}
