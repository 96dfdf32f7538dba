/*
 * Asks the user to confirm quitting. Confirm runs the caller's callback and then dismisses; cancel
 * only dismisses.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.dialog;

import android.content.Context;

import com.dalledor.spiritlevel.toollevel.waterleveltool.base.BaseDialog;
import com.dalledor.spiritlevel.toollevel.waterleveltool.databinding.DialogQuitAppBinding;
import com.dalledor.spiritlevel.toollevel.waterleveltool.event.CallbackNothing;

public class QuitAppDialog extends BaseDialog<DialogQuitAppBinding> {
    final Context context;
    final CallbackNothing callback;
    public QuitAppDialog(Context context, CallbackNothing callback) {
        // Always passes false for the orientation flag, while the other dialogs here take that
        // flag from their caller.
        super(context, false);
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected void initView() {
        binding.btnConfirm.setOnClickListener(view -> {
            callback.onInvoke();
            dismiss();
        });
        // Cancel does not touch the callback, so closing this way leaves the caller unnotified.
        binding.btnCancel.setOnClickListener(view -> {
            dismiss();
        });
    }

    @Override
    protected DialogQuitAppBinding createBinding() {
        return DialogQuitAppBinding.inflate(getLayoutInflater());
    }
}
