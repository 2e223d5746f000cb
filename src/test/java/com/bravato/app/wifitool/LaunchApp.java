/*
 * Runs the app's launch path in Robolectric with native graphics and saves a PNG of what ends up
 * on screen. launch resolves the launcher activity from the manifest rather than naming a class,
 * sets it up, lets queued work run through settle, and follows at most one activity that it
 * starts. It then has capture draw the showing dialog's window if there is one, and the activity's
 * window otherwise.
 */
package com.bravato.app.wifitool;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app: mvn -q -Dtest=LaunchApp test (plain `mvn test` skips it by its name).
 * Launches the manifest's launcher activity, lets it settle, and writes what the user sees
 * (a dialog's own window when one shows) to target/screenshots/launch.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // setPackage limits the query to this app's launcher entry; get(0) throws if the manifest
        // declares none.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        Class<?> cls = Class.forName(launcher.activityInfo.name);
        Activity activity = Robolectric.buildActivity(cls.asSubclass(Activity.class), main).setup().get();
        settle();
        Intent next = shadowOf(app).getNextStartedActivity();
        // Only one hop is followed: an activity started by the second one is never built.
        if (next != null) {
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            settle();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that exists but no longer shows is ignored, so a dismissed dialog doesn't hide
        // the activity.
        View screen = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        System.out.println("screenshot: " + capture(screen, "launch").getAbsolutePath());
    }

    private static void settle() throws InterruptedException {
        // Sixty rounds of a 10 ms real sleep plus 10 ms of looper time, about 600 ms of each, so
        // that worker threads and delayed main-thread posts both get to run.
        for (int i = 0; i < 60; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
        }
    }

    private static File capture(View view, String name) throws Exception {
        // Uses the view's laid-out size; a view with zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Relative to the process's working directory.
        File dir = new File("target/screenshots");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 doesn't change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
