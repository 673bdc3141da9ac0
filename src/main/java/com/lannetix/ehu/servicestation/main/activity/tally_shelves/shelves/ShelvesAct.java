/*
 * Shelving screen: a scanned barcode is looked up over the network, and the matching goods go to
 * an edit dialog whose confirmed result is added to or updated in the list below the scanner. No
 * match shows a toast and re-arms the scanner, one match opens GoodEditDlg directly, and several
 * matches first go through ChoseGoodsDialog. The edit dialog is always shown with the tag "scan"
 * or "adapter", and confirmSuccess reads that tag back to decide between appending a new row and
 * rebinding the tapped row. editDlg is created in initAction and must exist before any scan result
 * or row tap reaches it.
 */
package com.lannetix.ehu.servicestation.main.activity.tally_shelves.shelves;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseScanActivity;
import com.lannetix.ehu.servicestation.customview.ToolbarHelper;
import com.lannetix.ehu.servicestation.databinding.ActShelvesBinding;
import com.lannetix.ehu.servicestation.databinding.IlistScanUpgoodBinding;
import com.lannetix.ehu.servicestation.entry.SimpleGoods;
import com.lannetix.ehu.servicestation.main.activity.tally_shelves.dialog.GoodEditDlg;
import com.lannetix.ehu.servicestation.main.activity.tally_shelves.dialog.GoodEditListener;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.goods.GetBarCodeGoodsDetailsRequest;
import com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList.MerchantGoodsInfoModel;
import com.lannetix.ehu.servicestation.utils.ViewUtils;
import com.joker.annotation.PermissionsCustomRationale;
import com.joker.annotation.PermissionsDenied;
import com.joker.annotation.PermissionsGranted;
import com.joker.annotation.PermissionsNonRationale;

import java.util.ArrayList;
import java.util.List;

public class ShelvesAct extends BaseScanActivity implements View.OnClickListener, GoodEditListener {

    private ShelvesAdapter adapter;
    private GoodEditDlg editDlg;
    private ActShelvesBinding mBinding;
    private ChoseGoodsDialog choseGoodsDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // mBinding is assigned before super.onCreate because initView and initAction dereference
        // it, so it must already exist by the time they run.
        useBinding = true;
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_shelves);
        super.onCreate(savedInstanceState);
        initToolbar();
    }

    @Override
    public void scanSuccess(final String barCode) {
        // The progress indicator is dismissed on both the success and error paths, so every
        // request closes it once.
        showProgress(null);
        asyncHttp.addRequest(new GetBarCodeGoodsDetailsRequest(barCode, new Response.Listener<GetBarCodeGoodsDetailsRequest.GoodsDetailsResult>() {
            @Override
            public void onResponse(GetBarCodeGoodsDetailsRequest.GoodsDetailsResult result) {
                dismissProgress();
                // A null result, a null list and an empty list are all treated as "no such goods",
                // and scanning stays active.
                if (result == null || result.merchantGoodsInfos == null || result.merchantGoodsInfos.isEmpty()) {
                    Toast.makeText(mySelf, "该条码对应商品不存在", Toast.LENGTH_SHORT).show();
                    // The argument is 100 here, against 500 after a network error or a cancelled
                    // choice and 1000 after a confirmed edit.
                    capture.resetScanSame(100);
                } else {
                    // Scanning stops while a dialog is open; it resumes either in the choice
                    // dialog's dismiss handler or in confirmSuccess.
                    stopScan();
                    if (result.merchantGoodsInfos.size() > 1) {
                        showChoseDialog(result.merchantGoodsInfos);
                    } else {
                        editGoods(result.merchantGoodsInfos.get(0));
                    }
                }
            }
        }, new CodeErrorListener(this) {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                capture.resetScanSame(500);
                dismissProgress();
            }
        }));
    }

    private void showChoseDialog(List<MerchantGoodsInfoModel> merchantGoodsInfos) {
        if (choseGoodsDialog == null) {
            initChoseGoodsDialog();
        }
        // The list must be an ArrayList at runtime, or this cast throws ClassCastException.
        choseGoodsDialog.show((ArrayList) merchantGoodsInfos);
    }

    /**
     * The dialog is created lazily on the first multi-match scan, so its dismiss listener is
     * attached only once and reused for later scans.
     */
    private void initChoseGoodsDialog() {
        choseGoodsDialog = new ChoseGoodsDialog(this);
        choseGoodsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // A tag ending in "**" marks the goods picked in the dialog
                for (int i = 0; i < choseGoodsDialog.getGoodsList().size(); i++) {
                    // Each entry is cast to SimpleGoods here and to MerchantGoodsInfoModel below,
                    // so the list must hold objects of both types.
                    SimpleGoods goods = (SimpleGoods) choseGoodsDialog.getGoodsList().get(i);
                    if (goods.getTag() != null && goods.getTag().endsWith("**")) {
                        // The marker is stripped so that a later showing of the same list does not
                        // treat the item as picked again; for example, a tag of "A**" becomes "A".
                        // replace removes every "**" in the tag, not only the one at the end.
                        goods.setTag(goods.getTag().replace("**", ""));
                        editGoods((MerchantGoodsInfoModel) goods);
                        // Only the first marked item is edited, and returning here skips the scan
                        // restart below, which confirmSuccess handles instead.
                        return;
                    }
                }
                // No item was marked, so the choice counts as cancelled and scanning resumes.
                capture.resetScanSame(500);
                startScan();
            }
        });
    }

    /**
     * The dialog's tag is set to "scan", which makes confirmSuccess append the confirmed model as
     * a new row.
     */
    private void editGoods(final MerchantGoodsInfoModel merchantGoodsInfo) {
        editDlg.setModel(merchantGoodsInfo);
        editDlg.showDlg(getFragmentManager(), "scan");
    }

    @Override
    protected void initView() {
        adapter = new ShelvesAdapter(this);
        mBinding.listview.setAdapter(adapter);
    }

    @Override
    protected void initAction() {
        editDlg = GoodEditDlg.createInstance();
        editDlg.setListener(this);
        mBinding.upDown.setOnClickListener(this);
        mBinding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The camera pauses while a row is edited. The row's binding is stored in the
                // dialog so that confirmSuccess can rebind that row in place without refreshing
                // the whole list.
                capture.onPause();
                IlistScanUpgoodBinding binding = DataBindingUtil.getBinding(view);
                editDlg.setoTag(binding);
                editDlg.setModel(adapter.getItem(position));
                editDlg.showDlg(getFragmentManager(), "adapter");
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.up_down:
                // The selected state of upDownText records which of the two modes is active; each
                // tap flips it, swaps the label, and toggles scanning and the camera in the
                // opposite directions.
                if (mBinding.upDownText.isSelected()) {
                    mBinding.upDownText.setText("向上收起");
                    mBinding.upDownText.setSelected(false);
                    requestCamera();
                    stopScan();
                } else {
                    mBinding.upDownText.setText("向下展开");
                    mBinding.upDownText.setSelected(true);
                    capture.onPause();
                    startScan();
                }
                break;
        }
    }

    /**
     * A 16dp by 16dp back image is placed on the left of the title bar and closes the activity
     * when tapped.
     */
    private void initToolbar() {
        ImageView backImage = new ImageView(this);
        backImage.setBackgroundResource(R.drawable.market_back);
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(ViewUtils.dipToPx(
                this, 16), ViewUtils.dipToPx(this, 16));
        backImage.setLayoutParams(relativeParams);

        ToolbarHelper.build(this, mBinding.titleBar).setTitle(R.string.act_title_shelves)
                .setLeftCustomeView(backImage, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    @Override
    public void confirmSuccess(MerchantGoodsInfoModel model) {
        // Scanning is restarted before the model is inspected, so every confirmation re-arms the
        // scanner, including a null one.
        startScan();
        capture.resetScanSame(1000);
        if (model == null) {
            requestCamera();
        } else {
            // The tag is the one passed to showDlg, so it tells whether the dialog was opened from
            // a scan or from a list row. Any other tag updates nothing.
            String tag=editDlg.getTag();
            if ("scan".equals(tag)){
                if (model != null) {
                    // A scanned item is appended, and notifyDataSetChanged redraws the list so the
                    // new row appears.
                    adapter.add(model);
                    adapter.notifyDataSetChanged();
                }
            }
            else if ("adapter".equals(tag)){
                // The stored object is the row binding saved by the item-click handler; this cast
                // holds only while the "adapter" tag and setoTag stay paired.
                IlistScanUpgoodBinding binding= (IlistScanUpgoodBinding) editDlg.getoTag();
                binding.setModle(model);
            }
        }

    }

    /**
     * The value 2 in these annotations matches the case handled by ShelvesAct$$PermissionsProxy;
     * each of these handlers only passes the call on to the base activity.
     */
    @Override
    @PermissionsGranted(2)
    public void permissionGranted() {
        super.permissionGranted();
    }

    @Override
    @PermissionsDenied(2)
    public void permissionDenied() {
        super.permissionDenied();
    }

    @Override
    @PermissionsCustomRationale(2)
    public void rationale() {
        super.rationale();
    }

    @Override
    @PermissionsNonRationale(2)
    public void nonRationale(int code, Intent intent) {
        super.nonRationale(code, intent);
    }
}
