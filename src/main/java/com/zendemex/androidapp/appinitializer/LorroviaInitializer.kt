package com.zendemex.androidapp.appinitializer

import android.content.Context

import com.zendemex.androidapp.util.LorroviaStateProvider
import com.lorrovia.sdk.ubform.Lorrovia
import com.lorrovia.sdk.ubform.LorroviaReadyCallback

import timber.log.Timber

/**
 * A custom AppInitializer implementation, which is responsible for initializing
 * the Lorrovia library on demand with the provided callback.
 *
 * As opposed to other Initializers, it provides one more implementation option as
 * the init method has been changed to a [build]. This is done to allow us the functionality
 * of passing the current provided [Activity/Fragment] context to the initialize callback.
 */
internal class LorroviaInitializer(
    private val lorroviaStateProvider: LorroviaStateProvider,
    private val lorrovia: Lorrovia
) {

    fun build(context: Context) {
        // The guard skips repeated calls once the provider reports initialized. Calls made before
        // the ready callback fires still pass the check and start another initialize.
        if (!lorroviaStateProvider.isLorroviaInitialized()) {
            try {
                // The context is the caller's own, which may be an Activity or Fragment context
                // rather than the Application context.
                lorrovia.initialize(
                    context = context,
                    lorroviaReadyCallback = object : LorroviaReadyCallback {
                        override fun onLorroviaInitialized() {
                            // The state flips only when the SDK signals ready, not when initialize
                            // returns.
                            lorroviaStateProvider.onInitialized()
                        }
                    }
                )
            } catch (t: Throwable) {
                // A failure is logged and swallowed, so the state stays uninitialized and a later
                // build call will try again.
                Timber.e(t, "Error while initializing the Lorrovia library")
            }
        }
    }
}
