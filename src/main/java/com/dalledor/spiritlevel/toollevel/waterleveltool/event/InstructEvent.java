/*
 * Callback that advances instructions with onNext or ends them with OnFinish.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.event;

public interface InstructEvent {
    void onNext();
    void OnFinish();
}
