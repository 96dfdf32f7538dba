/*
 * Hosts one circle level view and passes every orientation callback straight through to it once
 * onCreateView has looked the view up; earlier callbacks do nothing.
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
import com.dalledor.spiritlevel.toollevel.waterleveltool.event.OnChangeBubble;

public class BubbleFragment3 extends Fragment implements OnChangeBubble {
    
    /**
     * Looked up from R.id.bubble_3 when the view is created; null until then.
     */
    private CircleView levelView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached here; the fragment manager places the returned view in the container.
        View view = inflater.inflate(R.layout.fragment_bubble_3, container, false);
        levelView = view.findViewById(R.id.bubble_3);
        return view;
    }

    @Override
    public void onOrientationChanged(Orientation orientation, float pitch, float roll, float pitchZeroRoll) {
        // Null before onCreateView, in which case the reading is dropped rather than kept for
        // later.
        if (levelView != null)
            levelView.onOrientationChanged(orientation, pitch, roll, pitchZeroRoll);
    }
}
