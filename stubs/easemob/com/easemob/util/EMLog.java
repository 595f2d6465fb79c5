// Stand-in for EaseMob 2.x (com.easemob.util): only ever a jar, not served.
package com.easemob.util;

import android.util.Log;

public final class EMLog {

    private EMLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
