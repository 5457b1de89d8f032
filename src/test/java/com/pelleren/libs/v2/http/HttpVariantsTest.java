/*
 * Checks three HTTP request variants and an async task against a test server reached over HTTPS,
 * plus one local socket that sends a truncated body. Each request reports through a callback that
 * writes a string into the shared map got, keyed by the request's tag. A test starts its requests,
 * waits on the keys it expects to appear, and then compares the recorded strings. The backup and
 * async-task tests make a second request that reads the cache written by the first, so they wait
 * for that cache entry to exist before making it.
 */
package com.pelleren.libs.v2.http;

import static com.pelleren.libs.Stub.BZBS;
import static com.pelleren.libs.Stub.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pelleren.libs.v2.http.okhttp.HttpRequest;
import com.pelleren.libs.v2.http.okhttp.HttpRequestWithOutActivity;
import com.pelleren.libs.v2.http.okhttp.ResponseListener;
import com.pelleren.libs.v2.http.okhttp.backup.BackupHttpRequest;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import cz.msebera.android.httpclient.Header;
import okhttp3.Headers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The HTTP variants against the stub server: the backup request trusting only the certificate
 * stream it is given and caching the answer for a cache-only request, the request without an
 * activity, and the loopj task offering the saved answer on the next call.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpVariantsTest {

    /**
     * Every test except the truncated-body one requests this campaign path; the JSON assertions
     * depend on what the server returns for it.
     */
    private static final String CAMPAIGN = BZBS + "api/campaign/111";
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Results keyed by request tag; each callback writes a single string such as "200 {...}",
     * "failed SSLHandshakeException" or "failure 0".
     */
    private final Map<String, String> got = new HashMap<>();

    /**
     * Success records the status code and body joined by a space. An IOException records only its
     * simple class name, so a TLS rejection reads exactly "failed SSLHandshakeException".
     */
    private final ResponseListener listener = new ResponseListener() {
        public void successfully(String tag, int code, Headers headers, String result) {
            got.put(tag, code + " " + result);
        }

        public void onFailure(String tag, IOException ex) {
            got.put(tag, "failed " + ex.getClass().getSimpleName());
        }
    };

    private static InputStream serverCertificate() throws Exception {
        // The server's PEM certificate is expected in the same directory as the hosts file named
        // by the jdk.net.hosts.file system property.
        return new FileInputStream(new File(new File(System.getProperty("jdk.net.hosts.file")).getParentFile(), "server.pem"));
    }

    /** A certificate of a public authority from the JDK's trust store, which did not sign the stub server's. */
    private static InputStream otherCertificate() throws Exception {
        // The JDK's own cacerts store is loaded, in the default keystore type, to get a real CA
        // certificate to trust.
        KeyStore cacerts = KeyStore.getInstance(KeyStore.getDefaultType());
        try (InputStream in = new FileInputStream(System.getProperty("java.home") + "/lib/security/cacerts")) {
            // A null password loads the store without checking its integrity, which is enough for
            // reading certificates.
            cacerts.load(in, null);
        }
        // Takes whichever certificate the store lists first and hands back its DER bytes as a
        // stream, in the form sslContextFactory accepts.
        return new ByteArrayInputStream(cacerts.getCertificate(cacerts.aliases().nextElement()).getEncoded());
    }

    @Test
    public void backupRequestTrustsTheGivenCertificateAndCaches() throws Exception {
        // Tagged "other", this request trusts only a certificate that is not the server's, so its
        // handshake must fail; it has no cache settings.
        new BackupHttpRequest.Builder().with(activity).load(CAMPAIGN).tag("other").sslContextFactory(otherCertificate())
                .callback(listener).build();
        // Tagged "pinned", this request trusts the server's own certificate and caches its answer
        // under "backup-111".
        new BackupHttpRequest.Builder().with(activity).load(CAMPAIGN).tag("pinned").sslContextFactory(serverCertificate())
                .cache().cacheName("backup-111").callback(listener).build();
        await(() -> got.containsKey("other") && got.containsKey("pinned"));
        assertEquals("failed SSLHandshakeException", got.get("other"));
        assertTrue(got.get("pinned"), got.get("pinned").startsWith("200 {"));
        // The cache-only request below reads this entry, so it must not start before the entry has
        // been written.
        await(() -> CacheLibs.isExists("backup-111"));

        // The URL here differs from CAMPAIGN, so a matching answer can only come from the cache
        // name "backup-111", not from the network.
        new BackupHttpRequest.Builder().with(activity).load(BZBS + "offline").cacheOnly().cacheName("backup-111")
                .callback((tag, response) -> got.put("cached", response)).build();
        await(() -> got.containsKey("cached"));
        // "pinned" holds "200 " followed by the body, while the cache-only callback receives just
        // the body; the prefix is added so the two compare equal.
        assertEquals(got.get("pinned"), "200 " + got.get("cached"));
    }

    @Test
    public void requestWithoutActivity() throws Exception {
        new HttpRequestWithOutActivity.Builder().with(activity.getApplicationContext()).load(CAMPAIGN).tag("plain")
                .callback(listener).build();
        await(() -> got.containsKey("plain"));
        // Beyond the 200 status, the body must contain an "ID" key, showing the campaign JSON
        // arrived intact.
        assertTrue(got.get("plain"), got.get("plain").startsWith("200 {") && got.get("plain").contains("\"ID\""));
    }

    /** An answer whose body breaks off while it is read is a failure (code 0), with or without the v2 request's logging interceptor. */
    @Test
    public void aBodyCutOffIsAFailure() throws Exception {
        // Port 0 lets the system pick a free port, and binding to loopback keeps the socket local.
        // Closing it at the end of the try block also stops the answering thread.
        try (ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            Thread answers = new Thread(() -> {
                // Each request arrives on its own connection, so the loop answers one connection
                // after another until accept fails.
                while (true) {
                    try (Socket socket = server.accept()) {
                        BufferedReader head = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                        // Reads and discards the request line and headers, up to the blank line
                        // that ends them.
                        for (String line = head.readLine(); line != null && !line.isEmpty(); line = head.readLine()) ;
                        // The headers announce a 100-byte body, but only a few bytes are sent
                        // before try-with-resources closes the socket, so every client hits end of
                        // stream partway through the body.
                        socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100\r\n\r\n{\"ID\"".getBytes());
                    } catch (IOException closed) {
                        // accept throws once the server socket is closed, which ends the thread.
                        return;
                    }
                }
            });
            answers.start();
            String url = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getLocalPort() + "/api/campaign/111";
            // A success is recorded as "success" rather than ignored, so any variant that accepts
            // the truncated body fails the assertion with a visible value.
            ResponseListener failures = new ResponseListener() {
                public void successfully(String tag, int code, Headers headers, String result) {
                    got.put(tag, "success");
                }

                public void failure(String tag, int code, Headers headers, String result) {
                    got.put(tag, "failure " + code);
                }
            };
            new HttpRequest.Builder().with(activity).load(url).tag("v2").callback(failures).build();
            new HttpRequestWithOutActivity.Builder().with(activity.getApplicationContext()).load(url).tag("plain").callback(failures).build();
            new BackupHttpRequest.Builder().with(activity).load(url).tag("backup").callback(failures).build();
            // All three variants call back under distinct tags, so three entries means each one
            // has answered.
            await(() -> got.size() == 3);
            // Each variant must report a failure with code 0, meaning no usable HTTP status, even
            // though the server sent a 200 status line.
            for (String tag : new String[]{"v2", "plain", "backup"}) assertEquals(tag, "failure 0", got.get(tag));
        }
    }

    @Test
    public void asyncTaskOffersTheSavedAnswer() throws Exception {
        // Success and failure both write "live", so the wait below ends either way, and a failure
        // message appears in the assertion text.
        CallbackHttpAsyncTask callback = new CallbackHttpAsyncTask() {
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                got.put("live", new String(response));
            }

            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                got.put("live", "failed " + statusCode + " " + e);
            }

            public void onCache(String cacheResponse) {
                got.put("cache", cacheResponse);
            }
        };
        // setCache names the entry under which the task saves the live answer, and from which it
        // offers the saved answer on a later call.
        new HttpAsynctask(activity, CAMPAIGN, null, HttpMethod.GET).setCache("task-111").execute(callback);
        await(() -> got.containsKey("live"));
        assertTrue(got.get("live"), got.get("live").startsWith("{"));
        // The second task may only start once the first answer has been saved; otherwise there
        // would be nothing to offer.
        await(() -> CacheLibs.isExists("task-111"));
        String saved = got.get("live");

        // Cleared so that the "cache" and "live" entries checked below can only come from the
        // second task.
        got.clear();
        new HttpAsynctask(activity, CAMPAIGN, null, HttpMethod.GET).setCache("task-111").execute(callback);
        await(() -> got.containsKey("cache") && got.containsKey("live"));
        // The answer offered from cache must be exactly the body the first live call received.
        assertEquals(saved, got.get("cache"));
    }
}
