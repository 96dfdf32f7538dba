/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.dialog;

public final class PlaceholderDialog {
}
