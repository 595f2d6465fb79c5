/*
 * Measures and empties Glide's picture cache on disk through one lazily created shared instance.
 * getCacheSize adds up every file under Glide's default disk cache directory in the app cache
 * folder and formats the total. clearImageDiskCache asks Glide to delete that cache.
 */
package com.landemex.utils;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;
import java.math.BigDecimal;

/** Size and clearing of Glide's picture cache on disk. */
public class GlideCacheUtil {

    private static GlideCacheUtil instance;

    public static synchronized GlideCacheUtil getInstance() {
        if (instance == null) {
            instance = new GlideCacheUtil();
        }
        return instance;
    }

    /** Size of the picture disk cache, e.g. "0KB", "512.00KB", "1.50MB". */
    public String getCacheSize(Context context) {
        return format(size(new File(context.getCacheDir(), DiskCache.Factory.DEFAULT_DISK_CACHE_DIR)));
    }

    /** Empties the picture disk cache (off the main thread). */
    public void clearImageDiskCache(final Context context) {
        final Context app = context.getApplicationContext();
        // Glide's clearDiskCache must not run on the main thread, so a call from there moves to a
        // new thread; the application context keeps that thread from holding an activity.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Glide.get(app).clearDiskCache();
                }
            }).start();
        } else {
            Glide.get(app).clearDiskCache();
        }
    }

    private static long size(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        // listFiles returns null on an I/O error, and such a folder then counts as 0 bytes.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += size(child);
            }
        }
        return total;
    }

    private static String format(long bytes) {
        double kb = bytes / 1024d;
        if (kb < 1) {
            return "0KB";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        int unit = 0;
        // Divides by 1024 once per unit, up to TB: 1,572,864 bytes is 1536 KB, then 1.5, giving
        // "1.50MB".
        while (kb >= 1024 && unit < units.length - 1) {
            kb /= 1024;
            unit++;
        }
        return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
