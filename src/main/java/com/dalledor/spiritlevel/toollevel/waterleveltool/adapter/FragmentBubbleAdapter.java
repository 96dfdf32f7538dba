/*
 * Supplies a view pager with pages taken straight from a caller-supplied list of fragments, so
 * page count and order follow that list. It registers with the activity's support fragment
 * manager, and only the visible fragment is resumed.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class FragmentBubbleAdapter extends FragmentPagerAdapter {

    /**
     * Held by reference, not copied, so later changes to the caller's list change what getCount
     * reports.
     */
    private ArrayList<Fragment> fragments;

    public FragmentBubbleAdapter(@NonNull FragmentActivity fm, ArrayList<Fragment> fragments) {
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
        return fragments.get(position);
    }

}
