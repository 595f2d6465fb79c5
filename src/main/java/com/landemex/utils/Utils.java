package com.landemex.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Small helpers of the old health-input screens. */
public class Utils {

    /** Now as "yyyy-MM-dd HH:mm:ss", the form of the server's measurement times. */
    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
