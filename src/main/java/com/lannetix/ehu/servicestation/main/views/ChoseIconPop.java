/*
 * Bottom popup menu offering camera, gallery and cancel for picking an image. The camera item
 * first asks for the CAMERA runtime permission through AndPermission and only then calls the
 * listener's onClickFromCamera. If the permission is permanently denied, a dialog offers to open
 * the app settings. The gallery item goes to the listener if one is set, and otherwise launches a
 * content picker for images from the hosting activity. Each item dismisses the popup before
 * acting.
 */
package com.lannetix.ehu.servicestation.main.views;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;

import com.lannetix.ehu.servicestation.R;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.List;

public class ChoseIconPop extends PopupWindow {

    public final static int REQUEST_CAPTURE_IMAGE = 0;

    /**
     * The activity is used to inflate the layout, start the picker and settings screens and own
     * the permission request.
     */
    private Activity activity;
    private OnClickItemListener onClickItemListener;
    private int type;

    public File mCaptureFile;

    public ChoseIconPop(final Activity activity) {
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.item_2item_pop_menu, null);
        setContentView(view);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Camera item. With no listener set, a granted permission leads to no further action.
        view.findViewById(R.id.item_00).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                requestCamera();
            }
        });
        view.findViewById(R.id.item_01).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onClickItemListener != null) {
                    onClickItemListener.onClickFromGallery();
                } else {
                    // Fallback picker whose result comes back to the activity's onActivityResult
                    // with request code 0.
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
                    activity.startActivityForResult(intent, 0);
                }
            }
        });
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The popup is focusable and outside-touchable with a transparent background drawable set,
        // so a touch outside closes it.
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.DefaultBottomPopWindow);
        setBackgroundDrawable(new ColorDrawable(0x0));
        update();
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    /**
     * The popup spans the full width and sits at the bottom of the window that holds the given
     * view.
     */
    public void showBottom(View view) {
        showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public interface OnClickItemListener {
        void onClickFromCamera();

        void onClickFromGallery();
    }


    public void requestCamera() {
        AndPermission.with(activity).runtime().permission(Manifest.permission.CAMERA).onGranted(new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClickFromCamera();
                }
            }
        }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                // The settings dialog appears only when the user chose never to be asked again. A
                // plain denial does nothing.
                if (AndPermission.hasAlwaysDeniedPermission(activity, new String[]{Manifest.permission.CAMERA})) {
                    new androidx.appcompat.app.AlertDialog.Builder(activity).setCancelable(false).setTitle("提示").setMessage("我们需要的一些权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // 让用户到系统的设置界面手动授权
                            AndPermission.with(activity).runtime().setting().start(333);
                        }
                    }).create().show();
                }
            }
        }).start();
    }
}
