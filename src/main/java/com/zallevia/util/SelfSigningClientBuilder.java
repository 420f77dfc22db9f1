/*
 * Each call returns a new OkHttp builder that already has its socket factory and hostname verifier
 * set, so callers can add timeouts or interceptors and then call build(). One trust manager
 * instance is given both to the SSLContext and to OkHttp's two-argument sslSocketFactory.
 */
package com.zallevia.util;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * OkHttp builder for servers with self-signed certificates: it trusts every certificate and
 * accepts every host name.
 */
public final class SelfSigningClientBuilder {

    /**
     * No instances: the single method is static.
     */
    private SelfSigningClientBuilder() {
    }

    public static OkHttpClient.Builder getUnsafeOkHttpClientBuilder() {
        X509TrustManager trustAll = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };
        try {
            // A new SSLContext for each call; null key managers mean no client certificate is
            // offered, and the given SecureRandom seeds the handshake.
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustAll}, new SecureRandom());
            return new OkHttpClient.Builder()
                    .sslSocketFactory(sslContext.getSocketFactory(), trustAll)
                    .hostnameVerifier((hostname, session) -> true);
        } catch (GeneralSecurityException e) {
            // Wraps GeneralSecurityException, for example when no TLS provider is found, in an
            // unchecked exception, so callers need no throws clause.
            throw new RuntimeException(e);
        }
    }
}
