/*
 * Takes a cash payment for one order. It reads the order id, amount, trade type and previous
 * status from the intent, shows the amount due, and checks the cashier's typed amount each time it
 * changes. The text watcher keeps the input in money format and sets isFinish once the received
 * amount covers what is due; the confirm button sends the order status update only when isFinish
 * is true. A successful update opens CollectionCompletedActivity, and its RESULT_OK is passed back
 * so this screen closes with it.
 */
package com.lannetix.ehu.servicestation.main.collection;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.library.utils.MathUtil;
import com.lannetix.ehu.library.utils.MoneyTextUtil;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.entry.event.ChangeOrderStatus;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.order.UpdateOrderStatusRequest;

import org.greenrobot.eventbus.EventBus;

public class CollectionActivity extends BaseActivity {

    private TextView tvNeedCollect;
    private EditText mCollected;
    private TextView mChange;
    private TextView mConfirm;
    /**
     * Set only by afterTextChanged; true means the current input parsed and was at least
     * mNeedCollect.
     */
    private boolean isFinish;
    private Double money;
    private double received;
    private double mNeedCollect;
    private double change;
    private String sgoid;
    private String tradeType;
    private int beforeStatus;

    @Override
    protected void initData() {
        sgoid = getIntent().getStringExtra("sgoid");
        money = getIntent().getDoubleExtra("money", 0);
        tradeType = getIntent().getStringExtra("tradeType");
        beforeStatus = getIntent().getIntExtra("beforeStatus", 0);
        // The adjusted figure, not the raw money, is both displayed and compared against the
        // received amount, while money itself is what the completed screen shows.
        mNeedCollect = getHalfUpMoney(money);
    }

    /**
     * Adds one cent only when money*100, rounded to whole cents, leaves 5 modulo 10, e.g. 0.25 ->
     * 25 -> 0.26 and 1.15 -> 115 -> 1.16; 2.5 -> 250 is unchanged.
     */
    private double getHalfUpMoney(Double money) {
        if (Math.round(money * 100) % 10 == 5) {
            money += 0.01;
        }
        return money;
    }

    @Override
    protected void initView() {
        initTitleUI(R.string.collection);
        tvNeedCollect = (TextView) mFindViewById(R.id.tv_need_collection);
        mCollected = (EditText) mFindViewById(R.id.et_collection);
        mChange = (TextView) mFindViewById(R.id.tv_change);
        mConfirm = (TextView) mFindViewById(R.id.confirm_collection);
    }

    @Override
    protected void initAction() {
        MoneyTextUtil.setText(mNeedCollect, tvNeedCollect);
        mConfirm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (isFinish) {
                    completeTrade(tradeType, sgoid);
                } else {
                    Toast.makeText(CollectionActivity.this,
                            "请输入正确的实收金额", Toast.LENGTH_SHORT).show();
                }
            }
        });
        mCollected.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cuts the input to two decimals: for "12.345" the dot is at index 2 and 6-1-2=3
                // digits follow, so it becomes "12.34"; setText runs this watcher again with the
                // trimmed text.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        mCollected.setText(s);
                        mCollected.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0." with the cursor after the dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    mCollected.setText(s);
                    mCollected.setSelection(2);
                }

                // A leading zero may only be followed by a dot, so "05" is cut back to "0" with
                // the cursor at its end.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        mCollected.setText(s.subSequence(0, 1));
                        mCollected.setSelection(1);
                        return;
                    }
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(mCollected.getText().toString())) {
                    // Example: with 10.00 due, typing 12.5 gives change 2.5, so the change is
                    // shown and 12.5 kept in received; typing 8 gives a negative result, clears
                    // the change and blocks confirmation.
                    change = MathUtil.sub(
                            Double.valueOf(mCollected.getText().toString()),mNeedCollect);
                    if (change >= 0.0) {
                        MoneyTextUtil.setText(change,mChange);
                        isFinish = true;
                        received = Double.valueOf(mCollected.getText().toString());
                    } else {
                        mChange.setText("");
                        isFinish = false;
                    }
                } else {
                    // An emptied field blocks confirmation again.
                    isFinish = false;
                }
            }
        });
    }


    public void completeTrade(final String tradeType, String sgoid) {
        int status;
        int type;
        // APP orders keep the status passed in as beforeStatus with type 26; every other trade
        // type, null included, sends status 2 with type 12.
        if ("APP".equals(tradeType)) {
            status = beforeStatus;
            type = 26;
        } else {
            status = 2;
            type = 12;
        }
        showProgress(null);
        asyncHttp.addRequest(new UpdateOrderStatusRequest(sgoid, status, type, null, new Response.Listener<Result>() {
            @Override
            public void onResponse(Result response) {
                dismissProgress();
                Intent intent = new Intent(CollectionActivity.this, CollectionCompletedActivity.class);
                intent.putExtra("money", money);
                // Request code 10 ties this launch to onActivityResult below, which closes this
                // screen once the completed screen reports RESULT_OK.
                startActivityForResult(intent, 10);
                if ("APP".equals(tradeType)) {
                    EventBus.getDefault().post(new ChangeOrderStatus(26));
                }
            }
        }, new CodeErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                // On failure only the progress dialog goes away; isFinish is unchanged, so the
                // cashier can confirm again.
                dismissProgress();
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            // Passes RESULT_OK up so the screen that opened this one also sees the payment as
            // done.
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_collection;
    }

}
