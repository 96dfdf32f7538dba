/*
 * Callback with no arguments, fired through onInvoke.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.event;

public interface CallbackNothing {
    void onInvoke();
}
