package com.lannetix.ehu.servicestation.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * @Description: Date pattern constants, with a single shared instance that
 * caches one SimpleDateFormat per pattern.
 */
public class DateFormats {

	public static final String YYMD_MID_A_HM = "yyyy-MM-dd HH:mm";

	public static final String YYMD_MID = "yyyy-MM-dd";

	public static final String YY = "yyyy";

	private static DateFormats instance;

	/**
	 * Map<String,SimpleDateFormat>.
	 */
	private HashMap<String, SimpleDateFormat> dateMap = new HashMap<String, SimpleDateFormat>();

	public static final String MD_MIDLINE = "MM-dd";

	private DateFormats() {
		super();
	}

	public static DateFormats getInstance() {
		if (instance == null) {
			instance = new DateFormats();
		}
		return instance;
	}

	/**
	 * The value of the time.
	 *
	 * @param pattern
	 * 		the given string pattern.
	 * @param time
	 * 		the given time.
	 *
	 * @return the formatted value.
	 */
	public String formats(String pattern, long time) {
		// time is milliseconds since the epoch.
		return getFormat(pattern).format(new Date(time));
	}

	/**
	 * Returns the one cached formatter for the pattern, creating it on first request. Every caller
	 * with the same pattern gets the same instance, so settings changed on it, such as the time
	 * zone, apply to all of them.
	 */
	public SimpleDateFormat getFormat(String pattern) {
		SimpleDateFormat format = dateMap.get(pattern);
		if (format == null) {
			format = new SimpleDateFormat(pattern);
			dateMap.put(pattern, format);
		}
		return format;
	}

	/**
	 * Display format, such as 09:12.
	 */
	public static final String HM = "HH:mm";

	/**
	 * Date format, such as 2015.09.10.
	 */
	public static final String YYMD_POINT = "yyyy.MM.dd";
	public static final String MD_POINT = "MM.dd";

}
