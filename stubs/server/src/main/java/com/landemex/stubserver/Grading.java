// Part of the stand-in backend (the real server is not available): grades a health reading the
// way the app's result screens expect (an index into their status images), from common clinical ranges.
package com.landemex.stubserver;

/** Result codes: 1 is always 正常; the app shows one image per code. */
final class Grading {
    record Grade(int result, String name) {}

    static final String[] BP = {"偏低", "正常", "正常高值", "轻度高血压", "中度高血压", "重度高血压"};
    static final String[] SP = {"偏低", "正常", "低氧"};
    static final String[] BS = {"偏低", "正常", "偏高", "高"};
    static final String[] BIO = {"偏低", "正常", "边缘升高", "升高"};
    static final String[] BT = {"偏低", "正常", "低热", "中热", "高热", "超高热"};
    /** Blood-sugar time slots (timeType 0..7), as the input screen lists them. */
    static final String[] SLOTS = {"凌晨", "早饭前", "早饭后", "午饭前", "午饭后", "晚饭前", "晚饭后", "睡前"};

    private Grading() {}

    /** Blood pressure (mmHg): the worse of systolic and diastolic; 偏低 below 90/60. */
    static Grade bp(double high, double low) {
        int h = high >= 180 ? 5 : high >= 160 ? 4 : high >= 140 ? 3 : high >= 120 ? 2 : high >= 90 ? 1 : 0;
        int l = low >= 110 ? 5 : low >= 100 ? 4 : low >= 90 ? 3 : low >= 80 ? 2 : low >= 60 ? 1 : 0;
        int g = Math.max(h, l) >= 2 ? Math.max(h, l) : Math.min(h, l);
        return new Grade(g, BP[g]);
    }

    /** SpO2 (%): 正常 from 95, 偏低 90..94, 低氧 below 90. */
    static Grade sp(double oxygen) {
        int g = oxygen >= 95 ? 1 : oxygen >= 90 ? 0 : 2;
        return new Grade(g, SP[g]);
    }

    /** Blood sugar (mmol/L): fasting/before-meal slots 3.9..6.1 正常, 7.0 高; after meals and at bedtime below 7.8, 11.1 高. */
    static Grade bs(double sugar, int timeType) {
        boolean fasting = timeType == 0 || timeType == 1 || timeType == 3 || timeType == 5;
        double normal = fasting ? 6.1 : 7.8, high = fasting ? 7.0 : 11.1;
        int g = sugar < 3.9 ? 0 : sugar < normal ? 1 : sugar < high ? 2 : 3;
        return new Grade(g, BS[g]);
    }

    /**
     * Blood lipids (mmol/L) by kind: 1 总胆固醇 (&lt;5.2, 6.2), 2 甘油三酯 (&lt;1.7, 2.3),
     * 3 高密度脂蛋白 (偏低 below 1.0, else 正常), 4 低密度脂蛋白 (&lt;3.4, 4.1). Null for an unknown kind.
     */
    static Grade bio(int type, double v) {
        double[] t = switch (type) {
            case 1 -> new double[] {2.8, 5.2, 6.2};
            case 2 -> new double[] {0.56, 1.7, 2.3};
            case 3 -> new double[] {1.0, Double.MAX_VALUE, Double.MAX_VALUE};
            case 4 -> new double[] {0, 3.4, 4.1};
            default -> null;
        };
        if (t == null) return null;
        int g = v < t[0] ? 0 : v < t[1] ? 1 : v < t[2] ? 2 : 3;
        return new Grade(g, BIO[g]);
    }

    /** Body temperature (℃): 36.0..37.2 正常, 低热 to 38.0, 中热 to 39.0, 高热 to 41.0, above 超高热. */
    static Grade bt(double t) {
        int g = t < 36.0 ? 0 : t < 37.3 ? 1 : t <= 38.0 ? 2 : t <= 39.0 ? 3 : t <= 41.0 ? 4 : 5;
        return new Grade(g, BT[g]);
    }
}
