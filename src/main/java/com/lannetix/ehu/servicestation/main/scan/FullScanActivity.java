package com.lannetix.ehu.servicestation.main.scan;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * Full-screen camera scanner started through IntentIntegrator.setCaptureActivity; it returns the
 * code read in the zxing result intent that IntentIntegrator.parseActivityResult reads.
 */
public class FullScanActivity extends CaptureActivity {
}
