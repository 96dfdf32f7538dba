package com.dalledor.spiritlevel.toollevel.waterleveltool.bubble.orientation;

/**
 * How the device rests, as reported by OrientationProvider: lying flat, or standing on one of the
 * edges of the screen as it is displayed.
 */
public enum Orientation {
    /**
     * Lying flat, screen up or down: gravity falls mostly across the screen.
     */
    LANDING,
    /**
     * Standing on the top edge (upside down).
     */
    TOP,
    /**
     * Standing on the bottom edge (upright portrait).
     */
    BOTTOM,
    /**
     * Standing on the left edge.
     */
    LEFT,
    /**
     * Standing on the right edge.
     */
    RIGHT
}
