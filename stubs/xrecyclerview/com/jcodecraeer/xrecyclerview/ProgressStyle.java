// Stand-in for XRecyclerView (com.jcodecraeer.xrecyclerview): its support-library release is not
// served. Every style draws the platform spinner.
package com.jcodecraeer.xrecyclerview;

public class ProgressStyle {

    public static final int SquareSpin = 4;

    private ProgressStyle() {
    }
}
