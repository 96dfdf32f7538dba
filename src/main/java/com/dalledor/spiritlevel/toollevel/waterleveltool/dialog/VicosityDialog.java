/*
 * Lets the user pick one of three viscosity levels, each shown as a view with a select icon, and
 * save it. initView reads the stored level from PreferenceHelper, and each tap changes only the
 * in-dialog level and its icons. The calibrate button writes the level with
 * PreferenceHelper.putViscosity, dismisses and runs the caller's callback. The reset button only
 * dismisses, so an unsaved choice is dropped.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.base.BaseDialog;
import com.dalledor.spiritlevel.toollevel.waterleveltool.bubble.util.PreferenceHelper;
import com.dalledor.spiritlevel.toollevel.waterleveltool.databinding.DialogViscosityBinding;
import com.dalledor.spiritlevel.toollevel.waterleveltool.event.CallbackNothing;

public class VicosityDialog extends BaseDialog<DialogViscosityBinding> {


    final CallbackNothing callback;

    // 1 = low, 2 = medium, 3 = high
    int viscosityLevel = 0;

    public VicosityDialog(@NonNull Context context, boolean isPortrait, CallbackNothing callback) {
        super(context, isPortrait);

        this.callback = callback;
    }

    /**
     * Marks the icon for the given level and clears the other two. Any value other than 1, 2 or 3
     * leaves all icons as they are.
     */
    private void setIcon(int index) {
        switch (index) {
            case 1:
                binding.ivSelect1.setImageResource(R.drawable.ic_item_select);
                binding.ivSelect2.setImageResource(R.drawable.ic_item_de_select);
                binding.ivSelect3.setImageResource(R.drawable.ic_item_de_select);
                break;
            case 2:
                binding.ivSelect2.setImageResource(R.drawable.ic_item_select);
                binding.ivSelect1.setImageResource(R.drawable.ic_item_de_select);
                binding.ivSelect3.setImageResource(R.drawable.ic_item_de_select);
                break;
            case 3:
                binding.ivSelect3.setImageResource(R.drawable.ic_item_select);
                binding.ivSelect2.setImageResource(R.drawable.ic_item_de_select);
                binding.ivSelect1.setImageResource(R.drawable.ic_item_de_select);
                break;
        }
    }

    @Override
    protected void initView() {
        // Low wins over high when both flags are set, and neither set means medium. For example,
        // low false and high false gives 2, which marks the second icon.
        if (PreferenceHelper.isViscosityLow()) {
            viscosityLevel = 1;
        } else {
            if (PreferenceHelper.isViscosityHigh()) {
                viscosityLevel = 3;
            } else {
                viscosityLevel = 2;
            }
        }
        setIcon(viscosityLevel);


        binding.itemSpeed1.setOnClickListener(view -> {
            viscosityLevel = 1;
            setIcon(1);
        });

        binding.itemSpeed2.setOnClickListener(view -> {
            viscosityLevel = 2;
            setIcon(2);
        });

        binding.itemSpeed3.setOnClickListener(view -> {
            viscosityLevel = 3;
            setIcon(3);
        });

        binding.tvReset.setOnClickListener(view -> {
            dismiss();
        });


        // The level is written before dismiss() and the callback, so the callback runs after the
        // new value has been handed to PreferenceHelper.
        binding.tvCalibrate.setOnClickListener(view -> {
            PreferenceHelper.putViscosity(viscosityLevel, getContext());
            dismiss();
            callback.onInvoke();

        });
    }

    @Override
    protected DialogViscosityBinding createBinding() {
        return DialogViscosityBinding.inflate(getLayoutInflater());
    }
}
