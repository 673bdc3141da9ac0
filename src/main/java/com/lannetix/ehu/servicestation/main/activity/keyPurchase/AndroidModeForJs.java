/*
 * Exposes a handful of methods to JavaScript in a web page and forwards each to an AndroidModeI
 * host, which supplies the activity, a way onto the UI thread and the image source menu. Because
 * JavaScript interface methods are called on a background thread, startActivity, startScan,
 * uploadImg and goBack post their work through doInMainThread. Nothing is returned to the page
 * here: scan contents and uploaded image URLs reach it later through the host's own javascript:
 * calls.
 */
package com.lannetix.ehu.servicestation.main.activity.keyPurchase;

import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.servicestation.main.scan.FullScanActivity;
import com.google.zxing.integration.android.IntentIntegrator;

public class AndroidModeForJs {
	
    /**
     * Host for every call, fixed at construction.
     */
    private AndroidModeI mode;
    
    public AndroidModeForJs(AndroidModeI mode) {
        this.mode = mode;
    }

    @JavascriptInterface
    public void showToast(String message) {
        Toast.makeText(mode.getActivity(), StringUtil.getNotNull(message), Toast.LENGTH_SHORT).show();
    }
    
    @JavascriptInterface
    public void startActivity(final String name,  boolean closeWeb) {
    	mode.doInMainThread(new Runnable() {
			
			@Override
			public void run() {
				try {
					mode.getActivity().startActivity(new Intent(mode.getActivity(), Class.forName(name)));
				if(closeWeb) mode.getActivity().finish();
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
			}
		});
    }
    
    @JavascriptInterface
    public void finish() {
    	mode.getActivity().finish();
    }
    
    @JavascriptInterface
    public void startScan() {
    	mode.doInMainThread(new Runnable() {
			
			@Override
			public void run() {
		    	IntentIntegrator integrator = new IntentIntegrator(mode.getActivity());
		    	integrator.setCaptureActivity(FullScanActivity.class);
		        integrator.setDesiredBarcodeFormats(IntentIntegrator.ONE_D_CODE_TYPES);
		        integrator.setPrompt("扫一扫");
		        integrator.setOrientationLocked(false);
		        integrator.setBeepEnabled(false);
		        integrator.initiateScan();
			}
		});
    }
    
    @JavascriptInterface
    public void uploadImg() {
    	mode.doInMainThread(new Runnable() {
    		
    		@Override
    		public void run() {
    			mode.showImagePopWindow();
    		}
    	});
    }
    
    @JavascriptInterface
    public void goBack(final int type) {
    	mode.doInMainThread(new Runnable() {
    		
    		@Override
    		public void run() {
    			if (type == 0) {
    				mode.getActivity().finish();
    			}else {
    				mode.getActivity().onBackPressed();
    			}
    		}
    	});
    }
}
