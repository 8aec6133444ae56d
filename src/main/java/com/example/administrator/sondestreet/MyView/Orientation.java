package com.example.administrator.sondestreet.MyView;

import android.content.Context;

/**
 * Which side of a MyDropDownMenu tab's text holds its arrow icon (0 left, 1 top, 2 right,
 * 3 bottom) and which icon: the unselected one while the menu is closed (isUp_Down true), the
 * selected one while open; the "End" pair for the special tabs.
 */
public class Orientation {

    private int orientation;
    private int selectedIcon;
    private int unselectedIcon;
    private int selectedIconEnd;
    private int unselectedIconEnd;

    /**
     * The context is not used. init must run before the getters; otherwise every icon is 0 and
     * orientation is 0 (left).
     */
    public Orientation(Context context) {
    }

    public void init(int orientation, int selectedIcon, int unselectedIcon, int selectedIconEnd, int unselectedIconEnd) {
        this.orientation = orientation;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
        this.selectedIconEnd = selectedIconEnd;
        this.unselectedIconEnd = unselectedIconEnd;
    }

    /**
     * Only the configured side returns an icon; the other three return 0, so exactly one getter
     * yields a drawable.
     */
    private int icon(int side, boolean isUp_Down, boolean isSpecialText) {
        if (side != orientation) {
            return 0;
        }
        if (isSpecialText) {
            // isUp_Down true (menu closed) picks the unselected icon, and false picks the selected
            // one.
            return isUp_Down ? unselectedIconEnd : selectedIconEnd;
        }
        return isUp_Down ? unselectedIcon : selectedIcon;
    }

    public int getLeft(boolean isUp_Down, boolean isSpecialText) {
        return icon(0, isUp_Down, isSpecialText);
    }

    public int getTop(boolean isUp_Down, boolean isSpecialText) {
        return icon(1, isUp_Down, isSpecialText);
    }

    public int getRight(boolean isUp_Down, boolean isSpecialText) {
        return icon(2, isUp_Down, isSpecialText);
    }

    public int getBottom(boolean isUp_Down, boolean isSpecialText) {
        return icon(3, isUp_Down, isSpecialText);
    }
}
