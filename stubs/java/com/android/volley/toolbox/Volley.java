/*
 * Stand-in for the forked Volley module's Volley: only the fork's 4-argument newRequestQueue, the
 * one the app's AsyncHttp calls. Own code: it builds a queue from the served DiskBasedCache,
 * BasicNetwork and HurlStack, delivering on the main thread; the caller starts it.
 */
package com.android.volley.toolbox;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.ExecutorDelivery;
import com.android.volley.RequestQueue;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class Volley {

    private static final int NETWORK_THREADS = 4;

    /**
     * A queue caching in the app's cache folder "volley". With no stack given it uses an HurlStack
     * that, when trustCertificate is set, trusts the raw resource certificate besides the system's.
     */
    public static RequestQueue newRequestQueue(Context context, BaseHttpStack stack, boolean trustCertificate, int certificate) {
        if (stack == null) {
            stack = new HurlStack(null, trustCertificate ? trusting(context, certificate) : null);
        }
        return new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), "volley")), new BasicNetwork(stack),
                NETWORK_THREADS, new ExecutorDelivery(new Handler(Looper.getMainLooper())));
    }

    private static SSLSocketFactory trusting(Context context, int certificate) {
        try (InputStream in = context.getResources().openRawResource(certificate)) {
            KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
            store.load(null, null);
            store.setCertificateEntry("app", CertificateFactory.getInstance("X.509").generateCertificate(in));
            TrustManagerFactory system = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            system.init((KeyStore) null);
            for (X509Certificate ca : ((X509TrustManager) system.getTrustManagers()[0]).getAcceptedIssuers()) {
                store.setCertificateEntry("system" + store.size(), ca);
            }
            TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trust.init(store);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(null, trust.getTrustManagers(), null);
            return tls.getSocketFactory();
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException("certificate " + certificate + " unreadable", e);
        }
    }
}
