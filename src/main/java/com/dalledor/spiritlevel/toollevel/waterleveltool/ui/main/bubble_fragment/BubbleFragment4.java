/*
 * Displays a layout with a single horizontal level view and hands each orientation reading to it,
 * including pitch, roll and pitchZeroRoll, as soon as onCreateView has found the view.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.ui.main.bubble_fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.bubble.orientation.Orientation;
import com.dalledor.spiritlevel.toollevel.waterleveltool.bubble.view.HorizontalView;
import com.dalledor.spiritlevel.toollevel.waterleveltool.event.OnChangeBubble;

public class BubbleFragment4 extends Fragment implements OnChangeBubble {
    
    /**
     * Assigned from R.id.horBubble_4 in onCreateView and read by onOrientationChanged.
     */
    private HorizontalView horizontalView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false; the returned view is attached by the framework.
        View view = inflater.inflate(R.layout.fragment_bubble_4, container, false);
        horizontalView = view.findViewById(R.id.horBubble_4);
        return view;
    }

    @Override
    public void onOrientationChanged(Orientation orientation, float pitch, float roll, float pitchZeroRoll) {
        // Readings delivered before the view exists are ignored instead of throwing.
        if (horizontalView != null)
            horizontalView.onOrientationChanged(orientation, pitch, roll, pitchZeroRoll);
    }
}
