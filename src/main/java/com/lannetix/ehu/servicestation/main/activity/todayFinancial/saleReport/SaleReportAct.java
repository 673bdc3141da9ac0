/*
 * Hosts the sale report screen for either a day or a month, chosen by the PAGE_TYPE extra, with
 * the date taken from the Tag extra. onCreate checks both extras and stores the date in riqi.
 * initView places a MenuFgt wrapping a SaleReportFgt that receives the same riqi array. Each
 * onStart then fetches the goods menu, fills the left category list with an added all-goods entry
 * first, and asks the menu's right fragment for a fresh, non-load-more request.
 */
package com.lannetix.ehu.servicestation.main.activity.todayFinancial.saleReport;

import android.os.Bundle;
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
import com.lannetix.ehu.servicestation.databinding.ActGrid3DaysaleBinding;
import com.lannetix.ehu.servicestation.main.activity.postbaby.fragment.MenuFgt;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.grid5.getStoreGoodsMenus.StoreGoodsMenuModel;
import com.lannetix.ehu.servicestation.request.stock.StockMenuRequest;
import com.lannetix.ehu.servicestation.request.stock.StockMenuResult;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class SaleReportAct extends BaseActivity {
    public static final String Tag = "DaySaleAct";
    public static final String PAGE_TYPE="page_type";
    public static final int DAY_SALEREPORT=0;
    public static final int MONTH_SALEREPORT=1;

    /**
     * Indexed by type, so DAY_SALEREPORT picks the first title and MONTH_SALEREPORT the second.
     */
    public int[] titleRes = {R.string.grid_3_title_arg3, R.string.grid_3_title_arg4};
    /**
     * Also indexed by type: only the current type's slot is filled, and the other stays null.
     */
    public String[] riqi = {null, null};
    ActGrid3DaysaleBinding mBinding;
    MenuFgt menuFgt;
    /**
     * Stays -1 until onCreate reads PAGE_TYPE, and any value other than 0 or 1 would index past
     * titleRes and riqi.
     */
    private int type = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The flag and the content view are set before super.onCreate so they are already in place
        // when the base class's onCreate runs.
        useBinding = true;
        mBinding = DataBindingUtil
                .setContentView(this, R.layout.act_grid3_daysale);
        super.onCreate(savedInstanceState);

        String date = getIntent().getStringExtra(Tag);
        type = getIntent().getIntExtra(PAGE_TYPE, -1);
        // Without a date or a page type there is nothing to query. Finishing inside onCreate makes
        // Android skip onStart, so sendMenu never runs with type -1.
        if (date == null || type == -1) {
            finish();
            return;
        }
        riqi[type] = date;
        initToolbar();

    }

    private void initToolbar() {
        ImageView back = new ImageView(mySelf);
        back.setBackgroundResource(R.drawable.market_back);
        back.setLayoutParams(new RelativeLayout.LayoutParams(ViewUtils.dipToPx(mySelf, 16.0F),
                ViewUtils.dipToPx(mySelf, 16.0F)));
        ToolbarHelper.build(this, mBinding.titleBar).setTitle(titleRes[type])
                .setLeftCustomeView(back, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mySelf.finish();
                    }
                }).setTextBtn(ToolbarHelper.BTN_TYPE_RIGHT_3, riqi[type], null);
    }

    @Override
    protected void initView() {

        SaleReportFgt fgt = new SaleReportFgt();
        // Assigns the array reference, not a copy, so the fragment sees the date written into riqi
        // in onCreate.
        fgt.riqi = riqi;
        menuFgt = MenuFgt.newInstance(fgt);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, menuFgt);
        transaction.commit();
    }

    @Override
    protected void onStart() {
        // Runs on every start, including a return from another screen, so the menu and the list
        // are reloaded each time.
        sendMenu();
        super.onStart();
    }

    //获得菜单
    private void sendMenu() {
        showProgress(null);
        // The second argument is type + 1, so DAY_SALEREPORT sends "1" and MONTH_SALEREPORT sends
        // "2".
        asyncHttp.addRequest(new StockMenuRequest(riqi[type], String.valueOf(type + 1), "2", new Response.Listener<StockMenuResult>() {
            @Override
            public void onResponse(StockMenuResult response) {
                dismissProgress();
                // This added first entry has null ids and stands for all goods, so the left list
                // starts with it even when response.data is null.
                StoreGoodsMenuModel storeGoodsMenuModel = new StoreGoodsMenuModel();
                storeGoodsMenuModel.sgmfid = null;
                storeGoodsMenuModel.sgmfName = "全部商品";
                storeGoodsMenuModel.seconds = null;
                List<StoreGoodsMenuModel> firstList = new ArrayList<>();
                firstList.add(storeGoodsMenuModel);
                List<StoreGoodsMenuModel> temp = response.data;
                if (temp != null)
                    firstList.addAll(temp);
                // The left list is updated before the right fragment's request, so a request that
                // reads the left list's focused id sees the new entries.
                menuFgt.leftFragment.updateUI(firstList);
                menuFgt.rightFragment.sendRequest(false);
            }
        }, new CodeErrorListener(mySelf) {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                // The progress shown in sendMenu is dismissed on both the success path and the
                // error path.
                dismissProgress();
            }
        }));
    }

}
