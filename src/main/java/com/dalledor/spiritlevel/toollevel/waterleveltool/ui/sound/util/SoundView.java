/*
 * Draws a sound-level gauge. onSizeChanged decodes the needle drawable and scales it to exactly
 * the view's size. setValue stores a clamped level and asks for a redraw. onDraw turns that level
 * into an angle and draws the scaled bitmap rotated about a fixed pivot. The bitmap and the size
 * are set by onSizeChanged and read by onDraw, so no needle appears until the view has a non-zero
 * size.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.ui.sound.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.dalledor.spiritlevel.toollevel.waterleveltool.R;

/**
 * Sound meter gauge: draws the needle bitmap stretched to the view size and rotated by the dB
 * value, the same way LuxView does for lux.
 */
public class SoundView extends View {
    /**
     * dB at the end of the needle's sweep; higher values stop there.
     */
    private static final float MAX_DB = 140f;
    /**
     * Degrees the needle turns from 0 dB to MAX_DB, the same sweep as the lux gauge.
     */
    private static final float SWEEP = 240.5f;

    /**
     * Reused on every draw; setRotate replaces the whole matrix, so rotations never pile up from
     * frame to frame.
     */
    private final Matrix mMatrix = new Matrix();
    /**
     * Bitmap filtering smooths the needle's edges once it is drawn rotated.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private Bitmap indiBitmap;
    private int newWidth;
    private int newHeight;
    private float value = 0;

    public SoundView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Maps 0..MAX_DB linearly onto 0..SWEEP degrees, e.g. 70 dB gives 120.25 degrees.
     */
    private float getAngle(float db) {
        return db * SWEEP / MAX_DB;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bitmap.createScaledBitmap rejects a zero width or height. Clearing the bitmap here makes
        // onDraw skip drawing until a real size arrives.
        if (w <= 0 || h <= 0) {
            indiBitmap = null;
            return;
        }
        Bitmap needle = BitmapFactory.decodeResource(getResources(), R.drawable.img_needle);
        // Kept for the pivot in onDraw. The values match the scaled bitmap because both come from
        // the same w and h.
        newWidth = w;
        newHeight = h;
        // Width and height scale separately, as in LuxView, so the needle fills the view.
        indiBitmap = Bitmap.createScaledBitmap(needle, w, h, true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Null until the first onSizeChanged, so nothing is drawn before layout.
        if (indiBitmap != null) {
            // Same pivot as LuxView: the needle image's hub sits at 229/460 of its height.
            mMatrix.setRotate(getAngle(value), newWidth / 2f, (float) newHeight * 229 / 460);
            canvas.drawBitmap(indiBitmap, mMatrix, paint);
        }
    }

    /**
     * Sets the level in dB, kept within 0..MAX_DB, and redraws. The invalidation is posted, so
     * callers need not be on the UI thread.
     */
    public void setValue(float db) {
        // Out-of-range input is pinned to the ends of the scale. For example, -5 becomes 0 and 200
        // becomes 140, so the needle never passes either end.
        this.value = Math.max(0, Math.min(MAX_DB, db));
        // The redraw runs about 20 ms later on the UI thread, and onDraw reads whatever value was
        // stored last.
        postInvalidateDelayed(20L);
    }
}
