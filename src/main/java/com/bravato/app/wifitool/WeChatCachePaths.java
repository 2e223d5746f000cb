/*
 * Builds a list of (type id, path) pairs for cache and download directories, once, when the class
 * loads. Sixteen fixed paths with id 12 come first. Then each 32-character entry under
 * wechatMsgPath and wechatDataPath adds a chain of paths built from that entry's name. Seven fixed
 * paths with ids 19 and 20 come last. Pairs are appended in this order and never removed here, so
 * list order follows the code order below.
 */
package com.bravato.app.wifitool;

import android.util.Pair;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WeChatCachePaths {

    /**
     * Static fields initialize in textual order before the static block runs, so these four must
     * stay declared above it; if they were moved below, the block would read null.
     */
    public static String externalStorageRoot = StoragePaths.getRoot();
    public static String wechatDataPath = "/android/data/com.tencent.mm/MicroMsg";

    public static String wechatMsgPath = "/Tencent/MicroMsg/";

    // (type id, path) pairs
    public static List<Pair<Integer, String>> cachePaths = new ArrayList<>();

    static {
        // None of the paths here are passed externalStorageRoot; only the two directory checks
        // below prepend it.
        cachePaths.add(new Pair<>(12, ActivityUtils.concat(new StringBuilder(), wechatMsgPath, "/Cache")));
        cachePaths.add(new Pair<>(12, ActivityUtils.concat(new StringBuilder(), wechatMsgPath, "/diskcache")));
        cachePaths.add(new Pair<>(12, ActivityUtils.concat(new StringBuilder(), wechatMsgPath, "/.tmp")));
        cachePaths.add(new Pair<>(12, ActivityUtils.concat(new StringBuilder(), wechatMsgPath, "/crash")));
        cachePaths.add(new Pair<>(12, ActivityUtils.concat(new StringBuilder(), wechatMsgPath, "/locallog")));
        cachePaths.add(new Pair<>(12, ActivityUtils.concat(new StringBuilder(), wechatMsgPath, "/CDNTemp")));
        cachePaths.add(new Pair<>(12, ActivityUtils.concat(new StringBuilder(), wechatMsgPath, "/handler")));
        cachePaths.add(new Pair<>(12, ActivityUtils.concat(new StringBuilder(), wechatMsgPath, "/spltrace")));
        cachePaths.add(new Pair<>(12, ActivityUtils.concat(new StringBuilder(), wechatMsgPath, "/vusericon")));
        cachePaths.add(new Pair<>(12, ActivityUtils.concat(new StringBuilder(), wechatMsgPath, "/wallet")));
        cachePaths.add(new Pair<>(12, ActivityUtils.concat(new StringBuilder(), wechatMsgPath, "/xlog")));
        cachePaths.add(new Pair<>(12, ActivityUtils.concat(new StringBuilder(), wechatMsgPath, "/WebviewCache")));
        cachePaths.add(new Pair<>(12, ActivityUtils.concat(new StringBuilder(), wechatMsgPath, "/CheckResUpdate")));
        cachePaths.add(new Pair<>(12, ActivityUtils.concat(new StringBuilder(), wechatMsgPath, "/FailMsgFileCache")));
        cachePaths.add(new Pair<>(12, ActivityUtils.concat(new StringBuilder(), wechatMsgPath, "/sns_ad_landingpages")));

        // The one fixed id-12 path rooted at wechatDataPath instead of wechatMsgPath.
        cachePaths.add(new Pair<>(12, ActivityUtils.concat(new StringBuilder(), wechatDataPath, "/wallet")));

        // The directory is listed only here, at class load, so directories created later are
        // missed until the process restarts and the class is loaded again.
        File file = new File(externalStorageRoot + wechatMsgPath);
        if (file.exists() && file.isDirectory()) {
            // File.list returns null on an I/O error and gives no order guarantee, so pair order
            // within each loop can vary between devices.
            String[] list = file.list();
            if (list != null && list.length > 0) {
                for (String s : list) {
                    // Only entry names of exactly 32 characters count; for example, a 31-character
                    // name adds nothing. Each name that does count adds eleven pairs in this loop.
                    if (s.length() == 32) {
                        // each built path is handed to addPath together with its type id
                        String temp = ActivityUtils.buildPath(new StringBuilder(), wechatMsgPath, "/ssssss/bizmsg", "ssssss", s);
                        // Each addPath call pairs its type id with the path built on the line
                        // before, not the suffix on its own line. So bizmsg is paired with 21, and
                        // the last built path, image, gets 13 from the explicit add below.
                        temp = ActivityUtils.buildPath(ActivityUtils.addPath(21, temp, cachePaths), wechatMsgPath, "/ssssss/openapi", "ssssss", s);
                        temp = ActivityUtils.buildPath(ActivityUtils.addPath(21, temp, cachePaths), wechatMsgPath, "/ssssss/favorite", "ssssss", s);
                        temp = ActivityUtils.buildPath(ActivityUtils.addPath(21, temp, cachePaths), wechatMsgPath, "/ssssss/avatar", "ssssss", s);
                        temp = ActivityUtils.buildPath(ActivityUtils.addPath(21, temp, cachePaths), wechatMsgPath, "/ssssss/brandicon", "ssssss", s);
                        temp = ActivityUtils.buildPath(ActivityUtils.addPath(21, temp, cachePaths), wechatMsgPath, "/ssssss/image", "ssssss", s);
                        cachePaths.add(new Pair<>(13, temp));

                        // This is the second chain for the same entry: sns gets 14, video 16,
                        // image2 15, voice2 16, and emoji gets 17 from the explicit add after it.
                        temp = ActivityUtils.buildPath(new StringBuilder(), wechatMsgPath, "/ssssss/sns", "ssssss", s);
                        temp = ActivityUtils.buildPath(ActivityUtils.addPath(14, temp, cachePaths), wechatMsgPath, "/ssssss/video", "ssssss", s);
                        temp = ActivityUtils.buildPath(ActivityUtils.addPath(16, temp, cachePaths), wechatMsgPath, "/ssssss/image2", "ssssss", s);
                        temp = ActivityUtils.buildPath(ActivityUtils.addPath(15, temp, cachePaths), wechatMsgPath, "/ssssss/voice2", "ssssss", s);
                        temp = ActivityUtils.buildPath(ActivityUtils.addPath(16, temp, cachePaths), wechatMsgPath, "/ssssss/emoji", "ssssss", s);
                        cachePaths.add(new Pair<>(17, temp));
                    }
                }
            }
        }

        // Same checks as the first scan, so a 32-character entry here adds eleven more pairs; with
        // two such entries in each directory, the two loops add 44 pairs in all.
        file = new File(externalStorageRoot + wechatDataPath);
        if (file.exists() && file.isDirectory()) {
            String[] list = file.list();
            if (list != null && list.length > 0) {
                for (String s : list) {
                    if (s.length() == 32) {
                        // This mirrors the loop above, rooted at wechatDataPath (the cache sns path
                        // at the storage root). openapi through image get 21, both sns paths 14,
                        // video 16, image2 15, voice2 16, and emoji 17.
                        String temp = ActivityUtils.buildPath(new StringBuilder(), wechatDataPath, "/ssssss/openapi", "ssssss", s);
                        temp = ActivityUtils.buildPath(ActivityUtils.addPath(21, temp, cachePaths), wechatDataPath, "/ssssss/favorite", "ssssss", s);
                        temp = ActivityUtils.buildPath(ActivityUtils.addPath(21, temp, cachePaths), wechatDataPath, "/ssssss/avatar", "ssssss", s);
                        temp = ActivityUtils.buildPath(ActivityUtils.addPath(21, temp, cachePaths), wechatDataPath, "/ssssss/brandicon", "ssssss", s);
                        temp = ActivityUtils.buildPath(ActivityUtils.addPath(21, temp, cachePaths), wechatDataPath, "/ssssss/image", "ssssss", s);
                        temp = ActivityUtils.buildPath(ActivityUtils.addPath(21, temp, cachePaths), wechatDataPath, "/ssssss/sns", "ssssss", s);
                        // Passes an empty root, so this is the only path in this loop not built
                        // under wechatDataPath.
                        temp = ActivityUtils.buildPath(ActivityUtils.addPath(14, temp, cachePaths), "", "/android/data/com.tencent.mm/cache/ssssss/sns", "ssssss", s);
                        temp = ActivityUtils.buildPath(ActivityUtils.addPath(14, temp, cachePaths), wechatDataPath, "/ssssss/video", "ssssss", s);
                        temp = ActivityUtils.buildPath(ActivityUtils.addPath(16, temp, cachePaths), wechatDataPath, "/ssssss/image2", "ssssss", s);
                        temp = ActivityUtils.buildPath(ActivityUtils.addPath(15, temp, cachePaths), wechatDataPath, "/ssssss/voice2", "ssssss", s);
                        temp = ActivityUtils.buildPath(ActivityUtils.addPath(16, temp, cachePaths), wechatDataPath, "/ssssss/emoji", "ssssss", s);
                        cachePaths.add(new Pair<>(17, temp));
                    }
                }
            }
        }

        // The /WeiXin path is entered under 19 here and again under 20 on the next line, so it
        // appears in the list twice.
        cachePaths.add(new Pair<>(19, ActivityUtils.concat(new StringBuilder(), wechatMsgPath, "/WeiXin")));

        cachePaths.add(new Pair<>(20, ActivityUtils.concat(new StringBuilder(), wechatMsgPath, "/WeiXin")));
        cachePaths.add(new Pair<>(20, ActivityUtils.concat(new StringBuilder(), wechatMsgPath, "/Download")));
        cachePaths.add(new Pair<>(20, ActivityUtils.concat(new StringBuilder(), wechatMsgPath, "/game")));
        cachePaths.add(new Pair<>(20, ActivityUtils.concat(new StringBuilder(), wechatMsgPath, "/music")));
        // The last three repeat the Download, game and music suffixes under wechatDataPath.
        cachePaths.add(new Pair<>(20, ActivityUtils.concat(new StringBuilder(), wechatDataPath, "/Download")));
        cachePaths.add(new Pair<>(20, ActivityUtils.concat(new StringBuilder(), wechatDataPath, "/game")));
        cachePaths.add(new Pair<>(20, ActivityUtils.concat(new StringBuilder(), wechatDataPath, "/music")));
    }

}
