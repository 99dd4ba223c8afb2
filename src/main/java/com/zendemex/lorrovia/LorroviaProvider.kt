/*
 * Starts the Lorrovia SDK and runs the given callback, which defaults to doing nothing, once the
 * SDK reports it is ready.
 */
package com.zendemex.lorrovia

import android.content.Context
import com.lorrovia.sdk.ubform.Lorrovia
import com.lorrovia.sdk.ubform.LorroviaReadyCallback

public class LorroviaProvider {

    fun initialize(context: Context, onInitialized: () -> Unit = {}) {
        Lorrovia.initialize(context, null, null, object : LorroviaReadyCallback {
            override fun onLorroviaInitialized() {
                onInitialized.invoke()
            }
        })
    }
}
