/*
 * Stand-in for PhotoView: a small image view (usable in XML layouts) that a pinch zooms while it
 * is zoomable. Zoomed, the image is drawn through the image matrix (scale type MATRIX), from 1x
 * up to 4x around the pinch; back at 1x, or when zooming is turned off, it returns to
 * FIT_CENTER. When not zoomable, touches get the plain image view handling.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    /**
     * Unlike PhotoView, whose default maximum is 3x, this stub zooms up to 4x.
     */
    private static final float MAX_SCALE = 4f;

    private final Matrix zoomMatrix = new Matrix();
    private ScaleGestureDetector scaleDetector;
    private boolean zoomable = true;
    private float scale = 1f;

    public PhotoView(Context context) {
        super(context);
        init(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        resetZoom();
    }

    public boolean isZoomable() {
        return zoomable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomable) {
            return super.onTouchEvent(event);
        }
        // Only pinches act here; PhotoView also pans a zoomed image and zooms on a double tap.
        scaleDetector.onTouchEvent(event);
        return true;
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float newScale = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        if (newScale == 1f) {
            resetZoom();
            return;
        }
        if (getScaleType() != ScaleType.MATRIX) {
            zoomMatrix.set(fitCenterMatrix());
            setScaleType(ScaleType.MATRIX);
        }
        // The image matrix works in the padded content area, so the focus is moved into it.
        zoomMatrix.postScale(newScale / scale, newScale / scale,
                focusX - getPaddingLeft(), focusY - getPaddingTop());
        scale = newScale;
        setImageMatrix(zoomMatrix);
    }

    private void resetZoom() {
        scale = 1f;
        zoomMatrix.reset();
        setScaleType(ScaleType.FIT_CENTER);
    }

    /** The matrix that draws the image as FIT_CENTER does, so zooming starts from what is shown. */
    private Matrix fitCenterMatrix() {
        Matrix matrix = new Matrix();
        Drawable drawable = getDrawable();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF image = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF view = new RectF(0, 0, getWidth() - getPaddingLeft() - getPaddingRight(),
                    getHeight() - getPaddingTop() - getPaddingBottom());
            matrix.setRectToRect(image, view, Matrix.ScaleToFit.CENTER);
        }
        return matrix;
    }
}
