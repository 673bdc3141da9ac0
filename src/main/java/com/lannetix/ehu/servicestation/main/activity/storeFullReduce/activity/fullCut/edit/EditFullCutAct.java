/*
 * Lets the user set tiered count-threshold and amount-off rules for a list of goods, then either
 * hands the edited list back to the calling screen or sends it to the server. onCreate reads the
 * goods, the mode and the activity id from the Intent extras, and initView hands the goods to
 * EditFullCutApt, where each row's tiers are edited in place. The toolbar's finish button runs
 * checkArgs and then rightTitleClick only if every row passes. With location 0 the list goes back
 * through setResult; otherwise sendAdd or sendUpdate posts it. A reply reporting a time overlap
 * with other activities opens OverLapAct instead of closing with success.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullCut.edit;

import android.content.DialogInterface;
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

public class EditFullCutAct extends BaseActivity {
    ActFullCutEditBinding mBinding;
    EditFullCutApt adapter;
    /**
     * Goods received under the "data" extra; initView passes them to the adapter, and every later
     * read goes through adapter.getList().
     */
    List<CheckStock> saveDate;
    private int type;//1:编辑  0:添加
    private int location;//1:在编辑活动 点编辑商品
    private String activityId;//活动id
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras and binding are assigned ahead of super.onCreate, so saveDate, type and mBinding
        // already hold their values when base-class setup starts; initView depends on all three.
        saveDate=(List<CheckStock>) getIntent().getSerializableExtra("data");
        type=getIntent().getIntExtra("type",0);
        location=getIntent().getIntExtra("location",0);
        activityId=getIntent().getStringExtra("id");
        useBinding = true;
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_full_cut_edit);
        super.onCreate(savedInstanceState);

        //初始化顶部item
        initToolbar();

    }

    /**
     * Builds a 16dp back icon that only closes the screen, and a right-hand finish button that
     * acts only when checkArgs accepts every row.
     */
    private void  initToolbar(){
        ToolbarHelper toolbar = ToolbarHelper.build(this, mBinding.titleBar);
        ImageView left = new ImageView(this);
        left.setBackgroundResource(R.drawable.market_back);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewUtils.dipToPx
                (this, 16), ViewUtils.dipToPx(this, 16));
        left.setLayoutParams(lp);
        toolbar.setTitle("设置商品").setLeftCustomeView(left, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setTextBtn(ToolbarHelper.BTN_TYPE_RIGHT_3,"完成选择",new View.OnClickListener(){

                    @Override
                    public void onClick(View v) {
                        if (checkArgs()){
                            rightTitleClick();
                        }
                    }
                });
    }

    @Override
    protected void initView() {
        adapter=new EditFullCutApt(this);
        // The adapter hides each row's delete button when this is 1, so goods cannot be removed
        // while editing.
        adapter.type = type;
        mBinding.list.setAdapter(adapter);

        adapter.setList(saveDate);
    }

    /**
     * Chooses one of four outcomes. With location 0, the adapter's current list goes back to the
     * caller under "data", with result code -2 when type is 0 and -4 otherwise. Any other location
     * sends to the server: sendAdd for type 0, sendUpdate otherwise.
     */
    private  void rightTitleClick(){
        if (location==0){
            if (type==0){
                Intent data=new Intent();
                // The list is cast to Serializable for the extra, so the adapter's list must be a
                // serializable List or the cast fails at runtime.
                data.putExtra("data",(Serializable) adapter.getList());
                setResult(-2,data);
                finish();
            }
            else {
                Intent data=new Intent();
                data.putExtra("data",(Serializable) adapter.getList());
                setResult(-4,data);
                finish();
            }
        }
        else {
            if (type==0){
                sendAdd();
            }
            else {
                sendUpdate();
            }
        }
    }
    //检查件数与减元的输入框格式
    private boolean checkArgs(){
        List<CheckStock> list=adapter.getList();
        for (int i=0;i<list.size();i++){
            CheckStock item=list.get(i);
            CheckStock.Input input=item.getInputObject();
            // A row with no input object is rejected before any of its tiers are read.
            if (input==null){
                AToast.Show("第"+(i+1)+"个商品输入数据不能为空!");
                return  false;
            }
            // Values of the previous tier; tier 0 only seeds them, so the ladder comparison
            // applies from the second tier on.
            int full1 = 0;
            double reduce1 = 0;
            for (int j=0;j<input.fullReduce.size();j++){
                CheckStock.Mode mode=input.fullReduce.get(j);
                if (mode.full==null||mode.reduce==null||mode.full.isEmpty()||mode.reduce.isEmpty()){
                    AToast.Show("第"+(i+1)+"个商品输入数据不能为空!");
                    return  false;
                }
                try {
                    int full=Integer.parseInt(mode.full);
                    if (j==0){
                        full1=full;
                    }
                    else {
                        // The ladder check runs before the range check, so tiers 5 then 100 pass
                        // the ladder test and are then rejected as out of range.
                        if (full<=full1){
                            AToast.Show("第"+(i+1)+"个商品输入的"+"件数必须是递增阶梯");
                            return false;
                        }
                    }
                    full1=full;
                    if (full<=1||full>99){
                        AToast.Show("第"+(i+1)+"个商品输入的"+"件数必须是大于1小于100之间的数");
                        return false;
                    }
                }
                catch (Exception e){
                    AToast.Show("第"+(i+1)+"个商品输入数据不合法");
                    return false;
                }
                try {
                    double reduce=Double.parseDouble(mode.reduce);
                    if (j==0){
                        reduce1=reduce;
                    }
                    else {
                        if (reduce<=reduce1){
                            AToast.Show("第"+(i+1)+"个商品输入的"+"减元必须是递增阶梯");
                            return false;
                        }
                    }
                    reduce1=reduce;
                    // Both bounds are exclusive: 0 and 1000 are rejected, while 0.01 and 999.99
                    // pass.
                    if (reduce<=0||reduce>=1000){
                        AToast.Show("第"+(i+1)+"个商品输入的"+"减元必须是大于0小于1000之间的数");
                        return false;
                    }
                }
                catch (Exception e){
                    AToast.Show("第"+(i+1)+"个商品输入数据不合法");
                    return false;
                }
            }
        }
        return  true;
    }
    //添加满减商品
    private void sendAdd(){
        showProgress(null);
        AddPromotionGoodsRequest.RequestOfAddPromotionGoods params=new AddPromotionGoodsRequest.RequestOfAddPromotionGoods();
        params.type= "8";
        params.activityId=activityId;
        params.storePromotionGoodsRequests=adapter.getList();
        asyncHttp.addRequest(ProtocolUtil.createAddPromotionGoodsRequest(params, new Response.Listener<GeneratePromotionActivityResult>() {
            @Override
            public void onResponse(GeneratePromotionActivityResult response) {
                dismissProgress();
                // A reply with result code 80030 opens the overlap dialog instead of finishing.
                // Choosing to handle it opens OverLapAct with opr "2" and the reply's data, then
                // closes this screen; cancel leaves the screen open. Any other code finishes with
                // result code -3.
                if (response.resultCode == 80030) {
                    AppDialog
                            .createAppDialog(mySelf)
                            .addMessage("有部分商品与其他活动中同商品发生时间重叠，影响发布！")
                            .addButton(DialogInterface.BUTTON_NEGATIVE, R.string.common_cancel, null)
                            .addButton(DialogInterface.BUTTON_POSITIVE, R.string.go_deal, new AppDialog.OnClickListener() {
                                @Override
                                public void onDialogClick(AppDialog dialog) {
                                    Intent intent=new Intent(mySelf, OverLapAct.class);
                                    intent.putExtra("opr","2");
                                    intent.putExtra("data",response.getData());
                                    startActivity(intent);
                                    dialog.dismiss();
                                    finish();
                                }
                            }).show();
                }
                else {
                    setResult(-3);
                    finish();
                }
            }
        }, new CodeErrorListener(mySelf){
            @Override
            public void onErrorResponse(VolleyError e) {
                dismissProgress();
                super.onErrorResponse(e);
            }
        }));
    }
    //编辑满减商品
    private void sendUpdate(){
        showProgress(null);
        CheckStock item=adapter.getList().get(0);
        UpdatePromotionGoodsRequest.RequestOfUpdatePromotionGoods params=new UpdatePromotionGoodsRequest.RequestOfUpdatePromotionGoods();
        params.agid=item.agid;
        params.activityId=activityId;
        // changeInput runs before item.input is read, so the request carries whatever that call
        // leaves in the input field.
        item.changeInput();
        params.input=item.input;
        params.type="8";
        asyncHttp.addRequest(ProtocolUtil.createUpdatePromotionGoodsRequest(params, new Response.Listener<Result>() {
            @Override
            public void onResponse(Result response) {
                dismissProgress();
                AToast.Show("修改成功");
                setResult(-3);
                finish();
            }
        }, new CodeErrorListener(mySelf){
            @Override
            public void onErrorResponse(VolleyError e) {
                dismissProgress();
                super.onErrorResponse(e);
            }

            // On this path the overlap arrives as a code error, not as a normal reply. It is
            // handled only when the error carries a GeneratePromotionActivityResult, and then
            // opens OverLapAct with opr "1". Returning true marks it as handled; every other code
            // falls through to the default handling.
            @Override
            public boolean onCodeError(CodeError error) {
                if (error.getResultCode() == 80030&&error.getResult()!=null&&error.getResult()instanceof GeneratePromotionActivityResult) {
                    AppDialog
                            .createAppDialog(mySelf)
                            .addMessage("有部分商品与其他活动中同商品发生时间重叠，影响发布！")
                            .addButton(DialogInterface.BUTTON_NEGATIVE, R.string.common_cancel, null)
                            .addButton(DialogInterface.BUTTON_POSITIVE, R.string.go_deal, new AppDialog.OnClickListener() {
                                @Override
                                public void onDialogClick(AppDialog dialog) {
                                    Intent intent=new Intent(mySelf, OverLapAct.class);
                                    intent.putExtra("opr","1");
                                    intent.putExtra("data", ((GeneratePromotionActivityResult)error.getResult()).getData());
                                    startActivity(intent);
                                    dialog.dismiss();
                                    finish();
                                }
                            }).show();
                    return true;
                } else {
                    return super.onCodeError(error);
                }
            }
        }));
    }
}
