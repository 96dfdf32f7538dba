/*
 * A subclass supplies createBinding and initView; the constructor only records the width mode, and
 * everything that needs the view waits for onCreate.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dalledor.spiritlevel.toollevel.waterleveltool.R;

/**
 * Base of the app's dialogs, themed R.style.BaseDialog. The binding is made and initView runs in
 * onCreate, on the first show, so subclass fields set after super(...) are ready by then. With
 * isPortrait the dialog spans the screen width; otherwise the theme sizes it.
 */
public abstract class BaseDialog<VB extends ViewBinding> extends Dialog {
    /**
     * Null until the dialog is first shown, so methods that touch it must not run before show.
     */
    protected VB binding;
    private final boolean isPortrait;

    public BaseDialog(@NonNull Context context, boolean isPortrait) {
        super(context, R.style.BaseDialog);
        this.isPortrait = isPortrait;
    }

    protected abstract VB createBinding();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = createBinding();
        setContentView(binding.getRoot());
        if (isPortrait) {
            // Overrides the theme's width with the full screen width; the height still wraps the
            // content.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        initView();
    }
}
