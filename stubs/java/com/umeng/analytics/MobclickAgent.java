// Stand-in for Umeng analytics: page and session events are kept in memory instead of being reported.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MobclickAgent {
    public static final List<String> events = new ArrayList<>();

    public static void onPageStart(String page) { events.add("start " + page); }

    public static void onPageEnd(String page) { events.add("end " + page); }

    public static void onResume(Context context) { events.add("resume " + context.getClass().getSimpleName()); }

    public static void onPause(Context context) { events.add("pause " + context.getClass().getSimpleName()); }

    public static void onProfileSignIn(String id) { events.add("signIn " + id); }
}
