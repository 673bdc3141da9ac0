/*
 * Shows a picture in a clip layout and, when the title-bar action is tapped, clips the visible
 * region and hands the compressed bytes to the listener. initData reads the path, Uri and
 * width/height ratio from the arguments. initAction then uses those fields and the layout found in
 * initView. It decodes the picture from the path first and from the Uri if that fails. If neither
 * source yields a bitmap, it shows a toast and goes back.
 */
package com.lannetix.ehu.servicestation.main.scan;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseFragment;
import com.lannetix.ehu.servicestation.utils.ImageResizer;
import com.lannetix.ehu.smlibrary.utils.ScreenUtils;
import com.lannetix.ehu.smlibrary.views.chipimage.ClipImageLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class ChoseIconFragment extends BaseFragment {

	public static final String FRAGMENT_TAG = "choseicon";

	private String iconPath;

	private Uri uri;

	private float mWHScale;

	private ClipImageLayout chipLayout;

	private ChipFragmentListener listener;

	private ImageResizer mImageResizer = new ImageResizer();

	/**
	 * Built this way, the listener stays null, so a clip is computed but delivered nowhere.
	 */
	public ChoseIconFragment() {
	}

	@SuppressLint("ValidFragment")
	public ChoseIconFragment(ChipFragmentListener listener) {
		super();
		this.listener = listener;
	}

	@Override
	protected int setLayoutResourceID() {
		return R.layout.fragment_chose_headicon;
	}

	@Override
	protected void initData() {

		iconPath = getArguments().getString("path");

		uri = getArguments().getParcelable("uri");

		// Without a "whScale" argument the ratio is 1.0, which gives a square clip area.
		mWHScale = getArguments().getFloat("whScale", 1.0f);
	}

	@Override
	protected void initView() {

		initTitleUI();
		initExecute(R.string.chip, new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				chipAddBack();
			}
		});

		chipLayout = (ClipImageLayout) mFindViewById(R.id.chip_layout);
	}

	@Override
	protected void initAction() {

		chipLayout.setWHScanle(mWHScale);

		// The decode target is 80% of the screen width in both dimensions, e.g. a 1080 px wide
		// screen gives 864 x 864.
		int mineWidth = (int) (ScreenUtils.getScreenWidth() * 0.8f);

		Bitmap bitmap = null;
		if (!TextUtils.isEmpty(iconPath)) {

			try {
				// If decoding the encoded path fails, the exception is only printed and the
				// still-encoded path is used for the file decode.
				iconPath = URLDecoder.decode(iconPath, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
			
			bitmap = mImageResizer.decodeSampledBitmapFormFile(iconPath,
					mineWidth, mineWidth);
		}

		// This covers both an empty path and a path that could not be decoded, so the Uri is the
		// fallback source.
		if (bitmap == null) {
			bitmap = mImageResizer.decodeSampledBitmapFormFileUri(uri,
					mineWidth, mineWidth);
		}

		if (bitmap == null) {
			Toast.makeText(getActivity(), "所选的图片无法被设置为头像，请尝试使用其他图片",
					Toast.LENGTH_SHORT).show();
			getActivity().onBackPressed();
		} else if (bitmap != null) {
			chipLayout.getZoomImageView().setImageBitmap(bitmap);
		}
	}

	private void chipAddBack() {

		Bitmap bitmap = chipLayout.getZoomImageView().clip();
		// 头像图片进行压缩
		byte[] bitmapBytes = mImageResizer.getBitmapBytes(bitmap, 300, 30);

		// No listener means the clipped bytes are discarded.
		if (listener != null) {
			listener.chipOver(bitmapBytes);
		}
	}
}
