// Stand-in for FlycoTabLayout (com.flyco.tablayout): no served release has both the support and
// the androidx ViewPager overloads the app calls on one class.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
