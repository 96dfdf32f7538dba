/*
 * Instruction page fragment that shows one image chosen by theme. setBinding supplies the inflated
 * view binding, and initView sets imgQt1 to the light first question drawable when the theme value
 * is 1 and to the dark one otherwise. bindView adds no listeners.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.ui.inclino;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.Utils;
import com.dalledor.spiritlevel.toollevel.waterleveltool.base.BaseFragment;
import com.dalledor.spiritlevel.toollevel.waterleveltool.databinding.FragmentInstruct1Binding;

public class FragmentInstruct1 extends BaseFragment<FragmentInstruct1Binding> {
    @Override
    public void bindView() {

    }

    @Override
    public void initView() {
        // Only theme value 1 picks the light image; any other value, including -1, which
        // InclinoMeterView draws in white, falls to the dark image.
        if(Utils.getCurrentTheme() == 1){
            binding.imgQt1.setImageResource(R.drawable.img_question_light_1);
        }else{
            binding.imgQt1.setImageResource(R.drawable.img_question_dark_1);
        }
    }

    @Override
    public FragmentInstruct1Binding setBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's XML layout params are not resolved against
        // container.
        return FragmentInstruct1Binding.inflate(inflater);
    }
}
