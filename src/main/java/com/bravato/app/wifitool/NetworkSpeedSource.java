package com.bravato.app.wifitool;

import android.content.Context;
import android.content.SharedPreferences;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The speed test: times a ping, a download and an upload against the service host, emits the
 * live rate (bytes per second) while bytes move, stores the figures in the speed prefs, then
 * emits END. A failed transfer ends the test early with what was measured so far.
 */
public class NetworkSpeedSource implements ObservableOnSubscribe<Long> {

    public static final long END = -1L;
    public static final String HOST = "http://service.example/speed/";
    public static final int DOWNLOAD_BYTES = 256 * 1024;
    public static final int UPLOAD_BYTES = 128 * 1024;

    public Context context;

    public NetworkSpeedSource(NetworkSpeedPresenter presenter, Context context) {
        this.context = context;
    }

    @Override
    public void subscribe(ObservableEmitter<Long> emitter) {
        long delay = 0, download = 0, upload = 0;
        try {
            long start = System.nanoTime();
            HttpURLConnection ping = open("ping");
            ping.getInputStream().close();
            delay = (System.nanoTime() - start) / 1000000L;

            HttpURLConnection down = open("download?size=" + DOWNLOAD_BYTES);
            byte[] buffer = new byte[8192];
            long total = 0;
            start = System.nanoTime();
            try (InputStream in = down.getInputStream()) {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    total += n;
                    download = rate(total, start);
                    emitter.onNext(download);
                }
            }

            HttpURLConnection up = open("upload");
            up.setDoOutput(true);
            up.setFixedLengthStreamingMode(UPLOAD_BYTES);
            total = 0;
            start = System.nanoTime();
            try (OutputStream out = up.getOutputStream()) {
                while (total < UPLOAD_BYTES) {
                    out.write(buffer);
                    total += buffer.length;
                    upload = rate(total, start);
                    emitter.onNext(upload);
                }
            }
            up.getInputStream().close();
            upload = rate(total, start);
        } catch (IOException e) {
            // ends the test with the figures measured so far
        }
        SharedPreferences prefs = PrefManager.getInstance(context).getSpeedPrefs().preferences;
        ActivityUtils.putLong(prefs, "NETWORK_DELAY", delay);
        ActivityUtils.putLong(prefs, "DOWNLOAD_SIZE", download);
        ActivityUtils.putLong(prefs, "UPLOAD_SIZE", upload);
        emitter.onNext(END);
        emitter.onComplete();
    }

    public static HttpURLConnection open(String path) throws IOException {
        return (HttpURLConnection) new URL(HOST + path).openConnection();
    }

    /** Bytes per second for total bytes moved since start (System.nanoTime). */
    public static long rate(long total, long start) {
        return total * 1000000000L / Math.max(1, System.nanoTime() - start);
    }
}
