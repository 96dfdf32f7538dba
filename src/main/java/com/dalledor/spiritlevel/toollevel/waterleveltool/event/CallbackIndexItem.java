/*
 * Generic callback that receives one item together with its integer position.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.event;

public interface CallbackIndexItem<T> {
    void onAccept(T data, int index);
}
