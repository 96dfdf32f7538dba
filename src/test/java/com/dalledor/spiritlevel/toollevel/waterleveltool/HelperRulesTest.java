/*
 * Checks helper rules the screens rely on. Colour strings are parsed with and without a leading
 * hash, and eight digits carry alpha. The stored acceptable-level index decides which list entry
 * is marked selected. ThemeAdapter's setCurrentPos sends a single whole-list change.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.dalledor.spiritlevel.toollevel.waterleveltool.adapter.ThemeAdapter;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.Utils;
import com.dalledor.spiritlevel.toollevel.waterleveltool.model.Acceptable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Rules of the app helpers that the screens rest on: the colours the intro and inclinometer pages
 * tint with, the acceptable levels of the settings and bubble level, the list highlight.
 */
@RunWith(RobolectricTestRunner.class)
public class HelperRulesTest {
    @Test
    public void fromColorTakesHexWithOrWithoutHash() {
        // Six hex digits give an opaque colour, while eight are read as alpha first. So 801E5C00
        // has alpha 0x80, and #00000000 is fully transparent.
        assertEquals(Color.rgb(0x4A, 0xE4, 0x00), Utils.fromColor("4AE400"));
        assertEquals(Color.rgb(0xEE, 0xEE, 0xEE), Utils.fromColor("#EEEEEE"));
        assertEquals(Color.argb(0x80, 0x1E, 0x5C, 0x00), Utils.fromColor("801E5C00"));
        assertEquals(Color.TRANSPARENT, Utils.fromColor("#00000000"));
    }

    @Test
    public void acceptableListMarksStoredIndex() {
        // Nothing stored: the first entry, 0.1 degrees, is the one in use.
        assertEquals(0.1f, Utils.getAcceptableValue().getAcceptValue(), 0f);
        // After index 3 is stored, the rebuilt list marks only entry 3 as selected, and each
        // entry's index equals its position.
        Utils.putAcceptable(3);
        List<Acceptable> list = Utils.getAcceptableArr();
        for (int i = 0; i < list.size(); i++) {
            assertEquals(i, list.get(i).getIndex());
            assertEquals(i == 3, list.get(i).getIsSelect());
        }
        assertEquals(3, Utils.getAcceptableValue().getIndex());
    }

    @Test
    public void setCurrentPosRefreshesRows() {
        // A one-element array, so the anonymous observer can change a counter that belongs to the
        // test method.
        int[] changes = {0};
        ThemeAdapter adapter = new ThemeAdapter(AppStart.app(), theme -> { });
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        adapter.setCurrentPos(1);
        // Exactly one onChanged shows a single whole-data-set notification. Item-range
        // notifications would go to the range callbacks instead and leave the count at 0.
        assertEquals(1, changes[0]);
    }
}
