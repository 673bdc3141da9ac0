/*
 * Runs a checkout screen: each code scanned by the base scan activity is looked up on the server,
 * and the matching goods go into a CashierAdapter cart, either directly or through a picker
 * dialog. The adapter reports a running total through OnSumListener, which this activity shows and
 * keeps in money. Paying first posts the cart as an order, then passes the returned sgoid and
 * money to a cash or online payment screen. A RESULT_OK from that screen empties the cart. The
 * scanner pane can be folded away and the payment-mode panel opened, and each of these pauses the
 * camera through capture.onPause.
 */
package com.lannetix.ehu.servicestation.main.activity.cashier;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.utils.ScreenUtils;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseScanActivity;
import com.lannetix.ehu.servicestation.customview.AToast;
import com.lannetix.ehu.servicestation.databinding.ActCashierBinding;
import com.lannetix.ehu.servicestation.main.collection.CollectionActivity;
import com.lannetix.ehu.servicestation.main.collection.OnlinePayActivity;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.generatorScanOrder.GeneratorScanOrderRequest;
import com.lannetix.ehu.servicestation.request.protocol.generatorScanOrder.GeneratorScanOrderResult;
import com.lannetix.ehu.servicestation.request.protocol.generatorScanOrder.GoodsOrderDetailsRequest;
import com.lannetix.ehu.servicestation.request.protocol.getScanGoodsInfo.GetScanGoodsInfoResult;
import com.lannetix.ehu.servicestation.request.protocol.grid3.querySaleInfo.GoodsInfoResponseModel;

import java.util.ArrayList;
import java.util.List;

public class CashierAct extends BaseScanActivity implements View.OnClickListener {

    CashierAdapter adapter;
    ActCashierBinding mBinding;
    /**
     * Holds the goods list last returned by NoCodeCashierAct; this class adds it to the cart and
     * does not read it again.
     */
    public List<GoodsInfoResponseModel> list;
    /**
     * Order id from the latest successful order request; it is passed to the payment screen and
     * set back to null once that screen returns RESULT_OK.
     */
    public String sgoid;
    /**
     * Latest cart total as reported by the adapter's OnSumListener; sendPay's response handler
     * parses it with Double.parseDouble, so it must hold a number whenever the cart has goods to
     * pay for.
     */
    public String money;
    private ChoseAddGoodsDialog choseAddGoodsDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already true while the base creation code runs.
        useBinding = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // initView and initAction read mBinding, so the binding is inflated and set as the content
        // view before super.init.
        mBinding= DataBindingUtil.setContentView(this,R.layout.act_cashier);
        super.init(savedInstanceState);
    }

    /**
     * Looks up the scanned code on the server and adds the result to the cart; a progress dialog
     * covers the request and is dismissed on both success and error.
     */
    @Override
    public void scanSuccess(String str) {
        showProgress(null);
        asyncHttp.addRequest(ProtocolUtil.createGetScanGoodsInfoRequest(
                str, null,
                new Response.Listener<GetScanGoodsInfoResult>() {
                    @Override
                    public void onResponse(
                            GetScanGoodsInfoResult response) {
                        dismissProgress();
                        // Called on both outcomes, with 1000 here and 500 on error.
                        capture.resetScanSame(1000);
                        // A null list means no goods in this store match the code; the toast says
                        // so and nothing is added.
                        if (response.goodsInfoResponses == null) {
                            Toast.makeText(mySelf,
                                    "未在您的商店中找到该条形码对应的商品", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Exactly one match goes straight into the cart; any other size, including
                        // an empty list, opens the picker dialog so the cashier chooses
                        // quantities.
                        if (response.goodsInfoResponses.size() == 1) {
                            adapter.addList(response.goodsInfoResponses);
                        } else {
                            showAddGoodsDialog(response.goodsInfoResponses);
                        }
                    }
                },
                new CodeErrorListener(this) {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        super.onErrorResponse(error);
                        dismissProgress();
                        capture.resetScanSame(500);
                    }
                }));
    }

    @Override
    protected void initView() {
        adapter = new CashierAdapter(this);
        mBinding.listview.setAdapter(adapter);
    }

    @Override
    protected void initAction() {
        // All seven buttons share onClick, which tells them apart by view id.
        for (View view : new View[]{mBinding.upDown ,mBinding.xianjin,mBinding.zaixian
                ,mBinding.weixin,mBinding.zhifubao,mBinding.addSpecial,mBinding.back}) {
            view.setOnClickListener(this);
        }
        // Keeps the on-screen total and money in step with the adapter, which calls this after
        // every quantity edit and every addList.
        adapter.setOnSumListener(new CashierAdapter.OnSumListener() {
            @Override
            public void getSum(String sum) {
                mBinding.sum.setText(sum);
                money=sum;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // A selected upDownText marks the scanner pane as folded away, so a click either
            // unfolds it and restarts scanning or folds it and pauses the camera.
            case R.id.up_down:
                if (mBinding.upDownText.isSelected()) {
                    mBinding.upDownText.setText("向上收起");
                    mBinding.upDownText.setSelected(false);
                    startScan();
                    hindScan(false);
                } else {
                    mBinding.upDownText.setText("向下展开");
                    mBinding.upDownText.setSelected(true);
                    capture.onPause();
                    hindScan(true);
                }
                break;
            // The zaixian button only toggles the payment-mode panel; choosing weixin or zhifubao
            // inside it is what places the order.
            case R.id.zaixian:
                if (mBinding.payMode.isShown()) {
                    hidePay();
                } else {
                    showPay();
                }
                break;
            case R.id.zhifubao:
            // Both online buttons send pay mode "2" and cash sends "1"; the button id goes along
            // with the request so the response handler knows which payment screen to open.
            case R.id.weixin:
                if (mBinding.payMode.isShown()) {
                    hidePay();
                }
                sendPay("2", v.getId());
                break;
            case R.id.xianjin:
                if (mBinding.payMode.isShown()) {
                    hidePay();
                }
                sendPay("1", v.getId());
                break;
            case R.id.add_special:
                // Request code 100 is matched in onActivityResult, which adds the returned goods
                // to the cart.
                startActivityForResult(new Intent(mySelf, NoCodeCashierAct.class), 100);
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Moves the scanner view through its bottom margin: zero shows it fully, while a negative
     * value pushes it down so only a strip stays visible.
     */
    private void hindScan(boolean hide) {
        if (hide) {
            stopScan();
        } else {
            startScan();
        }
        int offset = 0;
        if (hide) {
            // For a 1080 px wide screen where 90 dp is 270 px: 1080 * 0.62 = 669.6, minus 270 is
            // 399.6, cast to 399, so the margin becomes -399.
            offset = -(int) (ScreenUtils.getScreenWidth() * 0.62 - ScreenUtils
                    .dpToPx(90));
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.scan
                .getLayoutParams();
        layoutParams.bottomMargin = offset;
        // The changed margin only takes effect after requestLayout.
        mBinding.scan.requestLayout();
    }

    /**
     * The dialog is built once and reused for later scans, so its dismiss listener is attached
     * only once.
     */
    private void showAddGoodsDialog(List<GoodsInfoResponseModel> goodsInfoResponses) {
        if (choseAddGoodsDialog == null) {
            initChoseGoodsDialog();
        }
        choseAddGoodsDialog.show(goodsInfoResponses);
    }

    private void initChoseGoodsDialog() {
        choseAddGoodsDialog = new ChoseAddGoodsDialog(this);
        choseAddGoodsDialog
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // On dismiss, every goods item whose count is not the string "0" is added
                        // to the cart; addList keeps those counts, since it only raises counts
                        // equal to "0".
                        List<GoodsInfoResponseModel> foods = new ArrayList<GoodsInfoResponseModel>();
                        for (GoodsInfoResponseModel f : choseAddGoodsDialog
                                .getGoodsList()) {
                            if (!f.count.equals("0")) {
                                foods.add(f);
                            }
                        }
                        if (!foods.isEmpty()) {
                            adapter.addList(foods);
                        }
                    }
                });
    }

    /**
     * Pauses the camera and dims the background while the payment-mode panel is open; hidePay
     * undoes both, calling requestCamera to bring the camera back.
     */
    private void showPay() {
        capture.onPause();
        mBinding.containerBackground
                .setBackgroundColor(getResources().getColor(
                        R.color.transparent_black_light));
        mBinding.payMode.setVisibility(View.VISIBLE);
        mBinding.payMode.setOnClickListener(null);
    }

    private void hidePay() {
        requestCamera();
        mBinding.containerBackground.setBackgroundColor(getResources()
                .getColor(R.color.white));

        mBinding.payMode.setVisibility(View.GONE);
    }

    // 隐藏键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Only the start of a touch is checked, and the event is always passed on to super, so the
        // touched view still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {

            View v = getCurrentFocus();

            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Clears focus from a focused EditText on every down event, then reports whether the touch
     * lies outside the field's window bounds. The bounds are exclusive, so a touch exactly on an
     * edge counts as outside. Any other focused view, or none, returns false.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && v instanceof EditText) {
            v.clearFocus();
            int[] leftTop = { 0, 0 };
            v.getLocationInWindow(leftTop);
            int left = leftTop[0], top = leftTop[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 多种隐藏软件盘方法的其中一种
     */
    private void hideSoftInput(IBinder token) {
        // A view not attached to a window has no token, and then the keyboard call is skipped.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }



    /**
     * 下订单
     */
    public void sendPay(final String payMode, final int payId){
        // Places an order for the cart, then opens the payment screen that matches payId. payMode
        // is "1" for cash or "2" for online, as passed by onClick.
        List<GoodsOrderDetailsRequest> goodsOrderDetails = new ArrayList<>();
        // mappingNeedFood fills goodsOrderDetails with one line per goods item whose count is
        // above zero and returns their total, so an empty list means there is nothing to pay for.
        final String sgoamount =adapter.mappingNeedFood(goodsOrderDetails);
        if(goodsOrderDetails.size()<=0){
            AToast.Show("请先选择商品");
            return;
        }
        showProgress(null);
        asyncHttp.addRequest(new GeneratorScanOrderRequest(goodsOrderDetails, payMode,
                sgoamount, new Response.Listener<GeneratorScanOrderResult>() {
            @Override
            public void onResponse(GeneratorScanOrderResult response) {
                dismissProgress();
                sgoid=response.sgoid;
                // Without an order id no payment screen opens; the progress dialog is already gone
                // at this point.
                if(sgoid==null) return;
                switch (payId){
                    case R.id.xianjin:
                        Intent intent = new Intent(CashierAct.this, CollectionActivity.class);
                        intent.putExtra("sgoid",sgoid);
                        // money is the total last reported by the adapter's sum listener.
                        intent.putExtra("money",Double.parseDouble(money));
                        intent.putExtra("tradeType", "NATIVE");
                        startActivityForResult(intent,10);
                        break;
                    case R.id.weixin:
                        Intent intent1 = new Intent(CashierAct.this, OnlinePayActivity.class);
                        intent1.putExtra("sgoid",sgoid);
                        intent1.putExtra("money",Double.parseDouble(money));
                        // mode is 1 for weixin here and 0 for zhifubao below; all three screens
                        // use request code 10.
                        intent1.putExtra("mode",1);
                        intent1.putExtra("tradeType", "NATIVE");
                        startActivityForResult(intent1,10);
                        break;
                    case R.id.zhifubao:
                        Intent intent2 = new Intent(CashierAct.this, OnlinePayActivity.class);
                        intent2.putExtra("sgoid",sgoid);
                        intent2.putExtra("money",Double.parseDouble(money));
                        intent2.putExtra("mode",0);
                        intent2.putExtra("tradeType", "NATIVE");
                        startActivityForResult(intent2,10);
                        break;
                }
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
        // Code 100 comes back from NoCodeCashierAct with a parcelable goods list under "list".
        if(requestCode == 100 && resultCode == RESULT_OK){
            Bundle extras = data.getExtras();
            if(extras != null) {
                list = extras.getParcelableArrayList("list");
                adapter.addList(list);
            }
        }else  if(requestCode==10&&resultCode==RESULT_OK){
            adapter.setList(null);
            adapter.map.clear();
            sgoid=null;
            mBinding.sum.setText("");
            money="";
        }
    }
}
