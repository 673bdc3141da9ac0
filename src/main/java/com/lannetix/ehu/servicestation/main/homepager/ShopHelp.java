/*
 * Holds up to three daily opening windows parsed from a comma-separated list of start-end times.
 * It tells whether a given 24-hour time falls strictly inside any window.
 */
package com.lannetix.ehu.servicestation.main.homepager;

import com.lannetix.ehu.servicestation.utils.DateUtil;

public class ShopHelp {

    private static final int MaxLength = 3;

    private static long[] starts = new long[MaxLength];
    private static long[] ends = new long[MaxLength];

    public final static void init(String times) {

        if (times == null) {
            return;
        }

        try {
            for (int i = 0; i < MaxLength; i++) {
                // Slots that no range fills start at MAX_VALUE and end at MIN_VALUE, so no time
                // can match them; a null input returns earlier and keeps the previous windows.
                starts[i] = Integer.MAX_VALUE;
                ends[i] = Integer.MIN_VALUE;
            }

            String[] ts = times.split(",");
            // A fourth range, or a range with no '-', throws here, and the catch keeps the slots
            // already filled.
            for (int i = 0; i < ts.length; i++) {
                String start = ts[i].substring(0, ts[i].indexOf('-'));
                String end = ts[i].substring(ts[i].indexOf('-') + 1);

                starts[i] = DateUtil.string2Calendar(start, DateUtil.DataUtilFormatEnum.Time24Format.getDateFormat()).getTimeInMillis();
                ends[i] = DateUtil.string2Calendar(end, DateUtil.DataUtilFormatEnum.Time24Format.getDateFormat()).getTimeInMillis();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean checkInShopTime(String date) {

        long lDate = DateUtil.string2Calendar(date, DateUtil.DataUtilFormatEnum.Time24Format.getDateFormat()).getTimeInMillis();

        for (int i = 0; i < MaxLength; i++) {
            // Both bounds are strict, so a time exactly at a start or end counts as closed.
            if (lDate > starts[i] && lDate < ends[i]) {
                return true;
            }
        }
        return false;
    }
}
