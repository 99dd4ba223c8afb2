/*
 * Starts the Sydalio SDK and sets its language from the configured country. The app-config
 * initializer runs first.
 */
package com.zendemex.androidapp.initializer

import android.content.Context
import androidx.startup.Initializer
import com.sydalio.android.Sydalio
import com.zendemex.androidapp.di.modules.InitializersEntryPoint
import com.zendemex.data.configuration.ConfigurationRepository

class SydalioInitializer : HiltInitializer<Unit>() {

    lateinit var configurationRepository: ConfigurationRepository

    override val dependencies: List<Class<out Initializer<*>>> =
        listOf(InitAppConfigInitializer::class.java)

    override fun initialize(context: Context) {
        val country = configurationRepository.country
        // Language and country code are joined with a hyphen, so a country with language en and
        // code GB yields en-GB.
        val language = "${country.language}-${country.code}"
        Sydalio.init(context)
        // The completion callback is empty, so the result of the update is ignored.
        Sydalio.setLanguageAndUpdate(language) {}
    }

    override fun inject(initializersEntryPoint: InitializersEntryPoint) {
        initializersEntryPoint.inject(this)
    }
}
