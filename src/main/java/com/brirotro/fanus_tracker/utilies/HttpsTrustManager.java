/*
 * Puts an SSL socket factory on an OkHttp builder, and the factory checks server certificates with
 * the platform's default X.509 trust manager. The trust manager and the context built from it are
 * handed over together. If any step fails, the builder is left unchanged and keeps its own
 * defaults.
 */
package com.brirotro.fanus_tracker.utilies;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class HttpsTrustManager {

    public static void setSSLSocketFactory(OkHttpClient.Builder okHttpBuilder) {

        // Use the platform's default trust manager to validate certificate chains
        X509TrustManager trustManager = null;
        SSLContext sslContext = null;
        try {
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default trust store.
            trustManagerFactory.init((KeyStore) null);
            for (TrustManager tm : trustManagerFactory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) tm;
                    break;
                }
            }
            if (trustManager != null) {
                sslContext = SSLContext.getInstance("SSL");
                // Null key managers mean no client certificate is presented.
                sslContext.init(null, new TrustManager[]{trustManager}, new java.security.SecureRandom());
            }
        } catch (NoSuchAlgorithmException | KeyManagementException | KeyStoreException e) {
            e.printStackTrace();
        }

        if (sslContext != null) {
            // Create an ssl socket factory with the default trust manager
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            okHttpBuilder.sslSocketFactory(sslSocketFactory, trustManager);
        }
    }


}
