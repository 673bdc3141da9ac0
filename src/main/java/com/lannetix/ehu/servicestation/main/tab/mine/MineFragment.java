/*
 * Shows the "mine" tab, filling account details from a GetMyInfoBus request and, for franchisees
 * only, the withdrawable balance. Both requests run on every onStart and again when the main pager
 * reaches page 3, unless a REFRESH_MINE_INFO request is still pending. Buttons open the
 * sub-account, change-password, settings and withdraw screens. The fragment registers with
 * EventBus in initAction and unregisters in onDestroyView, receiving page-change and login events
 * in between. A login event updates whether the withdraw entry is shown.
 */
package com.lannetix.ehu.servicestation.main.tab.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.request.CodeError;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseFragment;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.lannetix.ehu.servicestation.customview.ToolbarHelper;
import com.lannetix.ehu.servicestation.databinding.FragmentMineBinding;
import com.lannetix.ehu.servicestation.entry.event.LoginSuccessEvent;
import com.lannetix.ehu.servicestation.entry.event.MainPagerChangeEvent;
import com.lannetix.ehu.servicestation.entry.mine.Balance;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.RequestCode;
import com.lannetix.ehu.servicestation.request.mine.GetBalanceRequest;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.grid9.getMyInfoBus.GetMyInfoBusResult;
import com.github.carecluse.superutil.SPUtils;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */
public class MineFragment extends BaseFragment {
    /**
     * Inflated in onCreateView; every view access in this class goes through it.
     */
    FragmentMineBinding mBinding;

    /**
     * Phone from the latest info response; stays null until fetchData succeeds, and is passed on
     * to ChangePasswordActivity.
     */
    private String mPhoneNumStr;
    private String myStr="我的提现%s账号:";
    private int[] color={R.color.c_0093ff,R.color.cyan};
    private String[] zhifuStr={"支付宝", "微信支付"};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        useBinding = true;
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        super.onCreateView(inflater, container, savedInstanceState);
        initToolbar();


        // The returned view is the binding's root.
        return mBinding.getRoot();
    }

    private void initToolbar() {
        ToolbarHelper.build(getActivity(), mBinding.titleBar)
                .setTitle(R.string.grid_9_title);
    }

    @Override
    protected int setLayoutResourceID() {
        // No layout id is given; the view comes from the data-binding inflate in onCreateView.
        return 0;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs every time the fragment starts, so returning from the child screens reloads the
        // data.
        fetchData();
        fetchWithdraw();
    }

    @Override
    protected void initAction() {
        super.initAction();
        mBinding.subAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SubAccountActivity.class));
            }
        });

        mBinding.changePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ChangePasswordActivity.class);
                // May send null if no info response has arrived yet.
                intent.putExtra("ChangePasswordActivity", mPhoneNumStr);
                startActivity(intent);
            }
        });
        mBinding.mineSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SettingActivity.class);
                startActivity(intent);
            }
        });

        mBinding.mineAvailableWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), WithdrawActivity.class);
                startActivity(intent);
            }
        });
        // Called with a null event to apply the current franchisee state once, before any
        // LoginSuccessEvent can arrive.
        onLoginSuccess(null);//初始化
        EventBus.getDefault().register(this);
    }

    private void fetchData() {
        // Both requests use REFRESH_MINE_INFO, so onPageChange's pending check covers either one.
        asyncHttp.addRequest(RequestCode.REFRESH_MINE_INFO, ProtocolUtil.createGetMyInfoBusRequest(new Response.Listener<GetMyInfoBusResult>() {
            @Override
            public void onResponse(GetMyInfoBusResult response) {
                if (response != null) {
                    updateUI(response);
                    //缓存用户账号信息
                    SPUtils.put("alipay_account",response.aliAccount);
                    SPUtils.put("union_account",response.openId);
                }
            }
        }, new CodeErrorListener(getActivity()){
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
            }

            @Override
            public boolean onCodeError(CodeError error) {
                return super.onCodeError(error);
            }
        }));
    }
    private void fetchWithdraw() {
        // Non-franchisees send no balance request, so the balance view keeps whatever it already
        // shows.
        if (UserCache.getInstance().isFranchisee()) {
            asyncHttp.addRequest(RequestCode.REFRESH_MINE_INFO, new GetBalanceRequest(new Response.Listener<Balance>() {
                @Override
                public void onResponse(Balance response) {
                    if (response != null && response.data != null) {
                        // Two decimals in the device locale, e.g. 12.5 becomes "12.50", or "12,50"
                        // in locales that use a decimal comma.
                        mBinding.mineAvailableWithdrawValue.setText(String.format(Locale.getDefault(), "%.2f", response.data.getBalance()));
                    }
                }
            }, new CodeErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    super.onErrorResponse(error);
                }
            }));

        }
    }

    private void updateUI(GetMyInfoBusResult response) {
        mBinding.userCode.setText(response.inviteCode);
        mBinding.userNum.setText(response.registerUserNum);
        mBinding.orderNumber.setText(response.totalCompleteOrderNum);
        mBinding.phoneNumber.setText(response.smiPhone);
        mPhoneNumStr = response.smiPhone;

        // The sub-account entry is shown only when roleId is 0.
        mBinding.subAccount.setVisibility(response.roleId==0? View.VISIBLE: View.GONE);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageChange(MainPagerChangeEvent event) {
        // Page index 3 is this tab; the hasRequest check avoids stacking a second refresh while
        // one is in flight.
        if (event.position == 3) {
            if (!asyncHttp.hasRequest(RequestCode.REFRESH_MINE_INFO)) {
                fetchData();
                 fetchWithdraw();
            }
        }
    }

    /**
     * Runs on the main thread because it changes view visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(LoginSuccessEvent event) {
        if (mBinding.mineAvailableWithdraw != null) {
            mBinding.mineAvailableWithdraw.setVisibility(UserCache.getInstance().isFranchisee() ? View.VISIBLE : View.GONE);
        }
    }




    @Override
    public void onDestroyView() {
        // Pairs with the register call in initAction.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
