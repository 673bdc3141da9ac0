/*
 * Lets the user edit the "buy N pieces, get a discount" tiers of a list of goods, then returns or
 * submits them. The goods list, a type, a location and an activity id arrive as intent extras.
 * EditFullCutDiscountApt renders the list and writes edits straight into each goods' input tiers.
 * The right toolbar button runs checkArgs and, only if it passes, rightTitleClick. That call
 * either hands the edited list back to the caller with a result code or posts it to the server. A
 * server response with code 80030 offers a jump to OverLapAct instead of finishing normally.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullxDiscount.edit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.request.CodeError;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.customview.AToast;
import com.lannetix.ehu.servicestation.customview.AppDialog;
import com.lannetix.ehu.servicestation.customview.ToolbarHelper;
import com.lannetix.ehu.servicestation.databinding.ActFullCutEditBinding;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.salegive.overlap.OverLapAct;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.post.AddPromotionGoodsRequest;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.post.GeneratePromotionActivityResult;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.put.UpdatePromotionGoodsRequest;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

public class EditFullCutDiscountAct extends BaseActivity {

    /**
     * Bound in onCreate before super.onCreate, and read by initToolbar and initView.
     */
    ActFullCutEditBinding mBinding;

    EditFullCutDiscountApt adapter;

    /**
     * Goods list taken from the "data" extra. It is handed to the adapter as-is, so the adapter's
     * edits land in these objects.
     */
    List<CheckStock> saveDate;
    private int type;
    private String activityId;
    private int location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Unchecked cast of the serialized extra. If the caller sent no "data" extra this stays
        // null.
        saveDate = (List<CheckStock>) getIntent()
                .getSerializableExtra("data");
        // Missing extras default to 0, so a caller that omits "type" gets the add path and one
        // that omits "location" gets the return-to-caller path.
        type = getIntent().getIntExtra("type", 0);
        location = getIntent().getIntExtra("location", 0);
        activityId = getIntent().getStringExtra("id");
        useBinding = true;
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_full_cut_edit);
        super.onCreate(savedInstanceState);

        initToolbar();
    }


    private void initToolbar() {
        final ImageView imageView = new ImageView(this);
        imageView.setBackgroundResource(R.drawable.market_back);
        ViewGroup.LayoutParams params = new RelativeLayout.LayoutParams(ViewUtils.dipToPx(this, 16f),
                ViewUtils.dipToPx(this, 16f));
        imageView.setLayoutParams(params);
        // The left button is a 16dp back icon and, like the system back key, only asks before
        // leaving. The right "完成选择" button submits nothing unless checkArgs passes.
        ToolbarHelper.build(this, mBinding.titleBar)
                .setTitle("设置商品")
                .setLeftCustomeView(imageView, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showNotSaveDialog();
                    }
                }).setTextBtn(ToolbarHelper.BTN_TYPE_RIGHT_3, "完成选择", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (checkArgs())
                    rightTitleClick();
            }
        });

    }

    @Override
    protected void initView() {

        adapter = new EditFullCutDiscountApt(this);
        // Copied before any row is built, because the adapter hides each row's delete button when
        // type is 1.
        adapter.type = type;
        mBinding.list.setAdapter(adapter);
        adapter.setList(saveDate);

    }


    @Override
    public void onBackPressed() {
        // Back does not finish directly. The user must confirm in showNotSaveDialog.
        showNotSaveDialog();
    }

    /**
     * With location 0 nothing is sent and the edited list goes back to the caller: result -2 for
     * type 0, -4 for any other type. Any other location posts to the server instead. The list is
     * put into the intent by casting it to Serializable, so the adapter's list must be a
     * serializable implementation.
     */
    private void rightTitleClick() {
        if (location == 0) {
            if (type == 0) {
                Intent intent = new Intent();
                intent.putExtra("data", (Serializable) adapter.getList());
                setResult(-2, intent);
                finish();
            } else {
                Intent intent = new Intent();
                intent.putExtra("data", (Serializable) adapter.getList());
                setResult(-4, intent);
                finish();
            }
        } else {
            if (type == 0) {
                //新增商品
                sendAdd();

            } else {
                //修改商品
                sendUpdate();
            }
        }


    }

    /**
     * Rules: every goods needs an input object. Every tier needs both fields filled. Counts are
     * integers from 2 to 99 and discounts are greater than 0 and less than 10. A later tier needs
     * a larger count and a smaller discount than the previous tier's values. Example: 3件9折
     * then 5件8折 passes; 3件9折 then 5件9.5折 fails. An empty list, or a goods with no tiers, passes.
     */
    private boolean checkArgs() {

        List<CheckStock> list = adapter.getList();
        for (int i = 0; i < list.size(); i++) {
            CheckStock checkStock = list.get(i);
            CheckStock.Input input = checkStock.getInputObject();

            if (input == null) {
                AToast.Show("第" + (i + 1) + "个商品输入数据不能为空!");

                return false;
            }

            // Both are stored after each tier, so later tiers are compared against the previous
            // tier.
            int preCountNum = 0;
            double preZhekouNum = 0;

            for (int j = 0; j < input.fullReduce.size(); j++) {
                CheckStock.Mode mode = input.fullReduce.get(j);

                // Blank fields are rejected before parsing, so an empty tier gets the "cannot be
                // empty" toast rather than the "invalid" one.
                if (mode.full == null ||
                        mode.reduce == null ||
                        mode.full.isEmpty() ||
                        mode.reduce.isEmpty()) {
                    AToast.Show("第" + (i + 1) + "个商品输入数据不能为空!");

                    return false;
                }

                try {
                    // Integer.parseInt rejects values such as "3.5", which then fall into the
                    // catch and show the invalid-data toast.
                    int countNum = Integer.parseInt(mode.full);//件数
                    if (j == 0) {
                        preCountNum = countNum;
                    } else if (countNum <= preCountNum) {
                        AToast.Show(String.format(Locale.getDefault(), "请填写比前一档阶梯中%d件更大的数字", preCountNum));
                        return false;
                    }
                    preCountNum = countNum;

                    // Only here is the first tier range-checked, since j == 0 skips the order
                    // test. A first tier of "1" fails here.
                    if (countNum <= 1 || countNum > 99) {
                        AToast.Show("第" + (i + 1) + "个商品输入的件数必须是大于1小于100之间的数");
                        return false;
                    }
                } catch (Exception e) {
                    AToast.Show("第" + (i + 1) + "个商品输入数据不合法");

                    return false;
                }

                try {
                    // Decimal discounts such as "9.5" parse here.
                    double zhekouNum = Double.parseDouble(mode.reduce);//折扣
                    if (j == 0) {
                        preZhekouNum = zhekouNum;
                    } else if (zhekouNum >= preZhekouNum) {
                        // The previous discount is shown without a trailing zero: 9.0 prints as
                        // "9" and 8.5 as "8.5".
                        AToast.Show(String.format(Locale.getDefault(), "请填写比前一档阶梯中%s折更优惠的力度", getNumStrWithoutZero(preZhekouNum)));
                        return false;
                    }
                    preZhekouNum = zhekouNum;

                    if (zhekouNum <= 0 || zhekouNum >= 10) {
                        AToast.Show("第" + (i + 1) + "个商品输入的优惠必须是大于0小于10之间的数");
                        return false;
                    }
                } catch (Exception e) {
                    AToast.Show("第" + (i + 1) + "个商品输入数据不合法");

                    return false;
                }

            }
        }
        return true;
    }

    /**
     * Posts every goods in the adapter to the activity in one request and shows progress until a
     * response or error arrives.
     */
    private void sendAdd() {
        //新增商品数据
        showProgress(null);

        final AddPromotionGoodsRequest.RequestOfAddPromotionGoods requestOfAddPromotionGoods
                = new AddPromotionGoodsRequest.RequestOfAddPromotionGoods();
        requestOfAddPromotionGoods.type = "9"; //满x折的类型
        requestOfAddPromotionGoods.activityId = activityId;
        requestOfAddPromotionGoods.storePromotionGoodsRequests = adapter.getList();

        asyncHttp.addRequest(ProtocolUtil.createAddPromotionGoodsRequest(
                requestOfAddPromotionGoods,
                new Response.Listener<GeneratePromotionActivityResult>() {
                    @Override
                    public void onResponse(final GeneratePromotionActivityResult result) {
                        dismissProgress();
                        // On this path, code 80030 comes back as a normal response. The dialog's
                        // confirm button opens OverLapAct with opr "2" and the result's data, then
                        // finishes this screen without setting a result.
                        if (result.resultCode == 80030) {

                            AppDialog.createAppDialog(mySelf)
                                    .addMessage("有部分商品与其他活动中同商品发生时间重叠，影响发布！")
                                    .addButton(AppDialog.BUTTON_NEGATIVE, R.string.common_cancel, null)
                                    .addButton(AppDialog.BUTTON_POSITIVE, R.string.go_deal, new AppDialog.OnClickListener() {
                                        @Override
                                        public void onDialogClick(AppDialog dialog) {
                                            Intent intent = new Intent(mySelf, OverLapAct.class);
                                            intent.putExtra("opr", "2");
                                            intent.putExtra("data", result.getData());
                                            startActivity(intent);
                                            dialog.dismiss();
                                            finish();
                                        }
                                    }).show();
                            return;

                        }
                        // Any other response code counts as success. Result -3 tells the caller
                        // that the server now holds the goods.
                        setResult(-3);
                        finish();
                    }
                }, new CodeErrorListener(mySelf) {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Progress is dismissed before CodeErrorListener's own error handling runs.
                dismissProgress();
                super.onErrorResponse(volleyError);
            }
        }));
    }

    /**
     * Sends only the first goods in the adapter's list, with its agid and the activity id.
     */
    private void sendUpdate() {
        //修改商品数据
        showProgress(null);
        final CheckStock checkStock = adapter.getList().get(0);

        UpdatePromotionGoodsRequest.RequestOfUpdatePromotionGoods requestData
                = new UpdatePromotionGoodsRequest.RequestOfUpdatePromotionGoods();
        requestData.agid = checkStock.agid;
        requestData.activityId = activityId;
        // Called before input is read, so the request carries input as changeInput leaves it.
        checkStock.changeInput();
        requestData.input = checkStock.input;
        requestData.type = "9"; //满x折的类型


        asyncHttp.addRequest(ProtocolUtil.createUpdatePromotionGoodsRequest(requestData, new Response.Listener<Result>() {
            @Override
            public void onResponse(Result response) {
                dismissProgress();

                // On success the caller gets the same -3 result as after an add.
                AToast.Show("修改成功");
                setResult(-3);
                finish();
            }
        }, new CodeErrorListener(mySelf) {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                dismissProgress();
                super.onErrorResponse(volleyError);
            }

            @Override
            public boolean onCodeError(final CodeError codeError) {

                // Here the overlap arrives as a code error whose result must be a
                // GeneratePromotionActivityResult. OverLapAct is then opened with opr "1", not the
                // "2" used after an add.
                if (codeError.getResultCode() == 80030
                        && codeError.getResult() != null
                        && codeError.getResult() instanceof GeneratePromotionActivityResult) {

                    AppDialog.createAppDialog(mySelf)
                            .addMessage("有部分商品与其他活动中同商品发生时间重叠，影响发布！")
                            .addButton(AppDialog.BUTTON_NEGATIVE, R.string.common_cancel, null)
                            .addButton(AppDialog.BUTTON_POSITIVE, R.string.go_deal, new AppDialog.OnClickListener() {
                                @Override
                                public void onDialogClick(AppDialog dialog) {
                                    Intent intent = new Intent(mySelf, OverLapAct.class);
                                    intent.putExtra("opr", "1");
                                    intent.putExtra("data", ((GeneratePromotionActivityResult) codeError.getResult()).getData());
                                    startActivity(intent);
                                    dialog.dismiss();

                                    finish();
                                }
                            }).show();

                    // Returning true marks the code error as handled here. Every other code falls
                    // through to CodeErrorListener.
                    return true;
                }
                return super.onCodeError(codeError);
            }
        }));
    }


    /**
     * Only the negative (back_pre) button finishes, and it sets no result. The again_look button
     * has no listener of its own.
     */
    private void showNotSaveDialog() {
        AppDialog.createAppDialog(mySelf)
                .addMessage("当前活动设置未保存，是否继续返回")
                .addButton(AppDialog.BUTTON_NEGATIVE, R.string.back_pre, new AppDialog.OnClickListener() {
                    @Override
                    public void onDialogClick(AppDialog dialog) {
                        finish();
                    }
                }).addButton(AppDialog.BUTTON_POSITIVE,
                R.string.again_look, null).show();
    }

    /**
     * number % 1 is 0 for whole values: 9.0 formats with "%.0f" as "9", while 8.5 formats with
     * "%.1f" as "8.5". The default locale decides the decimal separator.
     */
    private String getNumStrWithoutZero(double number) {
        double distance = number % 1;
        if (distance == 0) {
            return String.format(Locale.getDefault(), "%.0f", number);
        } else {
            return String.format(Locale.getDefault(), "%.1f", number);
        }

    }

}
