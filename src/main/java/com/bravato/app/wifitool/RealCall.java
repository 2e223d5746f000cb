/*
 * One HTTP request bound to a client. Its inner AsyncCall performs the exchange on whatever thread
 * runs it and reports the outcome to a ResponseCallback. run opens the connection, copies the
 * method and headers, and writes any form body. It then buffers the whole response body in memory
 * and always tells the client's dispatcher that it has finished.
 */
package com.bravato.app.wifitool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class RealCall {
    public final HttpClient client;
    public final Request originalRequest;
    public final boolean forWebSocket;
    public final AtomicBoolean executed = new AtomicBoolean();
    public Object callStackTrace;

    public RealCall(HttpClient client, Request originalRequest, boolean forWebSocket) {
        this.client = client;
        this.originalRequest = originalRequest;
        this.forWebSocket = forWebSocket;
    }

    /**
     * Runs the request on the dispatcher's executor (the exchange itself through HttpURLConnection, which
     * follows the JVM's proxy settings) and reports the answer or the failure to the callback.
     */
    public class AsyncCall implements Runnable {
        public final ResponseCallback responseCallback;
        // calls running to the same host; shared by the calls to one host
        public volatile AtomicInteger callsPerHost = new AtomicInteger(0);

        public AsyncCall(ResponseCallback responseCallback) {
            this.responseCallback = responseCallback;
        }

        public String host() {
            return originalRequest.url.uri.getHost();
        }

        @Override
        public void run() {
            try {
                HttpURLConnection connection = (HttpURLConnection) originalRequest.url.uri.toURL().openConnection();
                connection.setRequestMethod(originalRequest.method);
                for (String[] header : originalRequest.headers) {
                    connection.addRequestProperty(header[0], header[1]);
                }
                if (originalRequest.body != null) {
                    connection.setDoOutput(true);
                    // The form type is set after the custom headers, so it replaces any
                    // Content-Type header the request carried.
                    connection.setRequestProperty("Content-Type", EncodedForm.CONTENT_TYPE);
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(originalRequest.body.content().getBytes(StandardCharsets.UTF_8));
                    }
                }
                // getResponseCode sends the request. A connection failure throws IOException here,
                // which reaches onFailure.
                int code = connection.getResponseCode();
                // For status 400 and above, getInputStream would throw, so the error stream is
                // read instead. If that stream is null, the loop's null check leaves the body
                // empty.
                InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; in != null && (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                // The buffered bytes are decoded as UTF-8, whatever charset the response declares.
                responseCallback.onResponse(code, body.toString("UTF-8"));
            } catch (IOException e) {
                responseCallback.onFailure(e);
            } finally {
                // Runs after either callback, including when a callback throws an unchecked
                // exception, so the dispatcher always learns that this call ended.
                client.dispatcher.finished(this);
            }
        }
    }
}
