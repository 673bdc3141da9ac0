/*
 * Shows a picture for square cropping and hands the cropped result to a listener as bytes.
 * initData reads the "path" and "uri" arguments. initAction decodes the image from the path when
 * it is non-empty, otherwise from the uri, and places it in the zoom view. The execute action
 * clips the zoom view and passes the compressed bytes to the listener, so initAction relies on
 * initData having run first.
 */
package com.lannetix.ehu.servicestation.main.bd;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseFragment;
import com.lannetix.ehu.servicestation.main.scan.ChipFragmentListener;
import com.lannetix.ehu.servicestation.utils.ImageResizer;
import com.lannetix.ehu.smlibrary.utils.ScreenUtils;
import com.lannetix.ehu.smlibrary.views.chipimage.ClipImageLayout;

public class ChoseIconFragment extends BaseFragment {

    public static final String FRAGMENT_TAG = "choseicon";
    private ClipImageLayout chipLayout;
    private TextView execute;
    private ImageResizer mImageResizer = new ImageResizer();
    Uri uri;
    String iconPath;
    private ChipFragmentListener listener;
    
    /**
     * With this constructor the listener stays null, so cropping still builds the bytes but
     * delivers them to no one.
     */
    public ChoseIconFragment() {
        super();
    }

    public ChoseIconFragment(ChipFragmentListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    protected void initData() {
        // The fragment must be created with arguments; a null bundle throws NullPointerException
        // here.
        iconPath = getArguments().getString("path");
        uri = getArguments().getParcelable("uri");
    }

    @Override
    protected void initView() {
        initTitleUI();
        initExecute(R.string.chip, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chipAddBack();
            }
        });
        chipLayout = mFindViewById(R.id.chip_layout);
        // The clip view and the zoom view both get the scale value 1, so the crop frame and the
        // image use the same ratio.
        chipLayout.mClipImageView.setWHScale(1);
        chipLayout.mZoomImageView.setWHScale(1);
        execute = mFindViewById(R.id.execute);
    }

    @Override
    protected void initAction() {
        Bitmap bitmap;

        // The decode target is 80% of the screen width in both dimensions; for example, a 1080 px
        // wide screen gives 864 by 864.
        int mineWidth = (int) (ScreenUtils.getScreenWidth()*0.8f);
        if (!TextUtils.isEmpty(iconPath)) {
            bitmap = mImageResizer.decodeSampledBitmapFormFile(iconPath, mineWidth, mineWidth);
        } else {
            bitmap = mImageResizer.decodeSampledBitmapFormFileUri(uri, mineWidth, mineWidth);
        }
        chipLayout.getZoomImageView().setImageBitmap(bitmap);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_chose_headicon;
    }

    private void chipAddBack() {
        // The clip is taken from the zoom view at the moment the action is tapped, so any zooming
        // or panning the user has done is included.
        byte[] bytes = mImageResizer.getBitmapBytes(chipLayout.getZoomImageView().clip(), 300, 30);
        if (listener != null) {
            listener.chipOver(bytes);
        }
    }
}
