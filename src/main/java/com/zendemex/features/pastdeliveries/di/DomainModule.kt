/*
 * Supplies a locale provider that reads the configured country on every call, so later country
 * changes are picked up.
 */
package com.zendemex.features.pastdeliveries.di

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.extension.toLocale
import java.util.Locale

abstract class DomainModule {

    companion object {
        /**
         * The lambda does not capture the locale; each invocation converts the repository's
         * current country again.
         */
        fun provideLocale(configurationRepository: ConfigurationRepository): () -> Locale = {
            configurationRepository.country.toLocale()
        }
    }
}
