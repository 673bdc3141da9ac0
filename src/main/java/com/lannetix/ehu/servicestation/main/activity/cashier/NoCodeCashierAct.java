/*
 * Lets a cashier look up goods by name or barcode, pick from the results, and hand the picked
 * goods back to the calling screen. init binds the layout and builds the toolbar, initView
 * installs CashierAdapter, and initAction wires the two search fields and the search button.
 * sendSearch sends whichever key is set and refills the adapter from the reply. The adapter's sum
 * callback turns the "加入收款" button on or off, and that button returns adapter.getNeedFoods() under
 * the "list" extra with RESULT_OK. dispatchTouchEvent hides the keyboard when a touch lands
 * outside the focused EditText.
 */
package com.lannetix.ehu.servicestation.main.activity.cashier;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.customview.ToolbarHelper;
import com.lannetix.ehu.servicestation.databinding.ActNocodeCashierBinding;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.getScanGoodsInfo.GetScanGoodsInfoResult;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

import java.util.ArrayList;

public class NoCodeCashierAct extends BaseActivity {
    ActNocodeCashierBinding mBinding;
    CashierAdapter adapter;
    // 商品码
    private String barCode;
    /**
     * The name search key, taken from foodTitle's text and set to null whenever foodCode gains
     * focus, so it and barCode are never both set.
     */
    private String goodsName;
    @Override
    protected void init(Bundle savedInstanceState) {
        useBinding=true;
        mBinding= DataBindingUtil.setContentView(this, R.layout.act_nocode_cashier);
        initToolbar();
    }

    private void initToolbar() {
        ImageView v = new ImageView(this);
        v.setBackgroundResource(R.drawable.market_back);
        v.setLayoutParams(new RelativeLayout.LayoutParams(
                ViewUtils.dipToPx(this, 16f), ViewUtils.dipToPx(this, 16f)));
        ToolbarHelper.build(this, mBinding.titleBar).setTitle(R.string.grid_5_title_arg0)
                .setLeftCustomeView(v, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).setTextBtn(ToolbarHelper.BTN_TYPE_RIGHT_3, "加入收款", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The raw cast needs getNeedFoods to return an ArrayList at runtime, or this
                // throws ClassCastException.
                intent.putParcelableArrayListExtra("list", (ArrayList) adapter.getNeedFoods());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // The button starts disabled and greyed out. Only getSum enables it, and getSum or
        // sendSearch disables it again.
        mBinding.titleBar.findViewById(R.id.right_btn_3).setEnabled(false);
        ((TextView) mBinding.titleBar.findViewById(R.id.right_btn_3)).setTextColor(getResources().getColor(R.color.divide));
    }

    @Override
    protected void initView() {
        adapter = new CashierAdapter(this);
        adapter.setOnSumListener(new CashierAdapter.OnSumListener() {
            @Override
            public void getSum(String sum) {
                // A sum string that is not numeric throws NumberFormatException here. A zero or
                // negative sum disables the button.
                if(Double.parseDouble(sum) > 0){
                    mBinding.titleBar.findViewById(R.id.right_btn_3).setEnabled(true);
                    ((TextView) mBinding.titleBar.findViewById(R.id.right_btn_3)).setTextColor(getResources().getColor(R.color.c_343434));
                } else {
                    mBinding.titleBar.findViewById(R.id.right_btn_3).setEnabled(false);
                    ((TextView) mBinding.titleBar.findViewById(R.id.right_btn_3)).setTextColor(getResources().getColor(R.color.divide));
                }
            }
        });
        mBinding.listview.setAdapter(adapter);
    }

    @Override
    protected void initAction() {
        // Only one search key is sent at a time. Focusing one field nulls the other key, and a
        // field's text is saved when that field loses focus or a search is sent from it.
        mBinding.foodTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    mBinding.foodTitle.setTextColor(getResources().getColor(R.color.c_343434));
                    mBinding.foodCode.setTextColor(getResources().getColor(R.color.divide));
                    barCode = null;
                }else {
                    goodsName = mBinding.foodTitle.getText().toString();
                }
            }
        });

        mBinding.foodCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    mBinding.foodCode.setTextColor(getResources().getColor(R.color.c_343434));
                    mBinding.foodTitle.setTextColor(getResources().getColor(R.color.divide));
                    goodsName = null;
                }else {
                    barCode = mBinding.foodCode.getText().toString();
                }
            }
        });
        mBinding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSearch();
            }
        });
    }

    private void sendSearch() {
        // Both the success and the error callback dismiss this progress indicator.
        showProgress(null);
        // At most one of barCode and goodsName is set. A tap on 搜索 takes no focus, so the field
        // still being typed in is read here.
        if (mBinding.foodTitle.hasFocus()) goodsName = mBinding.foodTitle.getText().toString();
        if (mBinding.foodCode.hasFocus()) barCode = mBinding.foodCode.getText().toString();
        asyncHttp.addRequest(ProtocolUtil.createGetScanGoodsInfoRequest(barCode, goodsName, new Response.Listener<GetScanGoodsInfoResult>() {
            @Override
            public void onResponse(GetScanGoodsInfoResult result) {
                dismissProgress();
                // The old results are replaced, so the button goes back to disabled until getSum
                // next reports a positive sum.
                mBinding.titleBar.findViewById(R.id.right_btn_3).setEnabled(false);
                ((TextView) mBinding.titleBar.findViewById(R.id.right_btn_3)).setTextColor(getResources().getColor(R.color.divide));
                adapter.setList(result.goodsInfoResponses);
                // setList is called even with a null list, so the old results are replaced before
                // the "not found" toast appears.
                if(result.goodsInfoResponses == null)
                    Toast.makeText(mySelf, "未找到该商品", Toast.LENGTH_SHORT).show();
            }
        }, new CodeErrorListener(this){
            @Override
            public void onErrorResponse(VolleyError error) {
                // The base listener handles the error first, and the progress indicator is removed
                // afterwards.
                super.onErrorResponse(error);
                dismissProgress();
            }
        }));
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the first touch of a gesture is checked, and every event still goes on to super so
        // the touched view gets it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     * @param token 焦点view
     */
    private void hideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 判定是否需要隐藏
     */
    private boolean isShouldHideInput(View v, MotionEvent ev) {
        if (v != null && (v instanceof EditText)) {
            // Focus is cleared before the bounds test, so any tap fires the field's focus-loss
            // listener, which saves its text into goodsName or barCode.
            v.clearFocus();
            int[] leftTop = {0, 0};
            //获取控件所在位置坐标
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            // Bounds are in window coordinates. A field at left 20, top 100, 200 wide and 50 high
            // gives right 220 and bottom 150, so a touch at (30,120) keeps the keyboard and one at
            // (10,120) hides it. The comparisons are strict, so a touch exactly on an edge counts
            // as outside.
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom) {
                // 点击EditText的事件，忽略它
                return false;
            } else {
                // 点击其他地方，隐藏键盘
                return true;
            }
        }
        // 如果焦点不是EditText则忽略
        return false;
    }
}
