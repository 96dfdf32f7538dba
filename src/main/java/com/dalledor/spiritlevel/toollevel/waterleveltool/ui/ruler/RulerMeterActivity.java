/*
 * Shows a one-dimensional ruler with a unit picker, a live reading and an optional banner ad.
 * initView wires everything: it decides the banner, builds the DialogSelectUnit whose callback
 * switches the ruler unit, hooks the reading and back arrow, then loads the stored unit label.
 * Unit choices go through selectedUnitText, which updates the button label and saves the choice
 * under "selected_unit" in the "RulerPrefs" file. The ruler view's own state is written to that
 * same file in onPause and read back in onResume, so the label and the ruler's state are stored
 * separately.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.ui.ruler;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ads.sapp.admob.Admob;
import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ads.ConstantIdAds;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ads.ConstantRemote;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ads.IsNetWork;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.EventTracking;
import com.dalledor.spiritlevel.toollevel.waterleveltool.base.BaseActivity;
import com.dalledor.spiritlevel.toollevel.waterleveltool.databinding.ActivityRulerBinding;
import com.dalledor.spiritlevel.toollevel.waterleveltool.dialog.DialogSelectUnit;

public class RulerMeterActivity extends BaseActivity<ActivityRulerBinding> {

    private DialogSelectUnit dialogSelectUnit;
    private boolean isShow = false;

    /**
     * Builds a new full-screen Dialog on each call. Each of the three options sets the ruler unit,
     * updates and saves the label, closes the dialog and clears isShow.
     */
    private void openDialog() {
        isShow = true;
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_selected_unit);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // A transparent window background lets only the drawn content of dialog_selected_unit
        // show, not the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView txtCm = dialog.findViewById(R.id.txt_cm);
        TextView txtMm = dialog.findViewById(R.id.txt_mm);
        TextView txtIn = dialog.findViewById(R.id.txt_in);

        txtCm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.oneDimensionRulerView.setUnitAndUpdate(RulerUnit.CM);
                selectedUnitText("CM");
                dialog.dismiss();
                isShow = false;
            }
        });
        txtMm.setOnClickListener(v -> {
            binding.oneDimensionRulerView.setUnitAndUpdate(RulerUnit.MM);
            selectedUnitText("MM");
            dialog.dismiss();
            isShow = false;
        });
        txtIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.oneDimensionRulerView.setUnitAndUpdate(RulerUnit.IN);
                selectedUnitText("IN");
                dialog.dismiss();
                isShow = false;
            }
        });

        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
    }

    /**
     * Writes title into tv_unit inside btnSelectedUnit and saves it under "selected_unit". Any
     * string is accepted. apply() writes in the background, and initView reads the value back on
     * the next launch.
     */
    private void selectedUnitText(String title) {
        TextView unitText = binding.btnSelectedUnit.findViewById(R.id.tv_unit);
        unitText.setText(title);
        SharedPreferences sharedPreferences = getSharedPreferences("RulerPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("selected_unit", title);
        editor.apply();
    }

    @Override
    public void bindView() {

    }

    @Override
    public void initView() {
        // The banner loads only when all three checks pass: a network connection, at least one
        // banner id, and the remote banner flag set. If any one fails, rlBanner is hidden.
        if (!IsNetWork.haveNetworkConnectionUMP(this) || ConstantIdAds.listIDAdsBanner.size() == 0 || !ConstantRemote.banner) {
            binding.rlBanner.setVisibility(View.GONE);
        } else {
            Admob.getInstance().loadBannerFloor(this, ConstantIdAds.listIDAdsBanner);
            binding.rlBanner.setVisibility(View.VISIBLE);
        }

        EventTracking.logEvent(this, "ruler_view");
        // The callback maps "CM" and "MM" to their units, and any other title falls to inches. For
        // example, both "IN" and an unexpected label select RulerUnit.IN. dialogSelectUnit is
        // already assigned when the callback runs, so the dismiss at the end can reach it.
        dialogSelectUnit = new DialogSelectUnit(this,true, title -> {
            selectedUnitText(title);
            if (title.equals("CM")){
                binding.oneDimensionRulerView.setUnitAndUpdate(RulerUnit.CM);
                EventTracking.logEvent(this, "ruler_covert_unit_click","","CM");
            }else if (title.equals("MM")){
                binding.oneDimensionRulerView.setUnitAndUpdate(RulerUnit.MM);
                EventTracking.logEvent(this, "ruler_covert_unit_click","","MM");
            }else{
                binding.oneDimensionRulerView.setUnitAndUpdate(RulerUnit.IN);
                EventTracking.logEvent(this, "ruler_covert_unit_click","","IN");
            }
            dialogSelectUnit.dismiss();
        });
        binding.btnSelectedUnit.setOnClickListener(v -> {
            EventTracking.logEvent(this, "ruler_select_unit_click");
            // If the dialog is already open, a tap closes it and shows it again instead of doing
            // nothing.
            if (dialogSelectUnit.isShowing()) {
                dialogSelectUnit.dismiss();
            }
            dialogSelectUnit.show();
        });
        // Only the formatted text from the ruler is shown; the numeric value is ignored.
        binding.oneDimensionRulerView.setOnRulerChangeListener((value, text) -> {
            binding.txtValue.setText(String.format("%s", text));
        });
        binding.icArrowLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }

        });
        // Falls back to "MM" when nothing was saved. This only sets the label and does not call
        // setUnitAndUpdate on the ruler view.
        SharedPreferences sharedPreferences = getSharedPreferences("RulerPrefs", MODE_PRIVATE);
        String selectedUnit = sharedPreferences.getString("selected_unit", "MM");
        selectedUnitText(selectedUnit);
    }

    /**
     * Used by the left arrow; it returns RESULT_OK to the caller and closes the screen.
     */
    @Override
    public void onBack() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Uses the same "RulerPrefs" file as the unit label, so the ruler view's keys share that
        // file with "selected_unit".
        SharedPreferences sharedPreferences = getSharedPreferences("RulerPrefs", MODE_PRIVATE);

        binding.oneDimensionRulerView.save(sharedPreferences);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SharedPreferences sharedPreferences = getSharedPreferences("RulerPrefs", MODE_PRIVATE);
        binding.oneDimensionRulerView.restore(sharedPreferences);
    }

    @Override
    public void onUiDarkMode() {
        binding.getRoot().setBackgroundResource(R.drawable.home_png_dark);
    }

    @Override
    public void onUiLightMode() {
        binding.getRoot().setBackgroundResource(R.drawable.home_png_light);
    }

    @Override
    public ActivityRulerBinding getBinding() {
        return ActivityRulerBinding.inflate(getLayoutInflater());
    }
}
