/*
 * Parses the text with a strict SimpleDateFormat and reports whether that worked; null or empty
 * text gives false.
 */
package com.pririfen.widget.time;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/** Whether a text is a date in a given pattern. */
public class JudgeDate {

    public static boolean isDate(String text, String pattern) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        // Strict parsing makes an out-of-range day or month fail instead of rolling over into the
        // next month.
        format.setLenient(false);
        try {
            format.parse(text);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }
}
