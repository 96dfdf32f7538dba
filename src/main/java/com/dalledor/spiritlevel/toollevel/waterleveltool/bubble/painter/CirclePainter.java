/*
 * Circular level painter: both axes are enabled, so the bubble follows roll and pitch, and the art
 * set comes from the stored theme.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.bubble.painter;

import android.content.Context;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.Utils;

/**
 * The round level: the bubble moves on both axes, with the roll and the pitch, and stays inside
 * the circle.
 */
public class CirclePainter extends LevelPainter {

    public CirclePainter(SurfaceHolder holder, Context context, Handler handler) {
        // Art is chosen once here, so a theme change takes effect only with a new painter.
        super(holder, context, handler, true, true, Utils.getCurrentTheme() == 1
                ? new int[]{R.drawable.bg_cir_light, R.drawable.ball_cir_light, R.drawable.shawdow_cir_light}
                : new int[]{R.drawable.bg_cir_dark, R.drawable.ball_cir_dark, R.drawable.shadow_cir_dark});
    }
}
