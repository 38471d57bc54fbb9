// Stand-in for PhotoView's PhotoViewAttacher (uk.co.senab.photoview): pinch, double-tap and drag zoom of an ImageView's picture.
package uk.co.senab.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * The picture is first fitted in the view and centred; on top of that a zoom between 1x and 3x
 * (pinch, or double tap to switch 1x/2x) and a pan (drag) keep the picture's edges from leaving the
 * view. A single tap on the picture goes to the OnPhotoTapListener with the spot as fractions of
 * the picture's width and height.
 */
public class PhotoViewAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {

    private static final float MIN_SCALE = 1f;
    /**
     * A double tap here switches between 1x and 2x; in PhotoView the middle zoom defaults to 1.75
     * and a double tap steps through middle, maximum and minimum.
     */
    private static final float MID_SCALE = 2f;
    private static final float MAX_SCALE = 3f;

    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);
    }

    private final ImageView mImageView;
    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mSuppMatrix = new Matrix();
    private final Matrix mDrawMatrix = new Matrix();
    private final float[] mValues = new float[9];
    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleDetector;
    private OnPhotoTapListener mPhotoTapListener;

    public PhotoViewAttacher(ImageView imageView) {
        mImageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        mScaleDetector = new ScaleGestureDetector(imageView.getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                        return true;
                    }
                });
        // Drags pan, but nothing here flings, unlike PhotoView, which keeps the picture gliding
        // after a quick release.
        mGestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (mScaleDetector.isInProgress()) {
                    return false;
                }
                mSuppMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float target = getScale() < MID_SCALE - 0.01f ? MID_SCALE : MIN_SCALE;
                // The zoom jumps at once, where PhotoView animates a double-tap zoom.
                zoomBy(target / getScale(), e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                RectF rect = getDisplayRect();
                if (mPhotoTapListener != null && rect != null && rect.contains(e.getX(), e.getY())) {
                    mPhotoTapListener.onPhotoTap(mImageView, (e.getX() - rect.left) / rect.width(),
                            (e.getY() - rect.top) / rect.height());
                    return true;
                }
                return false;
            }
        });
        update();
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        mPhotoTapListener = listener;
    }

    /** The current zoom (1 = fitted). */
    public float getScale() {
        mSuppMatrix.getValues(mValues);
        return mValues[Matrix.MSCALE_X];
    }

    /** The picture's place in the view, or null while there is none. */
    public RectF getDisplayRect() {
        Drawable drawable = mImageView.getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return null;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getDrawMatrix().mapRect(rect);
        return rect;
    }

    private Matrix getDrawMatrix() {
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mSuppMatrix);
        return mDrawMatrix;
    }

    /** Fits the (new) picture in the view again and drops the zoom. */
    public void update() {
        mBaseMatrix.reset();
        mSuppMatrix.reset();
        Drawable drawable = mImageView.getDrawable();
        int viewWidth = mImageView.getWidth() - mImageView.getPaddingLeft() - mImageView.getPaddingRight();
        int viewHeight = mImageView.getHeight() - mImageView.getPaddingTop() - mImageView.getPaddingBottom();
        if (drawable != null && viewWidth > 0 && viewHeight > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            // The fit is always centred, whatever scale type the view was given, whereas PhotoView
            // fits the picture by that scale type.
            mBaseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, viewWidth, viewHeight), Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float scale = getScale();
        float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor));
        mSuppMatrix.postScale(target / scale, target / scale, focusX, focusY);
        applyMatrix();
    }

    /** Keeps the picture over the view: centred along a side where it is smaller, edge to edge where larger. */
    private void checkBounds() {
        RectF rect = getDisplayRect();
        if (rect == null) {
            return;
        }
        int viewWidth = mImageView.getWidth() - mImageView.getPaddingLeft() - mImageView.getPaddingRight();
        int viewHeight = mImageView.getHeight() - mImageView.getPaddingTop() - mImageView.getPaddingBottom();
        float dx = 0;
        float dy = 0;
        if (rect.width() <= viewWidth) {
            dx = (viewWidth - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < viewWidth) {
            dx = viewWidth - rect.right;
        }
        if (rect.height() <= viewHeight) {
            dy = (viewHeight - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < viewHeight) {
            dy = viewHeight - rect.bottom;
        }
        mSuppMatrix.postTranslate(dx, dy);
    }

    private void applyMatrix() {
        checkBounds();
        mImageView.setImageMatrix(getDrawMatrix());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (mImageView.getDrawable() == null) {
            return false;
        }
        // Any zoom above 1x blocks the parent for the whole gesture, whereas PhotoView hands the
        // drag back to the parent once the picture's edge is reached.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && v.getParent() != null) {
            // a zoomed picture pans instead of the pager around it
            v.getParent().requestDisallowInterceptTouchEvent(getScale() > MIN_SCALE);
        }
        boolean handled = mScaleDetector.onTouchEvent(event);
        handled |= mGestureDetector.onTouchEvent(event);
        return handled;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            update();
        }
    }
}
