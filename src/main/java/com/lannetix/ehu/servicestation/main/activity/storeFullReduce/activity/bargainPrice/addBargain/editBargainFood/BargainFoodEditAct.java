/*
 * Shows a list of goods so the user can set a special price and a purchase limit for each, then
 * ends in one of four ways picked by the "Type" intent extra. onCreate reads the goods list, the
 * mode and the promotion id from the intent, and initView hands the list to BargainFoodEditApt,
 * which writes the typed values back into each item. The toolbar's right button runs checkArgs on
 * every row and then rightTitleClick. That either returns the edited list to the caller, sends an
 * update request for the first row, or sends an add request for all rows. Both request paths open
 * OverLapAct when the server reports code 80030.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.bargainPrice.addBargain.editBargainFood;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.lannetix.ehu.servicestation.databinding.ActBargainFoodEditBinding;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.bargainPrice.addBargain.AddBargainActivityAct;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.salegive.overlap.OverLapAct;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.post.AddPromotionGoodsRequest;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.post.GeneratePromotionActivityResult;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.put.UpdatePromotionGoodsRequest;
import com.lannetix.ehu.servicestation.utils.EditTextUtil;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

import java.io.Serializable;
import java.util.List;

/**
 * @描述 修改商品特价/添加商品(店铺活动)/修改商品（店铺活动）
 */
public class BargainFoodEditAct extends BaseActivity {
    /**
     * Intent extra key under which the caller passes the goods list.
     */
    public final static String Tag = BargainFoodEditAct.class.getSimpleName();
    public final static String Type = "Type";
    /**
     * The mode values also index rightLabels, so they must stay 0 to 3 in this order. Add is used
     * when the Type extra is absent.
     */
    public final static int Add = 0;
    public final static int UpdateService = 1;
    /**
     * Also sent as the result code when the user leaves with the back icon.
     */
    public final static int UpdateLocal = 2;
    public final static int AddToActivity = 3;
    ActBargainFoodEditBinding mBinding;
    BargainFoodEditApt adapter;
    /**
     * Goods from the caller. The adapter's list, not this field, is what later gets validated,
     * sent or returned, and the adapter's delete button can shrink it.
     */
    List<CheckStock> saveDate;
    /**
     * The right button label for each mode, picked with rightLabels[type].
     */
    private String[] rightLabels = {"完成商品选择", "完成修改", "完成修改", "完成商品选择"};
    public int type;
    /**
     * Promotion id from the "activityid" extra. Only the two server requests read it.
     */
    private String activityid;

    protected void onCreate(Bundle b) {
        // The extras are read first so that type and saveDate are already set when the toolbar
        // label lookup and the list setup use them.
        saveDate = (List<CheckStock>) getIntent().getSerializableExtra(Tag);
        type = getIntent().getIntExtra(Type, Add);
        activityid = getIntent().getStringExtra("activityid");
        useBinding = true;
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_bargain_food_edit);
        super.onCreate(b);
        initToolbar();
    }

    private void initToolbar() {
        ImageView iv = new ImageView(this);
        iv.setBackgroundResource(R.drawable.market_back);
        iv.setLayoutParams(new RelativeLayout.LayoutParams(ViewUtils.dipToPx(this, 16), ViewUtils.dipToPx(this, 16)));
        ToolbarHelper
                .build(this, mBinding.titleBar)
                .setTitle("设置商品特价")
                .setLeftCustomeView(iv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Leaves with result code 2 and no data, so the caller gets neither
                        // RESULT_OK nor the edited list.
                        setResult(UpdateLocal);
                        finish();
                    }
                })
                .setTextBtn(ToolbarHelper.BTN_TYPE_RIGHT_3, rightLabels[type], new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Nothing is sent or returned unless every row passes validation.
                        if (checkArgs())
                            rightTitleClick();
                    }
                });
    }

    protected void initView() {
        adapter = new BargainFoodEditApt(this);
        mBinding.list.setAdapter(adapter);
        adapter.setList(saveDate);
    }

    /**
     * Updates a single promoted item on the server using only the first row of the list. Success
     * finishes with result code -2, which differs from RESULT_OK (-1) and RESULT_CANCELED (0).
     */
    private void sendUpdate() {
        showProgress(null);
        CheckStock oldGoods = adapter.getList().get(0);
        // changeInput() is called on the row before its input field is copied into the request.
        oldGoods.changeInput();
        UpdatePromotionGoodsRequest.RequestOfUpdatePromotionGoods request = new UpdatePromotionGoodsRequest.RequestOfUpdatePromotionGoods();
        request.agid = oldGoods.agid;
        request.activityId = activityid;
        request.input = oldGoods.input;
        // Both request methods send type "1".
        request.type = "1";
        asyncHttp.addRequest(ProtocolUtil.createUpdatePromotionGoodsRequest(request, new Response.Listener<Result>() {
            @Override
            public void onResponse(Result response) {
                dismissProgress();
                AToast.Show("修改成功");
                setResult(-2);
                finish();
            }
        }, new CodeErrorListener(mySelf) {
            @Override
            public void onErrorResponse(VolleyError error) {
                dismissProgress();
                super.onErrorResponse(error);
            }

            @Override
            public boolean onCodeError(CodeError codeError) {
                // Code 80030 is treated as a time overlap only when the error also carries a
                // GeneratePromotionActivityResult. Returning true means super.onCodeError is not
                // run for that case, while every other code still goes to it.
                if (codeError.getResultCode() == 80030 && codeError.getResult() != null && codeError.getResult() instanceof GeneratePromotionActivityResult) {
                    AppDialog
                            .createAppDialog(mySelf)
                            .addMessage("有部分商品与其他活动中同商品发生时间重叠，影响发布！")
                            .addButton(AppDialog.BUTTON_NEGATIVE, com.lannetix.ehu.servicestation.R.string.common_cancel, null)
                            .addButton(AppDialog.BUTTON_POSITIVE, com.lannetix.ehu.servicestation.R.string.go_deal, new AppDialog.OnClickListener() {
                                @Override
                                public void onDialogClick(AppDialog dialog) {
                                    Intent it = new Intent(mySelf, OverLapAct.class);
                                    // opr tells OverLapAct which path sent it: "1" here for
                                    // update, "2" in sendAddToActivity.
                                    it.putExtra("opr", "1");
                                    it.putExtra("data", ((GeneratePromotionActivityResult) codeError.getResult()).getData());
                                    startActivity(it);
                                    dialog.dismiss();
                                    // Choosing the positive button closes this screen after
                                    // OverLapAct starts. Cancel only closes the dialog and leaves
                                    // the edits in place.
                                    finish();
                                }
                            })
                            .show();
                    return true;
                }
                return super.onCodeError(codeError);
            }
        }));
    }

    /**
     * Adds every row in the adapter's list to the promotion in one request.
     */
    private void sendAddToActivity() {
        showProgress(null);
        AddPromotionGoodsRequest.RequestOfAddPromotionGoods requestOfAddPromotionGoods = new AddPromotionGoodsRequest.RequestOfAddPromotionGoods();
        requestOfAddPromotionGoods.type = "1";
        requestOfAddPromotionGoods.activityId = activityid;
        requestOfAddPromotionGoods.storePromotionGoodsRequests = adapter.getList();
        asyncHttp.addRequest(ProtocolUtil.createAddPromotionGoodsRequest(requestOfAddPromotionGoods, new Response.Listener<GeneratePromotionActivityResult>() {
            @Override
            public void onResponse(GeneratePromotionActivityResult response) {
                dismissProgress();
                // Here 80030 is checked in the success listener, on the typed response, instead of
                // through onCodeError as in sendUpdate.
                if (response.resultCode == 80030) {
                    AppDialog
                            .createAppDialog(mySelf)
                            .addMessage("有部分商品与其他活动中同商品发生时间重叠，影响发布！")
                            .addButton(AppDialog.BUTTON_NEGATIVE, com.lannetix.ehu.servicestation.R.string.common_cancel, null)
                            .addButton(AppDialog.BUTTON_POSITIVE, com.lannetix.ehu.servicestation.R.string.go_deal, new AppDialog.OnClickListener() {
                                @Override
                                public void onDialogClick(AppDialog dialog) {
                                    Intent it = new Intent(mySelf, OverLapAct.class);
                                    it.putExtra("opr", "2");
                                    it.putExtra("data", response.getData());
                                    startActivity(it);
                                    dialog.dismiss();
                                    finish();
                                }
                            })
                            .show();
                } else {
                    Intent intent = new Intent();
                    // On success, returns the same list as the local modes, under
                    // AddBargainActivityAct.Tag.
                    intent.putExtra(AddBargainActivityAct.Tag, (Serializable) adapter.getList());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        }, new CodeErrorListener(mySelf) {
            @Override
            public void onErrorResponse(VolleyError error) {
                dismissProgress();
                super.onErrorResponse(error);
            }
        }));
    }

    private void rightTitleClick() {
        // Add and UpdateLocal make no request. They just return the edited list with RESULT_OK.
        if (type == Add || type == UpdateLocal) {
            Intent intent = new Intent();
            intent.putExtra(AddBargainActivityAct.Tag, (Serializable) adapter.getList());
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else if (type == UpdateService) {
            sendUpdate();
        } else if (type == AddToActivity) {
            sendAddToActivity();
        }
    }

    /**
     * Returns false at the first row whose input EditTextUtil.checkArgs rejects. That helper gets
     * a 1-based row number, so the third row is passed as 3. An empty list passes.
     */
    private boolean checkArgs() {
        for (int i = 0, size = adapter.getList().size(); i < size; i++) {
            CheckStock checkStock = adapter.getList().get(i);
            CheckStock.Input input = checkStock.getInputObject();
            if (EditTextUtil.checkArgs(input, i + 1))
                return false;
        }
        return true;
    }
}
