/*
 * Immutable description of one swipe-menu button: its width, title styling, icon, background and
 * side. It is built either directly or through SwipeMenuItemBuilder. SwipeMenu files a side-1 item
 * in its left list and any other side in its right list, and SwipeMenuLayout2 reads width and side
 * to measure and place each button.
 */
package com.yydcdut.sdlv;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public final class SwipeMenuItem {

    public final Drawable background;
    public final Drawable icon;
    public final String title;
    public final int titleSize;
    public final int titleColor;
    public final int width;

    public final int side;

    public SwipeMenuItem(int width, String title, int titleSize, int titleColor,
                         Drawable icon, Drawable background, int side) {
        this.width = width;
        this.title = title;
        this.titleSize = titleSize;
        this.titleColor = titleColor;
        this.icon = icon;
        this.background = background;
        this.side = side;
    }

    /**
     * The builder has no icon setter, so its items always carry a null icon. They therefore need a
     * non-empty title, or SwipeMenuLayout2.addMenuItem throws.
     */
    public static class SwipeMenuItemBuilder {

        private int width = 50;
        private String title = null;
        private int titleSize = 14; //sp
        private int titleColor = Color.BLACK;
        private Drawable icon = null;
        /**
         * Each builder creates one white ColorDrawable. Items built from the same builder share
         * that drawable, while items from different builders do not.
         */
        private Drawable background = new ColorDrawable(Color.WHITE);
        private int side = 1;//左滑标志

        public SwipeMenuItemBuilder setWidth(int width) {
            this.width = width;
            return this;
        }

        public SwipeMenuItemBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public SwipeMenuItemBuilder setTitleSize(int titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        public SwipeMenuItemBuilder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public SwipeMenuItemBuilder setBackground(Drawable background) {
            this.background = background;
            return this;
        }

        public SwipeMenuItemBuilder setSide(int side) {
            this.side = side;
            return this;
        }

        public SwipeMenuItem build() {
            return new SwipeMenuItem(this.width, this.title, this.titleSize, this.titleColor,
                    this.icon, this.background, this.side);
        }
    }
}
