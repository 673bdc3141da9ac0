/*
 * Screen listing the merchant's sub accounts. Every list load goes through requestQuery, which
 * sends a SubAccountRequest and, on any reply, replaces the adapter's rows with the returned
 * accounts. It runs when the screen first loads. It runs again after AddAccountActivity, opened
 * from the toolbar, reports a successful add.
 */
package com.lannetix.ehu.servicestation.main.tab.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.customview.ToolbarHelper;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.login.SubAccountRequest;
import com.lannetix.ehu.servicestation.request.login.SubAccountResult;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

/**
 * 子账号: lists the sub accounts; delete and password reset are done by the adapter.
 */
public class SubAccountActivity extends BaseActivity {
    /**
     * Request code that ties AddAccountActivity's result back to this screen.
     */
    private static final int REQUEST_ADD = 1;
    private ItemSubAccountAdapter adapter;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_sub_account;
    }

    @Override
    protected void initView() {
        initToolbar();
        adapter = new ItemSubAccountAdapter(this, this);
        ((ListView) findViewById(R.id.list_view)).setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // A plain query sets only op; role, child id, phone and password are passed as -1 or null.
        requestQuery(-1, "QUERY", -1, null, null);
    }

    private void initToolbar() {
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundResource(R.drawable.market_back);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewUtils.dipToPx(this, 16),
                ViewUtils.dipToPx(this, 16));
        imageView.setLayoutParams(layoutParams);
        ToolbarHelper.build(this, findViewById(R.id.title_bar))
                .setTitle("子账号")
                .setLeftCustomeView(imageView, new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        finish();
                    }
                })
                .setTextBtn(ToolbarHelper.BTN_TYPE_RIGHT_3, R.string.add_account, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Started for a result so the list can be reloaded after an add.
                        startActivityForResult(new Intent(SubAccountActivity.this, AddAccountActivity.class), REQUEST_ADD);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // AddAccountActivity answers 2 after a successful add.
        if (requestCode == REQUEST_ADD && resultCode == 2) {
            requestQuery(-1, "QUERY", -1, null, null);
        }
    }

    /**
     * Public, and takes role, child id, phone and password besides op, so it can send operations
     * other than QUERY. Whatever op is sent, the reply's account list replaces all rows.
     */
    public void requestQuery(int roleId, String op, int childGuid, String phone, String pwd) {
        showProgress(null);
        asyncHttp.addRequest(new SubAccountRequest(roleId, op, childGuid, phone, pwd, new Response.Listener<SubAccountResult>() {
            @Override
            public void onResponse(SubAccountResult response) {
                dismissProgress();
                // The whole list is replaced, not merged.
                adapter.setDatas(response.getMerchantUserResponses());
            }
        }, new CodeErrorListener(this) {
            @Override
            public void onErrorResponse(VolleyError error) {
                // CodeErrorListener handles the error first; then the progress dialog closes and
                // the old rows stay.
                super.onErrorResponse(error);
                SubAccountActivity.this.dismissProgress();
            }
        }));
    }
}
