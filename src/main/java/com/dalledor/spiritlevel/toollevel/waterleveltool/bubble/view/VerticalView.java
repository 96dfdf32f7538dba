/*
 * Shows the vertical bubble level on a transparent SurfaceView and delegates drawing to a
 * VerticalPainter that exists only while the surface does. Updates that arrive before the surface
 * is created are queued as tasks and posted to the main thread once surfaceCreated has built the
 * painter. Later updates go directly to the painter. surfaceChanged forwards sizes, and
 * surfaceDestroyed pauses, cleans and discards the painter.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.bubble.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.dalledor.spiritlevel.toollevel.waterleveltool.bubble.orientation.Orientation;
import com.dalledor.spiritlevel.toollevel.waterleveltool.bubble.painter.VerticalPainter;

import java.util.LinkedList;
import java.util.List;

public class VerticalView extends SurfaceView implements SurfaceHolder.Callback {
    private VerticalPainter painter;
    private boolean isSurfaceCreated = false;
    /**
     * Stores every early update separately with its captured angles, so none is lost before the
     * painter exists.
     */
    private final List<Runnable> pendingOrientationChanges = new LinkedList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());


    public VerticalView(Context context) {
        super(context);
        init(context);
    }

    public VerticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VerticalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        getHolder().addCallback(this);
        // Putting the surface on top with a transparent format lets areas the painter does not
        // draw stay see-through.
        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSPARENT);
        setBackgroundColor(Color.TRANSPARENT);
        setKeepScreenOn(true);
        Log.d("Canvas", "CircleView initialized");
    }


    /**
     * Posting defers the replay until after surfaceCreated returns; clearing prevents a second
     * replay on the next creation.
     */
    private void processPendingOrientationChanges() {
        for (Runnable task : pendingOrientationChanges) {
            handler.post(task);
        }
        pendingOrientationChanges.clear();
    }

    /**
     * If the surface is destroyed before a posted task runs, painter is null by then and that
     * queued update is skipped.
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

        // A fresh painter is made after each destroy, because surfaceDestroyed sets the field back
        // to null.
        if (painter == null) {
            Log.d("Canvas", "Initializing painter");
            painter = new VerticalPainter(holder, getContext(), new Handler(Looper.getMainLooper()));
        }

        isSurfaceCreated = true;
        processPendingOrientationChanges();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (painter != null) {
            // The painter is paused before clean, then released so later updates queue until the
            // surface returns.
            painter.pause(true);
            painter.clean();
            painter = null;
        }

        isSurfaceCreated = false;
        System.gc();
    }
}
