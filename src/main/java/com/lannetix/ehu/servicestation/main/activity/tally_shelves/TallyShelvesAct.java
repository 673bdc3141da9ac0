/*
 * Runs the tally-and-shelving menu screen: a grid of tiles backed by TallyShelvesAdapter, plus a
 * separate scan button. A tile click opens another screen chosen by its position. The scan button
 * and the warehouse-entry tile first go through startPutAway, which asks the server whether a
 * stock count is running and opens the put-away screen only when none is. The adapter registers
 * itself on the application event bus when it is built, so onDestroy has to unregister it.
 */
package com.lannetix.ehu.servicestation.main.activity.tally_shelves;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.app.BaseApplication;
import com.lannetix.ehu.servicestation.customview.AppDialog;
import com.lannetix.ehu.servicestation.customview.ToolbarHelper;
import com.lannetix.ehu.servicestation.databinding.ActTallyshelvesBinding;
import com.lannetix.ehu.servicestation.entry.event.SoonToExpireEvent;
import com.lannetix.ehu.servicestation.main.activity.marketmanager.MarketManagerAct;
import com.lannetix.ehu.servicestation.main.activity.postbaby.PostBabyAct;
import com.lannetix.ehu.servicestation.main.activity.tally_shelves.shelves.ShelvesAct;
import com.lannetix.ehu.servicestation.main.bd.ScanNumWithListActivity;
import com.lannetix.ehu.servicestation.main.stock.SoonToExpireGoodsAct;
import com.lannetix.ehu.servicestation.main.stock.StockAct;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.stock.CheckStockRequest;
import com.lannetix.ehu.servicestation.request.stock.CheckStockResult;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

/**
 * 理货上架；
 */
public class TallyShelvesAct extends BaseActivity {

    ActTallyshelvesBinding mBinding;
    private TallyShelvesAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The flag and the bound content view are both set before super.onCreate, so the base
        // class's onCreate already runs with them in place.
        useBinding = true;
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_tallyshelves);
        super.onCreate(savedInstanceState);
        initToolbar();

    }

    /**
     * Builds a 16dp back icon as the toolbar's left custom view; tapping it finishes this
     * activity.
     */
    private void initToolbar() {
        ImageView iv = new ImageView(this);
        iv.setBackgroundResource(R.drawable.market_back);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewUtils.dipToPx(this, 16), ViewUtils.dipToPx(this, 16));
        iv.setLayoutParams(lp);
        ToolbarHelper.build(this, mBinding.titleBar).setTitle(R.string.act_title_tally_shelves).setLeftCustomeView(iv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        // The adapter registers on the event bus in its constructor, so creating it here pairs
        // with unRegisterThis in onDestroy.
        adapter = new TallyShelvesAdapter(this);
        mBinding.gridview.setAdapter(adapter);
    }

    @Override
    protected void initAction() {
        mBinding.saoma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startPutAway(2);
            }
        });

        mBinding.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i is the index into the adapter's imgs array, so reordering that array
                // changes which screen each tile opens.
                switch (i) {
                    case 0://生鲜上架
                        Intent intent = new Intent(mySelf, MarketManagerAct.class);
                        startActivity(intent);
                        break;
                    case 1: {//仓房入库
                        // Warehouse entry goes through the stock-count check with destination 1,
                        // which opens PostBabyAct.
                        startPutAway(1);
                    }
                    break;
                    case 3: {//库存盘点
                        Intent intent3 = new Intent(mySelf, StockAct.class);
                        startActivity(intent3);
                    }

                    break;
                    case 4: {//扫码入库
                        Intent intent4 = new Intent(mySelf, ScanNumWithListActivity.class);
                        startActivity(intent4);
                    }
                    break;
                    case 5: {//临期商品
                        // Storing 0 and posting SoonToExpireEvent(false) hides the red dot on tile
                        // 5 right away, and the stored 0 keeps it hidden when getView rebuilds the
                        // badge later.
                        BaseApplication.getInstance().preferencesSaveInt("soonToExpire", 0);
                        BaseApplication.getDefault().post(new SoonToExpireEvent(false));
                        Intent intent5 = new Intent(mySelf, SoonToExpireGoodsAct.class);
                        startActivity(intent5);
                    }
                    break;

                }
            }
        });

    }

    /**
     * to picks the destination once the check passes: 1 opens PostBabyAct, 2 opens ShelvesAct, and
     * any other value opens nothing. The progress indicator shown first is dismissed on both the
     * success path and the error path.
     */
    private void startPutAway(final int to) {
        showProgress(null);
        asyncHttp.addRequest(new CheckStockRequest(new Response.Listener<CheckStockResult>() {
            @Override
            public void onResponse(CheckStockResult response) {
                dismissProgress();
                // A stockIsChecking of 1 blocks shelving and shows a dialog instead; any other
                // value, such as 0, goes on to the destination screen.
                if (response.data.stockIsChecking == 1) {
                    AppDialog.createAppDialog(TallyShelvesAct.this).addMessage("当前有盘点正在进行中，请完成后再上架商品").addPositiveBtn("知道了", new AppDialog.OnClickListener() {
                        @Override
                        public void onDialogClick(AppDialog dialog) {
                            dialog.dismiss();
                        }
                    }).show();
                } else {
                    if(to == 1){
                        startActivity(new Intent(mySelf, PostBabyAct.class));
                    }else if(to == 2){
                        startActivity(new Intent(mySelf, ShelvesAct.class));
                    }
                }
            }
        }, new CodeErrorListener(this) {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The base CodeErrorListener handles the error first, then the spinner is closed,
                // so a failed check does not leave the progress up.
                super.onErrorResponse(error);
                dismissProgress();
            }
        }));
    }


    @Override
    protected void onDestroy() {
        // Unregistering before base teardown ends the bus registration made in the adapter
        // constructor, which would otherwise outlive this activity.
        adapter.unRegisterThis();
        super.onDestroy();
    }
}
