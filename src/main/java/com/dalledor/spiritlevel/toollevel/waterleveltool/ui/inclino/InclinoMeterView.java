/*
 * Custom view that draws a tilt readout: a thick line across the vertical middle, three pairs of
 * ticks above and below it, and the tilt angle in degrees as two labels above the line. Callers
 * push a whole-degree angle through updateAngle, which triggers a redraw; onDraw then rescales two
 * arrow bitmaps to the canvas width, records the horizontal center and paints the lines and
 * labels. Line and text color follow Utils.getCurrentTheme: -1 draws white, any other value a
 * fixed dark color. The arrow bitmaps are decoded from drawables when the view is constructed.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.ui.inclino;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.Utils;

public class InclinoMeterView extends View {
    /**
     * Last angle given to updateAngle, in whole degrees; its sign only affects whether the left
     * label gets a minus prefix.
     */
    int tiltAngle = 0;
    /**
     * Delay in milliseconds that refesh waits before the next redraw.
     */
    private int UPDATE_ANM_INTERVAL = 20;
    /**
     * While this is false, onDraw calls createScaleBitmap before painting.
     */
    private boolean isCreateScale = false;
    /**
     * Half the view width, set in onDraw before drawTextValue reads it to place the right-hand
     * label.
     */
    private float centerX = 0;
    /**
     * Decoded in init and null if the drawable cannot be resolved; createScaleBitmap reads their
     * sizes, so they must be non-null by the first draw.
     */
    private Bitmap directionLeft;
    private Bitmap directionRight;

    /**
     * Every constructor calls init, so the bitmaps are loaded however the view is created or
     * inflated.
     */
    public InclinoMeterView(Context context) {
        super(context);
        init();
    }

    public InclinoMeterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InclinoMeterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void createScaleBitmap(Canvas canvas) {
        // Target width is 6.5% of the canvas width and each height keeps its source aspect ratio
        // with integer truncation; a 1000 px canvas gives w 65, so a 40 x 80 source becomes 65 x
        // 130.
        int w = (int) (canvas.getWidth() * 0.065);
        int leftWImg = directionLeft.getWidth();
        int leftHImg = directionLeft.getHeight();
        int lhNew = w * leftHImg / leftWImg;
        int rightWImg = directionRight.getWidth();
        int rightHImg = directionRight.getHeight();
        int rhNew = w * rightHImg / rightWImg;
        // The fields are replaced by the scaled copies, so a later call scales the already scaled
        // images.
        directionLeft = Bitmap.createScaledBitmap(directionLeft, w, lhNew, false);
        directionRight = Bitmap.createScaledBitmap(directionRight, w, rhNew, false);
    }

    private void drawSplitLine(Canvas canvas) {
        Paint paint = new Paint();
        paint.setStrokeWidth(10f);
        paint.setColor(Utils.getCurrentTheme() == -1 ? Color.WHITE : Color.parseColor("#050505"));
        // The main divider is 10 px thick, spans the full width and sits one pixel below the
        // vertical middle.
        canvas.drawLine(0, canvas.getHeight() / 2f + 1, canvas.getWidth(), canvas.getHeight() / 2f + 1, paint);

        // Ticks are centred on startX with half-widths of 16% and 26% of the width; on a 1000 px
        // canvas short ticks span 340 to 660 px and long ones 240 to 760 px.
        float shortLineWidth = canvas.getWidth() * 0.16f;
        float longLineWidth = canvas.getWidth() * 0.26f;
        float startX = canvas.getWidth() / 2f;
        float startY = canvas.getHeight() / 2f;
        Paint paintLinePR = new Paint();
        paintLinePR.setStrokeWidth(6f);
        paintLinePR.setColor(Utils.getCurrentTheme() == -1 ? Color.WHITE : Color.parseColor("#050505"));
        // Three ticks sit 60, 120 and 180 px above the middle, with the long one in the middle;
        // these offsets are fixed pixels and do not scale with view height.
        canvas.drawLine(startX - shortLineWidth, startY - 60, startX + shortLineWidth, startY - 60, paintLinePR);
        canvas.drawLine(startX - longLineWidth, startY - 120, startX + longLineWidth, startY - 120, paintLinePR);
        canvas.drawLine(startX - shortLineWidth, startY - 180, startX + shortLineWidth, startY - 180, paintLinePR);


        // The same three ticks mirrored below the middle line.
        canvas.drawLine(startX - shortLineWidth, startY + 60, startX + shortLineWidth, startY + 60, paintLinePR);
        canvas.drawLine(startX - longLineWidth, startY + 120, startX + longLineWidth, startY + 120, paintLinePR);
        canvas.drawLine(startX - shortLineWidth, startY + 180, startX + shortLineWidth, startY + 180, paintLinePR);
    }

    private void drawTextValue(Canvas canvas) {
        Paint paintText = new Paint();
        paintText.setStrokeWidth(12f);
        paintText.setColor(Utils.getCurrentTheme() == -1 ? Color.WHITE : Color.parseColor("#050505"));
        paintText.setTextSize(48);
        paintText.setTextAlign(Paint.Align.CENTER);
        paintText.setAntiAlias(true);
        final Typeface font = ResourcesCompat.getFont(getContext(), R.font.rb_500);
        paintText.setTypeface(font);
        // Shows the magnitude with a degree sign; tiltAngle -7 gives "7°".
        String text = Math.abs(tiltAngle) + "\u00B0";
        float textWidth = paintText.measureText(text);
        // Text is centre-aligned, so this is the label's centre x: 33% of the width minus the text
        // width minus 10%, e.g. 330 - 60 - 100 = 170 on a 1000 px canvas with 60 px text.
        float startPositionGocPhai = canvas.getWidth() * 0.33f - textWidth - canvas.getWidth() * 0.1f;
        // Any nonzero angle gets "-" whatever its sign, so 7 and -7 both read "-7°" here, while 0
        // reads "0°"; the baseline is 120 px above the middle, level with the long upper tick.
        canvas.drawText((tiltAngle == 0 ? "" : "-") + text, startPositionGocPhai, canvas.getHeight() / 2f - 120, paintText);
        // centerX plus 26% plus 10% of the width; on a 1000 px canvas this is 500 + 260 + 100 =
        // 860, beyond the long tick's end at 760.
        float startPositionGocTrai = centerX + canvas.getWidth() * 0.26f + canvas.getWidth() * 0.1f;
        canvas.drawText(text, startPositionGocTrai, canvas.getHeight() / 2f - 120, paintText);
    }

    /**
     * Renders the drawable at its intrinsic size into an ARGB_8888 bitmap, or returns null when
     * the resource gives no drawable; drawables with no intrinsic size report -1, which makes
     * createBitmap throw.
     */
    private Bitmap getBitmapFromDrawable(int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), drawableId);
        if (drawable == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds match the bitmap so the drawable fills it exactly.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    private void init() {
        directionLeft = getBitmapFromDrawable(R.drawable.img_paint_iclm_left);
        directionRight = getBitmapFromDrawable(R.drawable.img_paint_iclm_right);
    }

    /**
     * postInvalidateDelayed may be called from any thread and schedules a redraw after
     * UPDATE_ANM_INTERVAL ms.
     */
    private void refesh() {
        postInvalidateDelayed(UPDATE_ANM_INTERVAL);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        // Scaling needs the canvas size, which is not known yet when init runs in the constructor.
        if (!isCreateScale) {
            createScaleBitmap(canvas);
        }

        // Uses the view width, whereas the helper methods measure from the canvas.
        centerX = getWidth() / 2f;

        drawSplitLine(canvas);
        drawTextValue(canvas);

        super.onDraw(canvas);
    }


    /**
     * invalidate must be called on the UI thread, so this method must be too; the new angle
     * appears at the next onDraw.
     */
    public void updateAngle(int angle) {
        this.tiltAngle = angle;
        invalidate();
    }


}
