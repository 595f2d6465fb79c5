package com.pririfen.util;

import android.content.Context;
import android.text.Spannable;
import android.text.style.ImageSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Chat text with smileys: a code "[name]" whose name is a drawable of the app (for example
 * "[ee_1]") shows as that picture; other text stays as it is.
 */
public class SmileUtils {

    private static final Pattern CODE = Pattern.compile("\\[([a-z0-9_]+)\\]");

    public static Spannable getSmiledText(Context context, String text) {
        Spannable spannable = Spannable.Factory.getInstance().newSpannable(text == null ? "" : text);
        Matcher m = CODE.matcher(spannable);
        while (m.find()) {
            int id = context.getResources().getIdentifier(m.group(1), "drawable", context.getPackageName());
            if (id != 0) {
                spannable.setSpan(new ImageSpan(context, id), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }
}
