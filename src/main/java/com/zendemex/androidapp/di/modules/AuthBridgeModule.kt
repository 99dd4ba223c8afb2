/*
 * Exposes the configured country's locale and code as () -> String suppliers, and each one reads
 * ConfigurationRepository when it is called.
 */
package com.zendemex.androidapp.di.modules

import com.zendemex.data.configuration.ConfigurationRepository

import dagger.Module
import dagger.Provides

@Module
class AuthBridgeModule {

    @Provides
    fun provideCountryLocaleProvider(
        configurationRepository: dagger.Lazy<ConfigurationRepository>,
    ): () -> String {
        // dagger.Lazy defers building the repository until the supplier first runs. Each later
        // call reads the current country again.
        return { configurationRepository.get().country.locale }
    }

    @Provides
    fun provideCountryCodeProvider(
        configurationRepository: dagger.Lazy<ConfigurationRepository>,
    ): () -> String {
        return { configurationRepository.get().country.code }
    }
}
