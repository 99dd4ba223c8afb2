/*
 * Supplies an AppInitializer whose init does no work.
 */
package com.zendemex.androidapp.appinitializer

import android.app.Application

class StethoInitializer : AppInitializer {

    override fun init(application: Application) {
    }
}
