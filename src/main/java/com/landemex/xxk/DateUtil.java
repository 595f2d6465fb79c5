package com.landemex.xxk;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** Dates of the old date pickers. */
public class DateUtil {

    /** Year, month (1-12) and day of a "yyyy-MM-dd" date (any text after the day is ignored). */
    public static List<Integer> getDateForString(String date) {
        List<Integer> list = new ArrayList<>();
        String[] parts = date.trim().split("[-/ ]");
        for (int i = 0; i < 3 && i < parts.length; i++) {
            list.add(Integer.parseInt(parts[i]));
        }
        return list;
    }

    /** Today as "yyyy-MM-dd". */
    public static String getToday() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Calendar.getInstance().getTime());
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }
}
