// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): its support-library release is
// not served. The view a MagicIndicator shows; it is told how the pager moves.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
