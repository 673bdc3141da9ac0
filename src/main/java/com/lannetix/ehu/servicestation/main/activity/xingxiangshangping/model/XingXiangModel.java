/*
 * Keeps a set of goods ids in shared preferences as one comma-joined string and answers whether a
 * given id is in it. save writes the string and refreshes the in-memory array, update reloads the
 * array from storage, and isXingXiang loads it on first use before a linear search.
 */
package com.lannetix.ehu.servicestation.main.activity.xingxiangshangping.model;

import com.github.carecluse.superutil.SPUtils;

import java.util.List;

public class XingXiangModel {

    /**
     * In-memory copy of the stored ids; null until update finds a stored value.
     */
    private static String[] sgiids;

    private XingXiangModel() {
    }

    /**
     * Joins with a comma between items but not after the last, e.g. [a, b, c] becomes "a,b,c",
     * which update splits back into three ids.
     */
    public static void save(List<String> sgiids) {
        StringBuffer stringBuffer = new StringBuffer();

        int count = sgiids.size();
        for (int i = 0; i < count; i++) {
            stringBuffer.append(sgiids.get(i));

            if (i < count - 1) {
                stringBuffer.append(',');
            }
        }

        SPUtils.put("xingxiangshangping", stringBuffer.toString());
        update();
    }

    /**
     * When nothing is stored, the previous array is kept rather than cleared.
     */
    public static void update() {
        String shangpingManagerIds = SPUtils.getString("xingxiangshangping", null);
        if (shangpingManagerIds != null) {
            sgiids = shangpingManagerIds.split(",");
        }
    }

    /**
     * Loads lazily; if storage is still empty, the answer is false for every id. Matching is exact
     * string equality.
     */
    public static boolean isXingXiang(String sgiid) {
        if (sgiids == null) {
            update();
            if (sgiids == null) {
                return false;
            }
        }

        for (int i = 0; i < sgiids.length; i++) {
            if (sgiids[i].equals(sgiid)) {
                return true;
            }
        }

        return false;
    }
}
