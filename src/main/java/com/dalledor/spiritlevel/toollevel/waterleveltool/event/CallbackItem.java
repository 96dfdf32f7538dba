/*
 * Generic single-argument callback that hands one item of type T.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.event;

public interface CallbackItem<T> {
    void onAccept(T data);
}
