/*
 * Dialog that shows one image at least 65% of the screen width in both directions, cropped to
 * fill. For example, a 1080 px wide screen gives at least 702 by 702 px. Tapping the image or
 * outside it dismisses the dialog. showContentImage shows the dialog first, then loads the URL
 * through ImageLoader with R.drawable.empty passed in.
 */
package com.lannetix.ehu.servicestation.main.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lannetix.ehu.library.utils.ScreenUtils;
import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.utils.ImageLoader;

public class ImageDialog extends Dialog {
    private ImageView contentImage;
    /**
     * This stays null when the dialog is built from a non-Activity context, and that null is
     * passed on to ImageLoader.
     */
    private Activity actContext;
    public ImageDialog(Context context) {
        super(context, R.style.CommonDialog);
        if(context instanceof Activity){
            actContext = (Activity) context;
        }
        contentImage = new ImageView(context);
        contentImage.setMinimumWidth((int)(0.65f * ScreenUtils.getScreenWidth()));
        contentImage.setMinimumHeight((int)(0.65f * ScreenUtils.getScreenWidth()));
        contentImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        setContentView(contentImage);
        contentImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setCanceledOnTouchOutside(true);
    }

    public void showContentImage(String imageUrl) {
        super.show();
        // A null URL is turned into a non-null string with StringUtil.getNotNull before it is
        // passed to ImageLoader.
        ImageLoader.load(StringUtil.getNotNull(imageUrl), ImageLoader.Shrink.ORIGINAL, contentImage, actContext,
                R.drawable.empty, -1 ,-1);
    }
}
