/*
 * Initializes ThreeTenABP with the context at startup so its time-zone rules load; it needs no
 * dependencies or injection.
 */
package com.zendemex.androidapp.initializer

import android.content.Context
import androidx.startup.Initializer
import com.jakewharton.threetenabp.AndroidThreeTen

class ThreeTenAbpInitializer : DefaultInitializer<Unit>() {

    override val dependencies: List<Class<out Initializer<*>>> = emptyList()

    override fun initialize(context: Context) {
        AndroidThreeTen.init(context)
    }
}
