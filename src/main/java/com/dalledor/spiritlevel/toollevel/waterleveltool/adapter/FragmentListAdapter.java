/*
 * Feeds a view pager from a list of BaseFragment pages, through the activity's support fragment
 * manager, resuming only the page on screen.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalledor.spiritlevel.toollevel.waterleveltool.base.BaseFragment;

import java.util.ArrayList;

public class FragmentListAdapter extends FragmentPagerAdapter {

    private ArrayList<BaseFragment> fragments;

    public FragmentListAdapter(@NonNull FragmentActivity fm, ArrayList<BaseFragment> fragments) {
        super(fm.getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // position must be below getCount(); ArrayList throws IndexOutOfBoundsException otherwise.
        return fragments.get(position);
    }
}
