/*
 * Shows the goods attached to one promotion, identified by the activity_id extra. The user can add
 * goods through AddRecomGoodsActivity, remove them from the list, and then release the promotion
 * with the current goods ids or stop it. fetchData loads the goods and records a baseline made of
 * the count and the ordered id list. The back button compares goodsList with that baseline and
 * asks whether to save before leaving. goodsList is the one working list: the server response and
 * the picker's result replace it, and every request and check reads it.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.recommendGoods;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.library.views.CommonDialog;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.customview.ToolbarHelper;
import com.lannetix.ehu.servicestation.entry.promotion.RecommendGoods;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.GetRecommendGoodsRequest;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.ReleaseActivityRequest;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.StopActivityRequest;
import com.lannetix.ehu.servicestation.utils.ViewUtils;
import com.github.carecluse.superutil.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 推荐商品
 */
public class RecommendGoodsActivity extends BaseActivity {

    /**
     * 活动id
     */
    public static final String EXTRAS_ACTIVITY_ID = "activity_id";

    /**
     * 活动名称
     */
    public static final String EXTRAS_ACTIVITY_NAME = "activity_name";


    private LinearLayout titleBar ;
    private RecyclerView recyclerView;
    private Button btnSubmit;//发布

    /**
     * Request code for the goods picker; onActivityResult accepts a result only when it comes back
     * with this same value and RESULT_OK.
     */
    private int requestCode = 111;

    private int oldGoodsSize;//进入页面后活动商品的数量

    /**
     * Baseline goods ids for the unsaved-changes check, taken together with oldGoodsSize.
     */
    private List<String> oldGoodsIds = new ArrayList<>();

    private RecommendGoodsAdapter adapter;

    private View footer;

    /**
     * Working goods list shared by the adapter, the back check and both requests.
     */
    private List<CheckStock> goodsList;
    /**
     * Zero when the launching intent has no id; the picker then receives no activity_id extra.
     */
    private int activityId;
    private String activityName;
    private TextView tvStopAct;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_recommend_goods;
    }

    @Override
    protected void initData() {
        // Uses the same key as EXTRAS_ACTIVITY_ID; a missing extra yields 0.
        activityId = getIntent().getIntExtra("activity_id", 0);
        // Starts as an empty list so a fetch that brings no data still leaves size() and the id
        // comparison usable.
        if (this.goodsList==null){
            this.goodsList = new ArrayList<>();
        }
        fetchData();
    }

    @Override
    protected void initView() {
        titleBar = findViewById(R.id.title_bar);
        recyclerView = findViewById(R.id.rv_recommend_goods);
        btnSubmit = findViewById(R.id.btn_recommend_goods_submit);
        initToolbar();
        initRecyclerView();
        initListener();
    }

    /**
     * Builds a 16dp back icon, the title from EXTRAS_ACTIVITY_NAME and a right-hand stop button,
     * and keeps the stop button's TextView in tvStopAct.
     */
    private void initToolbar(){
        ImageView imgLeft = new ImageView(RecommendGoodsActivity.this);
        imgLeft.setBackgroundResource(R.drawable.market_back);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewUtils.dipToPx(RecommendGoodsActivity.this, 16)
                , ViewUtils.dipToPx(RecommendGoodsActivity.this, 16));
        imgLeft.setLayoutParams(params);

        activityName=getIntent().getStringExtra(EXTRAS_ACTIVITY_NAME);

        tvStopAct = ToolbarHelper.build(this, titleBar)
                .setTitle(activityName)
                .setLeftCustomeView(imgLeft,new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //判断老商品列表和新的是否有更改
                        if (oldGoodsSize!=goodsList.size()||!oldGoodsIds.equals(currentGoodsIds())){
                            new CommonDialog(RecommendGoodsActivity.this,"活动商品尚未保存，是否保存？"){
                                @Override
                                public void confirm() {
                                    //判断现有商品数
                                    if (goodsList.size()==0){
                                        requestStopActivity();
                                    }else{
                                        requestReleaseActivity();
                                    }
                                    dismiss();
                                }

                                @Override
                                public void cancel() {
                                    dismiss();
                                    finish();
                                }
                            }.show();
                        }else {
                            finish();
                        }
                    }
                })
                .setTextBtn(ToolbarHelper.BTN_TYPE_RIGHT_3,"停止活动", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stopping also sends the ids of the current list, including edits that
                        // were not saved.
                        new CommonDialog(RecommendGoodsActivity.this,"确定停止"+activityName+"活动？"){
                            @Override
                            public void confirm() {
                                requestStopActivity();
                                dismiss();
                            }
                        }.show();
                    }
                })
                .findTextBtn(ToolbarHelper.BTN_TYPE_RIGHT_3);
    }

    private void initRecyclerView(){
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecommendGoodsAdapter(this);
        // The footer is inflated against the RecyclerView for its layout params but not attached;
        // the adapter shows it after the rows, so the add button sits below the list.
        footer = LayoutInflater.from(this).inflate(R.layout.layout_recommend_goods_footer,recyclerView,false);
        adapter.setFooterView(footer);
        adapter.bindToRecyclerView(recyclerView);
    }

    private void initListener(){
        footer.findViewById(R.id.iv_recommend_goods_footer_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RecommendGoodsActivity.this,AddRecomGoodsActivity.class);
                // The picker gets the id as a String, unlike the int held here.
                if(activityId!=0){
                    intent.putExtra("activity_id", String.valueOf(activityId));
                }
                if (!goodsList.isEmpty())//不为空
                {
                    // The cast needs the runtime list to be Serializable. The result that comes
                    // back under the same key replaces goodsList in onActivityResult.
                    intent.putExtra("select_goods", (Serializable) goodsList);
                }
                startActivityForResult(intent, requestCode);
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submitting with no goods only shows a toast, so this button never sends a
                // release for an empty list.
                if(goodsList.isEmpty()){
                    ToastUtils.showShortToast("请添加活动商品！");
                    return;
                }
                requestReleaseActivity();
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's quit button is registered as a child click in
                // RecommendGoodsAdapter.convert, which routes it here with the row's position.
                if(view.getId() == R.id.btn_recommend_goods_quit){//移除当前item
                    adapter.remove(position);
                }
            }
        });
    }

    private void fetchData(){
        asyncHttp.addRequest(new GetRecommendGoodsRequest(activityId, new Response.Listener<RecommendGoods>() {
            @Override
            public void onResponse(RecommendGoods response) {
                // When the response or its data is null, goodsList and the baseline keep their
                // earlier values (empty and 0 on first load), and the adapter is still bound to
                // goodsList.
                if(response!=null){
                    if(response.data!=null){
                        RecommendGoodsActivity.this.goodsList = response.data.getActivityGoods();
                        oldGoodsSize=goodsList.size();
                        // Snapshots the ids along with the count, so the back check also catches
                        // swaps that keep the size the same.
                        oldGoodsIds=currentGoodsIds();
                    }
                }
                adapter.setNewData(goodsList);
                adapter.disableLoadMoreIfNotFullPage();
            }
        }, new CodeErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
            }
        }));
    }

    //发布活动
    private void requestReleaseActivity(){
        asyncHttp.addRequest(new ReleaseActivityRequest(String.valueOf(activityId), getGoodsIds(), new Response.Listener<Result>() {
            @Override
            public void onResponse(Result response) {
                // On failure nothing changes and the screen stays open. On success the baseline is
                // updated to match what was sent, then the screen finishes.
                if(response.isSuccess()){
                    ToastUtils.showShortToast("已发布"+activityName+"活动！");
                    oldGoodsSize=goodsList.size();
                    oldGoodsIds=currentGoodsIds();
                    finish();
                }
            }
        }, new CodeErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
            }
        }));
    }

    //停用活动
    private void requestStopActivity(){
        asyncHttp.addRequest(new StopActivityRequest(String.valueOf(activityId), getGoodsIds(), new Response.Listener<Result>() {
            @Override
            public void onResponse(Result response) {
                if(response.isSuccess()){
                    ToastUtils.showShortToast("已停止"+activityName+"活动！");
                    finish();
                }
            }
        }, new CodeErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
            }
        }));
    }

    /**
     * Converts each sgiid to an int in list order: sgiids "12" and "7" give {12, 7}. A null or
     * non-numeric sgiid throws NumberFormatException before any request is queued.
     */
    private int [] getGoodsIds(){
        int [] goodsId=new int[goodsList.size()];
        for (int i=0,size=goodsList.size();i<size;i++){
            goodsId[i]= Integer.parseInt(goodsList.get(i).sgiid);
        }
        return goodsId;
    }

    /**
     * Returns the same ids as strings in list order; they are used only for the baseline and the
     * back check.
     */
    private List<String> currentGoodsIds(){
        List<String> ids=new ArrayList<>();
        for (CheckStock goods : goodsList){
            ids.add(goods.sgiid);
        }
        return ids;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled picker, leaves goodsList untouched.
        if (requestCode == this.requestCode&&resultCode==RESULT_OK){
            // Replaces the whole list with the picker's selection. The baseline is not updated, so
            // the back check reports a change whenever the selection differs from what was loaded
            // or last released.
            goodsList = (List<CheckStock>) data.getSerializableExtra("select_goods");
            adapter.setNewData(goodsList);
            adapter.disableLoadMoreIfNotFullPage();
        }
    }
}
