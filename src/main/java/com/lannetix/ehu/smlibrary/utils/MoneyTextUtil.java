/*
 * Formats money amounts using three shared NumberFormat instances, configured in static blocks
 * that run in source order. numberFormat gives China-locale currency text with one or two
 * decimals. numberFormat2 always gives two decimals. numberFormat_normal gives plain numbers with
 * one or two decimals. The formats are shared mutable state, and getText(double,int) changes one
 * of them for the length of the call before restoring it.
 */
package com.lannetix.ehu.smlibrary.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

public class MoneyTextUtil
{
	public static BigDecimal zero = new BigDecimal(0);
	public static BigDecimal handroid = new BigDecimal(100);
	public static String YUAN = "¥";
	public static java.text.NumberFormat numberFormat =
			java.text.NumberFormat.getCurrencyInstance(Locale.CHINA);
	static
	{
		numberFormat.setMaximumFractionDigits(2);
		numberFormat.setMinimumFractionDigits(1);
	}
	public static java.text.NumberFormat numberFormat2 =
			java.text.NumberFormat.getCurrencyInstance(java.util.Locale.CHINA);
	static
	{
		numberFormat2.setMaximumFractionDigits(2);
		numberFormat2.setMinimumFractionDigits(2);
	}
	public static java.text.NumberFormat numberFormat_normal = java.text.NumberFormat
			.getNumberInstance();
	static
	{
		numberFormat_normal.setMaximumFractionDigits(2);
		numberFormat_normal.setMinimumFractionDigits(1);
		// Grouping is switched off here for the currency format, once both instances exist.
		// numberFormat2 keeps its default grouping.
		numberFormat.setGroupingUsed(false);
		numberFormat_normal.setGroupingUsed(false);
	}

	public static void setText(double money, TextView text)
	{
		text.setText(numberFormat.format(money));
	}

	public static void setText2(double money, TextView text)
	{
		text.setText(numberFormat2.format(money));
	}
	
	public static String getMoneyText(double money)
	{
		return numberFormat.format(money);
	}

	public static String getText(double money)
	{
		return numberFormat_normal.format(money);
	}
	
	/**
	 * Allows up to offest decimals and forces none, so 3.456 with offest 1 gives "3.5" and 3.0
	 * gives "3". It then restores the one-to-two-decimal defaults for later callers.
	 */
	public static String getText(double money, int offest)
	{
		numberFormat_normal.setMaximumFractionDigits(offest);
		numberFormat_normal.setMinimumFractionDigits(0);
		String result = numberFormat_normal.format(money);
		numberFormat_normal.setMaximumFractionDigits(2);
		numberFormat_normal.setMinimumFractionDigits(1);
		return result;
	}
	
	/**
	 * Prefixes the yuan sign, sizes the sign and the last two characters at minSize dp, and sizes
	 * the middle at maxSize dp. For 12.5 the text is "¥12.5": "¥" is small, "12" is large and ".5"
	 * is small. Text of two characters or fewer gets only the sign span.
	 */
	public static SpannableString getMoneyText(double money,int minSize,int maxSize)
	{
		String priceStr = MoneyTextUtil.YUAN + MoneyTextUtil.getText(money);
		SpannableString priceLast = new SpannableString(priceStr);
		priceLast.setSpan(new AbsoluteSizeSpan(ScreenUtils.dpToPx(minSize)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		if (priceStr.length() > 2)
		{
			priceLast.setSpan(new AbsoluteSizeSpan(ScreenUtils.dpToPx(maxSize)), 1,
					priceStr.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			priceLast.setSpan(new AbsoluteSizeSpan(ScreenUtils.dpToPx(minSize)),
					priceStr.length() - 2, (priceStr.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return priceLast;
	}
}
