/*
 * Draws a needle bitmap, scaled to the view's size, rotated in proportion to the lux value set by
 * setLuxValue. onSizeChanged rebuilds the scaled bitmap, and onDraw rotates it about a fixed
 * pivot. setLuxValue and refresh schedule a redraw 20 ms later.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.ui.lux;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.dalledor.spiritlevel.toollevel.waterleveltool.R;

public class LuxView extends View {
    /**
     * Used first to scale the bitmap in init and then to rotate it in onDraw. setRotate replaces
     * the scale, which is already applied to indiBitmap.
     */
    private final Matrix mMatrix = new Matrix();
    private Bitmap indiBitmap;
    private int newHeight;
    private int newWidth;
    private float scaleHeight;
    private float scaleWidth;
    private Paint paint = new Paint();
    private float luxValue = 0;

    /**
     * Gets the angle used for the rotating image at the provided lux value.
     *
     * @param luxValue the lux value to use
     * @return the angle to rotate the image
     */
    private float getAngle(float luxValue) {
        // Maps lux linearly from 0 to 10000 onto 0 to 240.5 degrees. For example, 5000 lx gives
        // 120.25 degrees.
        return (luxValue - 0) * (240.5f) / (10000f);
    }

    /**
     * Decodes img_needle and scales it to exactly w by h, which stretches it if the aspect ratio
     * differs. This runs again on each size change.
     */
    private void init(int w, int h) {
        Bitmap mIndiBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.img_needle);
        int width = mIndiBitmap.getWidth();
        int height = mIndiBitmap.getHeight();

        newWidth = w;
        newHeight = h;
        scaleWidth = ((float) newWidth) / width;
        scaleHeight = ((float) newHeight) / height;

        mMatrix.setScale(scaleWidth, scaleHeight);
        indiBitmap = Bitmap.createBitmap(mIndiBitmap, 0, 0, width, height,
                mMatrix, true);
        paint = new Paint();
        paint.setTextSize(40);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.WHITE);

    }

    public LuxView(Context context) {
        super(context);
    }

    public LuxView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LuxView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // indiBitmap is null until the first onSizeChanged, so nothing is drawn before the view
        // has a size.
        if (indiBitmap != null) {
            // The pivot is the horizontal centre and 229/460 of the height. For example, a 460 px
            // tall view pivots at y = 229.
            mMatrix.setRotate(getAngle(luxValue), newWidth / 2,
                    (float) newHeight * 229 / 460);
            canvas.drawBitmap(indiBitmap, mMatrix, paint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        init(w, h);
    }

    public void refresh() {
        // postInvalidateDelayed queues a redraw 20 ms later and may be called off the UI thread.
        postInvalidateDelayed(20L);
    }

    public void setLuxValue(float luxVal) {
        // Values are capped only from above. For example, 12000 is drawn as 10000, giving the
        // 240.5 degree maximum.
        this.luxValue = luxVal > 10000 ? 10000 : luxVal;
        refresh();
    }
}
