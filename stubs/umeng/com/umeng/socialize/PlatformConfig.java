// Stand-in for the Umeng U-Share SDK (com.umeng.socialize), which no registry here serves.
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

/** Keeps the platform keys the app registers; the stand-in reaches no platform with them. */
public final class PlatformConfig {
    private static final Map<String, String[]> KEYS = new HashMap<>();

    private PlatformConfig() {
    }

    public static synchronized void setWeixin(String appId, String appSecret) {
        KEYS.put("weixin", new String[]{appId, appSecret});
    }

    public static synchronized void setQQZone(String appId, String appKey) {
        KEYS.put("qq", new String[]{appId, appKey});
    }
}
