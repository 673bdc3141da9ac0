/*
 * Shows the account ("mine") tab through data binding. It fills the views from a my-info request.
 * That request runs on every onStart and again when the main pager reports position 3, unless one
 * is still pending. The two withdrawal-account labels have the payment name coloured in place of
 * the %s in myStr. Buttons open the sub-account, change-password and about screens, and the
 * change-password screen receives the phone number from the last response. Logout is wired only
 * when CTTool.debug is set. The fragment registers on the application event bus in initAction and
 * unregisters in onDestroyView.
 */
package com.lannetix.ehu.servicestation.main.tab.mine;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseApplication;
import com.lannetix.ehu.servicestation.app.BaseFragment;
import com.lannetix.ehu.servicestation.app.CTTool;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.lannetix.ehu.servicestation.customview.AppDialog;
import com.lannetix.ehu.servicestation.customview.ToolbarHelper;
import com.lannetix.ehu.servicestation.databinding.FragmentMineBinding;
import com.lannetix.ehu.servicestation.entry.event.MainPagerChangeEvent;
import com.lannetix.ehu.servicestation.main.login.LoginActivity;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.RequestCode;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.grid9.getMyInfoBus.GetMyInfoBusResult;
import com.lannetix.ehu.library.request.CodeError;
import com.hyphenate.chat.EMClient;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment1 extends BaseFragment {

    /**
     * Inflated in onCreateView before the base class runs, and used by every later method to reach
     * the views.
     */
    FragmentMineBinding mBinding;

    /**
     * Needs exactly one %s and no other '%' before it, because getStyledText finds the span start
     * with indexOf('%').
     */
    private String myStr = "我的提现%s账号:";
    /**
     * Indexes here line up with color: 0 is the first account label, 1 the second.
     */
    private String[] zhifuStr = {"支付宝", "微信支付"};

    private int[] color = {R.color.c_0093ff, R.color.cyan};
    /**
     * Stays null until the first successful response, so change password opened earlier passes a
     * null extra.
     */
    private String mPhoneNumStr;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // useBinding and mBinding are set before super.onCreateView, so the base call already sees
        // both; the returned view is the binding root.
        useBinding = true;
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        super.onCreateView(inflater, container, savedInstanceState);
        initToolbar();
        return mBinding.getRoot();
    }

    private void initToolbar() {
        ToolbarHelper.build(getActivity(), mBinding.titleBar)
                .setTitle(R.string.grid_9_title);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refetches every time the fragment starts, so returning from a sub-screen refreshes the
        // data.
        fetchData();
    }

    @Override
    protected void init() {
        super.init();
        // Example: "我的提现%s账号:" with "支付宝" becomes "我的提现支付宝账号:", and only the three inserted
        // characters are coloured.
        mBinding.zhifubaoLabel.setText(getStyledText(myStr, zhifuStr[0], 0));

        mBinding.weixinLabel.setText(getStyledText(myStr, zhifuStr[1], 1));
    }

    @Override
    protected void initAction() {
        super.initAction();
        mBinding.subAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), SubAccountActivity.class));
            }
        });

        mBinding.changePassword.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ChangePasswordActivity.class);
            // The extra key is the literal string "ChangePasswordActivity", which the receiving
            // screen must read under the same key.
            intent.putExtra("ChangePasswordActivity", mPhoneNumStr);
            startActivity(intent);
        });

        mBinding.aboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MineAboutUsActivity.class);
                startActivity(intent);
            }
        });

        listenerQuit();


        // Pairs with the unregister in onDestroyView; onPageChange receives events only between
        // the two.
        BaseApplication.getDefault().register(this);
    }

    private void fetchData() {
        // Tagging the request with REFRESH_MINE_INFO lets onPageChange detect one still in flight.
        asyncHttp.addRequest(RequestCode.REFRESH_MINE_INFO,
                ProtocolUtil.createGetMyInfoBusRequest(new Response.Listener<GetMyInfoBusResult>() {
                    @Override
                    public void onResponse(GetMyInfoBusResult response) {
                        updateUI(response);
                    }
                }, new CodeErrorListener(getActivity()) {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        super.onErrorResponse(error);

                    }

                    @Override
                    public boolean onCodeError(CodeError codeError) {
                        return super.onCodeError(codeError);

                    }

                }));
    }

    private void updateUI(GetMyInfoBusResult response) {

        mBinding.userCode.setText(response.inviteCode);
        mBinding.userNum.setText(response.registerUserNum);
        mBinding.orderNumber.setText(response.totalCompleteOrderNum);
        mBinding.zhifubao.setText(response.aliAccount);
        mBinding.weixin.setText(response.openId);

        mBinding.phoneNumber.setText(response.smiPhone);
        mPhoneNumStr = response.smiPhone;

        // The sub-account entry appears only for roleId 0; any other role hides it and frees its
        // space.
        mBinding.subAccount.setVisibility(response.roleId == 0 ? View.VISIBLE : View.GONE);


    }

    private SpannableString getStyledText(String str, String colored, int position) {
        // Trace for index 1: the % sits at index 4, so the span runs from 4 to 4 + 4 = 8 over
        // "微信支付". This holds only because %s is replaced in place and nothing before it changes
        // length.
        String replaceStr = String.format(str, colored);
        SpannableString styledText = new SpannableString(replaceStr);
        styledText.setSpan(new ForegroundColorSpan(getResources().getColor(color[position])), str.indexOf('%'), str.indexOf('%') + colored.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return styledText;
    }


    /**
     * Returns 0 because the layout is inflated through data binding in onCreateView instead of
     * from a resource ID.
     */
    @Override
    protected int setLayoutResourceID() {
        return 0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageChange(MainPagerChangeEvent event) {
        // Reacts only to pager position 3 and skips fetching if the onStart request is still
        // pending, so two identical requests do not run together.
        if (event.position == 3) {
            if (!asyncHttp.hasRequest(RequestCode.REFRESH_MINE_INFO)) {
                fetchData();
            }
        }
    }

    @Override
    public void onDestroyView() {
        BaseApplication.getDefault().unregister(this);
        super.onDestroyView();
    }

    private void quitLogin() {
        // Clears the cached user first, then logs out of the EMClient chat session, then opens the
        // login screen.
        UserCache.getInstance().clearCache();

        EMClient.getInstance().logout(false, null);
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    private void listenerQuit() {

        if (CTTool.debug) {
            mBinding.quitLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancel has no listener and just closes the dialog; only the confirm button
                    // runs quitLogin.
                    AppDialog.createAppDialog(MineFragment1.this.getActivity())
                            .addMessage("确定退出登录吗?")
                            .addButton(AppDialog.BUTTON_NEGATIVE, R.string.common_cancel, null)
                            .addButton(AppDialog.BUTTON_POSITIVE, R.string.common_sure, new AppDialog.OnClickListener() {
                                @Override
                                public void onDialogClick(AppDialog dialog) {
                                    quitLogin();
                                }
                            })
                            .show();
                }
            });
        } else {
            // INVISIBLE hides the logout button but keeps its space in the layout.
            mBinding.quitLogin.setVisibility(View.INVISIBLE);
        }
    }
}
