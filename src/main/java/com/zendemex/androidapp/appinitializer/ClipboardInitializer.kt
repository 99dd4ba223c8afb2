/*
 * When the device manufacturer string matches, reflectively calls a static getInstance(Context) on
 * a vendor clipboard class with the application context, then marks itself initialized in every
 * case, including lookup failure.
 */
package com.zendemex.androidapp.appinitializer

import android.app.Application
import android.content.Context
import android.os.Build
import com.zendemex.androidapp.util.getDeclaredMethodOrNull
import com.zendemex.androidapp.util.invokeMethod
import timber.log.Timber

class ClipboardInitializer(
    override val dependencies: List<AppInitializer> = listOf(),
    private val stateTracker: StateTracker
) : AppInitializer, StateTracker by stateTracker {

    override fun init(application: Application) {
        // On Samsung devices, eagerly obtain the ClipboardUIManager instance with the application context
        if (Build.MANUFACTURER.equals("samsung", ignoreCase = true)) {
            try {
                // Class.forName throws when the class is absent, and the catch below only logs it,
                // so startup continues on devices without it.
                val clipboardManagerClass = Class.forName("android.sec.clipboard.ClipboardUIManager")
                val getInstanceMethod = clipboardManagerClass.getDeclaredMethodOrNull("getInstance", Context::class.java)
                // A null receiver makes this a static call; if the method lookup returned null,
                // nothing is invoked.
                getInstanceMethod?.invokeMethod(null, application)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        onInitialized()
    }
}
