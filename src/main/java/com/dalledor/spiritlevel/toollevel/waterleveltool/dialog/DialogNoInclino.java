/*
 * Shows a notice that cannot be cancelled and closes only through its OK button, which runs the
 * caller's callback and then dismisses. It inflates the same layout as the no-compass dialog but
 * logs no event.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dalledor.spiritlevel.toollevel.waterleveltool.base.BaseDialog;
import com.dalledor.spiritlevel.toollevel.waterleveltool.databinding.DialogNoCompassBinding;
import com.dalledor.spiritlevel.toollevel.waterleveltool.event.CallbackNothing;

public class DialogNoInclino extends BaseDialog<DialogNoCompassBinding>{

    final CallbackNothing callback;

    public DialogNoInclino(@NonNull Context context, boolean isPortrait, CallbackNothing callback) {
        super(context, isPortrait);
        this.callback = callback;
    }

    @Override
    protected void initView() {
        setCancelable(false);
        // The callback runs before dismiss(); the dialog keeps no state of its own.
        binding.tvOK.setOnClickListener(view -> {
            callback.onInvoke();
            dismiss();
        });
    }

    @Override
    protected DialogNoCompassBinding createBinding() {
        return DialogNoCompassBinding.inflate(getLayoutInflater());
    }
}
