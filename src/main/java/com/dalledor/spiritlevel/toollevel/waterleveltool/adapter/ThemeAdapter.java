/*
 * Binds theme choices into rows that show each theme's image and name, framing the row at the
 * inherited currentPosition with a selected background. The frame depends on whether
 * Utils.getCurrentTheme() reports the dark theme and whether the row is selected, giving four
 * combinations. Tapping the image moves the selection through setCurrentPos and then passes that
 * theme to the callback given at construction.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.Utils;
import com.dalledor.spiritlevel.toollevel.waterleveltool.base.BaseAdapter;
import com.dalledor.spiritlevel.toollevel.waterleveltool.databinding.ItemModeThemeBinding;
import com.dalledor.spiritlevel.toollevel.waterleveltool.event.CallbackItem;
import com.dalledor.spiritlevel.toollevel.waterleveltool.model.ThemeApp;

public class ThemeAdapter extends BaseAdapter<ThemeApp, ItemModeThemeBinding> {
    final Context context;
    final CallbackItem<ThemeApp> callback;

    public ThemeAdapter(Context context, CallbackItem<ThemeApp> callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void bind(@NonNull ItemModeThemeBinding binding, ThemeApp data, int position) {
        int current_theme = Utils.getCurrentTheme();
        // Frame for this row; for example, the selected row while the theme reports -1 gets
        // bg_theme_select_dark, any other row then gets bg_theme_unselect_dark.
        int imgBg;
        // -1 marks the dark theme
        if (current_theme == -1) {

            if (position == currentPosition) {
                imgBg = R.drawable.bg_theme_select_dark;
            } else {
                imgBg = R.drawable.bg_theme_unselect_dark;
            }
        } else {
            if (position == currentPosition) {
                imgBg = R.drawable.bg_theme_select_light;
            } else {
                imgBg = R.drawable.bg_theme_unselect_light;
            }
        }
        // The color filter is set again on every bind before the image, so a recycled view does
        // not keep a filter from an earlier row.
        binding.imgTheme.setColorFilter(Utils.fromColor("00000000"));
        binding.imgTheme.setImageResource(data.getImg());
        binding.nameTheme.setText(data.getName());
        binding.layoutImage.setBackgroundResource(imgBg);
        // Only the image listens for taps, not the whole row; the selection changes before the
        // callback runs.
        binding.imgTheme.setOnClickListener(v -> {
            setCurrentPos(position);
            callback.onAccept(data);
        });
    }

    @Override
    public ItemModeThemeBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        return ItemModeThemeBinding.inflate(inflater, parent, false);
    }
}
