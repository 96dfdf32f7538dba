/*
 * Shows the horizontal bubble level on a transparent SurfaceView and delegates drawing to a
 * HorizontalPainter that lives only between surfaceCreated and surfaceDestroyed. Orientation
 * updates go straight to the painter once the surface exists. Earlier ones are queued and posted
 * to the main thread when the surface appears. Size changes are forwarded, and pause and resume do
 * nothing while no painter exists.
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
import com.dalledor.spiritlevel.toollevel.waterleveltool.bubble.painter.HorizontalPainter;

import java.util.LinkedList;
import java.util.List;

public class HorizontalView extends SurfaceView implements SurfaceHolder.Callback {
    private HorizontalPainter painter;
    private boolean isSurfaceCreated = false;
    /**
     * Holds one task per early update with its own values, replayed in arrival order.
     */
    private final List<Runnable> pendingOrientationChanges = new LinkedList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());


    public HorizontalView(Context context) {
        super(context);
        init(context);
    }

    public HorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HorizontalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        getHolder().addCallback(this);
        // Drawing above the window with a transparent format lets undrawn pixels show the layout
        // behind the level.
        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSPARENT);
        setBackgroundColor(Color.TRANSPARENT);
        setKeepScreenOn(true);
        Log.d("Canvas", "CircleView initialized");
    }


    /**
     * Posts each task to the main looper, then clears the list so a later surface creation does
     * not replay it.
     */
    private void processPendingOrientationChanges() {
        for (Runnable task : pendingOrientationChanges) {
            handler.post(task);
        }
        pendingOrientationChanges.clear();
    }

    /**
     * The queued lambda checks painter when it runs, not when it is queued, so an update whose
     * surface is gone by then is skipped.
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

        // The painter is built only once per surface lifetime, because surfaceDestroyed resets it
        // to null.
        if (painter == null) {
            Log.d("Canvas", "Initializing painter");
            painter = new HorizontalPainter(holder, getContext(), new Handler(Looper.getMainLooper()));
        }

        isSurfaceCreated = true;
        processPendingOrientationChanges();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (painter != null) {
            // Pausing precedes clean; clearing painter and the flag sends later updates back into
            // the queue.
            painter.pause(true);
            painter.clean();
            painter = null;
        }

        isSurfaceCreated = false;
        System.gc();
    }
}
