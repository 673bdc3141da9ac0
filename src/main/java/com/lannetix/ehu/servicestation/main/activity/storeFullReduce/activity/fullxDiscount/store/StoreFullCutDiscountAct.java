/*
 * Hosts the goods picker for a store full-cut discount promotion. It reads the promotion id,
 * location and the goods already in the promotion from the launching intent. It shows them as a
 * category menu fragment that wraps a goods grid fragment, and it fetches the promotion's
 * categories on every start. The toolbar's confirm button sends the grid adapter's current
 * selection to the edit screen, and the search title opens the search screen. Both use request
 * code 100, and a result of -3 or -2 from either is passed on to this activity's caller, which
 * then closes.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullxDiscount.store;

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
import com.lannetix.ehu.servicestation.databinding.ActAddHalfFoodBinding;
import com.lannetix.ehu.servicestation.databinding.ItemAddBargainFoodTitleBinding;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.main.activity.postbaby.fragment.MenuFgt;
import com.lannetix.ehu.servicestation.main.activity.search.SearchAct;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullxDiscount.edit.EditFullCutDiscountAct;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.menus.get.GetPromotionMenusRequest;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.menus.get.GetPromotionMenusResult;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

import java.io.Serializable;
import java.util.List;

public class StoreFullCutDiscountAct extends BaseActivity {
    public static String Tag = StoreFullCutDiscountAct.class.getSimpleName();

    private ActAddHalfFoodBinding mBinding;
    private MenuFgt menuFgt;
    private StoreFullCutDiscountFgt contentFgt;
    private ToolbarHelper toolbarHelper;
    private int type;//类型
    private String activityId;
    private int location;
    /**
     * Goods already in the promotion, from the "data" extra, or null when that extra is absent;
     * the grid uses it to block those items and the search screen receives it too.
     */
    private List<CheckStock> preData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Missing int extras fall back to 0, and missing string or serializable extras give null.
        type = getIntent().getIntExtra("type", 0);
        activityId = getIntent().getStringExtra("id");
        location = getIntent().getIntExtra("location", 0);
        preData = (List<CheckStock>) getIntent().getSerializableExtra("data");

        useBinding = true;
        // The layout is bound here because initToolbar below reads mBinding.titleBar.
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_add_half_food);
        super.onCreate(savedInstanceState);
        initToolbar();
    }
    @Override
    protected void onStart() {
        // The categories are fetched on every start, so the menu and grid reload after returning
        // from the search or edit screen without a result that closes this one.
        super.onStart();
        // 网络请求分类
        requestMenu();
    }
    /**
     * Toolbar
     */
    private void initToolbar() {
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundResource(R.drawable.market_back);
        RelativeLayout.LayoutParams image_layout_params = new RelativeLayout.LayoutParams(ViewUtils.dipToPx(this, 16),
                ViewUtils.dipToPx(this, 16));
        imageView.setLayoutParams(image_layout_params);
        // The confirm button forwards contentFgt.adapter.saveDate, the goods ticked in the grid,
        // so contentFgt must already exist when it is tapped.
        toolbarHelper = ToolbarHelper.build(this, mBinding.titleBar).setTextBtn(ToolbarHelper.BTN_TYPE_RIGHT_3, "选好商品", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mySelf, EditFullCutDiscountAct.class);
                // saveDate is created as an ArrayList, so the cast to Serializable holds for the
                // intent extra.
                intent.putExtra("data", (Serializable) contentFgt.adapter.saveDate);
                intent.putExtra("location", location);
                intent.putExtra("type", 0);
                intent.putExtra("id", activityId);
                startActivityForResult(intent, 100);
            }
        }).setLeftCustomeView(imageView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The title is inflated against the centre region for layout params only (attachToRoot
        // false); setCenterCustomView then places it.
        ItemAddBargainFoodTitleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_add_bargain_food_title, toolbarHelper.getCenterRegion(), false);
        binding.titleText.setText("搜索商品");
        View root = binding.getRoot();
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mySelf, SearchAct.class);
                intent.putExtra("id", activityId);
                // Search gets the goods already in the promotion, not the current grid selection.
                intent.putExtra("data", (Serializable) preData);
                intent.putExtra("SearchAct", SearchAct.TYPE_Full_Discount);
                startActivityForResult(intent, 100);
            }
        });
        toolbarHelper.setCenterCustomView(root);
    }
    @Override
    protected void initView() {
        // The grid fragment gets its blocked goods and promotion id before MenuFgt wraps it,
        // because its requests and adapter read these values.
        contentFgt = new StoreFullCutDiscountFgt();
        contentFgt.preData=preData;
        contentFgt.setActivityId(activityId);
        menuFgt = MenuFgt.newInstance(contentFgt);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Replacing, rather than adding, keeps one menu fragment in the container.
        transaction.replace(R.id.container, menuFgt);
        transaction.commit();
    }

    /**
     * 分类
     */
    private void requestMenu() {
        // The progress indicator is dismissed in both the success and error callbacks.
        showProgress(null);
        GetPromotionMenusRequest.RequestData data = new GetPromotionMenusRequest.RequestData();
        data.activityId = activityId;
        asyncHttp.addRequest(ProtocolUtil.createGetPromotionMenusRequest(data,
                new Response.Listener<GetPromotionMenusResult>() {
                    @Override
                    public void onResponse(GetPromotionMenusResult result) {
                        dismissProgress();
                        // With no category data the progress indicator closes but the grid is not
                        // loaded.
                        if (result.data != null) {
                            menuFgt.leftFragment.updateUI(result.data);
                            // Passing false makes the grid start again from its first page for the
                            // newly focused category.
                            menuFgt.rightFragment.sendRequest(false);
                        }
                    }
                }, new CodeErrorListener(this) {
                    public void onErrorResponse(VolleyError error) {
                        super.onErrorResponse(error);
                        dismissProgress();
                    }
                }));
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100: {
                // -3 is passed straight back to this activity's caller and closes the picker.
                if (resultCode == -3) {
                    setResult(-3);
                    finish();
                }
                // -2 forwards the child's "data" extra to the caller as RESULT_OK; any other
                // result code leaves this screen open.
                if (resultCode == -2) {

                    Intent intent = new Intent();
                    intent.putExtra("data", data.getSerializableExtra("data"));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
            break;
        }
    }

}
