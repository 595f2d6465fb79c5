/*
 * Static helpers used across the app: string checks and numeric parsing, package and process
 * queries through system services, a click throttle, crash-report setup, Base64 encoding and a
 * main-thread test. The numeric helpers share the isEmpty rule for empty input. Only
 * isFastDoubleClick keeps state, in one static timestamp shared by every caller.
 */
package com.pririfen.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.util.Base64;

import com.pririfen.common.PririFen;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.util.List;
import java.util.regex.Pattern;

public class AppUtil {

    public static boolean isEmpty(String str) {
        // Treats null, blank or whitespace-only text as empty, and also the literal strings "[]"
        // and "null", so a serialized empty list or null counts as well.
        return null == str || "".equals(str) || "[]".equals(str) || "null".equals(str) || 0 == str.length() || 0 == str.trim().length();
    }

    public static boolean isCN(String str) {
        int byte_len = 0;
        int text_len = 0;
        try {
            // Any character outside ASCII takes more than one UTF-8 byte, so the lengths differ:
            // "ab" gives 2 and 2, false; "中" gives 3 and 1, true.
            byte_len = str.getBytes("UTF-8").length;
            text_len = str.length();
            return byte_len != text_len;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static int getNumByString(String str) {
        Pattern pattern = Pattern.compile("[^0-9]");
        // Keeps only the digits, so "a1b2" becomes "12" and returns 12; more digits than an int
        // can hold make Integer.valueOf throw NumberFormatException.
        String result = pattern.matcher(str).replaceAll("").trim();
        if (isEmpty(result)) {
            return 0;
        }
        return Integer.valueOf(result);
    }

    public static String getNumByTwo(String input) {
        if (isEmpty(input)) {
            return "0.00";
        }
        // Non-numeric input throws NumberFormatException; "3.14159" is printed as "3.14".
        return new DecimalFormat("0.00").format(Double.valueOf(input));
    }

    public static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Falls back to version code 1 when the package cannot be found.
            return 1;
        }
    }

    public static boolean isAppNameRight(Context context, String appName) {
        String myProcessName = getAppName(context, android.os.Process.myPid());
        // When no process name is found, the result is null and so this returns false.
        return myProcessName != null && myProcessName.equalsIgnoreCase(appName);
    }

    /**
     * 判断SDCard是否存在
     *
     * @return boolean
     */
    public static boolean isExitsSdcard() {
        String SDCardState = Environment.getExternalStorageState();
        if (SDCardState.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    public static String getAppName() {
        int pid = android.os.Process.myPid();
        Context appContext = PririFen.getContext();
        return getAppName(appContext, pid);
    }

    private static String getAppName(Context context, int pID) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
        PackageManager pm = context.getPackageManager();
        for (ActivityManager.RunningAppProcessInfo info : list) {
            try {
                if (info.pid == pID) {
                    @SuppressWarnings("unused")
                    CharSequence c = pm.getApplicationLabel(pm.getApplicationInfo(info.processName, PackageManager.GET_META_DATA));
                    return info.processName;
                }
            } catch (Exception e) {
            }
        }
        return null;
    }

    /**
     * Time of the last click accepted by isFastDoubleClick; it starts at 0, so the first call is
     * never reported as fast.
     */
    private static long lastClickTime;

    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(3000);
    }

    public static boolean isFastDoubleClick(int x) {
        long time = System.currentTimeMillis();
        long delta = time - lastClickTime;
        // With x at 3000: after a click accepted at 1000 ms, a call at 2500 gives delta 1500 and
        // true, and the timestamp stays put; a call at 4200 gives 3200, false, and becomes the new
        // timestamp.
        if (0 < delta && delta < x) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 开关-bugly日志.
     *
     * @param appId     appId
     */
    public static void initCrashReport(Context context, String appId) {
        CrashReport.initCrashReport(context, appId, false);
    }

    public static String base64Encode(String input) {
        // getBytes uses the platform default charset; Base64.DEFAULT wraps long output and ends it
        // with a line break.
        return new String(Base64.encode(input.getBytes(), Base64.DEFAULT));
    }

    public static boolean isMainThread() {
        boolean isMainThread;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            isMainThread = true;
        } else {
            isMainThread = false;
        }
        return isMainThread;
    }
}
