/*
 * Lets the user choose a length unit and reports it to the caller as one of the strings CM, IN or
 * MM.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dalledor.spiritlevel.toollevel.waterleveltool.base.BaseDialog;
import com.dalledor.spiritlevel.toollevel.waterleveltool.databinding.DialogSelectedUnitBinding;
import com.dalledor.spiritlevel.toollevel.waterleveltool.event.CallbackItem;

public class DialogSelectUnit extends BaseDialog<DialogSelectedUnitBinding>{

    final CallbackItem<String> callback;

    public DialogSelectUnit(@NonNull Context context, boolean isPortrait, CallbackItem<String> callback) {
        super(context, isPortrait);
        this.callback = callback;
    }

    @Override
    protected void initView() {
        // Touching outside closes the dialog. The unit taps below do not call dismiss(), so the
        // dialog stays open after a choice, and each further tap calls the callback again unless
        // the callback closes it.
        setCanceledOnTouchOutside(true);
        binding.txtCm.setOnClickListener(view -> {
            callback.onAccept("CM");
        });
        binding.txtIn.setOnClickListener(view -> {
            callback.onAccept("IN");
        });
        binding.txtMm.setOnClickListener(view -> {
            callback.onAccept("MM");
        });
    }

    @Override
    protected DialogSelectedUnitBinding createBinding() {
        return DialogSelectedUnitBinding.inflate(getLayoutInflater());
    }
}
