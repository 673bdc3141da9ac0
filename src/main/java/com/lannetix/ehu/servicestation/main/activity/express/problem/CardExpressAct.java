/*
 * Records, or later shows, a parcel handed over on proof of identity, with up to three document
 * photos and a remark. It is started with the expressId and isDetail extras. In entry mode,
 * tapping a photo slot opens a gallery or camera menu. The chosen picture is cropped with UCrop,
 * compressed with Luban on an IO thread and uploaded, and the returned URL is stored as the slot's
 * img_url tag. Confirm then sends those tags with the remark and, on success, finishes with result
 * -3. In detail mode the confirm button is hidden, the saved record is loaded into the same views,
 * and tapping a photo enlarges it.
 */
package com.lannetix.ehu.servicestation.main.activity.express.problem;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.main.views.ChoseIconPop;
import com.lannetix.ehu.servicestation.main.views.ImageDialog;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.ImageUploadRequest;
import com.lannetix.ehu.servicestation.request.scan.CardExpressDetail;
import com.lannetix.ehu.servicestation.request.scan.CardExpressRequest;
import com.lannetix.ehu.servicestation.request.scan.GetCardExpressDetail;
import com.lannetix.ehu.servicestation.utils.GlideEngine;
import com.lannetix.ehu.servicestation.utils.ImageLoader;
import com.github.carecluse.superutil.FileUtils;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.utils.MediaStoreCompat;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;

public class CardExpressAct extends BaseActivity implements View.OnClickListener {
    /**
     * Each slot's picture URL, whether uploaded or loaded, lives in its R.id.img_url tag, which
     * confirm and the detail viewer read back.
     */
    private ImageView img01, img02, img03;
    private View confirm;
    private EditText remark;

    /**
     * Request codes for Matisse picking and camera capture; crop results arrive under
     * UCrop.REQUEST_CROP instead.
     */
    private final int REQUEST_CODE_CHOOSE_PIC = 100;
    private final int REQUEST_CODE_CAPTURE = 101;
    private ChoseIconPop mImageMenuWnd = null;
    private View content;
    /**
     * The slot that the next upload result goes into. It is set when a slot is tapped in entry
     * mode and read only when the upload response arrives, so the slot tapped last receives the
     * picture.
     */
    private ImageView selectView;
    private String expressId;
    private boolean isDetail = false;

    private void assignViews() {
        content = findViewById(R.id.content);
        remark = (EditText) findViewById(R.id.remark);
        img01 = (ImageView) findViewById(R.id.img_01);
        img02 = (ImageView) findViewById(R.id.img_02);
        img03 = (ImageView) findViewById(R.id.img_03);
        confirm = findViewById(R.id.confirm);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Both the submit request and the detail request need expressId. When the isDetail extra
        // is absent, the screen opens in entry mode.
        expressId = getIntent().getStringExtra("expressId");
        isDetail = getIntent().getBooleanExtra("isDetail", false);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.act_card_express;
    }

    @Override
    protected void initView() {
        assignViews();
        initTitleUI(R.string.express_by_card);
        mImageMenuWnd = new ChoseIconPop(this);
    }


    @Override
    protected void initAction() {
        img01.setOnClickListener(this);
        img02.setOnClickListener(this);
        img03.setOnClickListener(this);
        confirm.setOnClickListener(this);

        // The image dialog is created only in detail mode, and detail mode is the only mode in
        // which onClick uses it.
        if (isDetail) {
            confirm.setVisibility(View.GONE);
            requestExpressDetail();
            imageDialog = new ImageDialog(this);

        }

        mImageMenuWnd.setOnClickItemListener(new ChoseIconPop.OnClickItemListener() {
            @Override
            public void onClickFromGallery() {
                // Only one image may be selected, so onActivityResult takes the first returned
                // Uri.
                Matisse.from(CardExpressAct.this)
                        .choose(MimeType.ofImage())
                        .countable(false)
                        .maxSelectable(1)
                        .thumbnailScale(0.85f)
                        .captureStrategy(new CaptureStrategy(false, "com.lannetix.ehu.servicestation.fileProvider"))
                        .theme(R.style.MatisseStyle)
                        .imageEngine(new GlideEngine())
                        .forResult(REQUEST_CODE_CHOOSE_PIC);
            }

            @Override
            public void onClickFromCamera() {
                // Created lazily and then kept, because the capture result is read back from this
                // same instance's current photo Uri.
                if (mediaStoreCompat == null) {
                    mediaStoreCompat = new MediaStoreCompat(CardExpressAct.this);
                }
                mediaStoreCompat.setCaptureStrategy(new CaptureStrategy(false, "com.lannetix.ehu.servicestation.fileProvider"));
                mediaStoreCompat.dispatchCaptureIntent(CardExpressAct.this, REQUEST_CODE_CAPTURE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_01:
                // In detail mode the tap enlarges the saved picture whose URL is in the tag; in
                // entry mode it records the slot and opens the source menu.
                if (isDetail) {
                    imageDialog.showContentImage((String) v.getTag(R.id.img_url));
                    return;
                } else {
                    selectView = img01;
                    showHeadPopWindow();
                }

                break;
            case R.id.img_02:
                if (isDetail) {
                    imageDialog.showContentImage((String) v.getTag(R.id.img_url));
                    return;
                } else {
                    selectView = img02;
                    showHeadPopWindow();
                }

                break;
            case R.id.img_03:
                if (isDetail) {
                    imageDialog.showContentImage((String) v.getTag(R.id.img_url));
                    return;
                } else {
                    selectView = img03;
                    showHeadPopWindow();
                }

                break;
            case R.id.confirm:
                confirm();
                break;
            default:
                break;
        }
    }

    private void confirm() {
        String url01 = (String) img01.getTag(R.id.img_url);
        String url02 = (String) img02.getTag(R.id.img_url);
        String url03 = (String) img03.getTag(R.id.img_url);

        // At least one uploaded photo is required. Slots that were never filled are sent with a
        // null URL alongside the filled ones.
        if (TextUtils.isEmpty(url01) && TextUtils.isEmpty(url02) && TextUtils.isEmpty(url03)) {
            Toast.makeText(mySelf, "至少需要一张有效的证件图片", Toast.LENGTH_SHORT).show();
            return;
        }

        showProgress(null);
        asyncHttp.addRequest(new CardExpressRequest(expressId, remark.getText().toString(), url01, url02, url03, new Response.Listener<Result>() {
            @Override
            public void onResponse(Result result) {
                Toast.makeText(mySelf, "已完成取件", Toast.LENGTH_SHORT).show();

                // -3 tells a caller that started this screen for a result that the pickup was
                // completed.
                setResult(-3);
                finish();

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

    private ImageDialog imageDialog;

    private MediaStoreCompat mediaStoreCompat;
    private Bundle pathBundle;

    private void showHeadPopWindow() {
        mImageMenuWnd.showAtLocation(content, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picked and captured images both go to cropImg; only the crop result goes on to
        // compression and upload.
        if (requestCode == REQUEST_CODE_CHOOSE_PIC && resultCode == RESULT_OK) {
            List<Uri> images = Matisse.obtainResult(data);

            cropImg(images.get(0));
        } else if (requestCode == REQUEST_CODE_CAPTURE && resultCode == RESULT_OK && mediaStoreCompat != null) {
            cropImg(mediaStoreCompat.getCurrentPhotoUri());
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            // A crop result without an output Uri is ignored, which leaves the slot unchanged.
            if (data == null || UCrop.getOutput(data) == null) return;

            // Compress the cropped image off the main thread, then upload it
            Observable.just(UCrop.getOutput(data).getPath()).subscribeOn(Schedulers.io())
                    .map(new Function<String, File>() {
                        @Override
                        public File apply(String s) throws Exception {
                            // Luban compresses synchronously here, which is why the chain
                            // subscribes on the IO scheduler. The first file in its result is the
                            // compressed copy of the single input path.
                            return Luban.with(CardExpressAct.this).load(s).get().get(0);
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<File>() {
                        @Override
                        public void accept(File file) throws Exception {
                            // Reading the file and starting the upload happen back on the main
                            // thread. An exception from compression or reading reaches the error
                            // consumer below.
                            uploadImage(FileUtils.readFile2Bytes(file));
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Toast.makeText(mySelf, "图片处理失败", Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    private void cropImg(Uri uri) {
        // The crop output goes to a new file in the external cache directory, named with the
        // current millisecond time, so each crop writes its own file.
        Uri destUri = Uri.fromFile(new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg"));

        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(ContextCompat.getColor(this, R.color.ehu_yellow));
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.ehu_yellow));
        options.setFreeStyleCropEnabled(true);

        UCrop.of(uri, destUri).withOptions(options).start(this);
    }

    private void uploadImage(byte[] data) {
        showProgress(null);
        asyncHttp.addRequest(new ImageUploadRequest(data, new Response.Listener<ImageUploadRequest.ImageUploadResult>() {
            @Override
            public void onResponse(ImageUploadRequest.ImageUploadResult response) {
                // selectView is read only now, when the response arrives. The thumbnail is shown
                // first, and then the URL is set as the tag that confirm reads later.
                ImageLoader.load(response.picUrl, ImageLoader.Shrink.THUMBNAIL, selectView, mySelf, R.drawable.huise, -1, -1);
                selectView.setTag(R.id.img_url, response.picUrl);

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

    /**
     * Used only in detail mode. On success refreshUI fills the views, and on either outcome the
     * progress indicator is closed.
     */
    private void requestExpressDetail() {
        showProgress(null);
        asyncHttp.addRequest(new GetCardExpressDetail(expressId, new Response.Listener<CardExpressDetail>() {
            @Override
            public void onResponse(CardExpressDetail cardExpressDetail) {
                refreshUI(cardExpressDetail);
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

    private void refreshUI(CardExpressDetail cardExpressDetail) {
        // A response without data leaves the views empty.
        if (cardExpressDetail.data == null) return;

        remark.setText(StringUtil.getNotNull(cardExpressDetail.data.licensePickComments));
        // Pictures here load at original size, unlike the thumbnails shown after an upload.
        // Missing URLs reach the loader through StringUtil.getNotNull.
        ImageLoader.load(StringUtil.getNotNull(cardExpressDetail.data.licensePickPic1), ImageLoader.Shrink.ORIGINAL, img01, mySelf, R.drawable.huise, -1, -1);
        ImageLoader.load(StringUtil.getNotNull(cardExpressDetail.data.licensePickPic2), ImageLoader.Shrink.ORIGINAL, img02, mySelf, R.drawable.huise, -1, -1);
        ImageLoader.load(StringUtil.getNotNull(cardExpressDetail.data.licensePickPic3), ImageLoader.Shrink.ORIGINAL, img03, mySelf, R.drawable.huise, -1, -1);

        // The tags keep the raw URLs so that tapping a slot can show its picture in ImageDialog.
        img01.setTag(R.id.img_url, cardExpressDetail.data.licensePickPic1);
        img02.setTag(R.id.img_url, cardExpressDetail.data.licensePickPic2);
        img03.setTag(R.id.img_url, cardExpressDetail.data.licensePickPic3);
    }
}
