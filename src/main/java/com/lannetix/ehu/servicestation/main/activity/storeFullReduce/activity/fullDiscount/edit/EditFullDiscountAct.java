/*
 * Lets the user set a piece count and a discount for each CheckStock item passed in the launching
 * Intent, check them, then return them to the caller or post them to the server. onCreate reads
 * the "data", "type", "location" and "id" extras; initView hands the list to EditFullDiscountApt,
 * whose edit fields write into each item's Input object. The toolbar's right button runs checkArgs
 * and, if it passes, rightTitleClick. Location 0 returns the list through result codes -2 or -4,
 * while any other location sends an add (type 0) or update request. Server success ends with
 * result -3, and result code 80030 offers a jump to OverLapAct.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullDiscount.edit;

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
import com.lannetix.ehu.servicestation.databinding.ActFullDiscountEditBinding;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.salegive.overlap.OverLapAct;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.post.AddPromotionGoodsRequest;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.post.GeneratePromotionActivityResult;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.put.UpdatePromotionGoodsRequest;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class EditFullDiscountAct extends BaseActivity {
    ActFullDiscountEditBinding mBinding;
    EditFullDiscountApt adapter;
    /**
     * The list received in the "data" extra, shown and edited in place through the adapter.
     */
    List<CheckStock> saveDate;
    /**
     * type 0 means add and any other value means update; location 0 means hand results back to the
     * caller and any other value means send them to the server.
     */
    private int type,location;
    private String activityId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before the content view and super.onCreate, so type and saveDate are
        // already set when initView uses them.
        saveDate= (List<CheckStock>) getIntent().getSerializableExtra("data");
        type=getIntent().getIntExtra("type",0);
        location=getIntent().getIntExtra("location",0);
        activityId=getIntent().getStringExtra("id");
        useBinding = true;
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_full_discount_edit);
        super.onCreate(savedInstanceState);
        initToolbar();
    }

    private void initToolbar() {
        ImageView view=new ImageView(this);
        view.setBackgroundResource(R.drawable.market_back);
        // A fixed 16dp by 16dp back icon, converted to pixels for the current screen density.
        RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(ViewUtils.dipToPx(this,16),ViewUtils.dipToPx(this,16));
        view.setLayoutParams(layoutParams);
        ToolbarHelper.build(this, mBinding.titleBar)
                .setTitle("设置商品")
                .setLeftCustomeView(view, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setTextBtn(ToolbarHelper.BTN_TYPE_RIGHT_3, "完成选择", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Nothing is returned or sent unless every row passes validation.
                        if(checkArgs()) rightTitleClick();
                    }
                }
                );

    }

    @Override
    protected void initView() {
        adapter=new EditFullDiscountApt(this);
        adapter.type=type;
        mBinding.list.setAdapter(adapter);
        adapter.setList(saveDate);
    }
    private void rightTitleClick() {
        // Result codes tell the caller how to treat the data: -2 for the add type and -4 for the
        // other type.
        if(location==0){
            if(type==0){
                Intent intent=new Intent();
                // The cast to ArrayList selects the Serializable overload of putExtra, since List
                // itself is not Serializable.
                intent.putExtra("data",(ArrayList<CheckStock>)adapter.getList());
                setResult(-2,intent);
                finish();
            }else {
                Intent intent=new Intent();
                intent.putExtra("data",(ArrayList<CheckStock>)adapter.getList());
                setResult(-4,intent);
                finish();
            }
        }else {
            if(type==0){
                sendAdd();
            }else {
                sendUpdate();
            }
        }
    }

    /**
     * Checks each row in order, stops at the first bad one, and shows its 1-based position in the
     * toast. An empty list passes. Discounts are also normalised in place, so what gets sent is
     * the trimmed value.
     */
    private boolean checkArgs() {
        List<CheckStock> data=adapter.getList();
        CheckStock.Input input;
        for (int i = 0; i <data.size(); i++) {
            input=data.get(i).getInputObject();
            if(input.number==null||input.discount==null||input.number.isEmpty()||input.discount.isEmpty()){
                AToast.Show("第"+(i+1)+"个商品输入数据不能为空!");
                return false;
            }
            // A trailing dot is removed from the item's own Input: "5." becomes "5", and "0."
            // becomes "0", which the next check rejects.
            if(input.discount.endsWith(".")){
                input.discount=input.discount.substring(0,input.discount.length()-1);
            }
            // Only literal zero spellings are rejected here. No upper bound on the discount is
            // checked in this method.
            if(input.discount.equals("0")||input.discount.equals("0.0")||input.discount.equals("0.")){
                AToast.Show("第"+(i+1)+"个商品输入的折扣必须是大于0小于10之间的数");
                return false;
            }
            try {
                // The count must parse as an int in 2..99. For example "1" and "100" fail the
                // range check, and "2x" throws and falls into the catch.
                int num=Integer.parseInt(input.number);
                if(num<=1||num>99){
                    AToast.Show("第"+(i+1)+"个商品输入的件数必须是大于1小于100之间的数");
                    return false;
                }
            }catch (Exception e){
                AToast.Show("第"+(i+1)+"个商品输入数据不合法");
                return false;
            }
        }
        return true;
    }

    private void sendAdd() {
        showProgress(null);
        // The whole edited list is posted under activity id activityId with promotion type "7".
        AddPromotionGoodsRequest.RequestOfAddPromotionGoods req=new AddPromotionGoodsRequest.RequestOfAddPromotionGoods();
        req.type="7";
        req.activityId=activityId;
        req.storePromotionGoodsRequests=adapter.getList();
        asyncHttp.addRequest(ProtocolUtil.createAddPromotionGoodsRequest(req, new Response.Listener<GeneratePromotionActivityResult>() {
            @Override
            public void onResponse(final GeneratePromotionActivityResult response) {
                dismissProgress();
                // For add requests, overlap code 80030 arrives in the success listener, and its
                // data is forwarded to OverLapAct with opr "2".
                if(response.resultCode==80030){
                    //有部分商品在其他活动同类型商品时间重叠，影响发布
                    AppDialog.createAppDialog(mySelf)
                            .addMessage("有部分商品与其他活动中同商品发生时间重叠，影响发布！")
                            .addButton(AppDialog.BUTTON_NEGATIVE, R.string.common_cancel, null)
                            .addButton(AppDialog.BUTTON_POSITIVE, R.string.go_deal, new AppDialog.OnClickListener() {
                                @Override
                                public void onDialogClick(AppDialog dialog) {
                                    Intent intent = new Intent(mySelf, OverLapAct.class);
                                    intent.putExtra("opr", "2");
                                    intent.putExtra("data", response.getData());
                                    startActivity(intent);
                                    dialog.dismiss();
                                    // The screen finishes without setting a result when the user
                                    // goes to resolve the overlap.
                                    finish();
                                }
                            }).show();
                }else{
                    // -3 tells the caller the server accepted the change.
                    setResult(-3);
                    finish();
                }
            }
        }, new CodeErrorListener(mySelf){
            @Override
            public void onErrorResponse(VolleyError error) {
                // The progress indicator is closed before the shared listener handles the error.
                dismissProgress();
                super.onErrorResponse(error);
            }
        }));
    }

    private void sendUpdate() {
        showProgress(null);
        // Only the item at index 0 is sent, so the list must not be empty on this path.
        CheckStock stock=adapter.getList().get(0);
        UpdatePromotionGoodsRequest.RequestOfUpdatePromotionGoods req=new UpdatePromotionGoodsRequest.RequestOfUpdatePromotionGoods();
        req.agid=stock.agid;
        req.activityId=activityId;
        // changeInput runs before stock.input is read, so req.input carries the field as
        // changeInput leaves it.
        stock.changeInput();
        req.input=stock.input;
        req.type="7";
        asyncHttp.addRequest(ProtocolUtil.createUpdatePromotionGoodsRequest(req, new Response.Listener<Result>() {
            @Override
            public void onResponse(Result response) {
                dismissProgress();
                AToast.Show("修改成功");
                setResult(-3);
                finish();
            }
        }, new CodeErrorListener(mySelf){
            @Override
            public void onErrorResponse(VolleyError error) {
                dismissProgress();
                super.onErrorResponse(error);
            }
            @Override
            public boolean onCodeError(final CodeError codeError) {
                // For updates, 80030 comes as a code error, and it is handled here only when it
                // carries a GeneratePromotionActivityResult. That result's data goes to OverLapAct
                // with opr "1".
                if(codeError.getResultCode()==80030&&codeError.getResult()!=null&&(codeError.getResult() instanceof GeneratePromotionActivityResult)){
                    //有部分商品在其他活动同类型商品时间重叠，影响发布
                    AppDialog.createAppDialog(mySelf)
                            .addMessage("有部分商品与其他活动中同商品发生时间重叠，影响发布！")
                            .addButton(AppDialog.BUTTON_NEGATIVE, R.string.common_cancel, null)
                            .addButton(AppDialog.BUTTON_POSITIVE, R.string.go_deal, new AppDialog.OnClickListener() {
                                @Override
                                public void onDialogClick(AppDialog dialog) {
                                    Intent intent = new Intent(mySelf, OverLapAct.class);
                                    intent.putExtra("opr", "1");
                                    intent.putExtra("data", ((GeneratePromotionActivityResult)codeError.getResult()).getData());
                                    startActivity(intent);
                                    dialog.dismiss();
                                    finish();
                                }
                            }).show();
                    // Returning true marks the error as handled. Every other code falls through to
                    // the shared handling.
                    return true;
                }
                return super.onCodeError(codeError);
            }
        }));

    }
}
