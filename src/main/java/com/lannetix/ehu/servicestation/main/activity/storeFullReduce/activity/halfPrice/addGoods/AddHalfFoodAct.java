/*
 * Lets the user pick goods for a half-price promotion, then either hands the picks back to the
 * caller or posts them to the server. onCreate reads the mode, the activity id and any earlier
 * picks from the intent. initView places a MenuFgt that wraps an AddHalfFoodFgt. Each onStart
 * hands the pick list to that fragment's adapter and reloads the menu, which in turn reloads the
 * goods grid. The adapter holds the same list object as goodCache, so taps in the grid change the
 * selection directly; the toolbar's right button finishes the choice, and its title opens a search
 * screen.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.halfPrice.addGoods;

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
import com.lannetix.ehu.servicestation.customview.AToast;
import com.lannetix.ehu.servicestation.customview.AppDialog;
import com.lannetix.ehu.servicestation.customview.ToolbarHelper;
import com.lannetix.ehu.servicestation.databinding.ActAddHalfFoodBinding;
import com.lannetix.ehu.servicestation.databinding.ItemAddBargainFoodTitleBinding;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.main.activity.postbaby.fragment.MenuFgt;
import com.lannetix.ehu.servicestation.main.activity.search.SearchAct;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.salegive.overlap.OverLapAct;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.menus.get.GetPromotionMenusRequest;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.menus.get.GetPromotionMenusResult;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.post.AddPromotionGoodsRequest;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.post.GeneratePromotionActivityResult;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddHalfFoodAct extends BaseActivity {
    public static final int ADD = 0;
    public static final int UPDATE = 1;
    public static String Tag = AddHalfFoodAct.class.getSimpleName();

    /**
     * Holds ADD or UPDATE from the intent extra keyed by Tag; it also indexes titleStr, so only
     * these two values are valid.
     */
    private int type;
    private ToolbarHelper toolbarHelper;

    private ActAddHalfFoodBinding mBinding;

    private String[] titleStr = {"加入活动", "完成选择"};
    private AddHalfFoodFgt contentFgt;
    private MenuFgt menuFgt;
    private String activityid;
    /**
     * Current selection, never null after onCreate; after onStart it is the same list object the
     * grid adapter edits.
     */
    private List<CheckStock> goodCache;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A missing extra means ADD.
        type = getIntent().getIntExtra(AddHalfFoodAct.Tag, ADD);
        activityid = getIntent().getStringExtra("id");
        goodCache = (List<CheckStock>) getIntent().getSerializableExtra("data");
        // A missing extra becomes an empty list, so the isEmpty check and the adapter always get a
        // list.
        if (goodCache == null) {
            goodCache = new ArrayList<>();
        }
        super.useBinding = true;
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_add_half_food);
        super.onCreate(savedInstanceState);
        initToolbar();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // contentFgt is created in initView, so initView must have run by now. onStart runs again
        // after returning from the search screen, so each time the grid is re-seeded with
        // goodCache and the menu is fetched anew.
        contentFgt.setSaveDate(goodCache);
        requestMenu();
    }

    private void initToolbar() {
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundResource(R.drawable.market_back);
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(
                ViewUtils.dipToPx(this, 16), ViewUtils.dipToPx(this, 16)
        ));

        //type 0添加 1更新
        toolbarHelper = ToolbarHelper.build(this, mBinding.titleBar).setTextBtn(ToolbarHelper.BTN_TYPE_RIGHT_3, titleStr[type], new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the adapter's list instead of relying on goodCache; the cast assumes
                // rightFragment is the AddHalfFoodFgt that was given to MenuFgt.newInstance.
                goodCache = ((AddHalfFoodFgt) menuFgt.rightFragment).adapter.saveDate;
                if (goodCache.isEmpty()) {
                    AToast.Show("请先选择需要的商品");
                    return;
                }
                // In ADD mode the picks go back to the caller with RESULT_OK. In UPDATE mode they
                // are sent to the server, and the response handler closes the screen.
                if (type == ADD) {
                    Intent data = new Intent();
                    data.putExtra("data", (Serializable) goodCache);
                    // The caller reads the selection from "data".
                    setResult(RESULT_OK, data);
                    finish();
                } else {
                    requestAddGoods();
                }
            }
        }).setLeftCustomeView(imageView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ItemAddBargainFoodTitleBinding itemTitle = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_add_bargain_food_title, toolbarHelper.getCenterRegion(), false);
        itemTitle.titleText.setText("搜索第二天半价商品");

        View contentView = itemTitle.getRoot();
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search gets the activity id and the current picks, and the mode extra picks the
                // SearchAct type that matches this screen's mode; request code 100 is matched in
                // onActivityResult.
                Intent intent = new Intent(mySelf, SearchAct.class);
                intent.putExtra("id", activityid);
                intent.putExtra("data", (Serializable) goodCache);
                if (type == ADD) {
                    intent.putExtra("SearchAct", SearchAct.Type_Half_Price);
                } else {
                    intent.putExtra("SearchAct", SearchAct.Type_Half_Price_Done);
                }
                startActivityForResult(intent, 100);
            }
        });

        toolbarHelper.setCenterCustomView(contentView);
    }

    @Override
    protected void initView() {
        contentFgt = new AddHalfFoodFgt();
        // The fragment needs the activity id before it makes its first goods request.
        contentFgt.setActivityId(activityid);
        menuFgt = MenuFgt.newInstance(contentFgt);
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        mFragmentTransaction.replace(R.id.container, menuFgt);
        mFragmentTransaction.commit();
    }


    /**
     * Fetches the menu categories. The goods query reads the left menu's focused category, so the
     * right grid is reset and reloaded with sendRequest(false) only after the left side is filled;
     * a null data leaves both sides as they were.
     */
    private void requestMenu() {
        showProgress(null);
        GetPromotionMenusRequest.RequestData data = new GetPromotionMenusRequest.RequestData();
        data.activityId = activityid;
        asyncHttp.addRequest(ProtocolUtil.createGetPromotionMenusRequest(data, new Response.Listener<GetPromotionMenusResult>() {
            @Override
            public void onResponse(GetPromotionMenusResult response) {
                dismissProgress();
                if (response.data != null) {
                    //left菜单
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

    private void requestAddGoods() {
        AddPromotionGoodsRequest.RequestOfAddPromotionGoods data = new AddPromotionGoodsRequest.RequestOfAddPromotionGoods();
        // "3" is the same type code the fragment sends when it queries goods.
        data.type = "3";
        data.activityId = activityid;
        // Posts the whole current selection at once.
        data.storePromotionGoodsRequests = goodCache;
        asyncHttp.addRequest(ProtocolUtil.createAddPromotionGoodsRequest(data, new Response.Listener<GeneratePromotionActivityResult>() {
            @Override
            public void onResponse(GeneratePromotionActivityResult response) {
                //80030,"有部分商品与其他活动中同商品发生时间重叠，影响发布！"
                dismissProgress();
                // On the overlap code the user can cancel and stay, or open OverLapAct with the
                // server's data and leave this screen. Any other result code simply closes the
                // screen.
                if (response.resultCode == 80030) {
                    AppDialog.createAppDialog(mySelf)
                            .addMessage("有部分商品与其他活动中同商品发生时间重叠，影响发布！")
                            .addButton(AppDialog.BUTTON_NEGATIVE, R.string.common_cancel, null)
                            .addButton(AppDialog.BUTTON_POSITIVE, R.string.go_deal, new AppDialog.OnClickListener() {
                                @Override
                                public void onDialogClick(AppDialog dialog) {
                                    Intent data = new Intent(mySelf, OverLapAct.class);
                                    data.putExtra("opr", "2");
                                    data.putExtra("data", response.getData());
                                    startActivity(data);
                                    dialog.dismiss();
                                    finish();
                                }
                            })
                            .show();
                } else {
                    finish();
                }


            }
        }, new CodeErrorListener(this) {
            @Override
            public void onErrorResponse(VolleyError error) {
                dismissProgress();
                super.onErrorResponse(error);
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A -3 result from the search screen is passed on to this screen's caller, and this screen
        // closes too.
        if (requestCode == 100 && resultCode == -3) {
            setResult(-3);
            finish();
        }

    }
}
