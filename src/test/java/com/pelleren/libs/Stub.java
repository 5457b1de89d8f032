package com.pelleren.libs;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowLooper;

/**
 * For the library tests that talk to the stub server: waiting for a result that comes back through
 * the main looper, a fresh log-in for the test's own user, and the server log for calls whose
 * result reaches no callback.
 */
public final class Stub {

    public static final String BZBS = "https://api.rewards.example/";
    public static final String WALLET = "https://wallet.stamp-service.example/";

    private Stub() {
    }

    /** A condition a test waits for; it may call the stub server. */
    public interface Check {
        boolean ok() throws Exception;
    }

    /**
     * Runs the main looper, its clock moving by step ms each round, until done holds; fails with
     * "timed out" after limit ms of real time.
     */
    public static void waitFor(long limit, long step, Check done) {
        long end = System.currentTimeMillis() + limit;
        try {
            while (!done.ok()) {
                assertTrue("timed out", System.currentTimeMillis() < end);
                ShadowLooper.idleMainLooper(step, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until done holds, for at most 15 seconds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
        assertTrue("no answer from the stub server in time", done.getAsBoolean());
    }

    /** Device log-in of a new user (a new uuid): {"token", "userId", "detail": {"ewallet_token"}}. */
    public static JSONObject newUser() throws Exception {
        FormBody form = new FormBody.Builder().add("uuid", "test-" + System.nanoTime()).add("app_id", "1234567890").build();
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(BZBS + "api/auth/device_login").post(form).build()).execute()) {
            return new JSONObject(response.body().string());
        }
    }

    /** The status the stub server logged for the first request whose line starts with "METHOD /path", waiting for it. */
    public static int served(String request) throws Exception {
        File log = new File(new File(System.getProperty("jdk.net.hosts.file")).getParentFile(), "server.log");
        int[] status = {0};
        await(() -> {
            try {
                for (String line : Files.readAllLines(log.toPath(), StandardCharsets.UTF_8)) {
                    if (line.startsWith(request)) {
                        status[0] = Integer.parseInt(line.substring(line.lastIndexOf("-> ") + 3).trim());
                        return true;
                    }
                }
            } catch (Exception e) {
                // not written yet
            }
            return false;
        });
        return status[0];
    }
}
