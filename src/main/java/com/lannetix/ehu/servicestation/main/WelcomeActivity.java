/*
 * Acts as the launch screen that makes sure five runtime permissions are granted before moving on.
 * If any are missing, a non-cancelable tip dialog shows the missing groups, and confirming it
 * starts an AndPermission request. A grant schedules a one-second delayed hand-off. A denial
 * either reopens the tip dialog or, when a permission is permanently denied, offers the system
 * settings page under request code 222. Coming back from settings rechecks everything. The delayed
 * runnable opens MainActivity for a logged-in user or LoginActivity otherwise, then finishes this
 * screen. onDestroy removes it so it cannot fire later.
 */
package com.lannetix.ehu.servicestation.main;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.lannetix.ehu.servicestation.main.login.LoginActivity;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends BaseActivity {


    private String[] needPermissions = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place while the base class creates
        // the activity.
        isUseImmersion = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        immersionBar.transparentStatusBar().init();
    }

    @Override
    protected void initAction() {
        super.initAction();
        // An empty denied list means all five are granted, so the tip dialog is skipped.
        if (getDeniedPermission().size() > 0){
            showTipDialog();
        }else {
            start();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 222 is the request code passed to the settings page below. Here all permissions are
        // checked together: any still missing goes straight to a new request rather than the tip
        // dialog.
        if(requestCode == 222){
            if(!AndPermission.hasPermissions(this,needPermissions)){
                requestPermission();
            }else {
                start();
            }
        }
    }

    private void requestPermission(){
        AndPermission.with(this)
                .runtime()
                .permission(needPermissions)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        start();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(final List<String> permissions) {
                        // A permanently denied permission cannot be asked for again by the runtime
                        // prompt, so only the settings page can grant it. Otherwise the tip dialog
                        // reopens and the cycle repeats until the user grants or quits.
                        if (AndPermission.hasAlwaysDeniedPermission(WelcomeActivity.this, needPermissions)) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(WelcomeActivity.this)
                                    .setCancelable(false)
                                    .setTitle("提示")
                                    .setMessage("我们需要的一些权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！")
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            finish();
                                        }
                                    })
                                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            AndPermission.with(WelcomeActivity.this)
                                                    .runtime()
                                                    .setting()
                                                    .start(222);
                                        }
                                    });
                            builder.create().show();
                        } else {
                            showTipDialog();
                        }
                    }
                })
                .start();
    }

    /**
     * Checks each permission separately and returns the missing ones in needPermissions order, or
     * an empty list when none are missing.
     */
    private List<String> getDeniedPermission(){
        List<String> deniedPermissions = new ArrayList<>();
        for (String permission : needPermissions) {
            if (!AndPermission.hasPermissions(this, permission)) {
                deniedPermissions.add(permission);
            }
        }
        return deniedPermissions;
    }

    private void showTipDialog(){
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_permission_tip,null);
        TextView tvPhoneState = view.findViewById(R.id.tv_phone_state);
        TextView tvStorage = view.findViewById(R.id.tv_storage);
        TextView tvLocation = view.findViewById(R.id.tv_location);
        List<String> deniedPermission = getDeniedPermission();
        // The storage row's visibility follows only WRITE_EXTERNAL_STORAGE, and the location row's
        // follows only ACCESS_FINE_LOCATION.
        tvPhoneState.setVisibility(deniedPermission.contains(Manifest.permission.READ_PHONE_STATE)?View.VISIBLE:View.GONE);
        tvStorage.setVisibility(deniedPermission.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)?View.VISIBLE:View.GONE);
        tvLocation.setVisibility(deniedPermission.contains(Manifest.permission.ACCESS_FINE_LOCATION)?View.VISIBLE:View.GONE);
        // Not cancelable, so back or outside taps cannot dismiss it. The user must choose cancel,
        // which finishes, or OK, which requests permissions.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setView(view)
                .create();
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                finish();
            }
        });
        view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                requestPermission();
            }
        });
        dialog.show();
    }

    private void start(){
        // Waits 1000 ms before routing, and onDestroy cancels this if the screen closes first.
        handler.postDelayed(runnable, 1000);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    /**
     * Created while the activity is constructed on the main thread, so it posts the runnable to
     * the main looper.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            // Removing the runnable's own pending copies guards against a second scheduled run
            // routing twice.
            handler.removeCallbacks(runnable);
            if(UserCache.getInstance().isLogin()){
                animaStart(MainActivity.class);
            }else {
                animaStart(LoginActivity.class);
            }

        }
    };

    private void animaStart(Class clazz) {
        startActivity(new Intent(this, clazz));
        finish();
        // Called right after startActivity and finish so the fade replaces the default transition
        // for this switch.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

}
