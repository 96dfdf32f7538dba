/*
 * Shows the Acceptable entries from Utils.getAcceptableArr() in a list and lets the user pick one
 * and save it. A row tap reaches the dialog through the adapter's index callback, which records
 * the tapped item and redraws the list with only that row marked. Save dismisses the dialog and,
 * if a row was tapped during this showing, stores the item's index with Utils.putAcceptable and
 * hands the item to the caller's callback. Cancel only dismisses.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.Utils;
import com.dalledor.spiritlevel.toollevel.waterleveltool.base.BaseAdapter;
import com.dalledor.spiritlevel.toollevel.waterleveltool.base.BaseDialog;
import com.dalledor.spiritlevel.toollevel.waterleveltool.databinding.DialogAcceptableBinding;
import com.dalledor.spiritlevel.toollevel.waterleveltool.databinding.ItemAcceptableBinding;
import com.dalledor.spiritlevel.toollevel.waterleveltool.event.CallbackIndexItem;
import com.dalledor.spiritlevel.toollevel.waterleveltool.event.CallbackItem;
import com.dalledor.spiritlevel.toollevel.waterleveltool.model.Acceptable;

import java.util.ArrayList;

public class AcceptableDialog extends BaseDialog<DialogAcceptableBinding> {

    private AccepableAdapter accepableAdapter;
    final CallbackItem<Acceptable> callback;
    /**
     * Null until a row is tapped. Save checks it, so an untouched dialog saves nothing and does
     * not call back.
     */
    private Acceptable currentAcceptable;
    int selectedIndex = 0;

    public AcceptableDialog(@NonNull Context context, boolean isPortrait, CallbackItem<Acceptable> callback) {
        super(context, isPortrait);
        this.callback = callback;
    }

    /**
     * Marks the item whose getIndex() equals the tapped row's position, clears every other item,
     * then pushes the list to the adapter. For example, tapping the third row passes 2, so only
     * the item with index 2 is marked. This lines up with the tapped row only while each item's
     * index equals its position in the list.
     */
    private void refreshItemIndex(int position) {
        ArrayList<Acceptable> acceptableArr = Utils.getAcceptableArr();
        for (Acceptable acceptable : acceptableArr) {
            if (acceptable.getIndex() == position) {
                acceptable.setIsSelect(true);
            } else {
                acceptable.setIsSelect(false);
            }
        }
        accepableAdapter.setItems(acceptableArr);
    }

    @Override
    protected void initView() {
        selectedIndex = Utils.getIndexAcceptable();
        accepableAdapter = new AccepableAdapter((acceptable, index) -> {
            currentAcceptable = acceptable;
            refreshItemIndex(index);
        });
        binding.rcvData.setAdapter(accepableAdapter);
        accepableAdapter.setItems(Utils.getAcceptableArr());

        binding.tvCancel.setOnClickListener(view -> {
            dismiss();
        });

        // dismiss() is called first; the save and the callback follow only when an item was
        // chosen.
        binding.tvSaves.setOnClickListener(view -> {
            dismiss();
            if (currentAcceptable != null) {
                Utils.putAcceptable(currentAcceptable.getIndex());
                callback.onAccept(currentAcceptable);
            }
        });
    }

    @Override
    protected DialogAcceptableBinding createBinding() {
        return DialogAcceptableBinding.inflate(getLayoutInflater());
    }

    /**
     * Binds each Acceptable to a row. The select icon follows getIsSelect(), and a tap reports the
     * item with the position it was bound at.
     */
    private static class AccepableAdapter extends BaseAdapter<Acceptable, ItemAcceptableBinding> {

        final CallbackIndexItem<Acceptable> callback;

        private AccepableAdapter(CallbackIndexItem<Acceptable> callback) {
            this.callback = callback;
        }

        @Override
        protected ItemAcceptableBinding createBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
            return ItemAcceptableBinding.inflate(inflater, parent, false);
        }

        @Override
        protected void bind(ItemAcceptableBinding binding, Acceptable item, int position) {
            binding.ivSelect1.setImageResource( item.getIsSelect() ? R.drawable.ic_item_select : R.drawable.ic_item_de_select);
            binding.value.setText(item.getValue());
            binding.getRoot().setOnClickListener(view -> {
                callback.onAccept(item, position);
            });
        }
    }
}
