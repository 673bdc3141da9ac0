/*
 * Drives image selection through a bottom popup offering camera capture or gallery pick. The
 * chosen image is sent to ChoseImageActivity for cropping and upload, and the returned URL is
 * passed to the ChoseImageContent callback. The host activity must forward its onActivityResult
 * calls here, because both steps call startActivityForResult on that activity, with request codes
 * REQUEST_CAPTURE_IMAGE and CHIP_CAPTURE_IMAGE. mCaptureFile is shared between the camera click
 * handler and the result handler, which falls back to it when the camera returns no usable data.
 */
package com.lannetix.ehu.servicestation.main.activity.keyPurchase;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import androidx.core.content.FileProvider;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.lannetix.ehu.servicestation.R;

import java.io.File;

/**
 * 描述：选择或拍照图片的弹出窗对象模型
 */

public class ChoseImagePopModel {

    /**
     * 拍照或从相册选择
     **/
    private static final int REQUEST_CAPTURE_IMAGE = 0;

    /**
     * 裁剪图片
     **/
    private static final int CHIP_CAPTURE_IMAGE = 1;

    /**
     * Created on the first showImagePopWindow call and reused after that.
     */
    private PopupWindow mImageMenuWnd = null;
    /**
     * Replaced on every camera tap and never cleared, so it keeps pointing at the last capture
     * target.
     */
    private File mCaptureFile = null;

    private ChoseImageContent content;
    private Activity activity;

    public ChoseImagePopModel(ChoseImageContent content) {
        this.content = content;

        // The activity is read once here; every popup action and result launch uses it.
        activity = content.getActivity();
    }

    /**
     * 用户上传图片的选择界面
     */
    private void initImagePopWin() {
        View imageMenu = LayoutInflater.from(activity).inflate(R.layout.item_2item_pop_menu,
                null);

        // 拍照
        imageMenu.findViewById(R.id.item_00).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mImageMenuWnd.dismiss();

                // A millisecond timestamp gives each capture its own file, placed in the
                // app-specific external DCIM directory.
                mCaptureFile = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DCIM),
                        System.currentTimeMillis() + ".jpg");

                Uri uri = Uri.fromFile(mCaptureFile);
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    uri = FileProvider.getUriForFile(activity, "com.lannetix.ehu.servicestation" +
                            ".fileProvider", mCaptureFile);
                }

                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                // startActivityForResult throws when no app can handle the capture intent; that
                // case is reported with a toast instead of crashing.
                try {
                    activity.startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
                } catch (Exception e) {
                    Toast.makeText(activity, "未找到相机服务", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // 从相册选择
        imageMenu.findViewById(R.id.item_01).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mImageMenuWnd.dismiss();

                Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                        .addCategory(Intent.CATEGORY_OPENABLE)
                        .setType("image/*");

                // The gallery and the camera share REQUEST_CAPTURE_IMAGE, so onActivityResult
                // handles both in one branch and tells them apart by the returned data.
                activity.startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
            }
        });
        // 取消
        imageMenu.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mImageMenuWnd.dismiss();
            }
        });

        // The popup spans the full width and is as tall as its content.
        mImageMenuWnd = new PopupWindow(imageMenu, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 作用于 pop window 内部的事件获取焦点，非常重要
        mImageMenuWnd.setFocusable(true);
        // 作用于 pop window 外部的事件
        mImageMenuWnd.setOutsideTouchable(true);
        // 动画
        mImageMenuWnd.setAnimationStyle(R.style.DefaultBottomPopWindow);

        // 必须设置BackgroundDrawable后setOutsideTouchable(true)才会有效
        mImageMenuWnd.setBackgroundDrawable(new ColorDrawable(0x00000000));

        mImageMenuWnd.update();
    }

    /**
     * 显示选择对话窗口
     *
     * @param view
     */
    public void showImagePopWindow(View view) {
        // Building the window lazily means the layout and listeners are created only once per
        // model.
        if (mImageMenuWnd == null) {
            initImagePopWin();
        }

        // Shows the popup at the bottom centre of the window that holds view, with no offset.
        mImageMenuWnd.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * activity的回掉返回
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed result is ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CAPTURE_IMAGE) {
                try {
                    // A camera given EXTRA_OUTPUT may return null data or no uri. The resulting
                    // NullPointerException lands in the catch below, which falls back to
                    // mCaptureFile.
                    Uri uri = data.getData();

                    // A content uri is queried for its DATA column to obtain a file path. The uri
                    // is also passed on, so ChoseImageActivity can decode from it if the path
                    // fails.
                    if (uri.getScheme().toString().compareTo("content") == 0) {
                        // content uri: query the file path
                        Cursor cr = activity.getContentResolver().query(data.getData(),
                                new String[]{
                                        MediaStore.Images.Media.DATA
                                }, null, null, null);
                        try {
                            // An empty cursor launches nothing, and the finally block still closes
                            // the cursor.
                            if (cr.moveToFirst()) {
                                String picPaht = cr.getString(cr.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                                goToChoseActivity(picPaht, data.getData());
                            }
                        } finally {
                            cr.close();
                        }
                    } else if (uri.getScheme().toString().compareTo("file") == 0) {
                        // file uri: strip the scheme to get the path
                        String picPaht = uri.toString().replace("file://", "");
                        goToChoseActivity(picPaht, data.getData());
                    }
                } catch (Exception e) {
                    // 拿不到回调数据时直接使用自己拍照的文件
                    if (mCaptureFile != null && mCaptureFile.exists()) {
                        goToChoseActivity(mCaptureFile.getAbsolutePath(), null);
                    }
                }
            } else if (requestCode == CHIP_CAPTURE_IMAGE && data != null && !TextUtils
                    .isEmpty(data.getStringExtra("url"))) {
                content.result(data.getStringExtra("url"));
            }
        }
    }

    /**
     * 跳转到处理选择图片的页面中
     *
     * @param localPath
     */
    private void goToChoseActivity(String localPath, Uri uri) {
        final Intent intent = new Intent(activity, ChoseImageActivity.class);
        intent.putExtra("path", localPath);
        intent.putExtra("uri", uri);

        // The launch is posted 500 ms later on the Looper of the calling thread, using the Intent
        // that was built immediately.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.startActivityForResult(intent, CHIP_CAPTURE_IMAGE);
            }
        }, 500);
    }

    /**
     * Implemented by the host. getActivity supplies the activity used for every launch, and result
     * receives the uploaded picture URL.
     */
    public interface ChoseImageContent {
        void result(String url);

        Activity getActivity();
    }

}
