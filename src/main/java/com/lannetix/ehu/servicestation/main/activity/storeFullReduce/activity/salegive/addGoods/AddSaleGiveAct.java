/*
 * Presents a goods picker for a sale-give promotion and returns at most one chosen CheckStock to
 * its caller. The intent supplies a mode ("type"), an activity id and a list of goods already in
 * the promotion. initView wraps an AddSaleGiveFgt in a MenuFgt, and each onStart passes the
 * existing list to that fragment's adapter and reloads the menus. A menu response fills the left
 * menu and then makes the right grid reload from its first page. The right toolbar button returns
 * the adapter's current selection, while the search button opens SearchAct and relays its result
 * back to the caller.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.salegive.addGoods;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.customview.AToast;
import com.lannetix.ehu.servicestation.customview.ToolbarHelper;
import com.lannetix.ehu.servicestation.databinding.ActAddHalfFoodBinding;
import com.lannetix.ehu.servicestation.databinding.ItemAddBargainFoodTitleBinding;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.main.activity.postbaby.fragment.MenuFgt;
import com.lannetix.ehu.servicestation.main.activity.search.SearchAct;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.menus.get.GetPromotionMenusRequest;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.menus.get.GetPromotionMenusResult;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddSaleGiveAct extends BaseActivity {
    public static String Tag = AddSaleGiveAct.class.getSimpleName();

    private ActAddHalfFoodBinding mBinding;
    private ToolbarHelper toolbarHelper;
    private MenuFgt menuFgt;
    private AddSaleGiveFgt contentFgt;
    /**
     * Indexed by type to label the right toolbar button, so type must be 0 or 1 or initToolbar
     * throws ArrayIndexOutOfBoundsException.
     */
    private String[] titleStr = {"加入活动", "完成选择"};
    private int type;//0:添加活动
    private String activityid;//添加活动时传入
    private List<CheckStock> preData;
    private CheckStock pickMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        Intent intent = getIntent();
        // A missing extra falls back to 0, the add-to-activity mode.
        type = intent.getIntExtra("type", 0);
        activityid = intent.getStringExtra("id");
        preData = (List<CheckStock>) intent.getSerializableExtra("data");
        // Replacing a missing list with an empty one lets onStart and the search intent use
        // preData without null checks.
        if (preData == null) {
            preData = new ArrayList<>();
        }

        // Both the flag and the bound layout are in place before super.onCreate runs, so the base
        // class sees them during its own setup.
        useBinding = true;
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_add_half_food);
        super.onCreate(savedInstanceState);

        initToolbar();
    }

    /**
     * Runs on every start, including a return from SearchAct, so the existing-goods marks and the
     * menus are refreshed each time. contentFgt must already have been created by initView.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (type == 0) {
            // In add mode the adapter compares each row's sgiid with these goods and shows them as
            // already present, not selectable.
            contentFgt.setExistList(preData);
        }
        requestMenu();
    }

    private void initToolbar() {
        ImageView arrow = new ImageView(this);
        arrow.setBackgroundResource(R.drawable.market_back);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewUtils.dipToPx(this, 16.0F),
                ViewUtils.dipToPx(this, 16.0F));
        arrow.setLayoutParams(layoutParams);
        toolbarHelper = ToolbarHelper.build(this, mBinding.titleBar)
                .setTextBtn(ToolbarHelper.BTN_TYPE_RIGHT_3, titleStr[type], new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The cast expects the menu's right fragment to be the AddSaleGiveFgt
                        // created in initView. Its adapter holds at most one tapped item, so the
                        // result carries a single CheckStock.
                        pickMode = ((AddSaleGiveFgt) menuFgt.rightFragment).adapter.selectData;
                        if (pickMode == null) {
                            AToast.Show("请先选择需要的商品");
                            return;
                        }
                        Intent intent = new Intent();
                        intent.putExtra("data", pickMode);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                })
                .setLeftCustomeView(arrow, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

        ItemAddBargainFoodTitleBinding titleBarBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_add_bargain_food_title, toolbarHelper.getCenterRegion(), false);
        titleBarBinding.titleText.setText("搜索商品");
        View searchButton = titleBarBinding.getRoot();
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mySelf, SearchAct.class);
                // The search screen gets the same activity id and existing list, so it can mark
                // the same goods as already present.
                if (type == 0) {
                    intent.putExtra("id", activityid);
                }
                intent.putExtra("data", (Serializable) preData);
                intent.putExtra("SearchAct", SearchAct.Type_Sale_Give);
                // Request code 100 is the only code onActivityResult acts on.
                startActivityForResult(intent, 100);
            }
        });
        toolbarHelper.setCenterCustomView(searchButton);

    }

    @Override
    protected void initView() {
        contentFgt = new AddSaleGiveFgt();
        if (type == 0) {
            contentFgt.setActivityId(activityid);
        }
        menuFgt = MenuFgt.newInstance(contentFgt);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container, menuFgt);
        transaction.commit();
    }

    private void requestMenu() {

        // Both the success and the error callback dismiss this progress dialog.
        showProgress(null);
        GetPromotionMenusRequest.RequestData data = new GetPromotionMenusRequest.RequestData();
        if (type == 0) {
            data.activityId = activityid;
        }
        asyncHttp.addRequest(ProtocolUtil.createGetPromotionMenusRequest(data, new Response.Listener<GetPromotionMenusResult>() {
            @Override
            public void onResponse(GetPromotionMenusResult getPromotionMenusResult) {
                dismissProgress();
                // Menus are filled first because the right fragment's request reads the focused
                // menu id from the left list. sendRequest(false) clears the grid and its paging
                // cursor, so goods load from the first page.
                if (getPromotionMenusResult.data != null) {
                    menuFgt.leftFragment.updateUI(getPromotionMenusResult.data);
                    menuFgt.rightFragment.sendRequest(false);
                }
            }
        }, new CodeErrorListener(this) {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                super.onErrorResponse(volleyError);
                dismissProgress();
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 100) {
            // -3 from the search screen is passed straight through to this screen's caller, which
            // then closes.
            if (resultCode == -3) {
                setResult(-3);
                finish();
            }
            if (resultCode == -2) {//选择完成

                // Only the first returned item is used, so an empty list would throw at get(0).
                List<CheckStock> mode = (List<CheckStock>) intent.getSerializableExtra("data");
                activityid = intent.getStringExtra("id");
                Intent resultIntent = new Intent();
                resultIntent.putExtra("data", mode.get(0));
                setResult(RESULT_OK, resultIntent);
                finish();

            }
        }
    }
}
