/*
 * Starts the LorroviaProvider with the given context at startup. TimberInitializer is listed as a
 * dependency, so Timber trees are planted before this provider is initialized.
 */
package com.zendemex.androidapp.initializer

import android.content.Context
import androidx.startup.Initializer
import com.zendemex.androidapp.di.modules.InitializersEntryPoint
import com.zendemex.lorrovia.LorroviaProvider

class LorroviaInitializer : HiltInitializer<Unit>() {

    lateinit var lorroviaProvider: LorroviaProvider

    override val dependencies: List<Class<out Initializer<*>>> = listOf(
        TimberInitializer::class.java
    )

    override fun inject(initializersEntryPoint: InitializersEntryPoint) =
        initializersEntryPoint.inject(this)

    override fun initialize(context: Context) {
        lorroviaProvider.initialize(context)
    }
}
