// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): its support-library release is
// not served. One title of a CommonNavigator (a View).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index);

    void onDeselected(int index);

    /** The pager moves from this title's page to the next one; leavePercent runs from 0 to 1. */
    void onLeave(int index, float leavePercent);

    /** The pager moves onto this title's page from the previous one; enterPercent runs from 0 to 1. */
    void onEnter(int index, float enterPercent);
}
