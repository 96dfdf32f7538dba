/*
 * Works like the plain calibration dialog but inflates the DialogCalibrationInclnoBinding layout.
 * Its calibrate and reset buttons each forward to the given CalibrationListener and then dismiss.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dalledor.spiritlevel.toollevel.waterleveltool.base.BaseDialog;
import com.dalledor.spiritlevel.toollevel.waterleveltool.databinding.DialogCalibrationInclnoBinding;
import com.dalledor.spiritlevel.toollevel.waterleveltool.event.CalibrationListener;

public class CalibrationInclnoDialog extends BaseDialog<DialogCalibrationInclnoBinding>{

    final CalibrationListener listener;

    public CalibrationInclnoDialog(@NonNull Context context, boolean isPortrait, CalibrationListener listener) {
        super(context, isPortrait);
        this.listener = listener;
    }

    @Override
    protected void initView() {
        binding.tvCalibrate.setOnClickListener(view -> {
            listener.onCalibration();
            dismiss();
        });
        // Reset follows the same order as calibrate: listener first, then dismiss(). Neither
        // button stores anything itself.
        binding.tvReset.setOnClickListener(view -> {
            listener.onReset();
            dismiss();
        });
    }

    @Override
    protected DialogCalibrationInclnoBinding createBinding() {
        return DialogCalibrationInclnoBinding.inflate(getLayoutInflater());
    }
}
