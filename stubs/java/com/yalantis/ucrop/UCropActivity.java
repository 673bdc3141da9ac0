/*
 * Stand-in for uCrop's UCropActivity: shows the source image under a toolbar with a confirm
 * button. Confirm crops the largest centred area of the requested aspect ratio (the whole image
 * with free-style crop or no ratio), writes it as JPEG to the output Uri and returns RESULT_OK with
 * that Uri; back returns RESULT_CANCELED.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    private Bitmap source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int toolbarColor = getIntent().getIntExtra(UCrop.EXTRA_TOOLBAR_COLOR, Color.DKGRAY);
        getWindow().setStatusBarColor(getIntent().getIntExtra(UCrop.EXTRA_STATUS_BAR_COLOR, toolbarColor));
        Uri input = getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        try (InputStream in = ContentResolver.SCHEME_FILE.equals(input.getScheme())
                ? new FileInputStream(input.getPath()) : getContentResolver().openInputStream(input)) {
            source = BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            source = null;
        }
        if (source == null) {
            // An unreadable source gives RESULT_CANCELED here, where uCrop reports
            // UCrop.RESULT_ERROR with the error in the result.
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView confirm = new TextView(this);
        confirm.setText("\u2713");
        confirm.setGravity(Gravity.END);
        confirm.setTextColor(Color.WHITE);
        confirm.setBackgroundColor(toolbarColor);
        confirm.setPadding(32, 32, 32, 32);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropAndFinish();
            }
        });
        ImageView image = new ImageView(this);
        image.setImageBitmap(source);
        root.addView(confirm);
        root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private void cropAndFinish() {
        int width = source.getWidth();
        int height = source.getHeight();
        float ratioX = getIntent().getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0);
        float ratioY = getIntent().getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
        // Unlike uCrop, where the user moves and scales the frame, the area is always the largest
        // centred one of the ratio: a 4000x3000 image at 1:1 gives 3000x3000 from x 500.
        if (!getIntent().getBooleanExtra(UCrop.EXTRA_FREE_STYLE_CROP, false) && ratioX > 0 && ratioY > 0) {
            if (width * ratioY > height * ratioX) {
                width = Math.max(1, Math.round(height * ratioX / ratioY));
            } else {
                height = Math.max(1, Math.round(width * ratioY / ratioX));
            }
        }
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2,
                (source.getHeight() - height) / 2, width, height);
        Uri output = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try (OutputStream out = ContentResolver.SCHEME_FILE.equals(output.getScheme())
                ? new FileOutputStream(output.getPath()) : getContentResolver().openOutputStream(output)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException | RuntimeException e) {
            // A failed write also gives RESULT_CANCELED, not uCrop's RESULT_ERROR.
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        finish();
    }
}
