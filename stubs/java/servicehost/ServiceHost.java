/*
 * Stand-in for the app's service host (the real one is not available): a small local HTTP server on the JDK
 * alone (com.sun.net.httpserver). It serves the feedback endpoint, the network speed test's /speed/* transfers
 * and the about screen's two pages. The app keeps its URLs (host service.example); a run points the JVM at this
 * server with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=N, so requests come in absolute form and are routed
 * on their path. Run it alone (TigerTallyAPI comes from the build's classes):
 *   java -cp target/classes stubs/java/servicehost/ServiceHost.java 8080
 * or, with no build:
 *   javac -d /tmp/host stubs/java/servicehost/ServiceHost.java stubs/java/com/aliyun/TigerTally/TigerTallyAPI.java
 *   java -cp /tmp/host servicehost.ServiceHost 8080
 */
package servicehost;

import com.aliyun.TigerTally.TigerTallyAPI;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ServiceHost {
    public final HttpServer server;
    public final ExecutorService executor = Executors.newCachedThreadPool();
    // JSON texts of the feedback accepted
    public final List<String> feedback = new CopyOnWriteArrayList<>();
    public final AtomicLong bytesSent = new AtomicLong();
    public final AtomicLong bytesReceived = new AtomicLong();

    public ServiceHost(HttpServer server) {
        this.server = server;
    }

    public static ServiceHost start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ServiceHost host = new ServiceHost(server);
        server.createContext("/home/index/feedback", host::feedback);
        server.createContext("/privacy.html", exchange -> page(exchange, "Privacy policy",
                "Wi-Fi Tool keeps its settings on your phone. It sends nothing but the feedback you choose to send:"
                        + " your message and phone number, used only to answer you."));
        server.createContext("/manual.html", exchange -> page(exchange, "User manual",
                "Home shows your Wi-Fi and the networks nearby; tap one to connect. The tools below them boost the"
                        + " signal, test security and speed, clean junk, free memory and save battery."));
        // ---- /speed/* registrations (network speed helper) ----
        server.createContext("/speed/ping", exchange -> {
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.createContext("/speed/download", host::download);
        server.createContext("/speed/upload", host::upload);
        // ---- end /speed/* registrations ----
        server.setExecutor(host.executor);
        server.start();
        return host;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        ServiceHost host = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Service host on 127.0.0.1:" + host.port());
    }

    static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static void page(HttpExchange exchange, String title, String text) throws IOException {
        String html = "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1><p>" + text
                + "</p></body></html>";
        send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ---- feedback (POST /home/index/feedback, form field "data" = FeedbackData JSON, header wToken) ----

    void feedback(HttpExchange exchange) throws IOException {
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String data = null;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals("data")) {
                data = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        Map<String, String> fields = data == null ? null : parseObject(data);
        String why = null;
        if (data == null) {
            why = "missing data";
        } else if (fields == null) {
            why = "bad JSON";
        } else if (isEmpty(fields.get("content"))) {
            why = "empty content";
        } else if (isEmpty(fields.get("phone"))) {
            why = "empty phone";
        } else if (!TigerTallyAPI.vmpSign(1, data.getBytes(StandardCharsets.UTF_8))
                .equals(exchange.getRequestHeaders().getFirst("wToken"))) {
            why = "bad token";
        }
        if (why == null) {
            feedback.add(data);
            System.out.println("feedback: " + data);
        }
        String answer = why == null ? "{\"code\":200,\"msg\":\"success\"}" : "{\"code\":400,\"msg\":\"" + why + "\"}";
        send(exchange, why == null ? 200 : 400, "application/json", answer.getBytes(StandardCharsets.UTF_8));
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    static final String STRING = "\"((?:[^\"\\\\]++|\\\\(?:u[0-9a-fA-F]{4}|[\"\\\\/bfnrt]))*+)\"";
    static final String PAIR = "\\s*" + STRING + "\\s*:\\s*(?:" + STRING + "|null)\\s*";
    static final Pattern OBJECT = Pattern.compile("\\s*\\{(?:" + PAIR + "(?:," + PAIR + ")*|\\s*)\\}\\s*");
    static final Pattern PAIRS = Pattern.compile(PAIR);

    // A flat JSON object of string (or null) values, as FeedbackData is written; null if the text is not one
    static Map<String, String> parseObject(String json) {
        if (!OBJECT.matcher(json).matches()) {
            return null;
        }
        Map<String, String> fields = new HashMap<>();
        Matcher m = PAIRS.matcher(json);
        while (m.find()) {
            fields.put(unescape(m.group(1)), m.group(2) == null ? null : unescape(m.group(2)));
        }
        return fields;
    }

    static String unescape(String s) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\') {
                c = s.charAt(++i);
                if (c == 'u') {
                    c = (char) Integer.parseInt(s.substring(i + 1, i + 5), 16);
                    i += 4;
                } else {
                    c = "\"\\/\b\f\n\r\t".charAt("\"\\/bfnrt".indexOf(c));
                }
            }
            out.append(c);
        }
        return out.toString();
    }

    // ---- /speed/* handlers (network speed helper) ----

    // GET /speed/download?size=N: sends N bytes
    void download(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        long size = Long.parseLong(query.substring(query.indexOf("size=") + 5).split("&")[0]);
        byte[] chunk = new byte[8192];
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(200, size);
        try (OutputStream out = exchange.getResponseBody()) {
            for (long left = size; left > 0; left -= chunk.length) {
                int n = (int) Math.min(chunk.length, left);
                out.write(chunk, 0, n);
                bytesSent.addAndGet(n);
            }
        }
        System.out.println("download: " + size + " bytes sent");
    }

    // POST /speed/upload: reads and counts the body, answers the count
    void upload(HttpExchange exchange) throws IOException {
        long count = 0;
        byte[] chunk = new byte[8192];
        try (InputStream in = exchange.getRequestBody()) {
            for (int n; (n = in.read(chunk)) != -1; ) {
                count += n;
                bytesReceived.addAndGet(n);
            }
        }
        System.out.println("upload: " + count + " bytes received");
        send(exchange, 200, "text/plain", String.valueOf(count).getBytes(StandardCharsets.UTF_8));
    }
    // ---- end /speed/* handlers ----
}
