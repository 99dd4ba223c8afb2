package com.zendemex.androidapp.appinitializer;

import android.app.Application;

import java.util.List;

public interface AppInitializer extends StateTracker {

    /**
     * Initializers listed here are expected to run before this one's init.
     */
    List<AppInitializer> getDependencies();

    void init(Application application);

}
