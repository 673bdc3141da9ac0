/*
 * Base screen for continuous barcode scanning limited to product-code formats; each decoded text
 * goes to the subclass through scanSuccess. The camera preview resumes only when the activity is
 * resumed and camera permission has been granted, which the two flags track because either can
 * happen first. Permission is asked in init and again on restart. A permanent denial shows a
 * dialog that leads to the system settings.
 */
package com.lannetix.ehu.servicestation.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lannetix.ehu.servicestation.R;
import com.google.zxing.client.android.Intents;
import com.google.zxing.integration.android.IntentIntegrator;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;

public abstract class BaseScanActivity extends BaseActivity {

    protected CaptureManager capture;
    protected DecoratedBarcodeView barcodeScannerView;
    private Bundle savedInstanceState;
    //capture是否准备好,也就是是否请求到相机权限
    private boolean captureCanResume = false;
    //activity是否已经执行了onResume
    private boolean hasActResume = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Subclasses that override initializeContent must return the scanner view from their own
        // layout, because CaptureManager is built around it.
        barcodeScannerView = initializeContent();
        capture = new CaptureManager(this, barcodeScannerView);
        //只扫描商品条码格式
        Intent intent = this.getIntent();
        // Builds a throwaway scan intent limited to product code types and copies its formats
        // extra into this activity's intent, which initializeFromIntent then reads.
        intent.putExtra(Intents.Scan.FORMATS,
                new IntentIntegrator(this).setDesiredBarcodeFormats(IntentIntegrator.PRODUCT_CODE_TYPES).createScanIntent()
                        .getStringExtra(Intents.Scan.FORMATS));
        capture.initializeFromIntent(intent, savedInstanceState);

        // Scanning continues after each hit; returnResult passes every decoded text to
        // scanSuccess, and a timeout does nothing.
        capture.decodeContinuous();
        requestCamera();

        capture.setScanResultListener(new CaptureManager.ScanResultListener() {
            @Override
            public void returnResult(BarcodeResult result) {
                String code = result.getText();
                scanSuccess(code);
            }

            @Override
            public void returnResultTimeout() {

            }
        });
    }

    //初始化内容,子类继承，可定制ui
    protected DecoratedBarcodeView initializeContent() {
        return (DecoratedBarcodeView) findViewById(R.id.capture_container);
    }

    @Override
    protected void onResume() {
        super.onResume();
        hasActResume = true;
        // hasActResume was just set, so the preview resumes here only if permission was already
        // granted.
        if(hasActResume && captureCanResume){
            capture.onResume();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Permission may change while the screen is stopped, so it is checked again; a grant
        // resumes the preview through resumeCapture.
        requestCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        hasActResume = false;
        // Clearing the flag first stops a late permission grant from resuming the preview while
        // paused.
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view handles keys first; the activity gets only keys the view does not
        // consume.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    //获取扫描到的数据
    public abstract void scanSuccess(String code);

    /**
     * On a grant the preview resumes; on a permanent denial a dialog offers the app settings
     * (request code 333). An ordinary denial shows nothing.
     */
    public void requestCamera() {
        AndPermission.with(this)
                .runtime()
                .permission(Permission.CAMERA)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        resumeCapture();
                    }
                }).onDenied(new Action<List<String>>(){
            @Override
            public void onAction(List<String> permissions) {
                if (AndPermission.hasAlwaysDeniedPermission(BaseScanActivity.this,
                        Permission.CAMERA)) {
                    // 这些权限被用户永久拒绝。引导用户到设置中去授予权限。
                    new AlertDialog.Builder(BaseScanActivity.this).setCancelable(false).setTitle("提示")
                            .setMessage("我们需要的一些权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！")
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            AndPermission.with(BaseScanActivity.this)
                                    .runtime()
                                    .setting()
                                    .start(333);
                        }
                    }).create().show();
                }
            }
        })
                .start();
    }

    /**
     * If the activity is not resumed yet, only the flag is set and onResume starts the preview
     * later.
     */
    private void resumeCapture(){
        captureCanResume = true;
        if(hasActResume){
            capture.onResume();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 222 is handled: with camera permission the preview resumes, otherwise
        // permission is asked for again.
        if(requestCode == 222){
            if (AndPermission.hasPermissions(this, Permission.CAMERA)) {
                resumeCapture();
            }else {
                requestCamera();
            }
        }
    }

    public void permissionDenied(){
        // Shows a short toast saying the camera cannot be used for scanning.
        Toast.makeText(mySelf,"相机异常，无法进行扫码购",Toast.LENGTH_SHORT).show();
    }

    /**
     * Restarts through the permission flow, which resumes the preview once access is granted.
     */
    protected void startScan() {
        requestCamera();
    }

    protected void stopScan() {
        // captureCanResume stays true, so the next onResume restarts the preview.
        capture.onPause();
    }

}
