/*
 * Scan-in screen for parcels. Each scanned code is rejected if it is null, longer than 25
 * characters or already cached. Otherwise the courier company is looked up, and either outcome
 * opens ExpInputDialog prefilled with the number, the company and the next sequence number.
 * Closing the dialog restarts the camera and the scanner, and refreshes the list when the dialog
 * reports valid data. Confirm sends a SaveExpressRequest and closes the screen on success. A
 * toggle hides or shows the scan area by shifting its bottom margin. Touch dispatch hides the
 * keyboard when the user taps outside a focused EditText.
 */
package com.lannetix.ehu.servicestation.main.activity.express;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.library.utils.ScreenUtils;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseScanActivity;
import com.lannetix.ehu.servicestation.cache.InputExpressCache;
import com.lannetix.ehu.servicestation.databinding.ActScanInputExpressBinding;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.scan.ExpressInfoRequest;
import com.lannetix.ehu.servicestation.request.scan.ExpressInfoResult;
import com.lannetix.ehu.servicestation.request.scan.SaveExpressRequest;

// 扫码入库
public class ScanInputExpressAct extends BaseScanActivity implements View.OnClickListener {
    private InputExpressAdapter adapter;
    private InputExpressCache inputExpressCache = InputExpressCache.getInstance();
    private ExpInputDialog inputDialog;
    public ActScanInputExpressBinding mBinding;

    @Override
    protected void init(Bundle savedInstanceState) {
        useBinding = true;
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_scan_input_express);
        super.init(savedInstanceState);
    }

    @Override
    public void scanSuccess(final String orderNum) {
        // A 26-character code is rejected, while an empty one passes this check. Each rejection
        // resets the scanner and returns.
        if (orderNum == null || orderNum.length() > 25) {
            Toast.makeText(mySelf, "不符合规则的快递单号，请重新扫码", Toast.LENGTH_SHORT).show();
            capture.resetScanSame(1000);
            return;
        }

        // Uses InputExpress.equals with the scanned String, so the match is on the tracking number
        // alone.
        for (int i = 0; i < inputExpressCache.getList().size(); i++) {
            InputExpress express = inputExpressCache.getList().get(i);
            if (express.equals(orderNum)) {
                Toast.makeText(mySelf, "此件已扫过", Toast.LENGTH_SHORT).show();
                capture.resetScanSame(1000);
                return;
            }
        }

        // The progress indicator stays up until one of the two callbacks dismisses it.
        showProgress(null);
        asyncHttp.addRequest(new ExpressInfoRequest(orderNum, new Response.Listener<ExpressInfoResult>() {
            @Override
            public void onResponse(ExpressInfoResult response) {
                dismissProgress();
                // A missing company only shows a warning, and the dialog still opens with the
                // company empty so the user can type it in.
                if (TextUtils.isEmpty(response.getExpCommName())) {
                    Toast.makeText(mySelf, "未查询到该条码对应的快递公司，请手动输入", Toast.LENGTH_SHORT).show();
                }

                InputExpress input = new InputExpress();
                input.expressNum = orderNum;
                input.expressCompany = response.getExpCommName();
                // The next sequence number is the cached count plus one, so 4 cached parcels give
                // 5.
                input.position = inputExpressCache.getList().size() + 1;

                inputDialog.show(input);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dismissProgress();
                InputExpress input = new InputExpress();
                input.expressNum = orderNum;
                // When the lookup fails, the company falls back to "其他" (other) and the dialog
                // opens anyway.
                input.expressCompany = "其他";
                input.position = inputExpressCache.getList().size() + 1;
                inputDialog.show(input);
            }
        }));
    }

    @Override
    protected void initView() {
        // The parent class handles delete taps. Any other tap on a row pauses the camera and opens
        // the dialog to edit that entry. Every tap is reported as handled.
        adapter = new InputExpressAdapter(this) {
            @Override
            public boolean onItemClick(View v, InputExpress data, ViewHolder holder, int position) {
                if (!super.onItemClick(v, data, holder, position)) {
                    capture.onPause();
                    inputDialog.show(data);
                }
                return true;
            }
        };

        mBinding.listview.setAdapter(adapter);
        inputDialog = new ExpInputDialog(this);
        inputDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Runs on every dismissal, whether the entry was saved or not, so scanning always
                // resumes after the dialog closes.
                requestCamera();
                capture.resetScanSame(100);

                if (inputDialog.validData) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void initAction() {
        for (View v : new View[]{mBinding.upDown, mBinding.addSpecial, mBinding.back, mBinding.confirm}) {
            v.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm:
                confrim();
                break;
            case R.id.add_special://添加特殊快递
                InputExpress input = new InputExpress();
                input.expressCompany = "其他";
                input.position = inputExpressCache.getList().size() + 1;

                capture.onPause();
                inputDialog.show(input);
                break;
            case R.id.up_down://列表收开
                // The selected state of upDownText records whether the scan area is collapsed.
                // Collapsing pauses the camera and stops scanning, and expanding reverses both.
                if (mBinding.upDownText.isSelected()) {
                    mBinding.upDownText.setText("向上收起");
                    mBinding.upDownText.setSelected(false);
                    requestCamera();
                    hindScan(false);
                } else {
                    mBinding.upDownText.setText("向下展开");
                    mBinding.upDownText.setSelected(true);
                    capture.onPause();
                    hindScan(true);
                }
                break;
            case R.id.back:
                finish();
                break;
        }
    }


    // 入库确认
    private void confrim() {
        // An empty list sends no request.
        if (inputExpressCache.getList().isEmpty()) {
            return;
        }

        showProgress(null);
        asyncHttp.addRequest(new SaveExpressRequest(new Response.Listener<Result>() {
            @Override
            public void onResponse(Result response) {
                dismissProgress();
                // The screen closes only on success. On error the base listener reports the
                // failure and the screen stays open.
                finish();
            }
        }, new CodeErrorListener(this) {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                dismissProgress();
            }
        }));
    }

    private void hindScan(boolean hide) {
        if (hide) {
            stopScan();
        } else {
            startScan();
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mBinding.scan
                .getLayoutParams();
        // Collapsing moves the scan view down by 0.62 of the screen width minus 90dp. On a
        // 1080px-wide screen where 90dp is 270px, that is 669.6 − 270 = 399.6, cast to int gives
        // 399, so the bottom margin is -399.
        lp.bottomMargin = hide ? -(int) (ScreenUtils.getScreenWidth() * 0.62 - ScreenUtils
                .dpToPx(90)) : 0;
        mBinding.scan.requestLayout();
    }

    //可以用来隐藏键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial press is checked, and every event still reaches the normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    // 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            // Focus is cleared on every press while an EditText has focus, whether or not the
            // press lands inside it.
            v.clearFocus();
            int[] leftTop = {0, 0};
            // 获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Uses strict bounds against the field's window rectangle, so a press exactly on an
            // edge counts as outside and hides the keyboard.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    // 多种隐藏软件盘方法的其中一种
    private void hideSoftInput(IBinder token) {
        // A null window token skips the call to the input method service.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) this.getSystemService(this.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
