/*
 * Shows a notice that cannot be cancelled and has a single OK button. Tapping it logs the
 * compass_ok_click event, runs the caller's callback and then dismisses the dialog.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dalledor.spiritlevel.toollevel.waterleveltool.app.EventTracking;
import com.dalledor.spiritlevel.toollevel.waterleveltool.base.BaseDialog;
import com.dalledor.spiritlevel.toollevel.waterleveltool.databinding.DialogNoCompassBinding;
import com.dalledor.spiritlevel.toollevel.waterleveltool.event.CallbackNothing;

public class DialogNoCompass extends BaseDialog<DialogNoCompassBinding>{

    final CallbackNothing callback;

    public DialogNoCompass(@NonNull Context context, boolean isPortrait, CallbackNothing callback) {
        super(context, isPortrait);
        this.callback = callback;
    }

    @Override
    protected void initView() {
        // The back key and outside touches do not close it; OK is the only button here that does,
        // so each close from it is logged and calls back.
        setCancelable(false);
        binding.tvOK.setOnClickListener(view -> {
            EventTracking.logEvent(getContext(), "compass_ok_click");
            callback.onInvoke();
            dismiss();
        });
    }

    @Override
    protected DialogNoCompassBinding createBinding() {
        return DialogNoCompassBinding.inflate(getLayoutInflater());
    }
}
