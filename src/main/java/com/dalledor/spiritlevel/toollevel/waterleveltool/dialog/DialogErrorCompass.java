/*
 * Shows the sensor error layout as a dialog that closes only through its agree button, which runs
 * the caller's callback and then dismisses it.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dalledor.spiritlevel.toollevel.waterleveltool.base.BaseDialog;
import com.dalledor.spiritlevel.toollevel.waterleveltool.databinding.DialogErrorSensorBinding;
import com.dalledor.spiritlevel.toollevel.waterleveltool.event.CallbackNothing;

public class DialogErrorCompass extends BaseDialog<DialogErrorSensorBinding> {

    final CallbackNothing callback;

    public DialogErrorCompass(@NonNull Context context, boolean isPortrait, CallbackNothing callback) {
        super(context, isPortrait);
        this.callback = callback;
    }

    @Override
    protected void initView() {
        // Turns off cancelling by the back key and by touches outside, so the agree button is the
        // only control that closes it.
        setCancelable(false);
        binding.tvAgree.setOnClickListener(view -> {
            callback.onInvoke();
            dismiss();
        });
    }

    @Override
    protected DialogErrorSensorBinding createBinding() {
        return DialogErrorSensorBinding.inflate(getLayoutInflater());
    }
}
