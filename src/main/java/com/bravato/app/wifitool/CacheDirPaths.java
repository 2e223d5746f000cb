/*
 * Builds, once when the class is initialized, a list of 227 relative storage paths, each paired
 * with the same integer, 7. The static block is the only code here that fills cachePaths, and it
 * appends in source order, so anything iterating the list sees the paths in exactly the order
 * written below. Every path begins with a slash and is written in lowercase. The entries mix
 * single folders, nested folders and a few file names, and some lie inside others, so code walking
 * them may meet the same files under more than one entry.
 */
package com.bravato.app.wifitool;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no instance members; its only content is the static list and the block that fills it.
 */
public class CacheDirPaths {

    /**
     * Public, static and not final, so any code can add to, remove from or replace this list after
     * the static block runs. ArrayList is not synchronized, so changing it while another thread
     * iterates can throw ConcurrentModificationException or give inconsistent reads. Each
     * android.util.Pair keeps the category in its final field first and the path in its final
     * field second.
     */
    public static List<Pair<Integer, String>> cachePaths = new ArrayList<>();
    static {
        // Third-party cache, log and ad directories, all tagged with category 7
        int type = 7;
        // Paths under /android/data/ follow Android's Android/data/<package> layout for
        // app-specific external storage, written here in lowercase, so any string matching against
        // them must use the same case or compare case-insensitively.
        cachePaths.add(new Pair<>(type,"/android/data/com.pingan.papd/files/startupad"));
        cachePaths.add(new Pair<>(type,"/android/data/com.gotokeep.keep/files/keep/ads"));
        cachePaths.add(new Pair<>(type,"/android/data/cn.cntv/files/systemadsame/9"));
        cachePaths.add(new Pair<>(type,"/mivideo/images"));
        cachePaths.add(new Pair<>(type,"/camscanner/.images/.ad"));
        cachePaths.add(new Pair<>(type,"/netease/cloudmusic/ad/image"));
        cachePaths.add(new Pair<>(type,"/dangdang/ad"));
        cachePaths.add(new Pair<>(type,"/ucdownloads/advertise"));
        cachePaths.add(new Pair<>(type,"/.mymoneysms/img/operationimg"));
        cachePaths.add(new Pair<>(type,"/android/data/com.youku.phone/files/1234_ad_assets_display"));
        cachePaths.add(new Pair<>(type,"/tudou/ad"));
        // Lies inside a later entry that is this path's first segment alone, so a recursive walk
        // of that later entry would also reach this folder.
        cachePaths.add(new Pair<>(type,"/happygame/hlddz/minidownload"));
        cachePaths.add(new Pair<>(type,"/centerweather/centerweather"));
        cachePaths.add(new Pair<>(type,"/nineshow/luckdraw"));
        cachePaths.add(new Pair<>(type,"/baofeng/p2p/download/preset_ad"));
        cachePaths.add(new Pair<>(type,"/baofeng/p2p/download/postpatchad"));
        cachePaths.add(new Pair<>(type,"/android/data/com.shyz.desktop/json"));
        // Repeats the path added as the fifth entry. ArrayList keeps duplicates, so anything
        // iterating the list meets this path twice and gets two pairs for it.
        cachePaths.add(new Pair<>(type,"/camscanner/.images/.ad"));
        // Top-level entries with a single generic segment like this one are not tied to one app's
        // folder; joined to a storage root, they name whatever folder of that name sits there.
        cachePaths.add(new Pair<>(type,"/persistence"));
        cachePaths.add(new Pair<>(type,"/360/mobilesafe/persistence/report"));
        cachePaths.add(new Pair<>(type,"/stat"));
        cachePaths.add(new Pair<>(type,"/qhpush"));
        cachePaths.add(new Pair<>(type,"/360gamecentersdk"));
        cachePaths.add(new Pair<>(type,"/gameunion/.cache/icon"));
        cachePaths.add(new Pair<>(type,"/gameunion/.cache/apk"));
        cachePaths.add(new Pair<>(type,"/amaplocationapi/offine"));
        cachePaths.add(new Pair<>(type,"/aquery"));
        // A leading dot marks a hidden entry under the Unix naming convention. The dot is part of
        // the string, so this differs from the same name without one (compare the datastorage and
        // systemconfig pairs further down).
        cachePaths.add(new Pair<>(type,"/.armsd"));
        cachePaths.add(new Pair<>(type,"/catfish"));
        cachePaths.add(new Pair<>(type,"/cn.cmgame.sdk"));
        cachePaths.add(new Pair<>(type,"/.dservice"));
        cachePaths.add(new Pair<>(type,"/.env"));
        cachePaths.add(new Pair<>(type,"/gdtdownload"));
        cachePaths.add(new Pair<>(type,"/goadsdk"));
        cachePaths.add(new Pair<>(type,"/com.jiubang.golocker/theme/ad"));
        cachePaths.add(new Pair<>(type,"/golocker/market"));
        cachePaths.add(new Pair<>(type,"/golauncherex/statistics"));
        cachePaths.add(new Pair<>(type,"/goweatherex/ad"));
        cachePaths.add(new Pair<>(type,"/air/as/statistics"));
        cachePaths.add(new Pair<>(type,"/im_sdk"));
        cachePaths.add(new Pair<>(type,"/android/data/jp.naver.line.android/cache/mm"));
        cachePaths.add(new Pair<>(type,"/midaspay"));
        cachePaths.add(new Pair<>(type,"/qiyi"));
        cachePaths.add(new Pair<>(type,"/tencent/mobileqq/status_ic"));
        cachePaths.add(new Pair<>(type,"/qqsecuredownload/.cacheadimage"));
        cachePaths.add(new Pair<>(type,"/tencent/qzone/.appcenterimgcache"));
        cachePaths.add(new Pair<>(type,"/tencent/qqsec/log"));
        cachePaths.add(new Pair<>(type,"/tencent/qrom/wup"));
        cachePaths.add(new Pair<>(type,"/tencent/qube/.qqlauncher/cache"));
        cachePaths.add(new Pair<>(type,"/sharesdk"));
        cachePaths.add(new Pair<>(type,"/wifimasterkey/ad"));
        cachePaths.add(new Pair<>(type,"/wostoresecurity"));
        cachePaths.add(new Pair<>(type,"/android/data/cn.wps.moffice_eng/.cache/kingsoftoffice/.push"));
        cachePaths.add(new Pair<>(type,"/yaya_im_sdk"));
        cachePaths.add(new Pair<>(type,"/alipush_cache"));
        cachePaths.add(new Pair<>(type,"/datastorage"));
        cachePaths.add(new Pair<>(type,"/systemconfig"));
        cachePaths.add(new Pair<>(type,"/aliyun"));
        cachePaths.add(new Pair<>(type,"/.iapppay"));
        cachePaths.add(new Pair<>(type,"/com.anguanjia.safe/error"));
        cachePaths.add(new Pair<>(type,"/tempdate"));
        cachePaths.add(new Pair<>(type,"/tempdata"));
        cachePaths.add(new Pair<>(type,"/.bd_sapi_cache"));
        cachePaths.add(new Pair<>(type,"/pushservice"));
        cachePaths.add(new Pair<>(type,"/wmlogger"));
        cachePaths.add(new Pair<>(type,"/tencent/opensdk/logs/com.budejie.www"));
        cachePaths.add(new Pair<>(type,"/android/dtgsync"));
        cachePaths.add(new Pair<>(type,"/android/data/com.mampod.ergedd/files/musics"));
        cachePaths.add(new Pair<>(type,"/download/.go_enhanced_storage"));
        cachePaths.add(new Pair<>(type,"/fetion/beside/logs"));
        cachePaths.add(new Pair<>(type,"/android/data/com.chinamobile.contacts.im"));
        // Unlike most entries, this one ends with a slash, as do two later ones. The slash is part
        // of the string, so exact comparison or concatenation with a file name gives a different
        // result than for entries without it.
        cachePaths.add(new Pair<>(type,"/android/data/com.taobao.idlefish/files/"));
        cachePaths.add(new Pair<>(type,"/android/data/com.telecom.video/files"));
        cachePaths.add(new Pair<>(type,"/android/data/com.yiche.price/files"));
        cachePaths.add(new Pair<>(type,"/com.cwvs.jdd/unicorn"));
        cachePaths.add(new Pair<>(type,"/com.sds.android.ttpod/wxopenim"));
        cachePaths.add(new Pair<>(type,"/huluxia/tool/"));
        cachePaths.add(new Pair<>(type,"/moxiu/wallpaper/cache"));
        cachePaths.add(new Pair<>(type,"/tencent/qqlite/diskcache"));
        cachePaths.add(new Pair<>(type,"/ttpod/cache/object_disk"));
        cachePaths.add(new Pair<>(type,"/android/data/com.julanling.app/files"));
        cachePaths.add(new Pair<>(type,"/android/data/com.handsgo.jiakao.android/files"));
        cachePaths.add(new Pair<>(type,"/jiecao/cache"));
        cachePaths.add(new Pair<>(type,"/jdd/cache"));
        cachePaths.add(new Pair<>(type,"/pptv/apisdk/apicache"));
        cachePaths.add(new Pair<>(type,"/pptv/apisdk/httplog"));
        cachePaths.add(new Pair<>(type,"/pptv/.image"));
        cachePaths.add(new Pair<>(type,"/pptv/apisdk/httpcache"));
        cachePaths.add(new Pair<>(type,"/eyepetizer/download/video"));
        // One-segment entry that the next entry lies inside, so both pairs cover the nested
        // folder. The wns pair and its logs subfolder just below have the same nesting.
        cachePaths.add(new Pair<>(type,"/com"));
        cachePaths.add(new Pair<>(type,"/com/tencent"));
        cachePaths.add(new Pair<>(type,"/opensdk"));
        cachePaths.add(new Pair<>(type,"/wns"));
        cachePaths.add(new Pair<>(type,"/wns/logs"));
        cachePaths.add(new Pair<>(type,"/mta"));
        // This and the next three entries carry the emulated/0 segment that Android uses for the
        // primary user's shared storage, so joined to the same root as the other entries they name
        // different locations.
        cachePaths.add(new Pair<>(type,"/emulated/0/kuwomusic/.data/mobilead_cache"));
        cachePaths.add(new Pair<>(type,"/emulated/0/kuwomusic/.data/crowdfunding_cache"));
        cachePaths.add(new Pair<>(type,"/emulated/0/kuwomusic/.data/gamehall_cache"));
        cachePaths.add(new Pair<>(type,"/emulated/0/cn.htjyb.reader/cover"));
        cachePaths.add(new Pair<>(type,"/tingshu/.icons"));
        cachePaths.add(new Pair<>(type,"/laifeng/gifts"));
        cachePaths.add(new Pair<>(type,"/.unicomcache"));
        cachePaths.add(new Pair<>(type,"/lenovoreaper"));
        cachePaths.add(new Pair<>(type,"/183/lizhifm/watchdog"));
        cachePaths.add(new Pair<>(type,"/.com.ijinshan.browser_fast"));
        cachePaths.add(new Pair<>(type,"/kbrowser_fast/backup"));
        // This and the next entry end in file extensions rather than folder names, so they name
        // single files. The next one also carries a fixed numeric prefix, which is matched as
        // written.
        cachePaths.add(new Pair<>(type,"/kingmaster/toolres/gallerymanager.apk.tmp"));
        cachePaths.add(new Pair<>(type,"/900market/1479274704360_zxly.apk"));
        cachePaths.add(new Pair<>(type,"/sxh"));
        // The second segment is a fixed 32-character hex string taken as written; a second entry
        // of this form appears further down, and each names only a folder with exactly that name.
        cachePaths.add(new Pair<>(type,"/msc/ca0bc768473d45f87709d7c855650bec"));
        cachePaths.add(new Pair<>(type,"/guguread/download/images"));
        cachePaths.add(new Pair<>(type,"/moji/weatherbg/org"));
        cachePaths.add(new Pair<>(type,"/ifreetalk/download/share"));
        cachePaths.add(new Pair<>(type,"/ifreetalk/download/gift"));
        cachePaths.add(new Pair<>(type,"/ifreetalk/download/skill"));
        cachePaths.add(new Pair<>(type,"/pajk/log"));
        cachePaths.add(new Pair<>(type,"/pajk/papd/pic/origin"));
        cachePaths.add(new Pair<>(type,"/android/data/com.tencent.karaoke/files/chorus_config"));
        cachePaths.add(new Pair<>(type,"/android/data/com.tencent.karaoke/files/note"));
        cachePaths.add(new Pair<>(type,"/android/data/com.xiaomi.o2o/files/baichuan"));
        cachePaths.add(new Pair<>(type,"/systemlog"));
        cachePaths.add(new Pair<>(type,"/android/data/com.sds.android.ttpod/files/"));
        cachePaths.add(new Pair<>(type,"/banggolog"));
        cachePaths.add(new Pair<>(type,"/depalmpushlog"));
        cachePaths.add(new Pair<>(type,"/miwifi/logs"));
        cachePaths.add(new Pair<>(type,"/pingan/palife/log"));
        cachePaths.add(new Pair<>(type,"/laifeng/splash"));
        cachePaths.add(new Pair<>(type,"/baidu/tempdata"));
        cachePaths.add(new Pair<>(type,"/.dserver"));
        cachePaths.add(new Pair<>(type,"/moplus/data"));
        cachePaths.add(new Pair<>(type,"/moplus/config"));
        cachePaths.add(new Pair<>(type,"/android/data/dopool.player/adstarsdownload"));
        cachePaths.add(new Pair<>(type,"/android/data/telecom.mdesk/files/hdicon"));
        cachePaths.add(new Pair<>(type,"/msc/f06a660daed53f4bbfb5d7e02645dde9"));
        cachePaths.add(new Pair<>(type,"/jeejen/gallery/.thumbnails"));
        cachePaths.add(new Pair<>(type,"/tadu/page"));
        cachePaths.add(new Pair<>(type,"/ontheroad/.filter_img"));
        cachePaths.add(new Pair<>(type,"/msflogs"));
        cachePaths.add(new Pair<>(type,"/wtlogin"));
        cachePaths.add(new Pair<>(type,"/msdk"));
        cachePaths.add(new Pair<>(type,"/videocache"));
        cachePaths.add(new Pair<>(type,"/android/data/com.tencent.edu/files/.info"));
        cachePaths.add(new Pair<>(type,"/.logtmp"));
        cachePaths.add(new Pair<>(type,"/.tbs"));
        cachePaths.add(new Pair<>(type,"/imsdklogs"));
        cachePaths.add(new Pair<>(type,"/qalsdklogs"));
        cachePaths.add(new Pair<>(type,"/libs"));
        cachePaths.add(new Pair<>(type,"/android/data/com.tencent.qqpimsecure"));
        cachePaths.add(new Pair<>(type,"/tpush"));
        // Both this entry and the singular log folder further down are kept; they are different
        // strings, so neither one covers the other.
        cachePaths.add(new Pair<>(type,"/logs"));
        cachePaths.add(new Pair<>(type,"/shuqi/cache/default"));
        cachePaths.add(new Pair<>(type,"/tencent/qqlite/data"));
        cachePaths.add(new Pair<>(type,"/tencent/qqlite/early"));
        cachePaths.add(new Pair<>(type,"/baoman/image"));
        cachePaths.add(new Pair<>(type,"/cntv/cache"));
        cachePaths.add(new Pair<>(type,"/com.baozoumanhua.android/cache/image"));
        cachePaths.add(new Pair<>(type,"/com.tudou.android"));
        cachePaths.add(new Pair<>(type,"/.config"));
        cachePaths.add(new Pair<>(type,"/mario"));
        cachePaths.add(new Pair<>(type,"/youdao/dict/log"));
        cachePaths.add(new Pair<>(type,"/.dm"));
        cachePaths.add(new Pair<>(type,"/log"));
        cachePaths.add(new Pair<>(type,"/.systemservice"));
        cachePaths.add(new Pair<>(type,"/gridmapv3"));
        cachePaths.add(new Pair<>(type,"/setup"));
        cachePaths.add(new Pair<>(type,"/statistics"));
        cachePaths.add(new Pair<>(type,"/android/data/com.sina.sinablog/files/article_body"));
        cachePaths.add(new Pair<>(type,"/traces"));
        cachePaths.add(new Pair<>(type,"/tbslog"));
        cachePaths.add(new Pair<>(type,"/dcim/.thumbnails"));
        // Lies inside the preceding thumbnails entry. Its last segment is a fixed name taken as
        // written, numeric suffix included.
        cachePaths.add(new Pair<>(type,"/dcim/.thumbnails/.thumbindex3--1967290299"));
        cachePaths.add(new Pair<>(type,"/ctripim/logs"));
        cachePaths.add(new Pair<>(type,"/asinapush/log"));
        cachePaths.add(new Pair<>(type,"/ifiyime/plgin/install"));
        cachePaths.add(new Pair<>(type,"/cloudplay/temp"));
        cachePaths.add(new Pair<>(type,"/android/data/com.anysoft.tyyd/c/f/h"));
        // Differs from the top-level hidden logtmp entry added earlier: this one is nested one
        // folder deeper, so the two pairs name separate folders.
        cachePaths.add(new Pair<>(type,"/tbs/.logtmp"));
        cachePaths.add(new Pair<>(type,"/laifeng/level/userlevel"));
        cachePaths.add(new Pair<>(type,"/laifeng/level/anchorlevel"));
        cachePaths.add(new Pair<>(type,"/.uucin/.com"));
        cachePaths.add(new Pair<>(type,"/uulife/gropbuy"));
        cachePaths.add(new Pair<>(type,"/inappbillinglibrary"));
        cachePaths.add(new Pair<>(type,"/happygame"));
        cachePaths.add(new Pair<>(type,"/.um"));
        cachePaths.add(new Pair<>(type,"/filghtmamager/imgcache"));
        cachePaths.add(new Pair<>(type,"/shuqi/migu/chaptercache"));
        cachePaths.add(new Pair<>(type,"/.sohuplugincache"));
        cachePaths.add(new Pair<>(type,"/bddownload"));
        cachePaths.add(new Pair<>(type,"/com.zdworks.android.zdclock"));
        cachePaths.add(new Pair<>(type,"/extdatatunnel"));
        cachePaths.add(new Pair<>(type,"/com.chinablue.tv/gif"));
        cachePaths.add(new Pair<>(type,"/laifeng/head"));
        cachePaths.add(new Pair<>(type,"/qqreader/default"));
        cachePaths.add(new Pair<>(type,"/qqreader/gene"));
        cachePaths.add(new Pair<>(type,"/hiidosdk/hdstatis/com.kk.poem"));
        cachePaths.add(new Pair<>(type,"/android/data/com.smile.gifmaker/files"));
        cachePaths.add(new Pair<>(type,"/android/data/com.baidu.searchbox/files/baidu/tempdata"));
        cachePaths.add(new Pair<>(type,"/download/wespy/log"));
        cachePaths.add(new Pair<>(type,"/com.tencent.wifimanager/.cachedrawable"));
        cachePaths.add(new Pair<>(type,"/com.tencent.wifimanager/.newsdatacache"));
        cachePaths.add(new Pair<>(type,"/tencent/wtlogin/com.tencent.qqlive"));
        cachePaths.add(new Pair<>(type,"/ickeck"));
        cachePaths.add(new Pair<>(type,"/android/data/com.tencent.news/files/.omgid/dirs"));
        cachePaths.add(new Pair<>(type,"/tencent/micromsg/download/com.tencent.xin.emoticon.usavich.cdncomtdl"));
        cachePaths.add(new Pair<>(type,"/netease/adcache"));
        cachePaths.add(new Pair<>(type,"/touchpalcontact/local_ads"));
        cachePaths.add(new Pair<>(type,"/android/data/com.chaozh.ireader/files/download/.zyad/.r"));
        cachePaths.add(new Pair<>(type,"/.sohupushsdk"));
        cachePaths.add(new Pair<>(type,"/kuwomusic/.screenad"));
        cachePaths.add(new Pair<>(type,"/backups/.systemconfig"));
        // Dotted twin of the plain datastorage entry added earlier. Both forms are kept, since the
        // leading dot makes it a different folder name.
        cachePaths.add(new Pair<>(type,"/.datastorage"));
        cachePaths.add(new Pair<>(type,"/.utsystemconfig"));
        cachePaths.add(new Pair<>(type,"/mipush"));
        cachePaths.add(new Pair<>(type,"/baidu/pushservice"));
        cachePaths.add(new Pair<>(type,"/tencent/mta"));
        // Repeats the path added as the tenth entry; like the other duplicate, it gives iterating
        // code a second pair for the same string.
        cachePaths.add(new Pair<>(type,"/android/data/com.youku.phone/files/1234_ad_assets_display"));
        cachePaths.add(new Pair<>(type,"/baiducarlife/bnav/navienginelog"));
        cachePaths.add(new Pair<>(type,"/android/data/com.qihoo.video/files/torch/adres/pic"));
        cachePaths.add(new Pair<>(type,"/baidu/iknow/image"));
        cachePaths.add(new Pair<>(type,"/moji/dynamicad"));
        cachePaths.add(new Pair<>(type,"/android/data/com.huawei.hwvplayer.youku/files/hiad"));
        // This and the next entry differ only by the leading dot on the last segment, so the list
        // covers both spellings of the folder.
        cachePaths.add(new Pair<>(type,"/qqsecuredownload/.aliceadres"));
        cachePaths.add(new Pair<>(type,"/qqsecuredownload/aliceadres"));
        cachePaths.add(new Pair<>(type,"/android/data/com.cn21.ecloud/cache/21cn_ads"));
        cachePaths.add(new Pair<>(type,"/sina/weibo/.weibo_refreshad_cache"));
        cachePaths.add(new Pair<>(type,"/android/data/com.baidu.homework/files/ad_gif"));
        // Last entry: once the static block ends, the list holds 227 pairs, and nothing in this
        // class adds more.
        cachePaths.add(new Pair<>(type,"/android/data/com.baidu.homework/files/brandad"));
    }

}
