/*
 * Dagger module that provides a Locale factory; the lambda reads the repository's country each
 * time it is invoked, so callers get the locale for the country at call time.
 */
package com.zendemex.weekly.nav.di

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.extension.toLocale

import dagger.Module
import dagger.Provides

import java.util.Locale

@Module
abstract class WeeklyNavigationModule {

    companion object {
        @Provides
        fun provideLocale(configurationRepository: ConfigurationRepository): () -> Locale =
            { configurationRepository.country.toLocale() }
    }
}
