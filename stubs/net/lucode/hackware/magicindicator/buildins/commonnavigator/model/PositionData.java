// Stand-in for MagicIndicator's commonnavigator.model.PositionData (library not served): where each title sits, handed
// by CommonNavigator to its IPagerIndicator (e.g. the app's JianbianLinePagerIndicator).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/** 标题在导航条内的边界（像素，相对导航条内容） */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;

    public int width() {
        return mRight - mLeft;
    }

    public int height() {
        return mBottom - mTop;
    }
}
