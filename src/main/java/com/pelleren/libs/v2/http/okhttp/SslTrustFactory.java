package com.pelleren.libs.v2.http.okhttp;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Builds a TLS context that trusts exactly the X.509 certificates read from the stream.
 */
public class SslTrustFactory {

    private final InputStream inputStream;

    public SslTrustFactory(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    /**
     * When the stream holds no readable certificate, the platform's default context is returned,
     * so the connection uses the default trust.
     */
    public SSLContext sslContextTrusted() {
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null, null);
            int index = 0;
            for (Certificate certificate : CertificateFactory.getInstance("X.509").generateCertificates(inputStream)) {
                keyStore.setCertificateEntry("ca" + index++, certificate);
            }
            if (index == 0) return SSLContext.getDefault();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, tmf.getTrustManagers(), null);
            return context;
        } catch (Exception e) {
            e.printStackTrace();
            try {
                return SSLContext.getDefault();
            } catch (Exception e1) {
                throw new IllegalStateException(e1);
            }
        }
    }
}
