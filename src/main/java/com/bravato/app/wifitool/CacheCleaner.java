package com.bravato.app.wifitool;

import android.content.Context;
import android.util.Pair;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A cleaner of junk categories. A category is a type id of CacheDirPaths and WeChatCachePaths; its
 * paths are taken under the storage root.
 */
public abstract class CacheCleaner {

    // Listeners told of every scanned category, by key
    public final Map<String, ScanListener> handlers = new ConcurrentHashMap<>();

    // Files the last scan found, which clean deletes
    public final Set<File> found = ConcurrentHashMap.newKeySet();

    public abstract Integer[] getCategoryIds();

    public abstract void recordCleanTime(Context context);

    public abstract void resetTotalSize(Context context);

    public Integer[] getCategories() {
        return getCategoryIds();
    }

    /**
     * Emits one ScanItem per category, named by its id, with the bytes of the files under its paths.
     */
    public Observable<ScanItem> scan() {
        return Observable.create(new ObservableOnSubscribe<ScanItem>() {
            @Override
            public void subscribe(ObservableEmitter<ScanItem> emitter) {
                found.clear();
                String root = StoragePaths.getRoot();
                List<Pair<Integer, String>> paths = new ArrayList<>(CacheDirPaths.cachePaths);
                paths.addAll(WeChatCachePaths.cachePaths);
                for (Integer id : getCategoryIds()) {
                    long size = 0;
                    for (Pair<Integer, String> path : paths) {
                        if (id.equals(path.first)) {
                            size += collect(new File(root + path.second));
                        }
                    }
                    emitter.onNext(new ScanItem(String.valueOf(id), size));
                }
                emitter.onComplete();
            }
        });
    }

    public Observable<ScanItem> scan(Context context) {
        return scan();
    }

    /**
     * Deletes the files the scan found, then records the clean time and resets the total.
     */
    public void clean(Context context) {
        for (File file : found) {
            file.delete();
        }
        found.clear();
        recordCleanTime(context);
        resetTotalSize(context);
    }

    // Adds the files under file to found; returns the bytes of those not found before.
    private long collect(File file) {
        if (file.isDirectory()) {
            long size = 0;
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    size += collect(child);
                }
            }
            return size;
        }
        return file.isFile() && found.add(file) ? file.length() : 0;
    }
}
