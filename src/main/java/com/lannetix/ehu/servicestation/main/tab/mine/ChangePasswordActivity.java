/*
 * Changes the account password using an SMS code. The bound phone number arrives under the key
 * Tag, from intent extras or saved state, and is shown with its middle hidden. Tapping getCode
 * posts a request to the SMS endpoint. On success it starts a 60-second Handler countdown that
 * blocks repeat requests. Tapping confirm checks the new password and the code, then sends
 * SetPasswordRequest. Server error codes 1003 and 1022 are shown on the password and code fields.
 * The phone number is saved in both onSaveInstanceState overloads so a recreated activity still
 * has it.
 */
package com.lannetix.ehu.servicestation.main.tab.mine;

import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.request.CodeError;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.library.utils.ViewsUtils;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.customview.ToolbarHelper;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.PostSimpleRequest;
import com.lannetix.ehu.servicestation.request.mine.SetPasswordRequest;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener{
    /**
     * The same key is used for the phone number in incoming extras and in saved state.
     */
    public static final String Tag = "ChangePasswordActivity";
    private TextView phoneText;
    private EditText password;
    private TextView getCode;
    private EditText code;
    private TextView confirm;
    private Handler handler;
    /**
     * Seconds left in the SMS countdown; isCountDown stays true until it reaches zero.
     */
    private int countDownTime;
    private String mPhoneNumStr;
    private boolean isCountDown = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // After recreation the saved state wins over the extras, because onSaveInstanceState wrote
        // the number under Tag.
        if (savedInstanceState != null){
            bundle = savedInstanceState;
        }
        // Without any bundle there is no phone number to work with. super.onCreate must still run
        // before finish, because Android requires every onCreate to call through to the
        // superclass.
        if (bundle == null){
            super.onCreate(savedInstanceState);
            finish();
            return;
        }
        // May be null when the key is absent; initAction checks for that before using it.
        mPhoneNumStr = bundle.getString(Tag);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_set_password;
    }
    private void assignViews() {
        phoneText = (TextView) findViewById(R.id.phone_text);
        code = (EditText) findViewById(R.id.code);
        getCode = (TextView) findViewById(R.id.getCode);
        password = (EditText) findViewById(R.id.password);
        confirm = (TextView) findViewById(R.id.confirm);
    }

    @Override
    protected void initView() {
        initToolbar();
        assignViews();
    }

    private void initToolbar() {
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundResource(R.drawable.market_back);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewUtils.dipToPx(this, 16),
                ViewUtils.dipToPx(this, 16));
        imageView.setLayoutParams(layoutParams);
        ToolbarHelper.build(this, findViewById(R.id.toolbar))
                .setTitle(R.string.change_password)
                .setLeftCustomeView(imageView, new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        finish();
                    }
                });
    }

    @Override
    protected void initAction() {
        // Only strings of at least 11 characters are shown, passed through
        // StringUtil.hidePhoneMiddle and appended to the label text.
        if(mPhoneNumStr != null && mPhoneNumStr.length() >= 11){
            phoneText.setText(getResources().getText(R.string.binding_mobile_phone_number) + StringUtil.hidePhoneMiddle(mPhoneNumStr));
        }
        getCode.setOnClickListener(this);
        confirm.setOnClickListener(this);
        // The handler is created here, so codeCountDown depends on initAction having run.
        // onDestroy null-checks it in case it never did.
        handler = new Handler();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm :
                confirm();
                break;

            case R.id.getCode :
                // Taps during a running countdown are ignored, so no second SMS request is sent.
                if(isCountDown) {
                    return;
                }
                requestCode();
                break;
        }
    }

    /**
     * The password is checked before the code. For example, password "secret1" with code "123"
     * passes the first two checks, then fails because the code length 3 is under 4.
     */
    private void confirm(){
        if (password.getText().length() == 0){
            ViewsUtils.editSetError(password, R.string.remind_null_newpassword);
        }else if (password.getText().length() < 6){
            ViewsUtils.editSetError(password,R.string.remind_unnsable_newpassword);
        }else if(code.getText().length() == 0){
            ViewsUtils.editSetError(code,R.string.remind_null_code);
        }else if(code.getText().length() < 4){
            ViewsUtils.editSetError(code,R.string.remind_unusable_code);
        }else {
            requestConfirm();
        }
    }

    private void requestConfirm(){
        showProgress(null);
        // The code and the new password are sent as typed; on success a toast is shown and the
        // activity closes.
        asyncHttp.addRequest(new SetPasswordRequest(code.getText().toString(), password.getText().toString(), new Response.Listener<Result>() {
            @Override
            public void onResponse(Result response) {
                Toast.makeText(ChangePasswordActivity.this, R.string.change_password_success, Toast.LENGTH_SHORT).show();
                ChangePasswordActivity.this.finish();
            }
        }, new CodeErrorListener(this) {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                ChangePasswordActivity.this.dismissProgress();
            }
            @Override
            public boolean onCodeError(CodeError error) {
                // For these two codes the server message is placed on the matching field, and
                // returning true marks the error as handled. Every other code falls through to the
                // base listener.
                switch (error.getResultCode()){
                    case 1003:
                        ViewsUtils.editSetCodeError(password,error);
                        return true;
                    case 1022:
                        ViewsUtils.editSetCodeError(code,error);
                        return true;
                }
                return super.onCodeError(error);
            }

        }));
    }

    private void requestCode(){
        showProgress(null);
        // Only the endpoint path is given; the phone number is not passed in this call.
        asyncHttp.addRequest(new PostSimpleRequest("v/getSMSCode.do", new Response.Listener<Result>() {
            @Override
            public void onResponse(Result response) {
                // The countdown starts only after the server accepts the request, so after an
                // error getCode can be tapped again at once.
                codeCountDown();
                dismissProgress();
            }
        }, new CodeErrorListener(this) {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                ChangePasswordActivity.this.dismissProgress();
            }
        }));
    }
    /**
     * Posting without delay shows "60" immediately rather than after the first second.
     */
    private void codeCountDown(){
        countDownTime = 60;
        isCountDown = true;
        getCode.setSelected(true);
        handler.post(countDown);
    }
    /**
     * Each run shows the remaining seconds, decrements, and reposts itself after 1000 ms. Starting
     * at 60, it shows 60 down to 1 over 59 seconds; the run at 60 seconds sees 0 and restores the
     * button.
     */
    Runnable countDown = new Runnable() {
        public void run() {
            if(countDownTime > 0){
                getCode.setText("" + countDownTime + getResources().getText(R.string.code_wait_text));
                countDownTime--;
                handler.postDelayed(countDown,1000);
            }else{
                isCountDown = false;
                getCode.setSelected(false);
                getCode.setText(R.string.get_code);
            }
        }
    };

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // Drops any pending tick so the runnable never updates getCode after the activity is
            // destroyed.
            handler.removeCallbacks(countDown);
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString(Tag, mPhoneNumStr);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // This overload is covered too, so the number survives whichever save path the system
        // uses.
        outState.putString(Tag, mPhoneNumStr);
        super.onSaveInstanceState(outState, outPersistentState);
    }
}
