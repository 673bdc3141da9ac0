/*
 * Hosts the stock purchase web page in a WebView, builds its start URL from the cached user's
 * credentials, and registers the AndroidModeForJs bridge under the name "android". The page makes
 * requests through the bridge. Scan results and uploaded image URLs go back to it by loading
 * javascript: URLs that call Window.scanResult and Window.imgResult. Images move through a chain
 * of onActivityResult steps: a gallery or camera result, then UCrop cropping, then Luban
 * compression on an IO thread, then the upload and the page callback. The back key is handed to
 * the page's Window.goBack, whose return value decides whether to go back, finish or stay.
 */
package com.lannetix.ehu.servicestation.main.activity.keyPurchase;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.app.BaseWebActivity;
import com.lannetix.ehu.library.request.SDomain;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.lannetix.ehu.servicestation.entry.mine.User;
import com.lannetix.ehu.servicestation.main.views.ChoseIconPop;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.ImageUploadRequest;
import com.lannetix.ehu.servicestation.utils.GlideEngine;
import com.github.carecluse.superutil.FileUtils;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;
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

import top.zibin.luban.Luban;

public class KeyPurchaseAct extends BaseWebActivity implements AndroidModeI {
    
    private LinearLayout contentView;

    private ChoseIconPop imageMenuWnd;
    /**
     * Request codes 100, 101 and UCrop.REQUEST_CROP must stay distinct, because onActivityResult
     * routes on the code alone.
     */
    private final int REQUEST_CODE_CHOOSE_PIC = 100;
    /**
     * Created on the first camera tap and holds the URI of the photo being captured. It is null
     * again after the activity is recreated, which is why capturedPhotoUri is kept.
     */
    private MediaStoreCompat mediaStoreCompat;
    private final int REQUEST_CODE_CAPTURE = 101;
    /**
     * URI restored from saved state when the activity was recreated while the camera was open; it
     * is read only when mediaStoreCompat is null.
     */
    private Uri capturedPhotoUri;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the pending capture URI under "capture_uri", the same key onRestoreInstanceState
        // reads, so a photo taken across recreation can still be cropped.
        if (mediaStoreCompat != null && mediaStoreCompat.getCurrentPhotoUri() != null) {
            outState.putParcelable("capture_uri", mediaStoreCompat.getCurrentPhotoUri());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Bundle.getParcelable gives null when nothing was saved, which leaves the capture branch
        // with no URI to crop.
        capturedPhotoUri = savedInstanceState.getParcelable("capture_uri");
    }
    
	@Override
	protected int setLayoutResourceID() {
		return R.layout.act_key_pusrchase;
	}
	
	@Override
	protected void initView() {
		initWebViews();
		contentView = (LinearLayout) findViewById(R.id.content);
		// The popup's click listener is attached later, by initImgPop during initAction.
		imageMenuWnd = new ChoseIconPop(this);
	}
	
    /**
     * Wires the two menu choices. A gallery pick returns under REQUEST_CODE_CHOOSE_PIC and a
     * camera shot under REQUEST_CODE_CAPTURE, and both continue in onActivityResult.
     */
    private void initImgPop() {
    	imageMenuWnd.setOnClickItemListener(new ChoseIconPop.OnClickItemListener() {
            
            @Override
            public void onClickFromGallery() {
                // Single image selection, with capture from inside the picker enabled through the
                // file provider authority given to CaptureStrategy.
                Matisse.from(KeyPurchaseAct.this)
                        .choose(MimeType.ofImage())
                        .countable(false)
                        .maxSelectable(1)
                        .capture(true)
                        .thumbnailScale(0.85f)
                        .captureStrategy(new CaptureStrategy(false, "com.lannetix.ehu.servicestation.fileProvider"))
                        .theme(R.style.MatisseStyle)
                        .imageEngine(new GlideEngine())
                        .forResult(REQUEST_CODE_CHOOSE_PIC);
            }

            @Override
            public void onClickFromCamera() {
                if (mediaStoreCompat == null) {
                    mediaStoreCompat = new MediaStoreCompat(KeyPurchaseAct.this);
                }
                mediaStoreCompat.setCaptureStrategy(new CaptureStrategy(false, "com.lannetix.ehu.servicestation.fileProvider"));
                mediaStoreCompat.dispatchCaptureIntent(KeyPurchaseAct.this, REQUEST_CODE_CAPTURE);
            }
        });
	}
    
    @Override
    protected void initAction() {
    	// A non-empty "title" extra fixes the toolbar text and clears useWebTitle, a flag
    	// inherited from BaseWebActivity.
    	String title = getIntent().getStringExtra("title");
    	if (!TextUtils.isEmpty(title)) {
    		title_tv.setText(title);
    		useWebTitle = false;
		}
    	initImgPop();
    	WebSettings phoneSetting = webView.getSettings();
    	phoneSetting.setJavaScriptEnabled(true);
    	phoneSetting.setDefaultTextEncodingName("GBK");
        // The page reaches the bridge as the global object window.android.
        webView.addJavascriptInterface(new AndroidModeForJs(this), "android");
    	// entry must be non-null here; its token, guid, smiid and zone code become query
    	// parameters of the start URL.
    	User entry = UserCache.getInstance().getEntry();
    	String url;
    	
    	// When the current endpoint equals ENDPOINT1 the first address is used; any other endpoint
    	// loads the test address.
    	if (SDomain.INSTANCE.getEndPoint().equals(SDomain.INSTANCE.getENDPOINT1())) {
			url = "http://stock.shop.example/m/#/home"
					+ "?token=" + entry.getToken()
					+ "&guid=" + entry.getGuid()
					+ "&merchantId=" + entry.getSmiid()
					+ "&zoneCode=" + entry.getZoneCode();
    	}else{
			url = "http://stock-test.shop.example/static/stock/m/#/Home"
					+ "?token=" + entry.getToken()
					+ "&guid=" + entry.getGuid()
					+ "&merchantId=" + entry.getSmiid()
					+ "&zoneCode=" + entry.getZoneCode();
    	}
        webView.loadUrl(url);
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
    	// Every result is offered to the scanner parser first. It yields null for request codes
    	// that are not the scanner's, so picker and crop results fall through to the branches
    	// below. Empty or cancelled scans are not reported to the page.
    	IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            if(!TextUtils.isEmpty(result.getContents())) {
            	scanResult(result.getContents());
            }
    	}
    	if (requestCode == REQUEST_CODE_CHOOSE_PIC && resultCode == RESULT_OK) {
    	    // Only the first item is used, and maxSelectable(1) limits the pick to one.
    	    cropImg(Matisse.obtainResult(data).get(0));
    	}else if (requestCode == REQUEST_CODE_CAPTURE && resultCode == RESULT_OK) {
            // After recreation mediaStoreCompat is null, so the URI restored from saved state is
            // used instead.
            Uri photoUri = mediaStoreCompat != null ? mediaStoreCompat.getCurrentPhotoUri() : capturedPhotoUri;
            if (photoUri != null) {
                cropImg(photoUri);
            }
        }else if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK){
            if (data == null) {
                return;
            }
            if (UCrop.getOutput(data) == null) {
                return;
            }
            // The cropped file is compressed by Luban on the IO scheduler, and the first output
            // file is taken. Its bytes are then read and uploaded on the main thread. A failure
            // ends in the second consumer, so the page gets no Window.imgResult call.
            Observable.just(UCrop.getOutput(data).getPath())
                    .subscribeOn(Schedulers.io())
                    .map(new Function<String, File>() {
                        @Override
                        public File apply(String s) throws Exception {
                                return Luban.with(KeyPurchaseAct.this)
                                        .load(s)
                                        .get()
                                        .get(0);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<File>() {
                        @Override
                        public void accept(File file) throws Exception {
                            uploadImage(FileUtils.readFile2Bytes(file));
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                        }
                    });
        }
    }
    
    private void cropImg( Uri uri) {
        // Each crop writes a new file in the external cache directory, named after the current
        // millisecond time, so repeated crops do not overwrite each other.
        Uri destination = Uri.fromFile(new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg"));
        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(ContextCompat.getColor(this, R.color.ehu_yellow));
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.ehu_yellow));
        // Free-style mode lets the user resize the crop frame without a fixed aspect ratio.
        options.setFreeStyleCropEnabled(true);
        UCrop.of(uri, destination)
                .withOptions(options)
                .start(this);
    }
    
    private void uploadImage(byte[] bytes) {
        // The request is queued on the inherited asyncHttp. On success the returned picUrl is
        // handed to the page's Window.imgResult; errors get only CodeErrorListener's default
        // handling.
        asyncHttp.addRequest(new ImageUploadRequest(bytes, new Response.Listener<ImageUploadRequest.ImageUploadResult>() {
            @Override
            public void onResponse(ImageUploadRequest.ImageUploadResult response) {
                webView.loadUrl("javascript:Window.imgResult('" + response.picUrl + "')");
            }
        }, new CodeErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                super.onErrorResponse(volleyError);
            }
        }));
    }
    
    @Override
    public void scanResult(String data) {
    	// Backslashes are escaped before quotes so the backslash added to a quote is not doubled.
    	// For example, a'b\ becomes a\'b\\ inside the single-quoted JavaScript string.
    	// String.valueOf turns a null into the text "null".
    	String escaped = String.valueOf(data).replace("\\", "\\\\").replace("'", "\\'");
    	webView.loadUrl("javascript:Window.scanResult('" + escaped + "')");
    }
    
	@Override
	public void showImagePopWindow() {
    	// Shown anchored to the bottom centre of the content layout.
    	imageMenuWnd.showAtLocation(contentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}
	
	@Override
	public void doInMainThread(Runnable oper) {
		runOnUiThread(oper);
	}
	
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
    	// Only the key-up of a back press with no repeats is intercepted; every other key event,
    	// including the back key-down, passes to super.
    	if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && event.getRepeatCount() == 0) {
    		webView.evaluateJavascript("javascript:Window.goBack()", new ValueCallback<String>() {
				
				@Override
				public void onReceiveValue(String value) {
					// A null, "null" or "1" from the page means normal back handling and "0"
					// closes the activity. "2" leaves the activity as it is, and any other value
					// also does nothing.
					if (value == null || value.equals("null") || value.equals("1")) {
						onBackPressed();
					}else if(value.equals("0")){
						finish();
					} else if (value.equals("2")) {
					}
				}
			});
    		return true;
		}
    	else{
        	return super.dispatchKeyEvent(event);
    	}
    }
	
	@Override
	public Activity getActivity() {
		// Returning this activity means bridge-started scans and intents report back to this
		// onActivityResult.
		return this;
	}
}
