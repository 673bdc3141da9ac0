/*
 * Converts between dp, sp and pixels and reads display metrics from a Context. The density values
 * are read on first use and kept in static fields, so later calls return the cached value whatever
 * context is passed. Display width and height are read fresh on every call.
 */
package com.lannetix.ehu.servicestation.utils;

import android.content.Context;

public class ViewUtils {

	private static Float displayDensity;
	private static Float scaledDensity;
	private static Integer densityDpi;

	/**
	 * Example: 10dp at density 2.625 gives 26.25, which roundUp turns into 26.
	 */
	public static int dipToPx(Context context, float dip) {
		float scale = getDisplayDensity(context);
		return roundUp(dip * scale);
	}

	public static int pxToDip(Context context, float px) {
		float scale = getDisplayDensity(context);
		return roundUp(px / scale);
	}

	public static int sp2px(Context context, float sp) {
		final float scale = getScaledDensity(context);
		return roundUp(sp * scale);
	}

	public static int px2sp(Context context, float px) {
		final float scale = getScaledDensity(context);
		return roundUp(px / scale);
	}

	public static float getDisplayDensity(Context context) {
		if (displayDensity == null) {
			displayDensity = context.getResources().getDisplayMetrics().density;
		}
		return displayDensity;
	}

	private static float getScaledDensity(Context context) {
		if (scaledDensity == null) {
			scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
		}
		return scaledDensity;
	}

	public static int getDensityDpi(Context context) {
		if (densityDpi == null) {
			densityDpi = context.getResources().getDisplayMetrics().densityDpi;
		}
		return densityDpi;
	}

	public static int getDisplayHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	public static int getDisplayWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	/**
	 * Adds 0.5 and truncates toward zero, so 26.5 becomes 27 and 26.4 becomes 26; a negative value
	 * such as -2.6 becomes -2.
	 */
	public static int roundUp(float num) {
		return (int) (num + 0.5f);
	}

	@Deprecated
	public static class ScreenDemension {
		public int width;
		public int height;
		public ScreenDemension(int width , int height){
			this.width  = width;
			this.height = height;
		}
	}
}
