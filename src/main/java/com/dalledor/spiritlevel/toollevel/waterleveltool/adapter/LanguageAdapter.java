/*
 * Shows a list of languages, each row with its flag and title, and highlights the row at the
 * inherited currentPosition. The background drawable is chosen from four: selected or not, crossed
 * with light (night mode off) or dark. A tap first reports the language and its position to the
 * listener given at construction, then moves the highlight and redraws the whole list.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.adapter;

import android.app.UiModeManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.Utils;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.lang.Language;
import com.dalledor.spiritlevel.toollevel.waterleveltool.base.BaseAdapter;
import com.dalledor.spiritlevel.toollevel.waterleveltool.databinding.ItemViewLanguageBinding;

public class LanguageAdapter extends BaseAdapter<Language, ItemViewLanguageBinding> {
    private final BiConsumer<Language, Integer> selectListener;

    public LanguageAdapter(BiConsumer<Language, Integer> selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    protected ItemViewLanguageBinding createBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemViewLanguageBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(ItemViewLanguageBinding binding, Language item, int position) {

        // Read on every bind, so the next rebind after a theme change picks matching drawables;
        // any value other than MODE_NIGHT_NO gets the dark set.
        int current_theme = Utils.getCurrentTheme();
        if (position == currentPosition) {
            if (current_theme == UiModeManager.MODE_NIGHT_NO) {
                binding.getRoot().setBackgroundResource(R.drawable.bg_sel_light_language);
            } else {
                binding.getRoot().setBackgroundResource(R.drawable.bg_sel_dark_language);
            }
        } else {
            if (current_theme == UiModeManager.MODE_NIGHT_NO) {
                binding.getRoot().setBackgroundResource(R.drawable.bg_unsel_light_language);
            } else {
                binding.getRoot().setBackgroundResource(R.drawable.bg_unsel_dark_language);
            }
        }
        binding.icLang.setImageResource(item.getFlag());
        binding.langName.setText(item.getTitle());
        binding.getRoot().setOnClickListener(view -> {
            selectListener.accept(item, position);
            // Set after the listener runs, so the listener still sees the old currentPosition;
            // notifyDataSetChanged then rebinds every row, clearing the old highlight as well as
            // drawing the new one.
            currentPosition = position;
            notifyDataSetChanged();
        });
    }
}
