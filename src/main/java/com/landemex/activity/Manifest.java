/*
 * Holds two custom permission name strings as constants in a nested permission class.
 */
package com.landemex.activity;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.landemex.permission.JPUSH_MESSAGE";
        public static final String kxx = "com.landemex.activity.kxx";
    }
}
