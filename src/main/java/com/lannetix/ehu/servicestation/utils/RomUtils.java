/*
 * Identifies the maker's Android build by reading system properties and Build.MANUFACTURER.
 * getSystemProperty runs the getprop command in a separate process and returns the first line of
 * its output; the is... checks count a property as present when that line is non-empty. isHuawei
 * and isSamsung look only at the manufacturer string. getRomName tries the checks in a fixed order
 * and returns the constant of the first match, or ROM_OTHER when none matches.
 */
package com.lannetix.ehu.servicestation.utils;

import android.os.Build;
import android.text.TextUtils;

import com.elvishew.xlog.XLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class RomUtils {
    public static final String ROM_HUAWEI = "HUAWEI";
    public static final String ROM_MIUI="MIUI";
    public static final String ROM_MEIZU = "MEIZU";
    public static final String ROM_OPPO = "OPPO";
    public static final String ROM_VIVO = "VIVO";
    public static final String ROM_SAMSUNG = "SAMSUNG";
    public static final String ROM_SMARTISAN = "SMARTISAN";
    public static final String ROM_OTHER = "OTHER";
    private static final String TAG = "RomUtils";


    private static String getSystemProperty(String propName) {
        String line;
        BufferedReader input = null;
        java.lang.Process p = null;
        try {
            // Each call starts a new process, so every property check costs one process launch.
            // readLine keeps only the first line of getprop's output.
            p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            XLog.e("Unable to read sysprop " + propName, ex);
            // When the process cannot be started or read, the method returns null, which callers
            // treat the same as an unset property.
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    XLog.e("Exception while closing InputStream", e);
                }
            }
            if (p != null) {
                // destroy() ends the getprop process whether or not the read succeeded.
                p.destroy();
            }
        }
        return line;
    }



    /**
     * @Description 是否是 华为
     * @return
     */
    public static boolean isHuawei() {
        String manufacturer = Build.MANUFACTURER;
        // The match is case-sensitive and accepts "HUAWEI" anywhere in the manufacturer string.
        if (!TextUtils.isEmpty(manufacturer) && manufacturer.contains("HUAWEI")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * @Description 是否是 Miui 系统
     * @return
     */
    public static boolean isMiui() {
        String propName = "ro.miui.ui.version.name";
        String line = getSystemProperty(propName);
        return !TextUtils.isEmpty(line);
    }


    /**
     * @Description 是否是 魅族系统
     * @return
     */
    public static boolean isMeiZu() {
        String propName = "ro.build.display.id";
        String line = getSystemProperty(propName);
        // Lowercasing lets the check accept "Flyme" in any letter case anywhere in the display id.
        if (!TextUtils.isEmpty(line) && line.toLowerCase().contains("flyme")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * @Description 是否是 vivo 系统
     * @return
     */
    public static boolean isVivo() {
        String propName = "ro.vivo.os.version";
        String line = getSystemProperty(propName);
        return !TextUtils.isEmpty(line);
    }

    /**
     * @Description 是否是 OPPO 系统
     * @return
     */
    public static boolean isOppo() {
        String propName = "ro.build.version.opporom";
        String line = getSystemProperty(propName);
        return !TextUtils.isEmpty(line);
    }

    /**
     * @Description 是否是 SMARTISAN(坚果) 系统
     * @return
     */
    public static boolean isSmartisan() {
        String propName = "ro.smartisan.version";
        String line = getSystemProperty(propName);
        return !TextUtils.isEmpty(line);
    }

    /**
     * @Description  是否是三星的设备
     * @return
     */
    public static boolean isSamsung() {
        String manufacturer = Build.MANUFACTURER;
        // Uppercasing makes this match case-insensitive, so "samsung" and "Samsung" both count.
        if (!TextUtils.isEmpty(manufacturer) && manufacturer.toUpperCase().contains("SAMSUNG")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * @Description  获取 系统的名称
     * @return
     */
    public static String getRomName() {
        // The order settles overlaps: the first check that passes wins. A device that reaches
        // ROM_OTHER has run five getprop processes, one each for MIUI, Meizu, OPPO, vivo and
        // Smartisan.
        if (isMiui()) {
            return ROM_MIUI;
        } else if (isHuawei()) {
            return ROM_HUAWEI;
        } else if (isMeiZu()) {
            return ROM_MEIZU;
        } else if (isOppo()) {
            return ROM_OPPO;
        } else if (isVivo()) {
            return ROM_VIVO;
        } else if(isSamsung()){
            return ROM_SAMSUNG;
        } else if(isSmartisan()){
            return ROM_SMARTISAN;
        } else {
            return ROM_OTHER;
        }
    }

}
