/*
 * Lets the user scan barcodes, look up the matching goods, edit each one in a dialog and collect
 * the confirmed goods in a list. A scan sends a barcode request: no match keeps scanning, one
 * match opens the edit dialog, and several matches open a chooser whose dismissal opens the edit
 * dialog for the picked item. The edit dialog carries a tag, "scan" for a new item or "adapter"
 * for a list row, and confirmSuccess reads it back to either append to the adapter or rebind the
 * clicked row. Scanning is stopped while a dialog is open and restarted when the dialog reports
 * back.
 */
package com.lannetix.ehu.servicestation.main.activity.tallyshelves.shelves;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseScanActivity;
import com.lannetix.ehu.servicestation.customview.ToolbarHelper;
import com.lannetix.ehu.servicestation.databinding.ActShelvesBinding;
import com.lannetix.ehu.servicestation.databinding.IlistScanUpgoodBinding;
import com.lannetix.ehu.servicestation.entry.SimpleGoods;
import com.lannetix.ehu.servicestation.main.activity.tallyshelves.dialog.GoodEditDlg;
import com.lannetix.ehu.servicestation.main.activity.tallyshelves.dialog.GoodEditListener;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.goods.GetBarCodeGoodsDetailsRequest;
import com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList.MerchantGoodsInfoModel;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述: 手机扫码  上架商品
 **/
public class ShelvesAct extends BaseScanActivity implements View.OnClickListener, GoodEditListener {
    private ShelvesAdapter adapter;
    private ActShelvesBinding mBinding;
    private GoodEditDlg editDlg;
    private ChoseGoodsDialog choseGoodsDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both flags must be set before super.onCreate, which relies on useBinding and an
        // already-inflated binding; initToolbar runs afterwards because it needs
        // mBinding.titleBar.
        useBinding = true;//启用BaseActiviy的 Binding
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_shelves);
        super.onCreate(savedInstanceState);
        initToolbar();
    }


    /**
     * Runs for each decoded barcode and resolves it to zero, one or many goods through
     * GetBarCodeGoodsDetailsRequest.
     */
    @Override
    public void scanSuccess(String barCode) {
        showProgress(null);
        GetBarCodeGoodsDetailsRequest request = new GetBarCodeGoodsDetailsRequest(barCode,
                new Response.Listener<GetBarCodeGoodsDetailsRequest.GoodsDetailsResult>() {
                    @Override
                    public void onResponse(GetBarCodeGoodsDetailsRequest.GoodsDetailsResult response) {
                        dismissProgress();
                        // A null response, a null list and an empty list all count as "no such
                        // goods". The toast shows, resetScanSame is called with 100, and the
                        // camera keeps scanning.
                        if (
                                response == null
                                        || response.merchantGoodsInfos == null
                                        || response.merchantGoodsInfos.isEmpty()) {
                            Toast.makeText(mySelf, "该条码对应商品不存在", Toast.LENGTH_SHORT).show();
                            capture.resetScanSame(100);
                            return;
                        }
                        // Scanning stops only once at least one match exists, so the dialogs
                        // opened below are not interrupted by further scans.
                        stopScan();
                        if (response.merchantGoodsInfos.size() > 1) {
                            //商品选择
                            showChoseDialog(response.merchantGoodsInfos);
                            return;
                        }
                        editGoods(response.merchantGoodsInfos.get(0));
                    }
                }, new CodeErrorListener(this) {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                // On a network or code error the shared CodeErrorListener handling runs first. The
                // scanner is then reset with 500 and the progress is cleared.
                capture.resetScanSame(500);
                dismissProgress();
            }
        });
        asyncHttp.addRequest(request);
    }

    /**
     * 商品多选弹窗
     *
     * @param list
     */
    private void showChoseDialog(List<MerchantGoodsInfoModel> list) {
        // The chooser is created lazily on first use and reused for every later multi-match scan,
        // so its dismiss listener is installed only once.
        if (choseGoodsDialog == null) {
            initChoseGoodsDialog();
        }
        // Raw cast: the list passed in must be an ArrayList at runtime or this throws
        // ClassCastException.
        choseGoodsDialog.show((ArrayList) list);
    }

    private void initChoseGoodsDialog() {
        choseGoodsDialog = new ChoseGoodsDialog(this);
        // Every way of closing the chooser lands here. Whether an item was picked is read from its
        // tag, not from a return value.
        choseGoodsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                /**
                 * 找到在选择商品弹窗中被选中的商品编辑
                 */
                for (int i = 0; i < choseGoodsDialog.getGoodsList().size(); i++) {
                    SimpleGoods curItem = (SimpleGoods) choseGoodsDialog.getGoodsList().get(i);
                    String tag = curItem.getTag();
                    // The picked item is the first whose tag ends in "**". The marker is stripped
                    // so the item does not count as picked on a later dismissal. The cast requires
                    // each list element to be both a SimpleGoods and a MerchantGoodsInfoModel.
                    if (tag != null && tag.endsWith("**")) {
                        tag = tag.replace("**", "");
                        curItem.setTag(tag);
                        editGoods((MerchantGoodsInfoModel) curItem);
                        return;
                    }
                }
                // No item was marked, so the chooser was cancelled: scanning resumes.
                capture.resetScanSame(500);
                startScan();
            }
        });
    }

    /**
     * A fresh dialog is created for each scanned item. The "scan" tag tells confirmSuccess to
     * append the result rather than edit a row.
     */
    private void editGoods(MerchantGoodsInfoModel bodyBean) {
        editDlg = GoodEditDlg.createInstance();
        editDlg.setListener(this);
        editDlg.setModel(bodyBean);
        editDlg.showDlg(getFragmentManager(), "scan");
    }

    @Override
    protected void initView() {
        adapter = new ShelvesAdapter(this);
        mBinding.listview.setAdapter(adapter);
    }

    @Override
    protected void initAction() {
        mBinding.upDown.setOnClickListener(this);
        // A row click reuses the last dialog from editGoods, so nothing opens until at least one
        // item has been scanned. It stores the row's binding and the "adapter" tag, which lets
        // confirmSuccess update that row in place.
        mBinding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                capture.onPause();
                IlistScanUpgoodBinding iBinding = DataBindingUtil.getBinding(view);
                if (editDlg != null) {
                    editDlg.setoTag(iBinding);
                    editDlg.setModel(adapter.getItem(position));
                    editDlg.showDlg(getFragmentManager(), "adapter");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.up_down) {
            // The selected state of upDownText is the toggle. A selected view becomes unselected
            // with requestCamera then stopScan. An unselected view becomes selected, pauses
            // capture and then calls startScan.
            if (mBinding.upDownText.isSelected()) {
                //选中
                mBinding.upDownText.setText("向上收起");
                mBinding.upDownText.setSelected(false);

                requestCamera();
                stopScan();
            } else {
                //不选中
                mBinding.upDownText.setText("向下展开");
                mBinding.upDownText.setSelected(true);

                //释放摄像头
                capture.onPause();
                startScan();
            }
        }
    }

    private void initToolbar() {
        ImageView img = new ImageView(this);
        img.setBackgroundResource(R.drawable.market_back);
        img.setLayoutParams(new RelativeLayout.LayoutParams(ViewUtils.dipToPx(this, 16),
                ViewUtils.dipToPx(this, 16)));
        ToolbarHelper.build(this, mBinding.titleBar)
                .setTitle(R.string.act_title_shelves).setLeftCustomeView(img, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    @Override
    public void confirmSuccess(MerchantGoodsInfoModel model) {
        //获取控件，加入列表
        startScan();
        capture.resetScanSame(1000);
        if (model == null) {
            requestCamera();
            return;
        }
        // The tag was set by showDlg in editGoods ("scan") or in the row-click handler
        // ("adapter"). Any other tag does nothing beyond restarting the scan.
        String tag = editDlg.getTag();
        if ("scan".equals(tag)) {
            if (model != null) {
                adapter.add(model);
                adapter.notifyDataSetChanged();
            }
        } else if ("adapter".equals(tag)) {
            // The binding stored on row click is updated with the edited model, so the visible row
            // changes without notifyDataSetChanged.
            IlistScanUpgoodBinding iBinding = (IlistScanUpgoodBinding) editDlg.getoTag();
            iBinding.setModle(model);
        }
    }
}
