/*
 * Wraps one Volley request queue and a disk cache behind a process-wide instance, checking
 * connectivity and a per-query block list before a request is queued. setContext must run first to
 * build the instance, and getInstance only returns it afterwards. addRequest(tag, request) checks
 * privilegeMap, which changeRequestPrivilege fills, then delegates to addRequest(request), which
 * checks isNetworkAvailable before queuing. The static helpers toBytes and formatUrl need no
 * instance.
 */
package com.lannetix.ehu.library.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.SparseArray;

import com.android.volley.R;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ClearCacheRequest;
import com.android.volley.toolbox.Volley;
import com.lannetix.ehu.library.request.NoPrivilegeError;
import com.lannetix.ehu.library.request.NullNetWorkError;
import com.lannetix.ehu.library.request.Privilege;
import com.lannetix.ehu.library.utils.DiskCache;
import com.elvishew.xlog.XLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;

public final class AsyncHttp {

    private static Context msContext;
    private static AsyncHttp msInstance;

    private static final String RES_ASSETS = "ASSETS:";
    private static final String RES_HTTP = "HTTP:";
    private static final String RES_SDCARD = "SDCARD:";

    private static final String HTTP_USERAGNET = "Android";
    private static final String HTTP_DISKCACHE = "volley";
    private static final int HTTP_MAX_DOWNLOADS = 1;
    private static final int HTTP_MAX_THREADPOOL = 5;
    private static final int HTTP_MEMORYCACHE_SIZE = 10 * 1024 * 1024;
    private static final int HTTP_DISKCACHE_SIZE = 100 * 1024 * 1024;

    private static DiskCache mCache;
    private RequestQueue mRequestQueue;
    private ConnectivityManager connectivity;

    public SparseArray<Privilege> privilegeMap = new SparseArray<Privilege>();

    /**
     * Builds the queue with the raw resource R.raw.ehusslcere and a 100 MB DiskCache in the cache
     * dir's "volley" folder, then starts the queue so added requests run at once.
     */
    private AsyncHttp(Context context) {
        mRequestQueue = Volley.newRequestQueue(context, null, true, R.raw.ehusslcere);
        mCache = new DiskCache(new File(context.getCacheDir(), HTTP_DISKCACHE), HTTP_DISKCACHE_SIZE);
        connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        mRequestQueue.start();
    }

    // 从输入流中获得数据
    public static byte[] toBytes(InputStream in) {
        // Reads in 10000-byte chunks until read returns -1; an IOException ends the loop and the
        // bytes read so far are returned. The stream is not closed, so the caller still owns it.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[10000];
        int n;
        try {
            while ((n = in.read(buffer, 0, buffer.length)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out.toByteArray();
    }

    /**
     * sets the {@link Context} to create the {@link AsyncHttp} instance. Once
     * the instance exists, a different {@link Context} is rejected with an
     * {@link IllegalStateException}.
     */
    public static synchronized void setContext(Context context) {
        // The comparison is by identity, so an equal but different Context object is still
        // rejected; only the first call creates the instance.
        if (msInstance != null) {
            if (context != msContext) {
                throw new IllegalStateException("Context class was " + msContext + " but is trying to be reset to "
                        + context);
            }
        } else {
            msContext = context;
            msInstance = new AsyncHttp(msContext);
        }
    }

    /**
     * gets the created {@link AsyncHttp} instance, you must call {@link
     * AsyncHttp#setContext(Context)} to create instance first, otherwise a
     * {@link IllegalStateException} is thrown.
     */
    public static synchronized AsyncHttp getInstance() {
        if (msInstance == null) {
            throw new IllegalStateException("Call setContext(Context) to create AsyncHttp instance first!!!");
        }
        return msInstance;
    }

    /**
     * @return disk cache actually used bytes.
     */
    public long getCacheSize() {
        return mCache.getSize();
    }

    /**
     * clear disk cache
     */
    public void clearCache(Runnable listener) {
        // The clear runs as a queued request, so it finishes asynchronously and listener is handed
        // to ClearCacheRequest.
        mRequestQueue.add(new ClearCacheRequest(mCache, listener));
    }

    public static String formatUrl(String url, Map<String, String> map) {
        StringBuilder builder = new StringBuilder();
        if (map != null && !map.isEmpty()) {
            Iterator iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = (Map.Entry<String, String>) iterator.next();
                // The first pair gets "?" and each later one "&", in the map's iteration order,
                // with keys and values appended without URL encoding. For url "/list" and {a=1,
                // b=2} the result is "/list?a=1&b=2"; a null or empty map returns url unchanged.
                builder.append(builder.length() == 0 ? "?" : "&");
                builder.append(entry.getKey()).append("=").append(entry.getValue());
            }
        }
        return builder.insert(0, url).toString();
    }

    public static String formatUrl(String type, String url, Map<String, String> map) {
        StringBuilder builder = new StringBuilder();
        if (map != null && !map.isEmpty()) {
            Iterator iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = (Map.Entry<String, String>) iterator.next();
                builder.append(builder.length() == 0 ? "?" : "&");
                builder.append(entry.getKey()).append("=").append(entry.getValue());
            }
        }
        // Builds the query as the two-argument form does, then prepends type, so "x:", "/list",
        // {a=1} gives "x:/list?a=1".
        return builder.insert(0, url).insert(0, type).toString();
    }

    public void cancelAll(RequestQueue.RequestFilter requestFilter) {
        mRequestQueue.cancelAll(requestFilter);
    }

    public void cancelAll(Object tag) {
        mRequestQueue.cancelAll(tag);
    }

    /**
     * Adds the specified request to the specified HTTP request queue and will
     * be processed asynchronously.
     */
    public Request<?> addRequest(Request<?> request) {
        // With no connected network the error listener gets NullNetWorkError synchronously on the
        // caller's thread, and the request is returned without being queued.
        if (!isNetworkAvailable()) {
            request.getErrorListener().onErrorResponse(new NullNetWorkError());
            return request;
        } else {
            return mRequestQueue.add(request);
        }
    }

    /**
     * Adds the specified request to the specified HTTP request queue and will
     * be processed asynchronously
     */
    public Request<?> addRequest(Object tag, Request<?> request) {
        Integer mQuery;
        try {
            // Only tags whose toString parses as an int are checked against privilegeMap. Any
            // other tag, including null, whose toString throws inside the try, is set and queued
            // directly. A tag "12" with a CLOSE entry for 12 gets NoPrivilegeError instead of
            // being queued.
            mQuery = Integer.parseInt(tag.toString());
        } catch (Exception e) {
            request.setTag(tag);
            return addRequest(request);
        }
        if (privilegeMap.get(mQuery) != null && privilegeMap.get(mQuery) == Privilege.CLOSE) {
            request.getErrorListener().onErrorResponse(new NoPrivilegeError(mQuery));
            return request;
        } else {
            request.setTag(tag);
            return addRequest(request);
        }
    }

    /**
     * Returns boolean indicates whether the specified queue contain the
     * specified request.
     */
    public boolean hasRequest(Object tag) {
        return mRequestQueue.hasReuqest(tag);
    }

    /**
     * 判断网络是否可用
     */
    public boolean isNetworkAvailable() {
        if (connectivity == null) {
            XLog.d("NetWorkState：Unavailabel");
            return false;
        } else {
            // 获取NetworkInfo对象
            NetworkInfo[] networkInfo = connectivity.getAllNetworkInfo();
            // Returns true at the first network reporting CONNECTED; a null array or no connected
            // network falls through to false.
            if (networkInfo != null) {
                for (int i = 0; i < networkInfo.length; i++) {
                    // 判断当前网络状态是否为连接状态
                    if (networkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        XLog.d("NetWorkState：Unavailabel");
        return false;
    }

    public void changeRequestPrivilege(int queryId, Privilege privilege) {
        // DEFAULT removes the entry and CLOSE stores it; any other value is ignored, so this
        // method adds only CLOSE entries.
        if (privilege == Privilege.DEFAULT) {
            if (privilegeMap.get(queryId) != null) {
                privilegeMap.remove(queryId);
            }
        } else if (privilege == Privilege.CLOSE) {
            privilegeMap.put(queryId, privilege);
        }
    }

    public boolean checkRequestPrivilege(int queryId) {
        // True when no entry exists or it is DEFAULT, so a CLOSE entry yields false.
        return privilegeMap.get(queryId) == null || privilegeMap.get(queryId) == Privilege.DEFAULT;
    }
}
