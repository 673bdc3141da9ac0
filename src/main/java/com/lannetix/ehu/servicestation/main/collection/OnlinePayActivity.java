/*
 * Collects an online payment by QR code. On start it asks the server for a code for the order, pay
 * type and trade type, renders it as a bitmap, and registers with EventBus. A PaySuccessEvent or
 * the refresh button triggers a status query; when the query succeeds the paid banner appears and,
 * half a second later, CollectionCompletedActivity opens for request code 10. Its RESULT_OK is
 * passed back and finishes this screen, and the EventBus registration is released in onDestroy.
 */
package com.lannetix.ehu.servicestation.main.collection;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.request.CodeError;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.library.utils.MoneyTextUtil;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.entry.event.ChangeOrderStatus;
import com.lannetix.ehu.servicestation.entry.event.PaySuccessEvent;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.RequestCode;
import com.lannetix.ehu.servicestation.request.collection.GetQCCodeRequest;
import com.lannetix.ehu.servicestation.request.collection.QCCodeResult;
import com.lannetix.ehu.servicestation.request.collection.QueryScanOrderStatusRequest;
import com.lannetix.ehu.servicestation.utils.EncodingUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收银台 - 微信 & 支付宝支付
 */
public class OnlinePayActivity extends BaseActivity {
    private Double money;
    private TextView needCollection;
    private ImageView twoCode;
    private String sgoid;
    private String tradeType;
    private String payType;
    private int mode;
    private View payOver;

    @Override
    protected void init(Bundle savedInstanceState) {
        sgoid = getIntent().getStringExtra("sgoid");
        money = getIntent().getDoubleExtra("money", 0.0);
        tradeType = getIntent().getStringExtra("tradeType");
        // Without a tradeType extra the order is treated as NATIVE, which also keeps the equals
        // check in the query callback from running on null.
        if (tradeType == null)
            tradeType = "NATIVE";
        mode = getIntent().getIntExtra("mode", 0);
        // Mode 1 selects WECHATPAY; 0 (the default) and any other value select ALIPAY.
        payType = mode == 1 ? "WECHATPAY" : "ALIPAY";
    }

    @Override
    protected void initView() {
        initTitleUI(mode == 1 ? R.string.weixin_collection : R.string.alipay_collection);
        initExecute(R.string.refresh, new View.OnClickListener() {
            public void onClick(View view) {
                // Once the paid banner is visible the button just closes the screen; before that
                // it asks the server again whether the scan payment went through.
                if(payOver.isShown())
                    finish();
                else
                    queryScanOrderStatusRequest();
            }
        });
        payOver = mFindViewById(R.id.pay_over);
        needCollection = (TextView) mFindViewById(R.id.tv_need_collection);
        twoCode = (ImageView) findViewById(R.id.two_dimensional_code);
    }

    @Override
    protected void initAction() {
        MoneyTextUtil.setText2(money, needCollection);
        getQCCode(sgoid, payType, tradeType);
        EventBus.getDefault().register(this);
    }

    private void queryScanOrderStatusRequest(){
        showProgress(null);
        // Registered under QUERY_SCAN_ORDER_STATUS so onPaySuccess can ask asyncHttp whether a
        // query of this kind is already held.
        asyncHttp.addRequest(RequestCode.QUERY_SCAN_ORDER_STATUS,new QueryScanOrderStatusRequest(sgoid, payType, tradeType,
                new Response.Listener<Result>() {
                    @Override
                    public void onResponse(Result result) {
                        dismissProgress();
                        if (tradeType.equals("APP"))
                            EventBus.getDefault().post(new ChangeOrderStatus(12));
                        payOver.setVisibility(View.VISIBLE);
                        // The 500 ms delay keeps the paid banner on screen briefly before the
                        // completed screen opens, which is always given NATIVE as its tradeType.
                        payOver.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent it = new Intent(OnlinePayActivity.this, CollectionCompletedActivity.class);
                                it.putExtra("money", money);
                                it.putExtra("sgoid", sgoid);
                                it.putExtra("tradeType", "NATIVE");
                                startActivityForResult(it, 10);
                            }
                        },500);

                    }
                }, new CodeErrorListener(this) {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                dismissProgress();
            }

            @Override
            public boolean onCodeError(CodeError codeError) {
                // 20001: 支付尚未完成
                if (codeError.getResultCode() == 20001) {
                    // This code is answered with a toast and true instead of super.onCodeError,
                    // leaving the screen as it was so the user can refresh later.
                    Toast.makeText(mySelf, "支付尚未完成", Toast.LENGTH_SHORT).show();
                    return true;
                }
                return super.onCodeError(codeError);
            }
        }));
    }

    public void getQCCode(String orderNo, String payType, String tradeType) {
        showProgress(null);
        asyncHttp.addRequest(new GetQCCodeRequest(orderNo, payType, tradeType, new Response.Listener<QCCodeResult>() {
            public void onResponse(QCCodeResult response) {
                // The QR content from the server is encoded into a 350 by 350 bitmap; the progress
                // dialog is dismissed only after the image is set.
                Bitmap qrCodeBitmap = EncodingUtils.createQRCode(response.data.getQrCode(), 350, 350, null);
                twoCode.setImageBitmap(qrCodeBitmap);
                dismissProgress();
            }
        }, new CodeErrorListener(this) {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                dismissProgress();
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes this screen with RESULT_OK once the completed screen, started with request code
        // 10, returns RESULT_OK.
        if(requestCode==10&&resultCode== Activity.RESULT_OK){
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * subscribe->注册该方法为订阅者
     * threadMode->选择订阅方法执行线程
     * MAIN->不管post在哪个线程，订阅此事件的方法都在UI线程中执行
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccess(PaySuccessEvent paySuccessEvent) {
        // Skips the query when asyncHttp already holds a request under that code, so repeated
        // success events do not stack status requests.
        if(!asyncHttp.hasRequest(RequestCode.QUERY_SCAN_ORDER_STATUS))
            //继续发起请求
            queryScanOrderStatusRequest();
    }

    /**
     * 取消注册
     */
    @Override
    protected void onDestroy() {
        // Unregisters the subscriber that initAction registered, so later PaySuccessEvents are not
        // delivered to a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_online_pay;
    }
}
