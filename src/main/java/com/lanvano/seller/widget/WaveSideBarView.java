/*
 * Draws a column of letters from a string-array resource, each in an equal band of the view's
 * height, and maps a touch's y to the band under it. onTouchEvent keeps touched in step with the
 * finger, calls the listener only when the letter changes and redraws so onDraw can colour and
 * bolden that letter; lifting or cancelling clears it.
 */
package com.lanvano.seller.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.lanvano.seller.R;

/**
 * The letter bar beside a list: shows the letters of english_letters top to bottom, marks the one
 * under the finger and reports each new one to the listener.
 */
public class WaveSideBarView extends View {

    private final String[] letters;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index of the letter under the finger, -1 while the bar is not touched.
     */
    private int touched = -1;
    private OnTouchLetterChangeListener listener;

    public WaveSideBarView(Context context) {
        this(context, null);
    }

    public WaveSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        letters = context.getResources().getStringArray(R.array.english_letters);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setOnTouchLetterChangeListener(OnTouchLetterChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.length == 0) {
            return;
        }
        // E.g. a height of 520 with 26 letters gives bands of 20.
        float cell = (float) getHeight() / letters.length;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        for (int i = 0; i < letters.length; i++) {
            paint.setColor(ContextCompat.getColor(getContext(), i == touched ? R.color.main_color : R.color.tv_normal));
            paint.setFakeBoldText(i == touched);
            // Ascent is negative, so subtracting half of ascent plus descent centres the glyph on
            // the band's middle, e.g. 10 for band 0 of 20.
            float baseline = cell * i + cell / 2 - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(letters[i], getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // With no letters or no height the touch is only consumed, avoiding a division by
                // zero.
                if (letters.length > 0 && getHeight() > 0) {
                    // E.g. y 130 in a height of 520 with 26 letters gives 6.5, cut to 6.
                    int index = (int) (event.getY() / getHeight() * letters.length);
                    // A finger dragged above or below the view is held to the first or last
                    // letter.
                    index = Math.max(0, Math.min(letters.length - 1, index));
                    if (index != touched) {
                        touched = index;
                        if (listener != null) {
                            listener.onLetterChanged(letters[index]);
                        }
                        invalidate();
                    }
                }
                // Returning true for the down event keeps the gesture's later events coming to
                // this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touched = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnTouchLetterChangeListener {
        void onLetterChanged(String letter);
    }
}
