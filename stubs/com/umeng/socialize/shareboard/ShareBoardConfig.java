// Stand-in for Umeng share's ShareBoardConfig (com.umeng.socialize.shareboard), which no registry
// serves: how the share board looks.
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {
    public static final int BG_SHAPE_NONE = 0;
    public static final int BG_SHAPE_CIRCULAR = 1;

    /**
     * Item shape, cancel button background and indicator visibility are only stored, while Umeng's
     * share board draws with them.
     */
    int menuItemBackgroundShape = BG_SHAPE_NONE;
    int cancelButtonBackground;
    int shareboardBackgroundColor = 0xFFFFFFFF;
    boolean indicatorVisibility = true;
    String titleText;

    public ShareBoardConfig setMenuItemBackgroundShape(int shape) {
        menuItemBackgroundShape = shape;
        return this;
    }

    public ShareBoardConfig setCancelButtonBackground(int color) {
        cancelButtonBackground = color;
        return this;
    }

    public ShareBoardConfig setShareboardBackgroundColor(int color) {
        shareboardBackgroundColor = color;
        return this;
    }

    public ShareBoardConfig setIndicatorVisibility(boolean visible) {
        indicatorVisibility = visible;
        return this;
    }

    public ShareBoardConfig setTitleText(String title) {
        titleText = title;
        return this;
    }

    public String getTitleText() {
        return titleText;
    }

    public int getShareboardBackgroundColor() {
        return shareboardBackgroundColor;
    }
}
