/*
 * Shows the stock manager web page with the same AndroidModeForJs bridge and back-key handling as
 * KeyPurchaseAct, but without image uploads. showImagePopWindow is empty, so uploadImg from the
 * page has no effect. Scan results, including empty ones, go back through Window.scanResult.
 */
package com.lannetix.ehu.servicestation.main.activity.keyPurchase;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.lannetix.ehu.library.app.BaseWebActivity;
import com.lannetix.ehu.servicestation.R;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;

public class StockOrderCheckAct extends BaseWebActivity implements AndroidModeI {

	@Override
	protected int setLayoutResourceID() {
		return R.layout.act_key_pusrchase;
	}
	
	@Override
	protected void initView() {
		// Unlike KeyPurchaseAct, no content layout or image popup is created, since uploads are
		// not supported here.
		initWebViews();
	}
	
    @Override
    protected void initAction() {
    	String title = getIntent().getStringExtra("title");
    	if (!TextUtils.isEmpty(title)) {
    		title_tv.setText(title);
    		useWebTitle = false;
		}
    	WebSettings phoneSetting = webView.getSettings();
    	phoneSetting.setJavaScriptEnabled(true);
    	phoneSetting.setDefaultTextEncodingName("GBK");
        webView.addJavascriptInterface(new AndroidModeForJs(this), "android");
        // The address is fixed and does not depend on the current SDomain endpoint.
        webView.loadUrl("http://stock-test.shop.example/static/stock/manager");
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
    	// Any request code that is not the scanner's gives a null result and is ignored. A
    	// cancelled or empty scan still calls the page, with an empty string, so the page learns
    	// the scan ended.
    	IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            if(TextUtils.isEmpty(result.getContents())) {
            	scanResult("");
            }else{
            	scanResult(result.getContents());
            }
    	}
    }
    
    @Override
    public void scanResult(String data) {
    	// Same escaping as KeyPurchaseAct: backslashes first, then single quotes, so an empty
    	// result becomes ''.
    	String escaped = String.valueOf(data).replace("\\", "\\\\").replace("'", "\\'");
    	webView.loadUrl("javascript:Window.scanResult('" + escaped + "')");
    }
    
	@Override
	public void doInMainThread(Runnable oper) {
		runOnUiThread(oper);
	}
	
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
    	// The page's Window.goBack return decides: null, "null" or "1" goes back, "0" finishes,
    	// and "2" or anything else stays.
    	if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && event.getRepeatCount() == 0) {
    		webView.evaluateJavascript("javascript:Window.goBack()", new ValueCallback<String>() {
				
				@Override
				public void onReceiveValue(String value) {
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
	public void showImagePopWindow() {
	}
	
	@Override
	public Activity getActivity() {
		return this;
	}
}
