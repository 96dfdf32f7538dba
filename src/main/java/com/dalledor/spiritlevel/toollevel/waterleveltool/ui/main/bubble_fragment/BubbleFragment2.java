/*
 * Shows a layout with a single vertical level view and forwards each orientation update to it;
 * updates that come before onCreateView has found the view are ignored.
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
import com.dalledor.spiritlevel.toollevel.waterleveltool.bubble.view.VerticalView;
import com.dalledor.spiritlevel.toollevel.waterleveltool.event.OnChangeBubble;

public class BubbleFragment2 extends Fragment implements OnChangeBubble {
    
    /**
     * Filled in by onCreateView from R.id.verBubble_2 and null before that.
     */
    private VerticalView verticalView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, since the framework attaches the returned view to the
        // container.
        View view = inflater.inflate(R.layout.fragment_bubble_2, container, false);
        verticalView = view.findViewById(R.id.verBubble_2);
        return view;
    }

    @Override
    public void onOrientationChanged(Orientation orientation, float pitch, float roll, float pitchZeroRoll) {
        // Skips the update while the view is not yet available, so an early callback cannot throw
        // a NullPointerException.
        if (verticalView != null)
            verticalView.onOrientationChanged(orientation, pitch, roll, pitchZeroRoll);
    }
}
