/*
 * Login screen that checks the username, the password and the agreement checkbox, then sends a
 * LoginRequest through asyncHttp. A progress indicator is shown before sending and dismissed on
 * both the success and the error path. On success it opens MainActivity unless it was started with
 * the "isFirst" extra set to true. It then hides the keyboard, posts LoginSuccessEvent on the
 * default EventBus, and finishes with a fade. Result codes 1007 and 1008 are shown as errors on
 * the username and password fields; the phone icon opens a lazily built dialog whose confirm
 * starts the system dialer.
 */
package com.lannetix.ehu.servicestation.main.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.app.SimpleTitleWebActivity;
import com.lannetix.ehu.library.request.CodeError;
import com.lannetix.ehu.library.utils.ViewsUtils;
import com.lannetix.ehu.library.views.CommonDialog;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.app.BaseApplication;
import com.lannetix.ehu.servicestation.entry.event.LoginSuccessEvent;
import com.lannetix.ehu.servicestation.main.MainActivity;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.login.LoginRequest;
import com.lannetix.ehu.servicestation.request.login.LoginResult;
import com.github.carecluse.superutil.KeyboardUtils;
import com.github.carecluse.superutil.ToastUtils;
import com.gyf.barlibrary.OnKeyboardListener;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity implements View.OnClickListener{

    private EditText user, password;
    private TextView login, tvAgreement, tvPolicy;
    private ImageView phone, logo;
    private RelativeLayout mainLay;
    private CheckBox checkBox;

    private CommonDialog ehuHelpDialog;
    private String cityCode;
    /**
     * Taken from the "isFirst" intent extra and false when the extra is absent. When true, a
     * successful login only finishes this screen and does not start MainActivity.
     */
    private boolean isOpenFirst = false;

    @Override
    protected int setLayoutResourceID() {
        // Supplying the layout also sets the immersion flag, since this method is the hook used
        // here to configure it.
        isUseImmersion = true;
        return R.layout.activity_login;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        isOpenFirst = getIntent().getBooleanExtra("isFirst",false);
    }

    @Override
    protected void initView() {

        immersionBar
                .reset()
                .fullScreen(true)
                .keyboardEnable(true)
                .setOnKeyboardListener(new OnKeyboardListener() {
                    @Override
                    public void onKeyboardChange(boolean isShow, int keyboardHeight) {
                        // Hides the phone icon while the soft keyboard is up and relayouts the
                        // main container so the form can use the freed space. The listener runs
                        // only after init(), by which time phone and mainLay are assigned.
                        phone.setVisibility(isShow? View.GONE:View.VISIBLE);
                        mainLay.requestLayout();
                    }
                })
                .init();

        user = findViewById(R.id.user);
        password = findViewById(R.id.password);
        login = findViewById(R.id.login);
        phone = findViewById(R.id.iv_phone);
        mainLay = findViewById(R.id.main_lay);
        logo = findViewById(R.id.logo);

        tvAgreement = findViewById(R.id.tv_agreement);
        tvPolicy = findViewById(R.id.tv_policy);
        checkBox = findViewById(R.id.cb_policy);

        tvAgreement.setOnClickListener(this);
        tvPolicy.setOnClickListener(this);
        login.setOnClickListener(this);
        phone.setOnClickListener(this);
        logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login:
                checkLogin();
                break;
            case R.id.iv_phone:
                showPhoneDialog();
                break;
            case R.id.tv_agreement:
                startWebAct("https://web.service.example/static/web/pact/index.html?pact=appehugroupuser");
                break;
            case R.id.tv_policy:
                //隐私协议
                startWebAct("https://web.service.example/static/web/pact/index.html?pact=appehugroupcommun");
                break;
        }
    }

    private void startWebAct(String url) {
        startActivity(new Intent(this, SimpleTitleWebActivity.class)
                .putExtra("url",url).putExtra("showTitle",true));
    }

    private void checkLogin() {
        //检查用户名
        if(user.getText().length() == 0){
            ViewsUtils.editSetError(user, R.string.error_null_username);
            return;
        }

        //检查密码
        if(password.getText().length() == 0){
            ViewsUtils.editSetError(password, R.string.error_null_password);
            return;
        }

        // A request is sent only after the user has ticked the agreement checkbox, even when both
        // fields are filled.
        if(!checkBox.isChecked()){
            ToastUtils.showShortToast("请先阅读并同意用户协议及隐私政策");
            return;
        }

        //请求登录
        requestLogin();
    }

    private void requestLogin(){

        showProgress(null);
        asyncHttp.addRequest(new LoginRequest(
                user.getText().toString(),
                password.getText().toString(),

                new Response.Listener<LoginResult>() {
                    @Override
                    public void onResponse(LoginResult result) {

                        // Progress must be dismissed here and in onErrorResponse, because the two
                        // callbacks are separate exits.
                        dismissProgress();

                        // Without the "isFirst" flag the main screen is started; with it, this
                        // screen just closes and reveals whatever launched it.
                        if(!isOpenFirst){
                            startActivity(new Intent(LoginActivity.this, MainActivity.class));
                        }

                        //收起键盘
                        KeyboardUtils.hideSoftInput(LoginActivity.this);

                        // Posted before finish() so subscribers in other screens learn of the
                        // login while this activity is still alive.
                        EventBus.getDefault().post(new LoginSuccessEvent());

                        finish();
                        // Replaces the default exit animation with a cross-fade.
                        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                    }
                },

                new CodeErrorListener(this){
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Dismisses the progress indicator before handing the error to
                        // CodeErrorListener for its default handling.
                        dismissProgress();
                        super.onErrorResponse(error);
                    }

                    @Override
                    public boolean onCodeError(CodeError codeError) {

                        // Returning true marks the code as handled here by showing it on the
                        // matching input field. Any other code falls through to the parent
                        // listener's handling.
                        switch (codeError.getResultCode()) {
                            case 1007:
                                ViewsUtils.editSetCodeError(user, codeError);
                                return true;
                            case 1008:
                                ViewsUtils.editSetCodeError(password, codeError);
                                return true;
                        }
                        return super.onCodeError(codeError);
                    }
                }));
    }

    private void showPhoneDialog(){
        // The dialog is built on first use and then reused for later taps.
        if(ehuHelpDialog==null){
            initEhuHelpDialog();
        }
        ehuHelpDialog.show();
    }

    private void initEhuHelpDialog(){
        ehuHelpDialog = new CommonDialog(this,getString(R.string.dialog_hint_ehu_phone)){
            @Override
            public void confirm() {
                super.confirm();
                // ACTION_DIAL opens the dialer with the number filled in but leaves placing the
                // call to the user.
                Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:4000-000-000"));
                // 开启系统拨号器
                startActivity(intent);
                dismiss();
            }
        };
    }

    @Override
    public void onBackPressed() {
        // Does not call super. Back is handled by the application's finishAll instead of simply
        // closing this one screen.
        BaseApplication.getInstance().finishAll();
    }
}
