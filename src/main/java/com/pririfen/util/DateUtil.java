/*
 * Parses, formats and compares date strings with SimpleDateFormat and builds chat-style time
 * labels. getNowDateString writes the same yyyy-MM-dd HH:mm layout that compare parses through
 * FORMAT, so its output can be compared directly. The parsing methods swallow errors and return
 * null, an empty string or the current time instead of throwing.
 */
package com.pririfen.util;

import android.annotation.SuppressLint;

import java.sql.Date;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 日期工具类.
 */
public class DateUtil {

    public static final String FORMAT = "yyyy-MM-dd HH:mm";

    /**
     * 格式化时间.
     *
     * @param str     日期情况
     * @param pattern 日期格式
     * @return pattern格式
     */
    @SuppressLint("SimpleDateFormat")
    public static Date formatDate(String str, String pattern) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            java.util.Date d = sdf.parse(str);
            // Converts to java.sql.Date through the epoch millis; any exception, including a null
            // string or a pattern mismatch, ends in null.
            Date date = new Date(d.getTime());
            return date;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 现在的时间.
     *
     * @return 时间年月日和时间
     */
    public static java.util.Date getNowDate() {
        java.util.Date currentTime = new java.util.Date(System.currentTimeMillis());
        return currentTime;
    }

    /**
     * 现在的时间.
     *
     * @return 时间年月日和时间
     */
    public static String getNowDateString() {
        StringBuffer sb = new StringBuffer();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar months start at 0, hence the + 1; each field below 10 is padded to two digits.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        sb.append(year);
        sb.append("-");
        if (month < 10) {
            sb.append("0");
        }
        sb.append(month);
        sb.append("-");
        if (day < 10) {
            sb.append("0");
        }
        sb.append(day);
        sb.append(" ");
        if (hour < 10) {
            sb.append("0");
        }
        sb.append(hour);
        sb.append(":");
        if (minute < 10) {
            sb.append("0");
        }
        sb.append(minute);
        return sb.toString();
    }

    /**
     * 格式化时间.
     *
     * @param str     日期情况
     * @param pattern 日期格式
     * @return pattern格式
     */
    public static String format(String str, String pattern) {
        String date = "";
        try {
            if (str != null && !"".equals(str)) {
                SimpleDateFormat sdf = new SimpleDateFormat(pattern);
                java.util.Date d = sdf.parse(str);
                // Parses and re-formats with the same pattern, which normalizes the text; null,
                // empty or unparsable input yields "".
                date = sdf.format(d);
            }
        } catch (Exception e) {
        }
        return date;
    }

    /**
     * 比较两个日期大小.
     *
     * @param s1 时间1
     * @param s2 时间2
     * @return int(-1 : 小于, 0 : 相等, 1 : 大于
     */
    public static int compare(String s1, String s2) {
        SimpleDateFormat format = new SimpleDateFormat(FORMAT);
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        try {
            calendar1.setTime(format.parse(s1));
            calendar2.setTime(format.parse(s2));
        } catch (ParseException e) {
        }
        // Calendar.compareTo gives -1, 0 or 1; a string that fails to parse leaves its calendar at
        // the time it was created.
        return calendar1.compareTo(calendar2);
    }

    /**
     * 根据日期生成字符串.
     */
    @SuppressLint("SimpleDateFormat")
    public static String getDateStr(Timestamp date) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
        String msg_sj = sdf.format(date);
        // sj keeps the text after 日, the space and HH:mm, and it is appended to whichever day
        // label is chosen.
        String sj = msg_sj.substring(msg_sj.indexOf("日") + 1);
        int msg_month = Integer.valueOf(msg_sj.substring(0, msg_sj.indexOf("月")));
        int msg_day = Integer.valueOf(msg_sj.substring(msg_sj.indexOf("月") + 1, msg_sj.indexOf("日")));

        Calendar c = Calendar.getInstance();
        int now_month = c.get(Calendar.MONTH) + 1;
        int now_day = c.get(Calendar.DATE);
        int k = 0;
        String day = msg_sj.substring(0, msg_sj.indexOf("日") + 1);
        k = now_day - msg_day;
        // Only month and day are compared: in the same month, a day difference k of 0, 1 or 2
        // gives 今天, 昨天 or 前天, so today's day 5 against message day 3 gives 前天; every other case
        // keeps the MM月dd日 label.
        if (now_month == msg_month && msg_day == now_day) {
            day = "今天";
        } else if (now_month == msg_month) {
            if (k == 1) {
                day = "昨天";
            } else if (k == 2) {
                day = "前天";
            }
        }
        return day + sj;
    }
}
