/*
 * Collects recipient, carrier, cost and tracking-number details for one express send, identified
 * by the esid passed in through the launching Intent, and submits them to the server. The Intent
 * also supplies the sender's name, address, phone and call time for display. The tracking number
 * can be typed or read from a 1D barcode scan that returns through onActivityResult. The recipient
 * province comes from a bottom popup wheel that is built on first use and reused after. The title
 * bar's finish action parses the cost and hands every field to finishExpressSend, which closes the
 * screen on success.
 */
package com.lannetix.ehu.servicestation.main.express;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.library.utils.AndroidBug5497Workaround;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.app.BaseApplication;
import com.lannetix.ehu.servicestation.entry.event.FinishExpressSendEvent;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.bill.FinishExpressSendRequest;
import com.lannetix.ehu.servicestation.utils.DateFormats;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.journeyapps.barcodescanner.CaptureActivity;

import java.util.ArrayList;

public class FillInSendInfoActivity extends BaseActivity implements View.OnClickListener {

    private final int SCAN = 1;

    private TextView addresserName;
    private ImageView scan;
    private EditText logisticsCompany;
    private EditText recipient;
    private EditText recipientPhone;
    private ImageView recipientProvinceTag;
    private EditText recipientAddress;
    private TextView sendAddress;
    private TextView sendDetailAddress;
    private TextView callTime;
    private EditText sendCost;
    private EditText expressNumber;
    private TextView recipientProvince;
    /**
     * Null until the province picker is first opened; provinceWel is assigned in the same step.
     */
    private PopupWindow pickerWnd;
    /**
     * Dimming overlay that fades in when the picker opens and fades out and is hidden when it
     * closes.
     */
    private View cover;
    private WheelView provinceWel;
    /**
     * Anchor view that showProvincePopWindow passes to showAtLocation.
     */
    private View contentView;

    /**
     * Filled from the launching Intent in initData, which relies on the views that findViews
     * located in initView.
     */
    private int esid;
    /**
     * Call time in seconds, converted to milliseconds only for display.
     */
    private int createTime;
    private String linkman;
    /**
     * Stays -1 when the Intent carries no phone extra.
     */
    private long phone;
    private String cellName;
    private String roomAddress;

    /**
     * The wheel index maps straight into this list of 32 names, so order and position must stay in
     * step with what the picker shows.
     */
    private ArrayList<String> provinceList = new ArrayList<String>() {
        {
            add("北京市");
            add("天津市");
            add("上海市");
            add("重庆市");
            add("河北省");
            add("山西省");
            add("辽宁省");
            add("吉林省");
            add("黑龙江省");
            add("江苏省");
            add("浙江省");
            add("安徽省");
            add("福建省");
            add("江西省");
            add("山东省");
            add("河南省");
            add("湖北省");
            add("湖南省");
            add("广东省");
            add("海南省");
            add("四川省");
            add("贵州省");
            add("云南省");
            add("陕西省");
            add("甘肃省");
            add("青海省");
            add("台湾省");
            add("内蒙古自治区");
            add("广西壮族自治区");
            add("西藏自治区");
            add("宁夏回族自治区");
            add("新疆维吾尔自治区");
        }
    };

    private void findViews() {
        addresserName = (TextView) findViewById(R.id.addresser_name);
        sendAddress = (TextView) findViewById(R.id.send_address);
        sendDetailAddress = (TextView) findViewById(R.id.send_detail_address);
        callTime = (TextView) findViewById(R.id.call_time);
        sendCost = (EditText) findViewById(R.id.send_cost);
        expressNumber = (EditText) findViewById(R.id.express_number);
        scan = (ImageView) findViewById(R.id.scan);
        logisticsCompany = (EditText) findViewById(R.id.logistics_company);
        recipient = (EditText) findViewById(R.id.recipient);
        recipientPhone = (EditText) findViewById(R.id.recipient_phone);
        recipientProvince = (TextView) findViewById(R.id.recipient_province);
        recipientProvinceTag = (ImageView) findViewById(R.id.recipient_province_tag);
        recipientAddress = (EditText) findViewById(R.id.recipient_address);

        cover = mFindViewById(R.id.cover);
        contentView = mFindViewById(R.id.content_view);
    }

    @Override
    protected void initView() {
        initTitleUI(R.string.fillin_send_info);
        initExecute(R.string.over, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double cost;
                try {
                    // An empty field counts as zero cost; "12.5" becomes 12.5, while text such as
                    // "12,5" throws, moves focus back to the cost field and sends nothing.
                    cost = sendCost.getText().toString().isEmpty() ? 0 :
                            Double.valueOf(sendCost.getText().toString());
                } catch (NumberFormatException e) {
                    sendCost.requestFocus();
                    return;
                }
                // Apart from the cost, every field is sent as raw text with no further checks
                // here.
                finishExpressSend(esid, cost, expressNumber.getText().toString(), logisticsCompany.getText().toString(),
                        recipient.getText().toString(), recipientPhone.getText().toString(),
                        recipientProvince.getText().toString(), recipientAddress.getText().toString());
            }
        });

        findViews();
        AndroidBug5497Workaround.assistActivity(this);
    }

    @Override
    protected void initData() {
        // Read as a long and narrowed to int, with -1 when the extra is absent.
        esid = (int) getIntent().getLongExtra("esid", -1);
        createTime = getIntent().getIntExtra("createTime", -1);
        linkman = getIntent().getStringExtra("linkman");
        phone = getIntent().getLongExtra("phone", -1);
        cellName = getIntent().getStringExtra("cellName");
        roomAddress = getIntent().getStringExtra("roomAddress");

        addresserName.setText(linkman);
        sendAddress.setText(cellName);
        sendDetailAddress.setText(roomAddress);
        // Casting to long before multiplying keeps the value from overflowing int, e.g.
        // 1,600,000,000 seconds becomes 1,600,000,000,000 ms.
        callTime.setText("呼叫时间：" + DateFormats.getInstance().formats("yyyy-MM-dd HH:mm", (long) createTime * 1000));
    }

    private void finishExpressSend(int estid, double cost, String expressNumber, String logisticsCompany, String
            recipient, String recipientPhone, String recipientProvince, String recipientAddress) {
        // Both the success and the error listener dismiss this progress indicator.
        showProgress(null);
        asyncHttp.addRequest(new FinishExpressSendRequest(estid, cost, expressNumber, logisticsCompany, recipient,
                recipientPhone, recipientProvince, recipientAddress, new Response.Listener<Result>() {
            @Override
            public void onResponse(Result response) {
                dismissProgress();
                // The activity closes first, then FinishExpressSendEvent is posted through
                // BaseApplication.getDefault().
                finish();
                BaseApplication.getDefault().post(new FinishExpressSendEvent());
            }
        }, new CodeErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The CodeErrorListener's default handling runs first, and the screen stays open
                // so the user can submit again.
                super.onErrorResponse(error);
                dismissProgress();
            }
        }));
    }

    @Override
    protected void initAction() {
        // The sender name opens the dialer, and both the province text and its tag icon open the
        // same picker.
        addresserName.setOnClickListener(this);
        scan.setOnClickListener(this);
        recipientProvince.setOnClickListener(this);
        recipientProvinceTag.setOnClickListener(this);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_fillin_send_info;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addresser_name:
                // ACTION_DIAL only prefills the dialer with the number; it does not place the
                // call.
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
                break;
            case R.id.recipient_province:
            case R.id.recipient_province_tag:
                // The popup and its wheel are built once and reused on later taps.
                if (pickerWnd == null) {
                    initProvincePickerWindow();
                }
                // A fresh adapter over provinceList is set on each opening.
                provinceWel.setAdapter(new ArrayWheelAdapter<String>(provinceList, 8));
                showProvincePopWindow();
                break;
            case R.id.scan:
                IntentIntegrator integrator = new IntentIntegrator(this);
                integrator.setCaptureActivity(CaptureActivity.class);
                // This limits scanning to linear barcode formats. The result comes back through
                // onActivityResult.
                integrator.setDesiredBarcodeFormats(IntentIntegrator.ONE_D_CODE_TYPES);
                integrator.setPrompt("扫一扫");
                integrator.setOrientationLocked(false);
                integrator.setBeepEnabled(false);
                integrator.initiateScan();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns null for request codes that did not come from IntentIntegrator, so unrelated
        // results leave the field untouched.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            // A cancelled scan gives empty contents and clears the tracking number.
            if (TextUtils.isEmpty(result.getContents())) {
                expressNumber.setText("");
            } else {
                expressNumber.setText(result.getContents());
            }
        }
    }

    /**
     * This builds the province picker popup. The local contentView shadows the field of the same
     * name, which showProvincePopWindow uses as the anchor.
     */
    private void initProvincePickerWindow() {
        // Inflated with no parent, because the layout's root becomes the popup's content.
        View contentView = LayoutInflater.from(this).inflate(R.layout.item_pop_province, null);
        View cancel = contentView.findViewById(R.id.cancel);
        View confirm = contentView.findViewById(R.id.confirm);
        provinceWel = (WheelView) contentView.findViewById(R.id.province);
        // Non-cyclic, so the wheel stops at the first and last province instead of wrapping.
        provinceWel.setCyclic(false);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons close the picker through dismiss, which triggers the fade-out
                // listener below.
                pickerWnd.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current wheel index picks the name from provinceList; the empty check avoids
                // a lookup into an empty list.
                recipientProvince.setText(provinceList.isEmpty() ? "" : provinceList.get(provinceWel.getCurrentItem()));
                pickerWnd.dismiss();
            }
        });

        pickerWnd = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets a tap outside the popup close it, and that close
        // also goes through the dismiss listener.
        pickerWnd.setFocusable(true);
        pickerWnd.setOutsideTouchable(true);
        pickerWnd.setAnimationStyle(R.style.DefaultBottomPopWindow);
        // The background colour is fully transparent, so only the inflated layout shows.
        pickerWnd.setBackgroundDrawable(new ColorDrawable(0x0000000));
        pickerWnd.update();
        // Fade the dimming cover out once the picker is dismissed
        pickerWnd.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Reverses the 0-to-1 fade from showProvincePopWindow over the same 400 ms.
                AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
                animation.setDuration(400);
                cover.startAnimation(animation);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The alpha animation does not keep its end state, so without hiding here
                        // the cover would snap back to fully visible.
                        cover.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        });
    }

    /**
     * Shows the picker pinned to the bottom of the screen and fades the cover in from transparent
     * to opaque over 400 ms.
     */
    private void showProvincePopWindow() {
        pickerWnd.showAtLocation(contentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        final AlphaAnimation animation = new AlphaAnimation(0f, 1.0f);
        animation.setDuration(400);
        // The cover is made visible before animating, otherwise the fade-in would run on a view
        // that is gone.
        cover.setVisibility(View.VISIBLE);
        cover.startAnimation(animation);
    }
}
