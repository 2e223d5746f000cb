/*
 * Drives the junk-clean screen under Robolectric with real files written below the emulated
 * external storage root, then checks the result text, which files were deleted and the stored
 * totals. Each test plants files through junk, grants or withholds the two storage permissions,
 * and starts either GarbageActivity or a ScanTaskSubscriber directly. Because the work finishes
 * off the main thread, each test then polls with idleUntil. The totals test appends a freshly
 * loaded copy of WeChatCachePaths.cachePaths to the shared static list and removes exactly those
 * entries afterwards, so later tests see the list as it was.
 */
package com.bravato.app.wifitool;

import android.Manifest;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.util.Pair;

import androidx.lifecycle.Lifecycle;

import com.bravato.app.wifitool.activity.GarbageActivity;

import io.reactivex.rxjava3.core.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The junk screen scans the junk paths under the storage root, shows their total on the result page, cleans them. */
@RunWith(RobolectricTestRunner.class)
public class GarbageCleanTest {

    /**
     * Robolectric's application for the running test; grant and total both use it, so the granted
     * permissions and the sizes read belong to the same context.
     */
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Writes a zero-filled file of the given size at the path appended to the storage root,
     * creating missing parent folders first; the path is concatenated, not resolved, so it must
     * begin with a slash. The file is returned so a test can later check whether cleaning removed
     * it.
     */
    static File junk(String path, int bytes) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory() + path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[bytes]);
        return file;
    }

    /**
     * Grants read and write together; a test that skips this call exercises the unpermitted path.
     */
    void grant() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The ticks sleep a second each on a worker thread: idle the main looper in real time until done or time is up. */
    static void idleUntil(BooleanSupplier done, long millis) throws InterruptedException {
        // The deadline is wall-clock time rather than the shadow clock, because the worker thread
        // runs in real time.
        long end = System.currentTimeMillis() + millis;
        // Each pass drains the main looper so that posted results are delivered, then sleeps 20 ms
        // to let the worker progress. The condition is checked first, so a condition that is
        // already true returns without sleeping.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A final idle runs whatever was posted during the last sleep, even on timeout, so callers
        // assert on the latest state; idleUntil(() -> false, n) therefore acts as a fixed
        // real-time wait of about n ms.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits up to 12 s for the result fragment to get a view; the description is read even after a
     * timeout, so the caller's assertion reports the failure.
     */
    static String resultText(GarbageActivity activity) throws InterruptedException {
        idleUntil(() -> activity.resultFragment.getView() != null, 12000);
        return activity.resultFragment.tvDesc.getText().toString();
    }

    /** WeChatCachePaths lists the account folders when its class loads: a fresh copy of the class lists this test's. */
    @SuppressWarnings("unchecked")
    static List<Pair<Integer, String>> freshWeChatPaths() throws Exception {
        // Reads the compiled bytes of WeChatCachePaths from its own loader's resources and defines
        // them again in a child loader, so the static initializer of the copy runs now, after the
        // test has created its account folders.
        ClassLoader parent = WeChatCachePaths.class.getClassLoader();
        String name = WeChatCachePaths.class.getName();
        byte[] bytes;
        try (InputStream in = parent.getResourceAsStream(name.replace('.', '/') + ".class")) {
            bytes = in.readAllBytes();
        }
        // defineClass is protected, so an anonymous subclass exposes it through define; other
        // classes resolve through parent, so the Pair in the returned list is the app's own type.
        Class<?> fresh = new ClassLoader(parent) {
            Class<?> define() {
                return defineClass(name, bytes, 0, bytes.length);
            }
        }.define();
        // The field is static, so it is read with a null receiver; the cast is unchecked because
        // reflection returns Object.
        return (List<Pair<Integer, String>>) fresh.getField("cachePaths").get(null);
    }

    /**
     * The tests expect 0 here after cleaning, and the sum of the three stored category totals
     * after a scan.
     */
    long total() {
        return App.getGarbageHelper().getGarbageTotalSize(app);
    }

    @Test
    public void scansTotalsAndCleansTheJunkThenShowsItsSize() throws Exception {
        grant();
        File log = junk("/tencent/qqsec/log/today.log", 1024 * 1024);   // CacheDirPaths
        File ad = junk("/goadsdk/banner/1.png", 512 * 1024);             // CacheDirPaths, nested
        File cache = junk("/Tencent/MicroMsg/Cache/c.tmp", 512 * 1024);  // WeChatCachePaths
        File photo = junk("/DCIM/Camera/photo.jpg", 4096);               // not junk
        // Setting up the activity starts the scan and the cleaning; resultText does the waiting.
        GarbageActivity activity = Robolectric.buildActivity(GarbageActivity.class).setup().get();

        // 1 MB + 512 KB + 512 KB = 2.0MB; the 4 KB photo lies outside every junk path and is not
        // counted.
        assertEquals("Cleaned 2.0MB", resultText(activity));
        // Deletion and the stored total can lag behind the result page, so both are polled before
        // the asserts.
        idleUntil(() -> !log.exists() && !ad.exists() && !cache.exists() && total() == 0, 3000);
        assertFalse(log.exists());
        assertFalse(ad.exists());
        assertFalse(cache.exists());
        assertTrue(photo.exists());
        assertEquals(0, total());
    }

    @Test
    public void totalsAddUpAcrossCategoriesAndCountEachFileOnce() throws Exception {
        grant();
        junk("/Tencent/MicroMsg/Cache/a", 1000);      // WX type 12
        junk("/Tencent/MicroMsg/Download/b", 2000);   // WX type 20
        junk("/Tencent/MicroMsg/WeiXin/c", 4000);     // listed under WX types 19 and 20
        junk("/wns/logs/d", 8000);                    // "/wns" and "/wns/logs" both listed
        // an account's folders: bizmsg is category 21, which QQ lists; image 13 and the cache sns 14 are WX's
        String account = "0123456789abcdef0123456789abcdef";
        junk("/Tencent/MicroMsg/" + account + "/bizmsg/e", 16000);
        junk("/Tencent/MicroMsg/" + account + "/image/f", 32000);
        // The account folder is created empty; the fresh copy of WeChatCachePaths lists account
        // folders when it loads, and the sns cache below uses the same account name.
        new File(Environment.getExternalStorageDirectory() + "/android/data/com.tencent.mm/MicroMsg/" + account).mkdirs();
        junk("/android/data/com.tencent.mm/cache/" + account + "/sns/g", 64000);
        // cachePaths is static and shared; its size is saved so the finally block removes only
        // what this test appends.
        List<Pair<Integer, String>> paths = WeChatCachePaths.cachePaths;
        int listed = paths.size();
        paths.addAll(freshWeChatPaths());
        GarbageCleanPresenter model = new GarbageCleanPresenter();
        model.lifecycle.event = Lifecycle.Event.ON_DESTROY;   // the scans only, no ticks
        // Each consumer writes its total under its own key here; the polling below waits until all
        // three keys exist.
        SharedPreferences prefs = CleanerConfig.getInstance(app).speedPrefs.preferences;
        try {
            // The subscriber ignores the emitted items, so results are read only from the
            // preferences.
            Observable.create(new ScanTaskSubscriber(model, app)).subscribe();
            // each consumer stores its total once its last category is in
            idleUntil(() -> prefs.contains("GARBAGE_TOTAL_SIZE") && prefs.contains("WX_TOTAL_SIZE")
                    && prefs.contains("QQ_TOTAL_SIZE"), 5000);
        } finally {
            // Runs even if the scan or the wait throws, cutting the shared list back to its
            // earlier length.
            paths.subList(listed, paths.size()).clear();
        }
        // 8000 once, although both /wns and /wns/logs are listed, so a file under nested listed
        // folders is not counted twice.
        assertEquals(8000, prefs.getLong("GARBAGE_TOTAL_SIZE", -1));
        // 1000 + 2000 + 4000 (once, despite two types) + 32000 image + 64000 sns = 103000.
        assertEquals(103000, prefs.getLong("WX_TOTAL_SIZE", -1));
        // Only bizmsg's 16000 falls to QQ.
        assertEquals(16000, prefs.getLong("QQ_TOTAL_SIZE", -1));
        // 8000 + 103000 + 16000 = 127000.
        assertEquals(127000, total());
    }

    @Test
    public void withoutStoragePermissionsNothingIsScannedOrCleaned() throws Exception {
        File log = junk("/tencent/qqsec/log/today.log", 1024 * 1024);
        GarbageActivity activity = Robolectric.buildActivity(GarbageActivity.class).setup().get();

        // Without the permissions the result page still appears, showing zero bytes.
        assertEquals("Cleaned 0B", resultText(activity));
        // A half-second real-time wait gives any cleaning a chance to run before the test checks
        // that the file survived.
        idleUntil(() -> false, 500);
        assertTrue(log.exists());
    }

    @Test
    public void stoppingTheScreenStopsItsTicks() throws Exception {
        grant();
        ActivityController<GarbageActivity> controller = Robolectric.buildActivity(GarbageActivity.class).setup();
        // Lets about 1.5 s of ticks run so the screen is partway through cleaning when it is
        // paused and stopped.
        idleUntil(() -> false, 1500);
        controller.pause().stop();
        idleUntil(() -> false, 7000);

        GarbageActivity activity = controller.get();
        // The result fragment was never added and the clean fragment still reports cleaning, which
        // is the state halted ticks leave behind.
        assertFalse(activity.resultFragment.isAdded());
        assertTrue(activity.cleanFragment.cleaning);
    }
}
