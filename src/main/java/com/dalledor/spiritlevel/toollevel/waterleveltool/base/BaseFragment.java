/*
 * Shared fragment base: a subclass inflates its binding in setBinding and fills the view in
 * initView and bindView, both of which run only once the view hierarchy exists.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the pager fragments: onCreateView makes the binding and returns its root; once the view
 * exists, initView and then bindView run.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    protected VB binding;

    public abstract VB setBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void initView();

    public abstract void bindView();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs again whenever the fragment's view is recreated, so binding always refers to the
        // latest view.
        binding = setBinding(inflater, container, savedInstanceState);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both hooks run every time the view is created again, for example when the fragment comes
        // back from the back stack.
        initView();
        bindView();
    }
}
