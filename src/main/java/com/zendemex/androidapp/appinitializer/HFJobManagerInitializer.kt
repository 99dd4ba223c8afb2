/*
 * Sets up WorkManager with a default configuration, using the application context of the injected
 * Context rather than the Application argument.
 */
package com.zendemex.androidapp.appinitializer

import android.app.Application
import android.content.Context

import androidx.work.Configuration
import androidx.work.WorkManager

class HFJobManagerInitializer(private val context: Context) : AppInitializer {

    override fun init(application: Application) {
        WorkManager.initialize(context.applicationContext, Configuration.Builder().build())
    }
}
