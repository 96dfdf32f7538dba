/*
 * Shows the circular bubble level on a transparent SurfaceView, handing all drawing to a
 * CirclePainter that exists only while the surface does. surfaceCreated builds the painter and
 * replays orientation updates that arrived too early. surfaceChanged passes the new size on.
 * surfaceDestroyed pauses, cleans and drops the painter, so the next creation starts a fresh one.
 * pause and resume reach the painter only when one exists and otherwise do nothing.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.bubble.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.core.content.ContextCompat;

import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.bubble.orientation.Orientation;
import com.dalledor.spiritlevel.toollevel.waterleveltool.bubble.painter.CirclePainter;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public class CircleView extends SurfaceView implements SurfaceHolder.Callback {
    private CirclePainter painter;
    private boolean isSurfaceCreated = false;
    /**
     * Each early update is kept as its own task with its captured values, so all of them are
     * replayed in arrival order, not only the latest.
     */
    private final List<Runnable> pendingOrientationChanges = new LinkedList<>();
    /**
     * Queued tasks are posted to the main looper, so they run after surfaceCreated has returned.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());


    public CircleView(Context context) {
        super(context);
        init(context);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        getHolder().addCallback(this);
        // Placing the surface above the window and using a transparent format lets pixels the
        // painter leaves clear reveal what lies beneath.
        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSPARENT);
        setBackgroundColor(Color.TRANSPARENT);
        setKeepScreenOn(true);
        Log.d("Canvas", "CircleView initialized");
    }

    /**
     * Rasterises a drawable at its intrinsic size. requireNonNull throws for an id with no
     * drawable, and a drawable with no intrinsic size (width or height of -1 or 0) makes
     * createBitmap throw.
     */
    public static Bitmap bitmapFromDrawable(Context content, int id) {
        Drawable drawable = ContextCompat.getDrawable(content, id);
        Bitmap bitmap = Bitmap.createBitmap(Objects.requireNonNull(drawable).getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * The tasks are posted rather than run here, and the list is then emptied so no update is
     * replayed twice.
     */
    private void processPendingOrientationChanges() {
        for (Runnable task : pendingOrientationChanges) {
            handler.post(task);
        }
        pendingOrientationChanges.clear();
    }

    /**
     * With a live surface and painter the update goes straight through. Otherwise the queued
     * lambda reads painter only when it runs, so an update whose surface is destroyed before the
     * post executes is dropped.
     */
    public synchronized void onOrientationChanged(Orientation orientation, float pitch, float roll, float balance) {
        if (isSurfaceCreated && painter != null) {
            Log.d("Canvas", "onOrientationChanged: Updating painter");
            painter.onOrientationChanged(orientation, pitch, roll, balance);
        } else {
            Log.d("Canvas", "onOrientationChanged: painter is null or surface not created");
            // Queue the change until the surface exists
            pendingOrientationChanges.add(() -> {
                if (painter != null) {
                    Log.d("Canvas", "Processing queued orientation change");
                    painter.onOrientationChanged(orientation, pitch, roll, balance);
                }
            });
        }
    }

    public void pause() {
        if (painter != null) {
            painter.pause(true);
        }
    }

    public void resume() {
        if (painter != null) {
            painter.pause(false);
        }
    }


    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (painter != null) {
            painter.setSurfaceSize(width, height);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Log.d("Canvas", "surfaceCreated");
        CircleView.bitmapFromDrawable(getContext(), R.drawable.bg_cir_dark);

        if (painter == null) {
            Log.d("Canvas", "Initializing painter");
            painter = new CirclePainter(holder, getContext(), new Handler(Looper.getMainLooper()));
        }

        isSurfaceCreated = true;
        processPendingOrientationChanges();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (painter != null) {
            // Pausing comes before clean; clearing the field makes later updates queue until the
            // next surfaceCreated.
            painter.pause(true);
            painter.clean();
            painter = null;
        }

        isSurfaceCreated = false;
        System.gc();
    }
}
