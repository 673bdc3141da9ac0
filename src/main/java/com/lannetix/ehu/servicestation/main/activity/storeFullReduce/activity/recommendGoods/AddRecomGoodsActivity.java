/*
 * Hosts a two-pane menu screen where the user picks goods to add to a promotion activity, and
 * returns the picks to the caller as a Serializable list under EXTRAS_SELECT_GOODS. The starting
 * selection comes from the launching intent and is handed to the content fragment's adapter on
 * every onStart. The category menu is then requested, and its success triggers a fresh goods load.
 * A title view opens a search screen seeded with the same list, and an OK result from it is
 * forwarded straight back as this screen's result.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.recommendGoods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.customview.ToolbarHelper;
import com.lannetix.ehu.servicestation.databinding.ActivityAddPromotionGoodsBinding;
import com.lannetix.ehu.servicestation.databinding.ItemAddPromotionGoodsTitleBinding;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.main.activity.postbaby.fragment.MenuFgt;
import com.lannetix.ehu.servicestation.main.activity.search.SearchAct;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.menus.get.GetPromotionMenusRequest;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.menus.get.GetPromotionMenusResult;
import com.lannetix.ehu.servicestation.utils.ViewUtils;
import com.github.carecluse.superutil.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddRecomGoodsActivity extends BaseActivity {
    private static final String TAG = "AddRecomGoodsActivity";
    public static final String EXTRAS_SELECT_GOODS = "select_goods";
    ActivityAddPromotionGoodsBinding mBinding;

    MenuFgt menuFgt;

    ToolbarHelper toolbarHelper;
    private String activityid;
    private AddRecommendGoodsFragment contentFgt;
    /**
     * Selection passed in by the caller. The adapter adopts this list by reference, so taps in the
     * grid change it too, which is why the search screen receives the current picks.
     */
    private List<CheckStock> goodsCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityid = this.getIntent().getStringExtra("activity_id");
        useBinding = true;
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_promotion_goods);

        // A missing extra becomes an empty list, so onStart and the search intent never get null
        // here.
        goodsCache = (List<CheckStock>) getIntent().getSerializableExtra(EXTRAS_SELECT_GOODS);
        if(goodsCache==null){
            goodsCache  = new ArrayList<>();
        }
        initToolbar();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // contentFgt is created in initView, so that must have run before this point. This runs on
        // each start, including the return from the search screen, so the menu and first page are
        // fetched again each time.
        contentFgt.setSavedData(goodsCache);
        requestMenu();
    }

    private void initToolbar() {
        ImageView leftView = new ImageView(this);
        leftView.setBackgroundResource(R.drawable.market_back);
        leftView.setLayoutParams(new RelativeLayout.LayoutParams(ViewUtils.dipToPx(this, 16.0F), ViewUtils.dipToPx(this, 16.0F)));

        toolbarHelper = ToolbarHelper.build(this, mBinding.titleBar).setTextBtn(ToolbarHelper.BTN_TYPE_RIGHT_3, "加入活动", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reads the selection from the menu's right fragment, cast to
                // AddRecommendGoodsFragment; an empty list keeps the screen open with a toast
                // instead of returning.
                List<CheckStock> saveDate = ((AddRecommendGoodsFragment)menuFgt.rightFragment).adapter.saveDate;

                if(saveDate.isEmpty()){
                    ToastUtils.showShortToast("请先选择需要的商品");
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra(EXTRAS_SELECT_GOODS, (Serializable) saveDate);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }).setLeftCustomeView(leftView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ItemAddPromotionGoodsTitleBinding titleBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_add_promotion_goods_title, toolbarHelper.getCenterRegion(), false);
        View view = titleBinding.getRoot();
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 100 is the one onActivityResult checks before forwarding the search
                // screen's selection.
                Intent subIntent = new Intent(mySelf, SearchAct.class);
                subIntent.putExtra("SearchAct", SearchAct.TYPE_RECOMMEND_GOODS);
                subIntent.putExtra("id", activityid);
                subIntent.putExtra("data", (Serializable) goodsCache);
                startActivityForResult(subIntent,100);
            }
        });

        toolbarHelper.setCenterCustomView(view);

    }

    @Override
    protected void initView() {
        contentFgt = new AddRecommendGoodsFragment();
        contentFgt.setActivityId(activityid);
        menuFgt = MenuFgt.newInstance(contentFgt);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, menuFgt);
        transaction.commit();
    }


    /**
     * 获取分类
     */
    private void requestMenu() {
        showProgress(null);
        GetPromotionMenusRequest.RequestData requestData = new GetPromotionMenusRequest.RequestData();
        requestData.activityId = activityid;
        GetPromotionMenusRequest request = new GetPromotionMenusRequest(requestData
                , new Response.Listener<GetPromotionMenusResult>() {
            @Override
            public void onResponse(GetPromotionMenusResult result) {
                dismissProgress();
                if (result.data != null) {
                    // The left menu is filled first, since AddRecommendGoodsFragment.sendRequest
                    // reads its focused id. sendRequest(false) then clears the list and cursor for
                    // a fresh first page. A null data field leaves both panes untouched.
                    menuFgt.leftFragment.updateUI(result.data);
                    menuFgt.rightFragment.sendRequest(false);
                }
            }
        }, new CodeErrorListener(this) {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The progress shown at the start is dismissed on failure as well as on success.
                super.onErrorResponse(error);
                dismissProgress();
            }
        });
        this.asyncHttp.addRequest(request);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from request 100 is handled. Its list, not this screen's own
        // selection, becomes the result, and an empty list shows a toast and keeps this screen
        // open.
        if(requestCode==100 && resultCode == Activity.RESULT_OK){
            List<CheckStock> saveDate = (List<CheckStock>) data.getSerializableExtra(AddRecomGoodsActivity.EXTRAS_SELECT_GOODS);

            if(saveDate.isEmpty()){
                ToastUtils.showShortToast("请先选择需要的商品");
                return;
            }

            Intent intent = new Intent();
            intent.putExtra(EXTRAS_SELECT_GOODS, (Serializable) saveDate);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
}
