/*
 * Stand-in for the CaptureManager of the app's zxing-android-embedded fork, written from its callers
 * and handing on to the served package (DecoratedBarcodeView, BeepManager, InactivityTimer). The app's
 * scan screens (BaseScanActivity) decode continuously, each code reported to a ScanResultListener;
 * after a code is reported, further reads are held until resetScanSame(ms) re-arms the scanner ms
 * later. The served CaptureActivity decodes one code and returns it as the zxing result intent.
 * handInScan is the camera stand-in: it hands a read barcode to the manager whose camera is running,
 * as the decoder would.
 */
package com.journeyapps.barcodescanner;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.BeepManager;
import com.google.zxing.client.android.InactivityTimer;
import com.google.zxing.client.android.Intents;
import com.google.zxing.client.android.R;

import java.util.List;
import java.util.function.Consumer;

public class CaptureManager {

    /** Takes each code continuous decoding reads. */
    public interface ScanResultListener {
        void returnResult(BarcodeResult result);

        void returnResultTimeout();
    }

    private static final int CAMERA_REQUEST = 250;
    private static final String ORIENTATION = "CaptureManager.orientation";

    /** The manager whose camera was last started and not paused since. */
    private static CaptureManager scanning;

    private final Activity activity;
    private final DecoratedBarcodeView barcodeView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final BeepManager beep;
    private final InactivityTimer idle;
    private int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    private ScanResultListener listener;
    private BarcodeCallback decoding;
    private boolean held, askedCamera, destroyed;
    private final Runnable rearm = () -> held = false;

    public CaptureManager(Activity activity, DecoratedBarcodeView barcodeView) {
        this.activity = activity;
        this.barcodeView = barcodeView;
        beep = new BeepManager(activity);
        idle = new InactivityTimer(activity, activity::finish);
        barcodeView.getBarcodeView().addStateListener(new CameraPreview.StateListener() {
            @Override public void previewSized() { }
            @Override public void previewStarted() { }
            @Override public void previewStopped() { }
            @Override public void cameraClosed() { }

            @Override
            public void cameraError(Exception error) {
                cameraFailed();
            }
        });
    }

    /**
     * Keeps the screen on and takes the intent's settings: the orientation lock (on unless the intent
     * turns it off, restored from the saved state), the beep, and for a scan intent the view's own.
     */
    public void initializeFromIntent(Intent intent, Bundle savedInstanceState) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (savedInstanceState != null) {
            orientation = savedInstanceState.getInt(ORIENTATION, orientation);
        }
        if (intent.getBooleanExtra(Intents.Scan.ORIENTATION_LOCKED, true)) {
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
                orientation = shownOrientation();
            }
            activity.setRequestedOrientation(orientation);
        }
        if (Intents.Scan.ACTION.equals(intent.getAction())) {
            barcodeView.initializeFromIntent(intent);
        }
        beep.setBeepEnabled(intent.getBooleanExtra(Intents.Scan.BEEP_ENABLED, true));
    }

    /** The orientation the screen shows now, as one to request so that it stays. */
    private int shownOrientation() {
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_90
                    ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        }
        return rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_270
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
    }

    /** Reads one code and finishes the activity with it as the zxing result (the served CaptureActivity). */
    public void decode() {
        decoding = reader(this::finishWith);
        barcodeView.decodeSingle(decoding);
    }

    /** Reads codes on and on; each goes to the ScanResultListener and holds the scanner until resetScanSame. */
    public void decodeContinuous() {
        decoding = reader(result -> listener.returnResult(result));
        barcodeView.decodeContinuous(decoding);
    }

    public void setScanResultListener(ScanResultListener listener) {
        this.listener = listener;
    }

    /** Lets the scanner report a code again, the same one included, after the given delay. */
    public void resetScanSame(int delayMillis) {
        handler.removeCallbacks(rearm);
        handler.postDelayed(rearm, delayMillis);
    }

    /** A read beeps and is reported on the main thread, unless the scanner is held. */
    private BarcodeCallback reader(Consumer<BarcodeResult> report) {
        return new BarcodeCallback() {
            @Override
            public void barcodeResult(BarcodeResult result) {
                if (held) {
                    return;
                }
                held = true;
                beep.playBeepSoundAndVibrate();
                handler.post(() -> report.accept(result));
            }

            @Override
            public void possibleResultPoints(List<ResultPoint> resultPoints) { }
        };
    }

    private void finishWith(BarcodeResult result) {
        activity.setResult(Activity.RESULT_OK, new Intent(Intents.Scan.ACTION)
                .putExtra(Intents.Scan.RESULT, result.getText())
                .putExtra(Intents.Scan.RESULT_FORMAT, result.getBarcodeFormat().toString()));
        activity.finish();
    }

    /**
     * Camera stand-in: hands a barcode read with the given text to the manager whose camera is
     * running and decoding, as the decoder would. Call on the main thread. Returns false when no
     * camera is scanning, so nothing was read.
     */
    public static boolean handInScan(String text) {
        if (scanning == null || scanning.decoding == null) {
            return false;
        }
        scanning.decoding.barcodeResult(
                new BarcodeResult(new Result(text, null, null, BarcodeFormat.EAN_13), null));
        return true;
    }

    /** Starts the camera, asking once for its permission when that is not granted yet. */
    public void onResume() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else if (!askedCamera) {
            askedCamera = true;
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST);
        }
        idle.start();
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != CAMERA_REQUEST) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            cameraFailed();
        }
    }

    private void startCamera() {
        barcodeView.resume();
        scanning = this;
    }

    public void onPause() {
        stopScanning();
        barcodeView.pauseAndWait();
    }

    public void onDestroy() {
        destroyed = true;
        stopScanning();
        handler.removeCallbacksAndMessages(null);
    }

    private void stopScanning() {
        if (scanning == this) {
            scanning = null;
        }
        idle.cancel();
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(ORIENTATION, orientation);
    }

    /** Tells that the camera can't be used and closes the screen once that is seen. */
    private void cameraFailed() {
        if (destroyed || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.zxing_app_name)
                .setMessage(R.string.zxing_msg_camera_framework_bug)
                .setPositiveButton(R.string.zxing_button_ok, (dialog, which) -> activity.finish())
                .setOnCancelListener(dialog -> activity.finish())
                .show();
    }
}
