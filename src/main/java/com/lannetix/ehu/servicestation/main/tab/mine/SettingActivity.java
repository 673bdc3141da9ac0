/*
 * Settings screen with a back-arrow toolbar and three rows that open the about page, open the
 * password change, or confirm logout. Logout runs in order: a confirm dialog, then the
 * LoginOutRequest under a progress dialog, then on success quitLogin. quitLogin removes the push
 * alias, clears the cached user, calls BaseApplication.finishAll and starts LoginActivity. A
 * failed request only closes the progress dialog, so the user stays logged in.
 */
package com.lannetix.ehu.servicestation.main.tab.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.app.BaseApplication;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.lannetix.ehu.servicestation.customview.AppDialog;
import com.lannetix.ehu.servicestation.customview.ToolbarHelper;
import com.lannetix.ehu.servicestation.main.login.LoginActivity;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.mine.LoginOutRequest;
import com.lannetix.ehu.servicestation.utils.ViewUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

/**
 * 设置: about, change password and logout.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        initToolbar();
    }

    private void initToolbar() {
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundResource(R.drawable.market_back);
        // A 16×16 dp back icon, converted to pixels for this screen's density.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewUtils.dipToPx(this, 16),
                ViewUtils.dipToPx(this, 16));
        imageView.setLayoutParams(layoutParams);
        ToolbarHelper.build(this, findViewById(R.id.title_bar))
                .setTitle("设置")
                .setLeftCustomeView(imageView, new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        // The back icon only closes this screen.
                        finish();
                    }
                });
    }

    @Override
    protected void initAction() {
        findViewById(R.id.about_us).setOnClickListener(this);
        findViewById(R.id.change_password).setOnClickListener(this);
        findViewById(R.id.quit_login).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The three rows share this listener and are told apart by id.
        switch (v.getId()) {
            case R.id.about_us:
                startActivity(new Intent(this, MineAboutUsActivity.class));
                break;
            case R.id.change_password:
                Intent intent = new Intent(this, ChangePasswordActivity.class);
                // The cached user's phone is passed along under ChangePasswordActivity.Tag.
                intent.putExtra(ChangePasswordActivity.Tag, UserCache.getInstance().getEntry().getPhone());
                startActivity(intent);
                break;
            case R.id.quit_login:
                // Logout only starts from the dialog's positive button; the negative button is
                // given a null listener, so it has no action of its own.
                AppDialog.createAppDialog(this)
                        .addMessage("确定退出登录吗?")
                        .addButton(AppDialog.BUTTON_NEGATIVE, R.string.common_cancel, null)
                        .addButton(AppDialog.BUTTON_POSITIVE, R.string.common_sure, new AppDialog.OnClickListener() {
                            @Override
                            public void onDialogClick(AppDialog dialog) {
                                requestLogout();
                            }
                        })
                        .show();
                break;
        }
    }

    private void requestLogout() {
        showProgress(null);
        // Runs under the base activity's progress dialog, and both outcomes close it.
        asyncHttp.addRequest(new LoginOutRequest(new Response.Listener<Result>() {
            @Override
            public void onResponse(Result response) {
                dismissProgress();
                quitLogin();
            }
        }, new CodeErrorListener(this) {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The base CodeErrorListener handles the error first; the progress dialog is
                // closed after it.
                super.onErrorResponse(error);
                SettingActivity.this.dismissProgress();
            }
        }));
    }

    /**
     * Drops the push alias (it is read from the token, so before clearCache), clears the login and
     * reopens the login screen alone.
     */
    private void quitLogin() {
        // The callback ignores the result, and the cache is cleared right after without waiting,
        // so a failed alias removal does not stop the logout.
        PushAgent.getInstance(this).deleteAlias(StringUtil.getAliasFromToken(UserCache.getInstance().getEntry().getToken()), "MCT_UID", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {
            }
        });
        UserCache.getInstance().clearCache();
        // Called before LoginActivity is started.
        BaseApplication.getInstance().finishAll();
        startActivity(new Intent(this, LoginActivity.class));
    }
}
