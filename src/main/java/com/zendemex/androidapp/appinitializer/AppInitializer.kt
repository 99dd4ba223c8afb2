/*
 * Declares the initializers it depends on; init runs against the Application.
 */
package com.zendemex.androidapp.appinitializer

import android.app.Application

interface AppInitializer : StateTracker {

    val dependencies: List<AppInitializer>

    fun init(application: Application)
}
