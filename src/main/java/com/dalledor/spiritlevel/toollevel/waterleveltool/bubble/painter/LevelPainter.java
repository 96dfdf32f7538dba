/*
 * Base of the level painters: a subclass chooses the moving axes and the art, and this class runs
 * the draw loop. onOrientationChanged only sets a target; run, posted on the handler, eases the
 * bubble toward it and reposts itself. So the loop starts in the constructor and ends only through
 * pause(true) or clean, and nothing is drawn until setSurfaceSize has scaled the art.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.bubble.painter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.bubble.orientation.Orientation;
import com.dalledor.spiritlevel.toollevel.waterleveltool.bubble.util.PreferenceHelper;
import com.dalledor.spiritlevel.toollevel.waterleveltool.bubble.view.CircleView;

/**
 * Draws one level on a surface, one frame every 1000 / frame_rate ms on the handler's thread:
 * the background stretched over the whole surface, the bubble, then the shadow over both. The
 * bubble follows the angles along the axes the level has, slowed by the viscosity setting, and a
 * frame is drawn only when the bubble has moved by a pixel or the surface has changed.
 */
public abstract class LevelPainter implements Runnable {
    /**
     * The tilt, in degrees, that carries the bubble to the end of its travel.
     */
    private static final float MAX_ANGLE = 10f;

    private final SurfaceHolder holder;
    private final Handler handler;
    private final long frameDelay;
    private final double viscosity;
    private final boolean horizontalAxis;
    private final boolean verticalAxis;
    private final Bitmap background;
    private final Bitmap bubble;
    private final Bitmap shadow;
    private Bitmap scaledBackground;
    private Bitmap scaledBubble;
    private Bitmap scaledShadow;
    private int width;
    private int height;
    /**
     * Bubble offsets from the centre, from -1 to 1 of the travel on each axis: where the angles
     * send the bubble, and where it is now.
     */
    private float targetX;
    private float targetY;
    private float bubbleX;
    private float bubbleY;
    /**
     * Where the bubble was last drawn; compared with each new position to skip frames that would
     * look the same.
     */
    private int drawnLeft;
    private int drawnTop;
    /**
     * Forces the next frame even if the bubble has not moved, as after a resize or a resume.
     */
    private boolean redraw = true;
    private boolean cleaned = false;

    /**
     * The bubble moves with the roll along a horizontal axis and with the pitch along a vertical
     * one. art holds the background, bubble and shadow drawables of the current theme.
     */
    LevelPainter(SurfaceHolder holder, Context context, Handler handler, boolean horizontalAxis, boolean verticalAxis, int[] art) {
        this.holder = holder;
        this.handler = handler;
        this.horizontalAxis = horizontalAxis;
        this.verticalAxis = verticalAxis;
        // Integer division of the frame_rate resource: a value of 30 gives 33 ms between frames.
        frameDelay = 1000L / context.getResources().getInteger(R.integer.frame_rate);
        // Read once, so a viscosity change applies only to painters built afterwards.
        viscosity = PreferenceHelper.getViscosityCoefficient();
        background = CircleView.bitmapFromDrawable(context, art[0]);
        bubble = CircleView.bitmapFromDrawable(context, art[1]);
        shadow = CircleView.bitmapFromDrawable(context, art[2]);
        // Starts the loop at construction, before a surface size is known; run skips drawing until
        // setSurfaceSize.
        handler.post(this);
    }

    /**
     * Pitch and roll are the tilts of the screen's vertical and horizontal axes, so a bubble
     * moves towards the higher end: right for a positive roll, down for a positive pitch.
     * Orientation and balance are not needed for that. The target is kept within the level,
     * inside the circle or between the ends of a tube.
     */
    public void onOrientationChanged(Orientation orientation, float pitch, float roll, float balance) {
        float x = horizontalAxis ? roll / MAX_ANGLE : 0;
        float y = verticalAxis ? pitch / MAX_ANGLE : 0;
        // Keeps the target inside the unit circle. Roll 8 and pitch 8 on the round level give 0.8
        // and 0.8, length about 1.13, scaled to about 0.71 each; on the tube, roll 15 gives 1.5,
        // cut to 1.
        float length = (float) Math.hypot(x, y);
        if (length > 1) {
            x /= length;
            y /= length;
        }
        targetX = x;
        targetY = y;
    }

    /**
     * A paused painter draws no frames; resuming draws the next frame at once.
     */
    public void pause(boolean paused) {
        // Removing any pending run first keeps a single loop, so resuming twice does not double
        // the frame rate.
        handler.removeCallbacks(this);
        // A cleaned painter never restarts, as its bitmaps are recycled.
        if (!paused && !cleaned) {
            redraw = true;
            handler.post(this);
        }
    }

    /**
     * The art is scaled once here: the background and shadow to the surface, the bubble by the
     * smaller of the two factors that fit the background, so it keeps its shape.
     */
    public void setSurfaceSize(int width, int height) {
        this.width = width;
        this.height = height;
        // With a 500 by 500 background on a 1000 by 800 surface the factors are 2 and 1.6, so a
        // 100 by 100 bubble becomes 160 by 160.
        float scale = Math.min((float) width / background.getWidth(), (float) height / background.getHeight());
        scaledBackground = Bitmap.createScaledBitmap(background, width, height, true);
        scaledShadow = Bitmap.createScaledBitmap(shadow, width, height, true);
        // The bubble is at least 1 pixel each way, since createScaledBitmap rejects a zero size.
        scaledBubble = Bitmap.createScaledBitmap(bubble, Math.max(1, Math.round(bubble.getWidth() * scale)), Math.max(1, Math.round(bubble.getHeight() * scale)), true);
        redraw = true;
    }

    /**
     * Stops the frames for good and recycles the bitmaps.
     */
    public void clean() {
        cleaned = true;
        handler.removeCallbacks(this);
        for (Bitmap bitmap : new Bitmap[]{background, bubble, shadow, scaledBackground, scaledBubble, scaledShadow}) {
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
    }

    /**
     * One frame: the bubble covers part of the way left to its target, the viscosity being the
     * part it keeps of that way (0.4 for medium). The bubble's top-left corner is then placed so
     * that an offset of -1 or 1 puts it against an end of the surface.
     */
    @Override
    public void run() {
        // Moving from 0 towards a target of 1 with viscosity 0.4, the bubble reaches 0.6, then
        // 0.84, then about 0.94. While paused, run is not called, so the bubble stays put and
        // catches up after a resume.
        bubbleX += (float) ((targetX - bubbleX) * (1 - viscosity));
        bubbleY += (float) ((targetY - bubbleY) * (1 - viscosity));
        if (scaledBackground != null) {
            // On a 1000-pixel-wide surface with a 100-pixel bubble, offset 0 puts its left edge at
            // 450, offset 1 at 900 and -1 at 0.
            int left = Math.round((width - scaledBubble.getWidth()) * (1 + bubbleX) / 2);
            int top = Math.round((height - scaledBubble.getHeight()) * (1 + bubbleY) / 2);
            if (redraw || left != drawnLeft || top != drawnTop) {
                Canvas canvas = holder.lockCanvas();
                // There is no canvas while the surface is not ready; the next frame tries again.
                if (canvas != null) {
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    canvas.drawBitmap(scaledBackground, 0, 0, null);
                    canvas.drawBitmap(scaledBubble, left, top, null);
                    canvas.drawBitmap(scaledShadow, 0, 0, null);
                    holder.unlockCanvasAndPost(canvas);
                    drawnLeft = left;
                    drawnTop = top;
                    redraw = false;
                }
            }
        }
        // Reposted even when nothing was drawn or no canvas was available, so the bubble keeps
        // easing toward its target.
        handler.postDelayed(this, frameDelay);
    }
}
