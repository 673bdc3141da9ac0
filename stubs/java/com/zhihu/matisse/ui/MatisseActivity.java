/*
 * Stand-in for Matisse's picker screen. The device's document picker (ACTION_GET_CONTENT for the
 * selection's image types) does the picking; with capture on, the camera (MediaStoreCompat) is
 * offered beside it in a chooser. The picked Uris (at most maxSelectable), or the captured photo's,
 * are returned under EXTRA_RESULT_SELECTION with RESULT_OK; a cancelled pick returns RESULT_CANCELED.
 */
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.utils.MediaStoreCompat;

import java.util.ArrayList;

public class MatisseActivity extends Activity {

    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_MIME_TYPES = "com.zhihu.matisse.MimeTypes";
    public static final String EXTRA_MAX_SELECTABLE = "com.zhihu.matisse.MaxSelectable";
    public static final String EXTRA_THEME = "com.zhihu.matisse.Theme";
    public static final String EXTRA_CAPTURE_AUTHORITY = "com.zhihu.matisse.CaptureAuthority";
    public static final String EXTRA_CAPTURE_PUBLIC = "com.zhihu.matisse.CapturePublic";

    private static final int REQUEST_PICK = 1;

    private MediaStoreCompat mediaStoreCompat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("image/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, getIntent().getStringArrayExtra(EXTRA_MIME_TYPES))
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_MAX_SELECTABLE, 1) > 1);
        Intent request = pick;
        String authority = getIntent().getStringExtra(EXTRA_CAPTURE_AUTHORITY);
        if (authority != null) {
            mediaStoreCompat = new MediaStoreCompat(this);
            mediaStoreCompat.setCaptureStrategy(
                    new CaptureStrategy(getIntent().getBooleanExtra(EXTRA_CAPTURE_PUBLIC, false), authority));
            request = Intent.createChooser(pick, null).putExtra(Intent.EXTRA_INITIAL_INTENTS,
                    new Intent[]{mediaStoreCompat.createCaptureIntent(this)});
        }
        startActivityForResult(request, REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<Uri> picked = new ArrayList<>();
        int max = getIntent().getIntExtra(EXTRA_MAX_SELECTABLE, 1);
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            // The document picker cannot cap the count, so picks past max are dropped silently
            // here, while Matisse stops the user at maxSelectable.
            for (int i = 0; i < clip.getItemCount() && picked.size() < max; i++) {
                picked.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            picked.add(data.getData());
        } else if (mediaStoreCompat != null && resultCode == RESULT_OK) {
            picked.add(mediaStoreCompat.getCurrentPhotoUri());
        }
        if (resultCode != RESULT_OK || picked.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            // Only the Uris are returned; Matisse also puts the picked files' paths under a second
            // extra, which stays absent here.
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, picked));
        }
        finish();
    }
}
