/*
 * Shows the express station's entry grid in ExpressApt, filled with counts fetched from the
 * server. The layout is bound and the toolbar built at creation. The counts are requested again on
 * every resume, so the grid is refreshed whenever the screen returns to the foreground. A reply
 * hands its data straight to the adapter, and both the reply and the error path remove the
 * progress indicator.
 */
package com.lannetix.ehu.servicestation.main.activity.express;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.customview.ToolbarHelper;
import com.lannetix.ehu.servicestation.databinding.ActExpressBinding;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.express.count.CountGetResult;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

public class ExpressAct extends BaseActivity {
    private ActExpressBinding mBinding;
    private ExpressApt adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        useBinding = true;
        // The binding is created before super.onCreate runs, and initView later installs the
        // adapter on the bound grid.
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_express);
        super.onCreate(savedInstanceState);
        initToolbar();
    }

    @Override
    protected void onResume() {
        // A new count request goes out on every resume, not only the first, so each return to this
        // screen shows a progress indicator.
        sendRequest();
        super.onResume();
    }

    private void initToolbar() {
        ImageView v = new ImageView(this);
        v.setBackgroundResource(R.drawable.market_back);
        v.setLayoutParams(new RelativeLayout.LayoutParams(
                ViewUtils.dipToPx(this, 16f), ViewUtils.dipToPx(this, 16f)));
        ToolbarHelper.build(this, mBinding.titleBar).setTitle("快递驿站")
                .setLeftCustomeView(v, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        adapter = new ExpressApt(this);
        mBinding.gridview.setAdapter(adapter);
    }

    private void sendRequest(){
        showProgress(null);
        asyncHttp.addRequest(ProtocolUtil.createCountGetRequest(new Response.Listener<CountGetResult>() {
            @Override
            public void onResponse(CountGetResult result) {
                dismissProgress();
                // result.data goes to the adapter unchanged; how a missing value is shown is left
                // to ExpressApt.
                adapter.setDataBean(result.data);
            }
        }, new CodeErrorListener(this){
            @Override
            public void onErrorResponse(VolleyError error) {
                dismissProgress();
                super.onErrorResponse(error);
            }
        }));
    }
}
