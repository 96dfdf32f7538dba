/*
 * Converts inches to a unit by multiplying by perInch, then formats the result with the unit's
 * pattern. Example: 1.5 in gives 3.81 for CM and 38.1 for MM.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.ui.ruler;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Units the ruler measures in. Each knows how many of it make one inch, its symbol and how many
 * decimals its label shows.
 */
public enum RulerUnit {
    CM(2.54f, "cm", "0.##"),
    MM(25.4f, "mm", "0.#"),
    IN(1f, "in", "0.##");

    private final float perInch;
    private final String symbol;
    private final String pattern;

    RulerUnit(float perInch, String symbol, String pattern) {
        this.perInch = perInch;
        this.symbol = symbol;
        this.pattern = pattern;
    }

    public float fromInches(float inches) {
        return inches * perInch;
    }

    /**
     * The value label's text, e.g. 2.54 gives "2.54 cm", 25.4 gives "25.4 mm" and 1 gives "1 in".
     */
    public String format(float value) {
        // Locale.US keeps a dot as decimal separator on every device; '#' drops trailing zeros, so
        // 3.80 prints as 3.8 cm.
        return new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US)).format(value) + " " + symbol;
    }
}
