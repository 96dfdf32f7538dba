/*
 * Inflates a layout with a circle, a horizontal and a vertical level view and relays every
 * orientation update to all three, passing orientation, pitch, roll and pitchZeroRoll through
 * unchanged. The view references are captured in onCreateView, so updates that arrive before it
 * has run are dropped.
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
import com.dalledor.spiritlevel.toollevel.waterleveltool.bubble.view.CircleView;
import com.dalledor.spiritlevel.toollevel.waterleveltool.bubble.view.HorizontalView;
import com.dalledor.spiritlevel.toollevel.waterleveltool.bubble.view.VerticalView;
import com.dalledor.spiritlevel.toollevel.waterleveltool.event.OnChangeBubble;

public class BubbleFragment1 extends Fragment implements OnChangeBubble {
    
    /**
     * Set only in onCreateView, together with the other two view fields; null until the fragment's
     * view has been created.
     */
    private CircleView levelView;
    private HorizontalView horizontalView;
    private VerticalView verticalView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_bubble_1, container, false);
        levelView = view.findViewById(R.id.bubble_b1);
        horizontalView = view.findViewById(R.id.horBubble_b1);
        verticalView = view.findViewById(R.id.verBubble_b1);
        return view;
    }

    @Override
    public void onOrientationChanged(Orientation orientation, float pitch, float roll, float pitchZeroRoll) {
        // All three views must be present before any is updated; if even one is null, for example
        // before onCreateView runs, the whole update is skipped.
        if (levelView != null && horizontalView != null && verticalView != null) {
            levelView.onOrientationChanged(orientation, pitch, roll, pitchZeroRoll);
            horizontalView.onOrientationChanged(orientation, pitch, roll, pitchZeroRoll);
            verticalView.onOrientationChanged(orientation, pitch, roll, pitchZeroRoll);
        }
    }
}
