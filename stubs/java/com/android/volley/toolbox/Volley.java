/*
 * Stand-in for the forked Volley module's Volley: Volley 1.2.1's own source plus the fork's
 * newRequestQueue(Context, BaseHttpStack, boolean, int) that can trust a certificate from res/raw.
 *
 * Copyright (C) 2012 The Android Open Source Project
 *
 * Licensed under the Apache License, Version 2.0 (the "License");
 * you may not use this file except in compliance with the License.
 * You may obtain a copy of the License at
 *
 *      http://www.apache.org/licenses/LICENSE-2.0
 *
 * Unless required by applicable law or agreed to in writing, software
 * distributed under the License is distributed on an "AS IS" BASIS,
 * WITHOUT WARRANTIES OR CONDITIONS OF ANY KIND, either express or implied.
 * See the License for the specific language governing permissions and
 * limitations under the License.
 */

package com.android.volley.toolbox;

import android.content.Context;
import androidx.annotation.NonNull;
import com.android.volley.Network;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyLog;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class Volley {

    /** Default on-disk cache directory. */
    private static final String DEFAULT_CACHE_DIR = "volley";

    /**
     * Creates a default instance of the worker pool and calls {@link RequestQueue#start()} on it.
     *
     * @param context A {@link Context} to use for creating the cache dir.
     * @param stack A {@link BaseHttpStack} to use for the network, or null for default.
     * @return A started {@link RequestQueue} instance.
     */
    @NonNull
    public static RequestQueue newRequestQueue(Context context, BaseHttpStack stack) {
        // Volley's branch for API < 9 (Apache HTTP, absent from android-all 15) can't run on this
        // platform and is left out.
        BasicNetwork network = new BasicNetwork(stack == null ? new HurlStack() : stack);
        return newRequestQueue(context, network);
    }

    /**
     * Creates a default instance of the worker pool and calls {@link RequestQueue#start()} on it.
     *
     * @param context A {@link Context} to use for creating the cache dir.
     * @param stack An {@link HttpStack} to use for the network, or null for default.
     * @return A started {@link RequestQueue} instance.
     * @deprecated Use {@link #newRequestQueue(Context, BaseHttpStack)} instead to avoid depending
     *     on Apache HTTP. This method may be removed in a future release of Volley.
     */
    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static RequestQueue newRequestQueue(Context context, HttpStack stack) {
        if (stack == null) {
            return newRequestQueue(context, (BaseHttpStack) null);
        }
        return newRequestQueue(context, new BasicNetwork(stack));
    }

    @NonNull
    private static RequestQueue newRequestQueue(Context context, Network network) {
        final Context appContext = context.getApplicationContext();
        // Use a lazy supplier for the cache directory so that newRequestQueue() can be called on
        // main thread without causing strict mode violation.
        DiskBasedCache.FileSupplier cacheSupplier =
                new DiskBasedCache.FileSupplier() {
                    private File cacheDir = null;

                    @Override
                    public File get() {
                        if (cacheDir == null) {
                            cacheDir = new File(appContext.getCacheDir(), DEFAULT_CACHE_DIR);
                        }
                        return cacheDir;
                    }
                };
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheSupplier), network);
        queue.start();
        return queue;
    }

    /**
     * Fork member. With {@code trustRawCert} set and no stack given, HTTPS connections trust the
     * X.509 certificate in the raw resource {@code rawCertRes} as well as the system's CAs; plain
     * HTTP is unaffected. A certificate that can't be read is logged and the default trust is used.
     */
    @NonNull
    public static RequestQueue newRequestQueue(
            Context context, BaseHttpStack stack, boolean trustRawCert, int rawCertRes) {
        if (stack == null && trustRawCert) {
            try {
                stack = new HurlStack(null, trustingRawCert(context, rawCertRes));
            } catch (GeneralSecurityException | IOException | RuntimeException e) {
                VolleyLog.e(e, "cannot trust the raw certificate %d", rawCertRes);
            }
        }
        return newRequestQueue(context, stack);
    }

    private static SSLSocketFactory trustingRawCert(Context context, int rawCertRes)
            throws GeneralSecurityException, IOException {
        KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
        store.load(null, null);
        try (InputStream in = context.getResources().openRawResource(rawCertRes)) {
            store.setCertificateEntry(
                    "raw", CertificateFactory.getInstance("X.509").generateCertificate(in));
        }
        final X509TrustManager system = x509TrustManager(null);
        final X509TrustManager raw = x509TrustManager(store);
        X509TrustManager both =
                new X509TrustManager() {
                    @Override
                    public void checkClientTrusted(X509Certificate[] chain, String authType)
                            throws CertificateException {
                        system.checkClientTrusted(chain, authType);
                    }

                    @Override
                    public void checkServerTrusted(X509Certificate[] chain, String authType)
                            throws CertificateException {
                        try {
                            system.checkServerTrusted(chain, authType);
                        } catch (CertificateException e) {
                            raw.checkServerTrusted(chain, authType);
                        }
                    }

                    @Override
                    public X509Certificate[] getAcceptedIssuers() {
                        X509Certificate[] a = system.getAcceptedIssuers();
                        X509Certificate[] b = raw.getAcceptedIssuers();
                        X509Certificate[] all = new X509Certificate[a.length + b.length];
                        System.arraycopy(a, 0, all, 0, a.length);
                        System.arraycopy(b, 0, all, a.length, b.length);
                        return all;
                    }
                };
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(null, new TrustManager[] {both}, null);
        return ssl.getSocketFactory();
    }

    /** The X509 trust manager over {@code store}, or over the system's CAs when it is null. */
    private static X509TrustManager x509TrustManager(KeyStore store)
            throws GeneralSecurityException {
        TrustManagerFactory factory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(store);
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new KeyStoreException("no X509TrustManager");
    }

    /**
     * Creates a default instance of the worker pool and calls {@link RequestQueue#start()} on it.
     *
     * @param context A {@link Context} to use for creating the cache dir.
     * @return A started {@link RequestQueue} instance.
     */
    @NonNull
    public static RequestQueue newRequestQueue(Context context) {
        return newRequestQueue(context, (BaseHttpStack) null);
    }
}
