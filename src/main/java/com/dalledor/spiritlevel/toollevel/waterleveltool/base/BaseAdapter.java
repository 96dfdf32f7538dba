/*
 * Shared RecyclerView adapter: a subclass supplies createBinding to inflate a row and bind to fill
 * it, while this class keeps the item list, the row count and the highlighted position that bind
 * can read.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.base;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of T, one binding VB per row. currentPosition is the
 * highlighted row, -1 (none) until set.
 */
public abstract class BaseAdapter<T, VB extends ViewBinding> extends RecyclerView.Adapter<BaseAdapter.ViewHolder<VB>> {
    /**
     * Starts empty, so the list shows no rows until setItems.
     */
    private List<T> items = new ArrayList<>();
    protected int currentPosition = -1;

    protected abstract VB createBinding(LayoutInflater inflater, ViewGroup parent, int viewType);

    protected abstract void bind(VB binding, T item, int position);

    /**
     * Replaces the rows with items and rebinds them all.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<T> items) {
        // The given list is kept by reference, not copied. It must not be null, since getItemCount
        // reads its size, and later edits to it show only after another notify.
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Moves the highlight to position and rebinds every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setCurrentPos(int position) {
        // Every row is rebound so both the previously and the newly highlighted row redraw; -1
        // matches no row.
        currentPosition = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<>(createBinding(LayoutInflater.from(parent.getContext()), parent, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<VB> holder, int position) {
        // position is passed on so bind can compare it with currentPosition.
        bind(holder.binding, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds one row's binding.
     */
    public static class ViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
        final VB binding;

        ViewHolder(VB binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
