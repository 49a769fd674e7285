// Stand-in for MagicIndicator's commonnavigator.abs.IPagerIndicator (library not served). An indicator is a View that
// CommonNavigator lays behind the titles and feeds with title positions and page scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** 每次标题布局后给出各标题的位置 */
    void onPositionDataProvide(List<PositionData> dataList);
}
