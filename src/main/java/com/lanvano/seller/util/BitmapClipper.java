package com.lanvano.seller.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * 根据传进来的常量，把图片裁剪成四角、上、左、右、下边带有弧度的图片
 */

public class BitmapClipper {

    /**
     * Returns a new ARGB_8888 bitmap of the same size with the chosen corners rounded. If anything
     * throws, the input bitmap is returned unchanged.
     */
    public static Bitmap clipToShape(int shape, Bitmap bitmap, int radius) {
        try {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            Bitmap output = Bitmap.createBitmap(w, h,
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);

            // Clearing to fully transparent means pixels outside the drawn mask keep alpha 0 after
            // the SRC_IN pass.
            canvas.drawARGB(0, 0, 0, 0);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            // Only the mask's alpha matters to SRC_IN. Opaque black lets covered pixels take the
            // image at full alpha.
            paint.setColor(Color.BLACK);
            // 四个状态：上，左，右，下，其余为四个角

            /**
             * 根据常量换形状
             */
            if (shape == 547120) {
                // 547120, 647120, 747120 and 847120 select top, left, right and bottom. Any other
                // value rounds all four corners. Each side helper overlaps a plain rect with a
                // rounded rect 2*radius deep so that the inner rounded corners are hidden. For
                // left with width 100 and radius 10, the rect spans x 10..100 and the rounded rect
                // spans x 0..20.
                drawTopCorners(canvas, paint, radius, w, h);
            } else if (shape == 647120) {
                drawLeftCorners(canvas, paint, radius, w, h);
            } else if (shape == 747120) {
                drawRightCorners(canvas, paint, radius, w, h);
            } else if (shape == 847120) {
                drawBottomCorners(canvas, paint, radius, w, h);
            } else {
                drawAllCorners(canvas, paint, radius, w, h);
            }
            // SRC_IN keeps image pixels only where the mask already drawn is opaque. The mask must
            // therefore be drawn before this paint mode is set.
            paint.setXfermode(new PorterDuffXfermode(
                    PorterDuff.Mode.SRC_IN));
            Rect rec = new Rect(0, 0, w, h);
            // Using the same rect for source and destination copies the image without scaling.
            canvas.drawBitmap(bitmap, rec, rec, paint);
            return output;
        } catch (Exception e) {
        }
        return bitmap;
    }

    /**
     * 控制左上角和左下角的弧度
     *
     * @param canvas 画布
     * @param paint  画笔
     * @param radius 弧度
     * @param width  宽
     * @param height 高
     */
    private static void drawLeftCorners(Canvas canvas, Paint paint,
                                        int radius, int width, int height) {
        // 1. 矩形覆盖从左边radius处到右边的区域。
        canvas.drawRect(new Rect(radius, 0, width, height), paint);
        // 2. 圆角矩形覆盖左边宽为2倍radius的区域，形成左侧两个圆角。
        canvas.drawRoundRect(new RectF(0, 0, radius * 2, height),
                radius, radius, paint);
    }

    /**
     * 控制右上角和右下角的弧度
     *
     * @param canvas 画布
     * @param paint  画笔
     * @param radius 弧度
     * @param width  宽
     * @param height 高
     */
    private static void drawRightCorners(Canvas canvas, Paint paint,
                                         int radius, int width, int height) {
        // 1. 矩形覆盖从左边到距右边radius处的区域。
        canvas.drawRect(new Rect(0, 0, width - radius, height), paint);
        // 2. 圆角矩形覆盖右边宽为2倍radius的区域，形成右侧两个圆角。
        canvas.drawRoundRect(new RectF(width - radius * 2, 0, width, height),
                radius, radius, paint);
    }

    /**
     * 控制左上角和右上角的弧度
     *
     * @param canvas 画布
     * @param paint  画笔
     * @param radius 弧度
     * @param width  宽
     * @param height 高
     */
    private static void drawTopCorners(Canvas canvas, Paint paint,
                                       int radius, int width, int height) {
        // 1. 矩形覆盖从顶部radius处到底部的区域。
        canvas.drawRect(new Rect(0, radius, width, height), paint);
        // 2. 圆角矩形覆盖顶部高为2倍radius的区域，形成上方两个圆角。
        canvas.drawRoundRect(new RectF(0, 0, width, radius * 2),
                radius, radius, paint);
    }

    /**
     * 控制左下角和右下角的弧度
     *
     * @param canvas 画布
     * @param paint  画笔
     * @param radius 弧度
     * @param width  宽
     * @param height 高
     */
    private static void drawBottomCorners(Canvas canvas, Paint paint,
                                          int radius, int width, int height) {
        // 1. 矩形覆盖从顶部到距底部radius处的区域。
        canvas.drawRect(new Rect(0, 0, width, height - radius), paint);
        // 2. 圆角矩形覆盖底部高为2倍radius的区域，形成下方两个圆角。
        canvas.drawRoundRect(new RectF(0, height - radius * 2, width, height),
                radius, radius, paint);
    }

    /**
     * 控制四个角的弧度
     *
     * @param canvas 画布
     * @param paint  画笔
     * @param radius 弧度
     * @param width  宽
     * @param height 高
     */
    private static void drawAllCorners(Canvas canvas, Paint paint, int radius,
                                       int width, int height) {
        // 圆角矩形覆盖整个图片区域。
        canvas.drawRoundRect(new RectF(0, 0, width, height),
                radius, radius, paint);
    }
}
