/*
 * Hands the base painter the vertical tube's drawables, chosen once at construction from the
 * current theme.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.bubble.painter;

import android.content.Context;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.Utils;

/**
 * The vertical tube: the bubble moves up and down with the pitch and stays centred horizontally.
 */
public class VerticalPainter extends LevelPainter {

    public VerticalPainter(SurfaceHolder holder, Context context, Handler handler) {
        // Theme 1 picks the light set and any other value picks the dark set. Both arrays list
        // background, ball and shadow in the same order, by their resource names.
        super(holder, context, handler, false, true, Utils.getCurrentTheme() == 1
                ? new int[]{R.drawable.ver_bg_view_light, R.drawable.ball_ver_light, R.drawable.img_shadow_ver_light}
                : new int[]{R.drawable.ver_bg_view_dark, R.drawable.ver_ball_view, R.drawable.img_shadow_ver_dark});
    }
}
