/*
 * Tube level painter: only the horizontal axis is enabled, so LevelPainter keeps the vertical
 * target at 0 and pitch is ignored.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.bubble.painter;

import android.content.Context;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.Utils;

/**
 * The horizontal tube: the bubble moves left and right with the roll and stays centred
 * vertically.
 */
public class HorizontalPainter extends LevelPainter {

    public HorizontalPainter(SurfaceHolder holder, Context context, Handler handler) {
        // The stored theme picks light or dark art at construction; the order background, bubble,
        // shadow is the one LevelPainter expects.
        super(holder, context, handler, true, false, Utils.getCurrentTheme() == 1
                ? new int[]{R.drawable.hor_bg_view_light, R.drawable.ball_hor_light, R.drawable.shadow_hor_view_light}
                : new int[]{R.drawable.hor_bg_view_dark, R.drawable.img_ball_hor, R.drawable.shadow_hor_view_dark});
    }
}
