package com.zendemex.androidapp.di.modules

import android.app.Application

import com.zendemex.androidapp.appinitializer.AppInitializer

internal class StrickModeInitializer : AppInitializer {

    /**
     * Left empty, so registering this initializer has no effect at startup.
     */
    override fun init(application: Application) {
        // Nothing to set up in this build.
    }
}
