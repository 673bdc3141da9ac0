/*
 * Lets the user pick goods for a special-price activity, using a menu screen whose content side is
 * an AddBargainFoodFgt grid. initView places a MenuFgt that wraps that grid. Every onStart fetches
 * the promotion menus, hands them to the menu fragment's left side and reloads the grid from its
 * first page. The toolbar's right button passes the adapter's current selection to the edit
 * screen, and the centre title opens search. Both screens are launched with RequestCode, and
 * onActivityResult relays their outcome to this activity's caller before finishing.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.bargainPrice.addBargain.fragment;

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
import com.lannetix.ehu.servicestation.databinding.ActAddBargainFoodBinding;
import com.lannetix.ehu.servicestation.databinding.ItemAddBargainFoodTitleBinding;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.main.activity.postbaby.fragment.MenuFgt;
import com.lannetix.ehu.servicestation.main.activity.search.SearchAct;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.bargainPrice.addBargain.AddBargainActivityAct;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.bargainPrice.addBargain.editBargainFood.BargainFoodEditAct;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.menus.get.GetPromotionMenusRequest;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.menus.get.GetPromotionMenusResult;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

import java.io.Serializable;
import java.util.List;

public class AddBargainFoodAct extends BaseActivity {

    public static String Tag = AddBargainFoodAct.class.getSimpleName();

    ToolbarHelper toolbarHelper;
    ActAddBargainFoodBinding mBinding;
    MenuFgt menuFgt;

    private int type = 0;
    private String activityid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The type comes from an int extra keyed by this class's simple name and defaults to 0. It
        // is only forwarded to the edit screen as "Type". activityid is likewise only forwarded,
        // to the fragment, the menu request, search and edit.
        type = getIntent().getIntExtra(Tag, 0);
        activityid = getIntent().getStringExtra("activityid");
        useBinding = true;
        // The layout is bound and useBinding is set before super.onCreate runs. initToolbar runs
        // after it, reading mBinding.titleBar.
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_add_bargain_food);
        super.onCreate(savedInstanceState);
        initToolbar();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on first display and again whenever the activity comes back to the
        // foreground, such as after search or edit closes without RESULT_OK or -2. Each time, the
        // menus are re-fetched and the grid is reloaded from scratch.
        requestMenu();
    }

    private void initToolbar() {
        ImageView back = new ImageView(this);
        back.setBackgroundResource(R.drawable.market_back);
        // The back icon is a fixed 16 by 16 dp, converted to pixels.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewUtils.dipToPx(this, 16), ViewUtils.dipToPx(this, 16));
        back.setLayoutParams(lp);

        toolbarHelper = ToolbarHelper.build(this, mBinding.titleBar)
                .setTextBtn(ToolbarHelper.BTN_TYPE_RIGHT_3, "设置特价", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The cast relies on the right fragment being the AddBargainFoodFgt
                        // created in initView. The selection is read straight from its adapter's
                        // saveDate.
                        AddBargainFoodFgt rightFgt = (AddBargainFoodFgt) menuFgt.rightFragment;
                        List<CheckStock> list_check = rightFgt.adapter.saveDate;
                        // With nothing selected, a toast is shown and the edit screen is not
                        // opened.
                        if (list_check.isEmpty()) {
                            AToast.Show("请先选择需要的商品");
                            return;
                        }
                        Intent intent = new Intent(mySelf, BargainFoodEditAct.class);
                        // The list is sent as a Serializable extra. The cast holds because
                        // saveDate is an ArrayList.
                        intent.putExtra(BargainFoodEditAct.Tag, (Serializable) list_check);
                        intent.putExtra("Type", type);
                        intent.putExtra("activityid", activityid);
                        startActivityForResult(intent, RequestCode);
                    }
                })
                .setLeftCustomeView(back, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        // The centre title is inflated with attachToRoot false and is attached only through
        // setCenterCustomView below.
        ItemAddBargainFoodTitleBinding centerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_add_bargain_food_title, toolbarHelper.getCenterRegion(), false);
        View root = centerBinding.getRoot();
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mySelf, SearchAct.class);
                intent.putExtra("SearchAct", SearchAct.Type_Bargain_Food);
                intent.putExtra("id", activityid);
                startActivityForResult(intent, RequestCode);
            }
        });
        toolbarHelper.setCenterCustomView(root);
    }

    /**
     * One request code is shared by the edit and search launches, so onActivityResult handles
     * results from both the same way.
     */
    private static int RequestCode = 100;

    @Override
    protected void initView() {
        // The activity id is set on the grid fragment before it is wrapped, because its goods
        // requests send that id.
        AddBargainFoodFgt fgt = new AddBargainFoodFgt();
        fgt.setActivityId(activityid);
        menuFgt = MenuFgt.newInstance(fgt);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // commit is asynchronous, so menuFgt's child fragments are not necessarily attached when
        // initView returns.
        transaction.replace(R.id.container, menuFgt);
        transaction.commit();
    }

    private void requestMenu() {
        // The progress indicator is dismissed on both the success path and the error path.
        showProgress(null);
        final GetPromotionMenusRequest.RequestData requestData = new GetPromotionMenusRequest.RequestData();
        requestData.activityId=activityid;
        asyncHttp.addRequest(ProtocolUtil.createGetPromotionMenusRequest(requestData, new Response.Listener<GetPromotionMenusResult>() {
            @Override
            public void onResponse(GetPromotionMenusResult response) {
                dismissProgress();
                // When data is null, only the progress is dismissed, and the menus and the grid
                // stay as they were.
                if (response.data != null) {
                    menuFgt.leftFragment.updateUI(response.data);
                    // Passing false means a fresh load, which clears the grid and its paging
                    // cursor before requesting the first page.
                    menuFgt.rightFragment.sendRequest(false);
                }
            }
        }, new CodeErrorListener(this) {
            @Override public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                dismissProgress();
            }
        }));
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code are ignored.
        if (requestCode == RequestCode) {
            if (resultCode == RESULT_OK) {
                Intent intent = new Intent();
                // If data is null, the caller still receives RESULT_OK with an empty intent.
                if (data!=null){
                    intent.putExtra(AddBargainActivityAct.Tag,data.getSerializableExtra(AddBargainActivityAct.Tag));
                }
                setResult(RESULT_OK, intent);
                finish();
            } else if (resultCode == -2) {
                setResult(-3);
                finish();
            }
        }
    }
}
