// Stand-in for the rewards back end (and the Facebook Graph / Google Maps web APIs) that the app
// calls and that can't be had here: an HTTPS server on the JDK's com.sun.net.httpserver. This file
// is the transport: TLS, request parsing (query, form, multipart with its files, token), errors and images.
// Usage: java stub.server.Main <port> <data.json> <keystore.p12> <password>  (see start.sh)
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

public final class Main {

    /** An answer with an error body {"error":{"id","code","message"}}. */
    static final class Fail extends RuntimeException {
        final int status;
        final String id;
        Fail(int status, String id, String message) { super(message); this.status = status; this.id = id; }
    }

    /** A PNG placeholder: one solid colour. */
    static final class Png {
        final int rgb;
        Png(int rgb) { this.rgb = rgb; }
    }

    static final class Req {
        String method, path, token;
        final Map<String, String> query = new HashMap<>(), form = new HashMap<>();
        final Set<String> files = new HashSet<>();
        final Map<String, byte[]> uploads = new HashMap<>();

        String q(String k) { String v = query.get(k); return v == null ? "" : v; }
        String f(String k) { String v = form.get(k); return v == null ? "" : v; }
    }

    public static void main(String[] a) throws Exception {
        int port = Integer.parseInt(a[0]);
        Rewards api = new Rewards(Json.parse(Files.readString(Paths.get(a[1]))));
        char[] pw = a[3].toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(a[2])) { ks.load(in, pw); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pw);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", x -> serve(api, x));
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        System.out.println("stub server on https://127.0.0.1:" + port);
    }

    private static void serve(Rewards api, HttpExchange x) {
        int status = 200;
        byte[] body;
        String type = "application/json; charset=utf-8";
        String line = x.getRequestMethod() + " " + x.getRequestURI();
        try {
            Object out;
            try {
                Req r = read(x);
                synchronized (api) { out = api.handle(r); }
            } catch (Fail e) {
                status = e.status;
                // Every failure gets this body and the Fail's HTTP status, including failures on
                // the Graph and Maps paths. The Graph API's own errors carry message, type and
                // code instead. The Google Maps web services report failures in the status field
                // of an HTTP 200 answer.
                out = Rewards.obj("error", Rewards.obj("id", e.id, "code", e.status, "message", e.getMessage()));
            } catch (Exception e) {
                e.printStackTrace();
                status = 500;
                out = Rewards.obj("error", Rewards.obj("id", "500", "code", 500, "message", String.valueOf(e)));
            }
            if (out instanceof Png) {
                type = "image/png";
                body = png(((Png) out).rgb);
            } else if (out instanceof byte[]) {
                body = (byte[]) out;
                type = body.length > 0 && body[0] == (byte) 0x89 ? "image/png" : "image/jpeg";
            } else if (out instanceof String) {
                type = "text/html; charset=utf-8";
                body = ((String) out).getBytes(StandardCharsets.UTF_8);
            } else body = Json.write(out).getBytes(StandardCharsets.UTF_8);
            x.getResponseHeaders().set("Content-Type", type);
            x.sendResponseHeaders(status, body.length);
            x.getResponseBody().write(body);
            System.out.println(line + " -> " + status);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            x.close();
        }
    }

    private static Req read(HttpExchange x) throws Exception {
        Req r = new Req();
        r.method = x.getRequestMethod();
        // Graph API paths may carry a version prefix (/v3.0/me, or /v3.2//{id} for a path given with its
        // own slash); the rest is routed as it is.
        r.path = x.getRequestURI().getRawPath().replaceFirst("^/+", "").replaceFirst("^v\\d+(\\.\\d+)?/+", "");
        pairs(x.getRequestURI().getRawQuery(), r.query, false);
        byte[] in = x.getRequestBody().readAllBytes();
        // The Facebook SDK gzips the body of a Graph POST that carries no attachment.
        if (in.length > 0 && "gzip".equalsIgnoreCase(x.getRequestHeaders().getFirst("Content-Encoding")))
            in = new GZIPInputStream(new ByteArrayInputStream(in)).readAllBytes();
        String ct = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
        if (ct.startsWith("multipart/") && b.find()) multipart(new String(in, StandardCharsets.ISO_8859_1), b.group(1), r);
        else pairs(new String(in, StandardCharsets.ISO_8859_1), r.form, true);
        String auth = x.getRequestHeaders().getFirst("Authorization");
        // The app sends "Authorization: token <t>"; a few calls carry it as ?token= or a form part;
        // Graph calls carry access_token.
        r.token = auth != null && auth.startsWith("token ") ? auth.substring(6).trim() : r.query.containsKey("token") ? r.q("token")
                : r.form.containsKey("token") ? r.f("token") : r.query.containsKey("access_token") ? r.q("access_token") : r.f("access_token");
        return r;
    }

    private static void pairs(String s, Map<String, String> into, boolean plusIsSpace) {
        if (s == null || s.isEmpty()) return;
        for (String p : s.split("&")) {
            int eq = p.indexOf('=');
            if (!p.isEmpty()) into.put(decode(eq < 0 ? p : p.substring(0, eq), plusIsSpace), eq < 0 ? "" : decode(p.substring(eq + 1), plusIsSpace));
        }
    }

    /** Lenient percent-decoding: the app concatenates query values unencoded. */
    private static String decode(String s, boolean plusIsSpace) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '%' && i + 2 < s.length() && s.substring(i + 1, i + 3).matches("[0-9a-fA-F]{2}")) {
                o.write(Integer.parseInt(s.substring(i + 1, i + 3), 16));
                i += 2;
            } else if (c == '+' && plusIsSpace) o.write(' ');
            else o.writeBytes(String.valueOf(c).getBytes(StandardCharsets.UTF_8));
        }
        return new String(o.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void multipart(String body, String boundary, Req r) {
        for (String part : body.split(Pattern.quote("--" + boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h);
            Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!n.find()) continue;
            if (head.contains("filename=")) {
                r.files.add(n.group(1));
                r.uploads.put(n.group(1), part.substring(h + 4, part.length() - (part.endsWith("\r\n") ? 2 : 0)).getBytes(StandardCharsets.ISO_8859_1));
                continue;
            }
            String v = part.substring(h + 4).replaceFirst("\r\n$", "");
            r.form.put(n.group(1), new String(v.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    private static byte[] png(int rgb) throws Exception {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageIO.write(img, "png", o);
        return o.toByteArray();
    }
}
