/*
 * Null-safe shaping of phone numbers, tokens and numeric text, and checks for missing or
 * non-positive amounts.
 */
package com.lannetix.ehu.library.utils;

import android.text.TextUtils;

public class StringUtil {

	/**
	 * Keeps characters 0-2 and from 7 on, e.g. "12345678901" gives "123****8901"; non-empty text
	 * shorter than 7 characters throws.
	 */
	public static String hidePhoneMiddle(String phone) {
		return TextUtils.isEmpty(phone) ? "" : phone.substring(0, 3) + "****" + phone.substring(7);
	}

	public static String getAliasFromToken(String token) {
		return token.substring(0, 18);
	}

	public static String getNotNull(String input) {
		return input == null ? "" : input;
	}
	
	public static String getNotNullZero(String input) {
		return input == null || input.isEmpty() ? "0" : input;
	}
	
	/**
	 * Pads one character to two, e.g. "5" gives "05" and "" gives "0".
	 */
	public static String getAddZeroString(String input) {
		return (input != null&&input.length()<2) ? "0"+input : input;
	}
	
	public static boolean isNullOrZero(String price) {
		if (price == null || TextUtils.isEmpty(price))
			return true;
		// Text that is not a number counts as present, so "abc" gives false, while "0.00" or "-1"
		// gives true.
		try {
			double dPrice = Double.parseDouble(price);
			if (dPrice <= 0)
				return true;
			return false;
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * True as soon as any value is null, empty or non-positive; no values gives false.
	 */
	public static boolean isNullOrZero(String... price) {
		for (String temp : price) {
			if (isNullOrZero(temp))
				return true;
		}
		return false;
	}
}
