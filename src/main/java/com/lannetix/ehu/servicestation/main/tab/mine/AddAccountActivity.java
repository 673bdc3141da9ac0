/*
 * Lets the user add a sub-account whose login is a phone number. initView builds the toolbar,
 * whose right text button runs addAccount. addAccount checks the two fields in turn and marks the
 * first bad one with an error. When both pass, it sends a SubAccountRequest with the MD5 of the
 * password. On success the activity sets result code 2 and closes.
 */
package com.lannetix.ehu.servicestation.main.tab.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.utils.ViewsUtils;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.customview.ToolbarHelper;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.login.SubAccountRequest;
import com.lannetix.ehu.servicestation.request.login.SubAccountResult;
import com.lannetix.ehu.servicestation.utils.Encryption;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

import java.util.regex.Pattern;

public class AddAccountActivity extends BaseActivity {
    private EditText account;
    private EditText password;

    /**
     * Attached to the password field in assignViews; none of its callbacks changes the text or any
     * field of the activity.
     */
    private TextWatcher passwordTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            int length = s.length();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_add_account;
    }
    /**
     * The ids must exist in activity_add_account, since addAccount reads both fields without null
     * checks.
     */
    private void assignViews() {
        account = (EditText) findViewById(R.id.account);
        password = (EditText) findViewById(R.id.password);
        password.addTextChangedListener(passwordTextWatcher);
    }

    @Override
    protected void initView() {
        initToolbar();
        assignViews();
    }

    /**
     * The 16dp back icon closes the screen without setting a result; only the right text button
     * leads to a request.
     */
    private void initToolbar() {
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundResource(R.drawable.market_back);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewUtils.dipToPx(this, 16),
                ViewUtils.dipToPx(this, 16));
        imageView.setLayoutParams(layoutParams);
        ToolbarHelper.build(this, findViewById(R.id.toolbar))
                .setTitle(R.string.add_account)
                .setLeftCustomeView(imageView, new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        finish();
                    }
                })
                .setTextBtn(ToolbarHelper.BTN_TYPE_RIGHT_3, "确认新增", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addAccount();
                    }
                });
    }

    @Override
    protected void initAction() {
    }

    /**
     * Only the first failing check reports, so a user fixes one error per tap. For example,
     * account "12345" fails the phone pattern, and password "abc12" (length 5) fails the length
     * check.
     */
    private void addAccount(){
        if (account.length() == 0){
            ViewsUtils.editSetError(account,R.string.remind_null_username);
        }else if(!Pattern.compile(getResources().getString(R.string.check_phone_number)).matcher(account.getText().toString()).matches()){
            ViewsUtils.editSetError(account,R.string.remind_unusable_username);
        }else if (password.length() == 0){
            ViewsUtils.editSetError(password,R.string.remind_null_password);
        }else if (password.length() < 6){
            ViewsUtils.editSetError(password,R.string.remind_unnsable_password);
        }else {
            // roleId and childGuid are both -1 here with optType "ADD"; only the MD5 hash of the
            // password leaves the device.
            requestAdd(-1,"ADD",-1,account.getText().toString(), Encryption.getMd5Value(password.getText().toString()));
        }
    }

    private void requestAdd(int roleId,String optType,int childGuid,String loginCode,String loginPsw){
        // The progress shown here is dismissed by both the success and the error listener.
        showProgress(null);
        asyncHttp.addRequest(new SubAccountRequest(roleId, optType, childGuid, loginCode, loginPsw, new Response.Listener<SubAccountResult>() {
            @Override
            public void onResponse(SubAccountResult response) {
                dismissProgress();
                Toast.makeText(AddAccountActivity.this,"添加成功",Toast.LENGTH_SHORT).show();
                // Result code 2 lets the calling screen tell that an account was added.
                setResult(2);
                finish();
            }
        }, new CodeErrorListener(this) {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The base listener's error handling runs first, then the progress dialog is
                // removed.
                super.onErrorResponse(error);
                AddAccountActivity.this.dismissProgress();
            }
        }));
    }
}
