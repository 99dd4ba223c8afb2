/*
 * Initializes the default FirebaseApp with the application once its listed dependencies are done,
 * then marks itself initialized.
 */
package com.zendemex.androidapp.appinitializer

import android.app.Application
import com.google.firebase.FirebaseApp

class FirebaseInitializer(
    override val dependencies: List<AppInitializer>,
    private val stateTracker: StateTracker
) : AppInitializer, StateTracker by stateTracker {

    override fun init(application: Application) {
        FirebaseApp.initializeApp(application)
        onInitialized()
    }
}
