// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): its support-library release is
// not served. The mark under the titles of a CommonNavigator (a View laid over them).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {

    /** Bounds of every title, in the indicator's coordinates, after each layout. */
    void onPositionDataProvide(List<Rect> titleBounds);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
