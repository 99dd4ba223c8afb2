/*
 * Runs each wrapped AppInitializer in array order with the same Application, acting as one
 * initializer.
 */
package com.zendemex.androidapp.appinitializer

import android.app.Application

class AppInitializers(
    private val initializers: Array<AppInitializer>
) : AppInitializer {

    override fun init(application: Application) {
        initializers.forEach { initializer -> initializer.init(application) }
    }
}
