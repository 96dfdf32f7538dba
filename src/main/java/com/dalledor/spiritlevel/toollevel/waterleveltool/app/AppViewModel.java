/*
 * Holds an application-scoped ViewModel that only passes the Application to AndroidViewModel and
 * has no state of its own.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.app;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class AppViewModel extends AndroidViewModel {


    public AppViewModel(@NonNull Application application) {
        super(application);
    }
}
