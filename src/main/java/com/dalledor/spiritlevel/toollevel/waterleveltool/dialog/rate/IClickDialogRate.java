/*
 * Callback for a rating dialog's three choices: later, send and rate.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.dialog.rate;

public interface IClickDialogRate {
    void later();

    void send();

    void rate();
}
