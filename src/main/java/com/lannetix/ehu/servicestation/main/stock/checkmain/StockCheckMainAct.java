/*
 * Hosts the stock-check screen, with first-level menus on the left, a second-level spinner on top
 * and goods on the right, and serves as the MenuModel for all three fragments. initView requests
 * the menus; the response stores them, fills the left list and calls refreshRight. refreshRight
 * clears the goods and fetches with the focused first-level id, the focused second-level id, the
 * isAll flag and a paging id. The toggle button flips isAll and reloads. The screen registers on
 * EventBus in initAction, unregisters in onDestroy, and finishes on a StockCheckOver event.
 */
package com.lannetix.ehu.servicestation.main.stock.checkmain;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.app.BaseApplication;
import com.lannetix.ehu.servicestation.databinding.ActStockCheckMainBinding;
import com.lannetix.ehu.servicestation.entry.event.StockCheckOver;
import com.lannetix.ehu.servicestation.entry.stock.StockBlock;
import com.lannetix.ehu.servicestation.entry.stock.StockInfo;
import com.lannetix.ehu.servicestation.main.activity.search.SearchAct;
import com.lannetix.ehu.servicestation.main.stock.ScanStockAct;
import com.lannetix.ehu.servicestation.main.stock.StockBlockActivity;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.RequestCode;
import com.lannetix.ehu.servicestation.request.protocol.grid5.getStoreGoodsMenus.StoreGoodsMenuModel;
import com.lannetix.ehu.servicestation.request.stock.GetAllMenusRequest;
import com.lannetix.ehu.servicestation.request.stock.StockGoodsRequest;
import com.lannetix.ehu.servicestation.request.stock.StockGoodsResult;
import com.lannetix.ehu.servicestation.request.stock.StockMenuResult;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StockCheckMainAct extends BaseActivity implements MenuModel {
    private ActStockCheckMainBinding binding;
    private LeftFragment leftFrg;
    private RightFragment rightFrg;
    private TopFragment topFrg;
    private List<StoreGoodsMenuModel> models;
    /**
     * Sent with each goods request; strs[0] labels the toggle button while isAll is true, strs[1]
     * while it is false.
     */
    private boolean isAll = true;
    private String[] strs = new String[]{"切换至\n未盘点的", "切换至\n全部商品"};
    private StockInfo stockInfo = new StockInfo();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        useBinding = true;
        binding = DataBindingUtil.setContentView(this, R.layout.act_stock_check_main);
    }

    @Override
    protected void initView() {
        initTitleUI();
        // Reads the StockBlock stored under "stockBlock" in the application's shortData; if
        // nothing is stored there, getBlockName runs on null and throws.
        binding.checkReport.setText(getString(R.string.finish_stock, ((StockBlock) BaseApplication.getInstance().shortData.get("stockBlock")).getBlockName()));
        title_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StockCheckMainAct.this, SearchAct.class);
                intent.putExtra("SearchAct",SearchAct.Type_STOCK_GOODS);
                startActivity(intent);
            }
        });
        requestMenu();
    }

    @Override
    protected void initAction() {
        initFragments();
        binding.choseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StockCheckMainAct.this, ScanStockAct.class);
                startActivity(intent);
            }
        });

        binding.checkReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StockCheckMainAct.this, StockBlockActivity.class);
                // With CLEAR_TOP, an existing StockBlockActivity in the task is brought forward
                // and the activities above it, including this one, are removed.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        binding.text.setText(isAll ? strs[0] : strs[1]);
        binding.tuoyan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAll = !isAll;
                binding.text.setText(isAll ? strs[0] : strs[1]);
                // Shows the spinner, then reloads the first page; the old rows stay until the
                // response, which clears them because the id is null.
                rightFrg.mBinding.refreshLayout.setRefreshing(true);
                fetchContentData(null);
            }
        });
        EventBus.getDefault().register(this);
    }

    /**
     * The menu models are set right after commit; every callback that uses them comes later, after
     * the fragments' views exist.
     */
    private void initFragments() {
        leftFrg = new LeftFragment();
        rightFrg = new RightFragment();
        topFrg = new TopFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_list_container, leftFrg);
        transaction.replace(R.id.fl_content_container, rightFrg);
        transaction.replace(R.id.top_container, topFrg);
        transaction.commit();
        leftFrg.setMenuModel(this);
        rightFrg.setMenuModel(this);
        topFrg.setMenuModel(this);
    }

    private void requestMenu() {
        showProgress(null);
        asyncHttp.addRequest(new GetAllMenusRequest(new Response.Listener<StockMenuResult>() {
            @Override
            public void onResponse(StockMenuResult result) {
                // The response handler relies on leftFrg and rightFrg already assigned by
                // initFragments.
                models = result.data;
                leftFrg.updateUI(models);
                refreshRight();
                dismissProgress();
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
    public void refreshTop(int focus) {//top刷新
        // Stores the spinner focus, then updates the label from it, so the text matches the new
        // index.
        topFrg.spinnerPopWindow.getAdapter().focus = focus;
        topFrg.binding.name.setText(topFrg.getTopName());
    }

    @Override
    public void refreshRight() {
        // The list is cleared at once, so an old category's rows are not shown while the new one
        // loads.
        rightFrg.adapter.setDatas(null);
        rightFrg.mBinding.refreshLayout.setRefreshing(true);
        fetchContentData(null);
    }

    @Override
    public void fetchContentData(String id) {
        // Fills in the first-level id from the left adapter's focus and the second-level id from
        // the top spinner's focus, so callers pass only the paging id.
        fetchContentData(leftFrg.adapter.getFoucsFId(), topFrg.spinnerPopWindow.getAdapter().getFocusSid(), id);
    }

    public List<StoreGoodsMenuModel> getModels() {
        return models;
    }

    /**
     * Returns the focused first-level menu, or null when menus are not loaded or focus is out of
     * range; with 2 models and focus 3, get throws and null is returned.
     */
    public StoreGoodsMenuModel getModel() {
        if(models == null) return null;
        try {
            return models.get(leftFrg.adapter.focus);
        }catch (Exception e) {
            return null;
        }
    }

    @Override
    public void showCover(boolean show) {
        // Sets the dark drawable as foreground on every call; alpha 100 of 255 dims the content, 0
        // hides the cover.
        binding.flContentContainer.setForeground(getResources().getDrawable(R.drawable.dark_forbackground));
        binding.flContentContainer.getForeground().setAlpha(show?100:0);
    }

    @Override
    public void fetchContentData(String fid, String sid, final String id) {
        // With no first-level id nothing is requested; updateUI(null) still ends the spinner and
        // shows the empty state if no rows remain.
        if(fid == null){
            rightFrg.updateUI(null);
            return;
        }
        asyncHttp.addRequest(RequestCode.GET_STOCK_GOODS, new StockGoodsRequest(fid, sid, isAll, id
                , new Response.Listener<StockGoodsResult>() {
            @Override
            public void onResponse(StockGoodsResult result) {
                // An empty id means a first page, so old rows are dropped before appending; a
                // non-empty id is a load-more, and new rows append.
                if(TextUtils.isEmpty(id))
                    rightFrg.adapter.setDatas(null);
                rightFrg.updateUI(result.data);
            }
        }, new CodeErrorListener(this) {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                // On error the existing rows stay; updateUI(null) only stops the spinner and
                // refreshes the empty view.
                rightFrg.updateUI(null);
            }
        }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStockCheckOver(StockCheckOver event){
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
