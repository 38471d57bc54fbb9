package com.yydcdut.sdlv;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu items of a list row, split by side, and the allowed swipe directions.
 */
public final class SwipeMenu {

    private boolean swipeLeftEnabled = true;//swipe left enable
    private boolean swipeRightEnabled = true;//swipe right enable

    private int position = 0;

    //items
    private List<SwipeMenuItem> leftItems;
    private List<SwipeMenuItem> rightItems;

    /**
     * The arguments come right first, then left, which is the reverse of the field order; swapping
     * them swaps the enabled directions.
     */
    public SwipeMenu(boolean moveRightEnabled, boolean moveLeftEnabled, int position) {
        this.swipeRightEnabled = moveRightEnabled;
        this.swipeLeftEnabled = moveLeftEnabled;
        leftItems = new ArrayList<>();
        rightItems = new ArrayList<>();
        this.position = position;
    }

    //flag of left swipe
    protected boolean isSwipeLeftEnabled() {
        return swipeLeftEnabled;
    }

    //flag of right swipe
    protected boolean isSwipeRightEnabled() {
        return swipeRightEnabled;
    }

    public void addItem(SwipeMenuItem item) {
        // Only side 1 goes to the left list; any other value counts as right.
        if (item.side == 1) {
            leftItems.add(item);
        } else {
            rightItems.add(item);
        }
    }

    /**
     * Returns 0 for a side with no items. Left items of widths 50 and 80 give 130.
     */
    protected int getTotalWidth(int side) {
        int total = 0;
        if (side == 1) {
            for (SwipeMenuItem menuItem : leftItems) {
                total += menuItem.width;
            }
        } else {
            for (SwipeMenuItem menuItem : rightItems) {
                total += menuItem.width;
            }
        }
        return total;
    }

    /**
     * get SwipeMenuItem from side
     * LEFT or RIGHT
     */
    protected List<SwipeMenuItem> getItems(int side) {
        // This returns the live list, so callers' changes alter the menu.
        return side == 1 ? leftItems : rightItems;
    }

    public int getPosition() {
        return position;
    }
}
