/*
 * Shows a picked image inside a crop frame, lets the user crop it, uploads the cropped bytes and
 * returns the server's picture URL to the caller. The image arrives as the intent extras "path"
 * and "uri". The file path is decoded first, and the uri is used only when that yields no bitmap.
 * The execute button runs chipAddBack, which clips and encodes the image and passes the bytes to
 * requestUploadImage. On success the activity finishes with RESULT_OK and a "url" extra.
 */
package com.lannetix.ehu.servicestation.main.activity.keyPurchase;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.ImageUploadRequest;
import com.lannetix.ehu.servicestation.utils.ImageResizer;
import com.lannetix.ehu.smlibrary.utils.ScreenUtils;
import com.lannetix.ehu.smlibrary.views.chipimage.ClipImageLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 描述：对话窗口模式的选择图片后的裁剪窗口
 */

public class ChoseImageActivity extends BaseActivity {
    public final static String FRAGMENT_TAG = "choseicon";
    private ClipImageLayout chipLayout;
    private String iconPath;
    private Uri uri;
    private ImageResizer mImageResizer = new ImageResizer();
    /**
     * 初始化数据
     */
    @Override
    protected void init() {
        setContentView(R.layout.act_chose_headicon);

        // The path may be URL-encoded and is decoded in initAction; either extra may be absent,
        // and initAction falls back between them.
        iconPath = getIntent().getStringExtra("path");

        uri = getIntent().getParcelableExtra("uri");
    }

    @Override
    protected void initView() {
        initTitleUI();
        initExecute(R.string.chip, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chipAddBack();
            }
        });
        title_tv.setVisibility(View.GONE);
        chipLayout = (ClipImageLayout) findViewById(R.id.chip_layout);
        // setWHScanle gets 1.0f, and initAction also decodes with equal width and height bounds.
        chipLayout.setWHScanle(1.0f);
    }

    @Override
    protected void initAction() {
        // The decode bound is 80% of the screen width for both dimensions; on a 1080 px wide
        // screen, for example, that is 864 by 864.
        int mineWidth = (int) (ScreenUtils.getScreenWidth() * 0.8f);

        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(iconPath)) {
            // If decoding throws, for instance an IllegalArgumentException on a malformed escape,
            // iconPath keeps its raw value and is still tried as a file.
            try {
                iconPath = URLDecoder.decode(iconPath, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            bitmap = mImageResizer.decodeSampledBitmapFormFile(iconPath, mineWidth, mineWidth);
        }

        // This is reached when the path was empty or could not be decoded into a bitmap; uri may
        // itself be null here.
        if (bitmap == null) {
            bitmap = mImageResizer.decodeSampledBitmapFormFileUri(uri, mineWidth, mineWidth);
        }

        // With neither source readable, the activity finishes without setting a result, so the
        // caller sees a non-OK result and ignores it.
        if (bitmap == null) {
            Toast.makeText(this, "所选的图片无法被设置为头像，请尝试使用其他图片", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            chipLayout.getZoomImageView().setImageBitmap(bitmap);
        }

    }

    private void chipAddBack() {
        // clip() returns the part of the zoom view inside the crop frame, reflecting the user's
        // current zoom and pan.
        Bitmap cliped = chipLayout.getZoomImageView().clip();

        ImageResizer resizer = new ImageResizer();

        byte[] bytes = resizer.getBitmapBytes(cliped, 300, 30);

        requestUploadImage(bytes);
    }

    public void requestUploadImage(byte[] bytes) {
        // The progress dialog is shown before the request is queued; the success and error paths
        // each dismiss it.
        showProgress(null);
        asyncHttp.addRequest(new ImageUploadRequest(bytes,
                new Response.Listener<ImageUploadRequest.ImageUploadResult>() {
                    @Override
                    public void onResponse(ImageUploadRequest.ImageUploadResult response) {
                        dismissProgress();
                        Intent intent = new Intent();
                        intent.putExtra("url", response.picUrl);
                        // ChoseImagePopModel only reads "url" when the result is OK.
                        setResult(RESULT_OK, intent);
                        Toast.makeText(mySelf, "已选中图片", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }, new CodeErrorListener(ChoseImageActivity.this) {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Error reporting is left to CodeErrorListener; no result is set here, so the
                // caller receives nothing from a failed upload unless that listener does
                // otherwise.
                super.onErrorResponse(error);
                dismissProgress();
            }
        }));
    }
}
