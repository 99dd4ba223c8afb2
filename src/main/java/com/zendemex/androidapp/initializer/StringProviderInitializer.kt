package com.zendemex.androidapp.initializer

import android.content.Context
import androidx.startup.Initializer
import com.zendemex.androidapp.di.modules.InitializersEntryPoint
import com.zendemex.localisation.StringProvider

class StringProviderInitializer : HiltInitializer<Unit>() {

    lateinit var stringProvider: StringProvider

    override val dependencies: List<Class<out Initializer<*>>> = listOf(
        SydalioInitializer::class.java
    )

    override fun inject(initializersEntryPoint: InitializersEntryPoint) =
        initializersEntryPoint.inject(this)

    override fun initialize(context: Context) {
        // Sets the process-wide default StringProvider. This runs after SydalioInitializer, so
        // the provider is installed only once that setup is done.
        StringProvider.setDefaultProvider(stringProvider)
    }
}
