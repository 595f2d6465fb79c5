// Stand-in for EaseMob 2.x (com.easemob.util): only ever a jar, not served.
package com.easemob.util;

import java.io.File;

/**
 * Where chat files are kept: under the process's temporary folder (java.io.tmpdir, which Android
 * points at the app's cache).
 */
public final class PathUtil {

    private static final PathUtil INSTANCE = new PathUtil();

    private PathUtil() {
    }

    public static PathUtil getInstance() {
        return INSTANCE;
    }

    /** The folder for chat images (created if missing). */
    public File getImagePath() {
        File dir = new File(System.getProperty("java.io.tmpdir"), "easemob/image");
        dir.mkdirs();
        return dir;
    }
}
