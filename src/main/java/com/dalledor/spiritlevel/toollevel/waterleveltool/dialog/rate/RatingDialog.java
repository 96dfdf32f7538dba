/*
 * Wraps the rating layout in a BaseDialog and routes its two buttons to an IClickDialogRate
 * supplied through init. The rating bar's value is the only state: showStars reads it once when
 * the view is built and again on every change.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.dialog.rate;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.base.BaseDialog;
import com.dalledor.spiritlevel.toollevel.waterleveltool.databinding.DialogRatingAppBinding;

/**
 * Star rating prompt. The picture follows the stars; the rate button stays disabled until a star
 * is set, then hands four or five stars to rate() (store review) and fewer to send() (feedback
 * mail). Not now calls later(). The caller dismisses the dialog in each callback.
 */
public class RatingDialog extends BaseDialog<DialogRatingAppBinding> {
    /**
     * Indexed by whole stars, so it needs one drawable for each value 0 to 5.
     */
    private static final int[] RATING_IMAGES = {R.drawable.rating_0, R.drawable.rating_1, R.drawable.rating_2,
            R.drawable.rating_3, R.drawable.rating_4, R.drawable.rating_5};

    /**
     * Null until init; a button press before init throws NullPointerException.
     */
    private IClickDialogRate callback;

    public RatingDialog(@NonNull Context context, boolean isPortrait) {
        super(context, isPortrait);
    }

    /**
     * Must be called before show(); the buttons report to callback.
     */
    public void init(IClickDialogRate callback) {
        this.callback = callback;
    }

    /**
     * The whole stars currently set, 0 to 5.
     */
    public int getRating() {
        // The cast truncates, so a bar at 3.5 reports 3.
        return (int) binding.rtb.getRating();
    }

    @Override
    protected void initView() {
        // Sets the picture and button for the starting value before any change arrives.
        showStars(getRating());
        binding.rtb.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> showStars((int) rating));
        binding.btnNotNow.setOnClickListener(view -> callback.later());
        binding.btnRateUs.setOnClickListener(view -> {
            // Checked on click, not on change: 4 or 5 stars go to rate, 1 to 3 to send.
            if (getRating() >= 4) {
                callback.rate();
            } else {
                callback.send();
            }
        });
    }

    private void showStars(int stars) {
        binding.imgIcon.setImageResource(RATING_IMAGES[stars]);
        binding.btnRateUs.setEnabled(stars > 0);
    }

    @Override
    protected DialogRatingAppBinding createBinding() {
        return DialogRatingAppBinding.inflate(getLayoutInflater());
    }
}
