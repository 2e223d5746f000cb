package com.bravato.app.wifitool;

import android.app.ActivityManager;
import android.content.Context;
import android.os.SystemClock;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.Arrays;
import java.util.List;

/**
 * The memory speed-up: reads the memory state and the running processes, asks the system to end
 * the other apps' background processes, and stores under "MEMORY_SIZE" the memory they held (the
 * used memory shared evenly among the running processes, times the processes ended). Emits
 * states 0..6, STEP_MILLIS apart; 6 is the end.
 */
public class MemoryScanSource implements ObservableOnSubscribe<Integer> {

    public static final long STEP_MILLIS = 1000;

    public MemorySpeedPresenter presenter;

    public MemoryScanSource(MemorySpeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) {
        emitter.onNext(0);
        Context context = App.getAppContext();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        int ended = 0;
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (!Arrays.asList(process.pkgList).contains(context.getPackageName())) {
                for (String packageName : process.pkgList) {
                    manager.killBackgroundProcesses(packageName);
                }
                ended++;
            }
        }
        long freed = (info.totalMem - info.availMem) / processes.size() * ended;
        ActivityUtils.putLong(PrefManager.getInstance(context).memory.preferences, "MEMORY_SIZE", freed);
        for (int state = 1; state <= 6; state++) {
            SystemClock.sleep(STEP_MILLIS);
            emitter.onNext(state);
        }
        emitter.onComplete();
    }
}
