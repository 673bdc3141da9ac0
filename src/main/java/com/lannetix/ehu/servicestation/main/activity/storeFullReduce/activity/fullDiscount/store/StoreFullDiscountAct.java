/*
 * Runs the screen where goods are picked for a full-discount promotion. onCreate reads the
 * promotion id, location and already-added goods from the intent. initView puts a MenuFgt in the
 * container, wrapping a StoreFullDiscountFgt that holds the selectable grid. Each onStart reloads
 * the promotion menus, fills the left menu and asks the right fragment for its first page. The
 * toolbar's right button sends the grid adapter's current selection to EditFullDiscountAct, and
 * the centre view opens SearchAct. Results from either child screen come back under request code
 * 100 and may close this screen with a forwarded result.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullDiscount.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.customview.ToolbarHelper;
import com.lannetix.ehu.servicestation.databinding.ActAddHalfFoodBinding;
import com.lannetix.ehu.servicestation.databinding.ItemAddBargainFoodTitleBinding;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.main.activity.postbaby.fragment.MenuFgt;
import com.lannetix.ehu.servicestation.main.activity.search.SearchAct;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullDiscount.edit.EditFullDiscountAct;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.menus.get.GetPromotionMenusRequest;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.menus.get.GetPromotionMenusResult;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

import java.io.Serializable;
import java.util.List;

public class StoreFullDiscountAct extends BaseActivity {


    /**
     * Public class tag built from the simple class name.
     */
    public static String Tag = StoreFullDiscountAct.class.getSimpleName();
    private ActAddHalfFoodBinding mBinding;

    private MenuFgt menuFgt;
    private StoreFullDiscountFgt contentFgt;
    private ToolbarHelper toolbarHelper;

    private int type;
    private String activityId;
    private int location;
    private List<CheckStock> preData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 0);
        activityId = getIntent().getStringExtra("id");
        location = getIntent().getIntExtra("location", 0);
        // Unchecked cast of the goods already in the promotion; it is null when the caller sent no
        // "data" extra, and every later user of preData checks for null.
        preData = (List<CheckStock>) getIntent().getSerializableExtra("data");
        // The binding flag and content view are set before super.onCreate, and initToolbar runs
        // after it because it reads mBinding.titleBar.
        useBinding = true;
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_add_half_food);
        super.onCreate(savedInstanceState);
        initToolbar();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Requesting in onStart reloads the menus every time the screen becomes visible again,
        // including after returning from the edit or search screen.
        requestMenu();
    }

    private void initToolbar() {
        ImageView leftImg = new ImageView(this);
        leftImg.setBackgroundResource(R.drawable.market_back);
        ViewGroup.LayoutParams buttonParams = new RelativeLayout.LayoutParams(
                ViewUtils.dipToPx(this, 16), ViewUtils.dipToPx(this, 16));
        leftImg.setLayoutParams(buttonParams);
        toolbarHelper = ToolbarHelper.build(this, mBinding.titleBar).setTextBtn(ToolbarHelper.BTN_TYPE_RIGHT_3, "选好商品", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mySelf, EditFullDiscountAct.class);
                // Passes the adapter's live selection list; the cast works because saveDate is an
                // ArrayList. The extra "type" is always 0 here, whatever this screen's own type
                // field holds.
                intent.putExtra("data", (Serializable) contentFgt.adapter.saveDate);
                intent.putExtra("location", location);
                intent.putExtra("type", 0);
                intent.putExtra("id", activityId);
                // Uses request code 100, the same code the search screen uses, so onActivityResult
                // handles both alike.
                startActivityForResult(intent, 100);
            }
        }).setLeftCustomeView(leftImg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ItemAddBargainFoodTitleBinding titleBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout
                .item_add_bargain_food_title, toolbarHelper.getCenterRegion(), false);
        titleBinding.titleText.setText("搜索商品");
        View centerView = titleBinding.getRoot();
        centerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mySelf, SearchAct.class);
                intent.putExtra("id", activityId);
                // Sends the goods already in the promotion, not the current grid selection, so the
                // search screen gets the same exclusion list as the grid.
                intent.putExtra("data", (Serializable) preData);
                intent.putExtra("SearchAct", SearchAct.TYPE_Full_Discount);
                startActivityForResult(intent, 100);
            }
        });
        toolbarHelper.setCenterCustomView(centerView);
    }

    @Override
    protected void initView() {
        contentFgt = new StoreFullDiscountFgt();
        // The fragment gets preData and the activity id before MenuFgt wraps it, so both are set
        // before the fragment starts and makes its first request.
        contentFgt.preData = preData;
        contentFgt.setActivityId(activityId);
        menuFgt = MenuFgt.newInstance(contentFgt);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        beginTransaction.replace(R.id.container, menuFgt);
        beginTransaction.commit();
    }


    /**
     * 请求菜牌
     */
    private void requestMenu() {
        // The progress indicator is dismissed on both success and error.
        showProgress(null);
        GetPromotionMenusRequest.RequestData requestData = new GetPromotionMenusRequest.RequestData();
        requestData.activityId = activityId;
        asyncHttp.addRequest(ProtocolUtil.createGetPromotionMenusRequest(requestData, new Response
                .Listener<GetPromotionMenusResult>() {
            @Override
            public void onResponse(GetPromotionMenusResult response) {
                dismissProgress();
                // A response without data leaves the menus and goods as they were; otherwise the
                // left menu is filled first, so the right side's first-page request reads a
                // focused menu id.
                if (response.data != null) {
                    menuFgt.leftFragment.updateUI(response.data);
                    menuFgt.rightFragment.sendRequest(false);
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
        if (requestCode == 100) {
            // A -3 result from a child screen is passed up unchanged and this screen closes.
            if (resultCode == -3) {
                setResult(-3);
                finish();
            }
            // A -2 result is re-sent to the caller as RESULT_OK, carrying the child's "data"
            // extra.
            if (resultCode == -2) {
                Intent intent = new Intent();
                intent.putExtra("data", data.getSerializableExtra("data"));
                setResult(RESULT_OK, intent);
                finish();
            }
        }

    }
}
