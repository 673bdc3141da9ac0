/*
 * Makes an activity's status bar translucent and sizes a status_bar placeholder view to the status
 * bar height. couldStatusHide is computed once when the class loads and gates the work in each
 * method. It is true on KitKat or later, unless the device matches an entry in the paired
 * wrongPhoneINT and wrongPhoneMODEL lists. processingStatus sets the window flag and can then
 * resize the placeholder through processingStatusTitle.
 */
package com.lannetix.ehu.smlibrary.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.lannetix.ehu.library.utils.ScreenUtils;
import com.lannetix.ehu.smlibrary.R;

import java.util.ArrayList;

public class TitleUtil {

	private static boolean couldStatusHide;
	/**
	 * Paired by index with wrongPhoneMODEL: entry i excludes a device only when both its SDK level
	 * and its model match.
	 */
	private static ArrayList<Integer> wrongPhoneINT;
	private static ArrayList<String> wrongPhoneMODEL;
	static {
		wrongPhoneINT = new ArrayList<>();
		wrongPhoneMODEL = new ArrayList<>();
		// Must run after the lists are created, because couldProcessStatus reads them. Both lists
		// are empty here, so no device is excluded.
		couldStatusHide = couldProcessStatus();
	}

	private static boolean couldProcessStatus() {
		boolean result = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
		if (result) {
			for (int i = 0; i < wrongPhoneINT.size(); i++) {
				if (Build.VERSION.SDK_INT == wrongPhoneINT.get(i) && Build.MODEL.equals(wrongPhoneMODEL.get(i))) {
					return false;
				}
			}
			return true;
		}
		return false;
	}

	public static boolean processingStatus(Activity activity, boolean couldProcessTitle) {
		if (couldStatusHide) {
			// 透明状态栏
			activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
		if (couldProcessTitle) {
			processingStatusTitle(activity);
		}
		// Returns true in every case, whatever was applied.
		return true;
	}

	public static void processingStatusTitle(Activity activity) {
		if (couldStatusHide) {
			try {
				// Needs a view with id status_bar in the activity. If that view is missing or has
				// no layout params, the exception is swallowed and nothing changes.
				View statusBar = activity.findViewById(R.id.status_bar);
				ViewGroup.LayoutParams params = statusBar.getLayoutParams();
				// 指定高度为状态栏高度
				params.height = ScreenUtils.getStatusHeight()-ScreenUtils.dpToPx(0);
				// 指定宽度为手机宽度
				params.width = ViewGroup.LayoutParams.MATCH_PARENT;
				// Without requestLayout the new height does not take effect.
				statusBar.requestLayout();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Applies the same sizing, but looks up the placeholder under the given view instead of the
	 * activity.
	 */
	public static void processingStatusTitle(View view) {
		if (couldStatusHide) {
			try {
				View statusBar = view.findViewById(R.id.status_bar);
				ViewGroup.LayoutParams params = statusBar.getLayoutParams();
				// 指定高度为状态栏高度
				params.height = ScreenUtils.getStatusHeight()-ScreenUtils.dpToPx(0);
				// 指定宽度为手机宽度
				params.width = ViewGroup.LayoutParams.MATCH_PARENT;
				statusBar.requestLayout();
			} catch (Exception e) {
			}
		}
	}

}
