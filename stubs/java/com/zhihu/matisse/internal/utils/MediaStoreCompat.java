/*
 * Stand-in for Matisse's MediaStoreCompat: asks the device's camera app to take a photo into a new
 * JPEG file (shared through the CaptureStrategy's FileProvider) and remembers that file's Uri.
 */
package com.zhihu.matisse.internal.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MediaStoreCompat {

    private final Activity activity;
    private CaptureStrategy captureStrategy;
    private Uri currentPhotoUri;

    public MediaStoreCompat(Activity activity) {
        this.activity = activity;
    }

    public void setCaptureStrategy(CaptureStrategy strategy) {
        captureStrategy = strategy;
    }

    /** The camera Intent writing to a new photo file, whose Uri becomes getCurrentPhotoUri(). */
    public Intent createCaptureIntent(Context context) {
        File dir = captureStrategy.isPublic
                ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                : context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        String name = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg";
        currentPhotoUri = FileProvider.getUriForFile(context, captureStrategy.authority, new File(dir, name));
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, currentPhotoUri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    public void dispatchCaptureIntent(Context context, int requestCode) {
        activity.startActivityForResult(createCaptureIntent(context), requestCode);
    }

    /** The Uri of the photo file of the last capture Intent. */
    public Uri getCurrentPhotoUri() {
        return currentPhotoUri;
    }
}
