/*
 * A text view that picks one of two XML-supplied text colors according to the night-mode flag in
 * its context's configuration, and can also take a hint color. Every constructor ends in the
 * three-argument one, which reads the attributes after super.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dalledor.spiritlevel.toollevel.waterleveltool.R;

public class TextView2 extends AppCompatTextView {

    /**
     * Field initializers run after the superclass constructor, so both fields start from whatever
     * color super applied. Without the custom attributes, both modes keep that color.
     */
    private int textColorDark = getCurrentTextColor();
    private int textColorLight = getCurrentTextColor();

    public TextView2(Context context) {
        this(context, null);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // With null attrs, as from the code-only constructor, nothing is read and updateTextColor
        // is not called, so the inherited colors stay as they are.
        if (attrs != null) {
            TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.TextView2, defStyle, 0);
            textColorDark = styledAttrs.getColor(R.styleable.TextView2_textColorDark, getCurrentTextColor());
            textColorLight = styledAttrs.getColor(R.styleable.TextView2_textColorLight, getCurrentTextColor());

            int hintColor = styledAttrs.getColor(R.styleable.TextView2_textColorHint, getCurrentHintTextColor());
            styledAttrs.recycle();

            updateTextColor();

            setHintTextColor(hintColor);
        }
    }

    /**
     * Reads the night flag at call time. This class calls it only from init, so a later uiMode
     * change needs an outside call to reapply the color.
     */
    public void updateTextColor() {
        boolean isNight = (getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        setTextColor(isNight ? textColorDark : textColorLight);
    }


    public TextView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public TextView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }
}
