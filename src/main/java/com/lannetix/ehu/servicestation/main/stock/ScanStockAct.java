/*
 * Stock-count scanner: each scanned barcode is looked up, and a single match opens a dialog to
 * change its counted stock while several matches first open a picker. Confirmed items go into
 * mScanedGoods, which updateData keeps at no more than three entries with no repeated sgiid; the
 * list shows them newest first. The stock dialog pauses the camera when it starts and requests it
 * again when dismissed. The picker restarts scanning when it closes without a marked item. The
 * toolbar and buttons lead to a goods search, counting by category, and back to the block screen.
 */
package com.lannetix.ehu.servicestation.main.stock;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.app.AlertServer;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseApplication;
import com.lannetix.ehu.servicestation.app.BaseScanActivity;
import com.lannetix.ehu.servicestation.customview.ToolbarHelper;
import com.lannetix.ehu.servicestation.databinding.ActivityScanStockBinding;
import com.lannetix.ehu.servicestation.entry.SimpleGoods;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.entry.stock.StockBlock;
import com.lannetix.ehu.servicestation.main.activity.search.SearchAct;
import com.lannetix.ehu.servicestation.main.activity.tallyshelves.shelves.ChoseGoodsDialog;
import com.lannetix.ehu.servicestation.main.stock.adapter.StockCheckAdapter;
import com.lannetix.ehu.servicestation.main.stock.checkmain.StockCheckMainAct;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.stock.SearchStockGoodsRequest;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ScanStockAct extends BaseScanActivity {

    private ActivityScanStockBinding binding;
    private ChoseGoodsDialog choseGoodsDialog;
    private ChangeStockDialog stockDlg;
    private StockCheckAdapter mAdapter;
    /**
     * Recently confirmed items in order of confirmation, oldest first; updateData limits it to
     * three.
     */
    private ArrayList<CheckStock> mScanedGoods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        useBinding = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_stock);
        // Created only when absent, before super.init runs.
        if (mScanedGoods == null) {
            mScanedGoods = new ArrayList<>();
        }
        super.init(savedInstanceState);
    }


    @Override
    public void scanSuccess(String code) {
        requestGoods(code);
    }

    @Override
    protected void initView() {
        // The label includes the current block's name, read from the application-wide shortData
        // map under "stockBlock" and cast to StockBlock, so that entry must hold a StockBlock
        // before this screen opens.
        binding.finishStock.setText(getString(R.string.finish_stock, ((StockBlock) BaseApplication.getInstance().shortData.get("stockBlock")).getBlockName()));

        binding.setCanAmend(true);
        initToolbar();
    }

    private void initToolbar() {
        ImageView leftIm = new ImageView(this);
        leftIm.setBackgroundResource(R.drawable.market_back);
        // Sizes the back icon at 16 dp square, converted to pixels for the display's density.
        leftIm.setLayoutParams(new RelativeLayout.LayoutParams(ViewUtils.dipToPx(this, 16), ViewUtils.dipToPx(this, 16)));
        ToolbarHelper.build(this, binding.titleLin)
                .setTitle("扫码盘点")
                .setImageButton(ToolbarHelper.BTN_TYPE_RIGHT_IMAGE_4, R.drawable.market_search, 16, 16, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ScanStockAct.this, SearchAct.class);
                        // The extra tells SearchAct to run its stock-goods search.
                        intent.putExtra("SearchAct", SearchAct.Type_STOCK_GOODS);
                        startActivity(intent);
                    }
                }).setLeftCustomeView(leftIm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


    @Override
    protected void initAction() {
        binding.stockByCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ScanStockAct.this, StockCheckMainAct.class));
            }
        });

        binding.finishStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ScanStockAct.this, StockBlockActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, if StockBlockActivity is already in the task, the
                // activities above it, this one included, are finished and it comes to the front.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }

    private void initStockDlg() {
        // Built on first use by editGoods and reused for every later item.
        stockDlg = new ChangeStockDialog(this) {
            @Override
            protected void onStart() {
                super.onStart();
                // The camera is paused while the dialog is showing; dismiss below requests it
                // again.
                capture.onPause();
            }

            @Override
            public void confirmSuccess(CheckStock stock) {
                super.confirmSuccess(stock);
                // The item is recorded first, because the list is rebuilt from mScanedGoods right
                // after.
                updateData(stock);
                updateScannedList(mScanedGoods);
            }

            @Override
            public void dismiss() {
                // Asks for the camera again before the dialog closes.
                requestCamera();
                super.dismiss();
            }
        };
    }

    /**
     * 条形码搜索商品
     *
     * @param barcode
     */
    private void requestGoods(String barcode) {
        showProgress(null);
        asyncHttp.addRequest(new SearchStockGoodsRequest(barcode, null, new Response.Listener<SearchStockGoodsRequest.SearchStockGoodsResult>() {
            @Override
            public void onResponse(SearchStockGoodsRequest.SearchStockGoodsResult response) {
                // A null or empty result shows an alert; more than one match opens the picker;
                // exactly one goes straight to the stock dialog.
                if (null == response.data || response.data.isEmpty()) {
                    AlertServer.show("当前条形码无对应商品");
                } else {
                    if (response.data.size() > 1) {
                        showChoseDialog((List) response.data);
                    } else {
                        editGoods(response.data.get(0));
                    }
                }
                dismissProgress();
                // Called on both the success and the error path.
                capture.resetScanSame(1000);
            }
        }, new CodeErrorListener(this) {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                dismissProgress();
                capture.resetScanSame(1000);
            }
        }));
    }


    /**
     * 显示可选择的商品对话框
     *
     * @param list
     */
    private void showChoseDialog(List<CheckStock> list) {
        if (choseGoodsDialog == null) {
            initChoseGoodsDialog();
        }
        // The same picker instance is reused and is given the new result list each time.
        choseGoodsDialog.show((ArrayList) list);
    }


    /**
     * 初始化选择弹窗
     */
    private void initChoseGoodsDialog() {
        choseGoodsDialog = new ChoseGoodsDialog(this);
        choseGoodsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                // The first item whose tag ends in "**" is taken as the pick; the marker is
                // stripped from its tag before the item opens in the stock dialog, and the return
                // skips the scan restart.
                for (int i = 0; i < choseGoodsDialog.getGoodsList().size(); i++) {
                    SimpleGoods goods = (SimpleGoods) choseGoodsDialog.getGoodsList().get(i);
                    if (goods.getTag()!=null&&goods.getTag().endsWith("**")) {
                        goods.setTag(goods.getTag()
                                .replace("**", ""));
                        editGoods((CheckStock) goods);
                        return;
                    }
                }
                // Nothing was marked, so resetScanSame is called with 500 and scanning starts
                // again.
                capture.resetScanSame(500);
                startScan();

            }
        });
    }

    private void editGoods(CheckStock goods) {
        if (stockDlg == null) {
            initStockDlg();
        }
        stockDlg.setStock(goods);
        stockDlg.show();
    }

    /**
     * 删除重复的，最多显示3个
     */
    private void updateData(CheckStock checkStock) {
        // Example: with A, B, C stored and B confirmed again, B is removed, leaving A and C; the
        // size is 2, so nothing more is dropped, and the result is A, C, B. With A, B, C stored
        // and D confirmed, nothing matches, the size of 3 drops A, and the result is B, C, D.
        for (CheckStock check : mScanedGoods) {
            if (check.sgiid.equalsIgnoreCase(checkStock.sgiid)) {
                mScanedGoods.remove(check);
                // The loop stops right after the removal, because continuing the for-each over a
                // list changed that way would throw ConcurrentModificationException.
                break;
            }
        }
        if (mScanedGoods.size() > 2) {
            mScanedGoods.remove(0);
        }
        mScanedGoods.add(checkStock);
    }

    private void updateScannedList(ArrayList<CheckStock> stocks) {
        if (mAdapter == null) {
            // Created and attached to the list once, on the first update.
            mAdapter = new StockCheckAdapter(this, null, false);
            binding.listView.setAdapter(mAdapter);
        }
        // Reverses a copy of the list so the item just appended shows first. The stored order
        // stays oldest first.
        ArrayList<CheckStock> shown = new ArrayList<>(stocks);
        Collections.reverse(shown);
        mAdapter.setDatas(shown);
    }

}
