/*
 * Lets the user build a list of buy-and-give pairs for a promotion, each pair held as a CheckStock
 * row in AddGoodsApt, and hands the result back to the calling screen. The launch extras choose
 * the mode. A passed CheckStock edits that one row. Otherwise the list starts with one blank row
 * and gains a new blank row each time the last one is filled through the goods picker. The done
 * button either returns the rows at once or first sends them to the server, as new goods or as one
 * updated row, and returns them only once the server accepts. A time-overlap result from the
 * server leads to OverLapAct instead.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.salegive.addGoods;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.lannetix.ehu.servicestation.databinding.ActAddGoodsBinding;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.salegive.overlap.OverLapAct;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.post.AddPromotionGoodsRequest;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.post.GeneratePromotionActivityResult;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.put.UpdatePromotionGoodsRequest;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述 : 新增买赠商品
 */
public class AddGoodsAct extends BaseActivity{

    private ActAddGoodsBinding mBinding;

    private AddGoodsApt adapter;

    /**
     * Row passed in to edit. When it is null the screen is in list mode and keeps a trailing blank
     * row for the next pair.
     */
    private CheckStock preData;
    /**
     * 0 returns the rows to the caller without any request; any other value sends them to the
     * server first.
     */
    private int location = 0;
    /**
     * 1 marks single-row editing, which means an update request or a type 1 result; other values
     * treat the rows as a list, which means an add request or a type 0 result.
     */
    private int type = 0;
    /**
     * 活动ID
     * */
    private String activityId;

    @Override
    protected void initView() {
        // The adapter forwards activityId to the goods picker it launches, so it is set before any
        // row is shown.
        adapter = new AddGoodsApt(this);
        adapter.activityId = activityId;
        mBinding.list.setAdapter(adapter);
        //初始化数据
        if (preData == null){
            // With no row to edit, the screen starts with one blank row that the user fills
            // through the picker.
            addEmptyItem();
        }else {
            // Edit mode shows only the passed row, with no blank row after it.
            adapter.getList().add(preData);
        }
        adapter.notifyDataSetChanged();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding and extras are set up ahead of super.onCreate, so preData and activityId already
        // hold the launch values for initView.
        useBinding = true;
        mBinding = DataBindingUtil.setContentView(this,R.layout.act_add_goods);
        preData = (CheckStock) getIntent().getSerializableExtra("data");
        location = getIntent().getIntExtra("location",0);
        type = getIntent().getIntExtra("type",0);
        activityId = getIntent().getStringExtra("id");
        super.onCreate(savedInstanceState);
        initToolbar();
    }

    private void initToolbar() {
        ImageView iv = new ImageView(this);
        iv.setBackgroundResource(R.drawable.market_back);
        iv.setLayoutParams(new RelativeLayout.LayoutParams(ViewUtils.dipToPx(this,16),ViewUtils.dipToPx(this,16)));
        ToolbarHelper.build(this, mBinding.titleBar)
                .setTitle("新增买赠商品")
                .setLeftCustomeView(iv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        // Back leaves with result code -3 and an empty intent, so the caller gets
                        // no rows.
                        setResult(-3,intent);
                        finish();
                    }
                })
                .setTextBtn(ToolbarHelper.BTN_TYPE_RIGHT_3, "完成选品设置", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // There are four paths. Location 0 with type 1 returns the single row as
                        // is. Location 0 with any other type validates, drops the last row and
                        // returns the list. Other locations call requestUpdate for type 1, or
                        // validate and call requestAddGoods.
                        if (location == 0){
                            //原组合页面
                            if (type == 1){
                                //单个商品编辑
                                Intent intent = new Intent();
                                intent.putExtra("type",1);//代表单品
                                // The single edited row is returned without validation.
                                intent.putExtra("data", (Serializable) adapter.getList());
                                setResult(RESULT_OK, intent);
                                finish();
                            }else {
                                //原活动处编辑
                                if (!check()) {
                                    return;
                                }
                                Intent intent = new Intent();
                                List<CheckStock> checkStock = adapter.getList();
                                intent.putExtra("type",0);
                                // The last row is taken as the blank placeholder and is removed
                                // from the adapter's own list, which is then returned.
                                checkStock.remove(checkStock.size() -1);
                                intent.putExtra("data", (Serializable) checkStock);
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }else {
                            //新增商品
                            if (type == 1){
                                //单个商品编辑
                                requestUpdate();
                            }else {
                                if (!check()) {
                                    return;
                                }
                                requestAddGoods();
                            }
                        }
                    }
                });
    }

    /**
     * 校验数据是否正确
     * false = 错误 true = 正确
     * */
    private boolean check(){
        return check(false);
    }
    /**
     * Walks the rows and fails on the first one missing buy goods or give goods, toasting its
     * 1-based position unless hideToast is set. A last row with neither side picked is the blank
     * placeholder and is left out. Example: rows [complete, buy picked only] keep length 2, and
     * row 2 fails with the give-goods message. Rows [complete, blank] check only row 1 and pass.
     */
    private boolean check(boolean hideToast){
        List<CheckStock> checkStock = adapter.getList();
        int length = checkStock.size();
        CheckStock lastItem = checkStock.get(length - 1);
        if (!checkSgiid(lastItem.sgiid) && !checkSgiid(lastItem.sendSgiid)){
            //如果最后一条是空的 则忽略最后一条判定
            length -=1;
        }
        for (int i = 0 ; i < length ; i++){
            CheckStock item = checkStock.get(i);
            if (!checkSgiid(item.sgiid)) {
                if (!hideToast) {
                    AToast.Show("第" + (i + 1) + "个商品请选择买的商品");
                }
                return false;
            }else if (!checkSgiid(item.sendSgiid)){
                if (!hideToast) {
                    AToast.Show("第" + (i + 1) + "个商品请选择赠的商品");
                }
                return false;
            }
        }
        return true;
    }

    /**
     * An id counts as picked only when it is neither null nor empty.
     */
    private boolean checkSgiid(String sgiid){
        if (sgiid != null && !TextUtils.isEmpty(sgiid)){
            return true;
        }
        return false;
    }

    /**
     * 添加空商品
     * */
    private void addEmptyItem(){
        // A fresh CheckStock has no sgiid or sendSgiid, so check treats it as the blank
        // placeholder.
        CheckStock cs = new CheckStock();
        adapter.getList().add(cs);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code the adapter uses to open the goods picker.
        if (requestCode == 100 && resultCode == RESULT_OK){
            CheckStock checkStock = (CheckStock) data.getSerializableExtra("data");
            // updateUI writes into the remembered row and side but does not refresh the list, so
            // notifyDataSetChanged below redraws it.
            adapter.updateUI(checkStock);
            List<CheckStock> checkStocks = adapter.getList();
            //所有条目有效且最后一条已选买的商品时 追加空条目
            if (preData == null && check(true) && checkSgiid(checkStocks.get(checkStocks.size() - 1).sgiid)){
                addEmptyItem();
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 添加买赠商品
     * */
    private void requestAddGoods(){
        // Works on a copy, so dropping the blank row here leaves the adapter's rows untouched.
        List<CheckStock> checkStocks = new ArrayList<>(adapter.getList());
        if (preData == null){
            //后来添加的需要删除最后一个
            checkStocks.remove(checkStocks.size() -1);
        }
        AddPromotionGoodsRequest.RequestOfAddPromotionGoods ro = new AddPromotionGoodsRequest.RequestOfAddPromotionGoods();
        // The same type value "4" is sent by requestUpdate.
        ro.type = "4";
        ro.activityId = activityId;
        ro.storePromotionGoodsRequests = checkStocks;

        asyncHttp.addRequest(ProtocolUtil.createAddPromotionGoodsRequest(ro, new Response.Listener<GeneratePromotionActivityResult>() {
            @Override
            public void onResponse(final GeneratePromotionActivityResult response) {
                dismissProgress();
                // Result code 80030 arrives here as a normal response and no rows are returned.
                // The user may open OverLapAct with the server's overlap data and opr "2", which
                // also closes this screen; cancel leaves the screen open.
                if (response.resultCode == 80030){
                    AppDialog.createAppDialog(mySelf)
                            .addMessage("有部分商品与其他活动中同商品发生时间重叠，影响发布！")
                            .addButton(AppDialog.BUTTON_NEGATIVE, R.string.common_cancel, null)
                            .addButton(AppDialog.BUTTON_POSITIVE, R.string.go_deal, new AppDialog.OnClickListener() {
                                @Override
                                public void onDialogClick(AppDialog dialog) {
                                    Intent intent = new Intent(mySelf, OverLapAct.class);
                                    intent.putExtra("data",response.getData());
                                    intent.putExtra("opr","2");
                                    startActivity(intent);
                                    dialog.dismiss();
                                    finish();
                                }
                            }).show();
                    return;
                }

                Intent intent = new Intent();
                // checkStocks is the copy without the blank row, returned as a type 0 list.
                intent.putExtra("data", (Serializable) checkStocks);
                intent.putExtra("type",0);
                setResult(RESULT_OK, intent);
                finish();
            }
        }, new CodeErrorListener(this) {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors dismiss the progress indicator and then fall back to CodeErrorListener's
                // own handling.
                dismissProgress();
                super.onErrorResponse(error);
            }
        }));

    }

    /**
     * 编辑单个买赠商品
     * */
    private void requestUpdate(){
        // Only the first row is sent; in single-row mode the list holds just the row passed in at
        // launch.
        final List<CheckStock> checkStocks = adapter.getList();
        CheckStock stock = checkStocks.get(0);

        UpdatePromotionGoodsRequest.RequestOfUpdatePromotionGoods pro = new UpdatePromotionGoodsRequest.RequestOfUpdatePromotionGoods();
        pro.sgiid = stock.sgiid;
        // Both quantities are sent as strings.
        pro.quantity = stock.quantity + "";
        pro.sendSgiid = stock.sendSgiid;
        pro.sendQuantity = stock.sendQuantity + "";
        pro.agid = stock.agid;
        // The activity id comes from preData rather than from the id extra, so this path needs a
        // row passed in at launch.
        pro.activityId = preData.activityId;
        pro.type = "4";

        asyncHttp.addRequest(ProtocolUtil.createUpdatePromotionGoodsRequest(pro, new Response.Listener<Result>() {
            @Override
            public void onResponse(Result response) {
                dismissProgress();
                Intent intent = new Intent();
                // The adapter's own list is returned once the server accepts the update.
                intent.putExtra("data", (Serializable) checkStocks);
                intent.putExtra("type",1);//代表单品
                setResult(RESULT_OK, intent);
                finish();
            }
        }, new CodeErrorListener(this) {
            @Override
            public void onErrorResponse(VolleyError error) {
                dismissProgress();
                super.onErrorResponse(error);
            }

            @Override
            public boolean onCodeError(final CodeError codeError) {
                // Here 80030 arrives as a code error. It is handled only when its result is a
                // GeneratePromotionActivityResult carrying the overlap data, in which case
                // OverLapAct opens with opr "1".
                if (codeError.getResultCode() == 80030){
                    if (codeError.getResult() != null && codeError.getResult() instanceof GeneratePromotionActivityResult){
                        AppDialog.createAppDialog(mySelf)
                                .addMessage("有部分商品与其他活动中同商品发生时间重叠，影响发布！")
                                .addButton(AppDialog.BUTTON_NEGATIVE, R.string.common_cancel, null)
                                .addButton(AppDialog.BUTTON_POSITIVE, R.string.go_deal, new AppDialog.OnClickListener() {
                                    @Override
                                    public void onDialogClick(AppDialog dialog) {
                                        Intent intent = new Intent(mySelf, OverLapAct.class);
                                        intent.putExtra("opr","1");
                                        intent.putExtra("data",((GeneratePromotionActivityResult)(codeError.getResult())).getData());
                                        startActivity(intent);
                                        dialog.dismiss();
                                        finish();
                                    }
                                }).show();
                        // Returning true marks the error as handled here. Every other code, and
                        // 80030 without that result, goes to the base listener.
                        return true;
                    }
                }
                return super.onCodeError(codeError);
            }
        }));

    }

}
