/*
 * Offers two actions, calibrate and reset, each forwarding to the CalibrationListener given at
 * construction and then dismissing the dialog. The dialog does no calibration work itself; what
 * happens is left to the listener.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dalledor.spiritlevel.toollevel.waterleveltool.base.BaseDialog;
import com.dalledor.spiritlevel.toollevel.waterleveltool.databinding.DialogCalibrationBinding;
import com.dalledor.spiritlevel.toollevel.waterleveltool.event.CalibrationListener;

public class CalibrationDialog extends BaseDialog<DialogCalibrationBinding> {

    final CalibrationListener listener;

    public CalibrationDialog(@NonNull Context context, boolean isPortrait, CalibrationListener listener) {
        super(context, isPortrait);
        this.listener = listener;
    }

    @Override
    protected void initView() {
        // The listener is called before dismiss(), so it runs while the dialog is still showing.
        binding.tvCalibrate.setOnClickListener(view -> {
            listener.onCalibration();
            dismiss();
        });

        binding.tvReset.setOnClickListener(view -> {
            listener.onReset();
            dismiss();
        });
    }

    @Override
    protected DialogCalibrationBinding createBinding() {
        return DialogCalibrationBinding.inflate(getLayoutInflater());
    }
}
