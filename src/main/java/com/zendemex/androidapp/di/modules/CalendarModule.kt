/*
 * Builds DateTimeUtils with four lambdas that pull locale, timezone, language and country code
 * from ConfigurationRepository.
 */
package com.zendemex.androidapp.di.modules

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.extension.toLocale

import dagger.Module
import dagger.Provides

@Module
class CalendarModule {

    @Provides
    fun provideDateTimeUtils(configurationRepository: ConfigurationRepository): DateTimeUtils {
        // The values are read each time DateTimeUtils calls a lambda rather than captured here, so
        // a later change of country or configuration is seen without building a new instance.
        return DateTimeUtils(
            localeProvider = {
                configurationRepository.country.toLocale()
            },
            timezoneProvider = {
                configurationRepository.configuration.locale.timezone
            },
            languageProvider = {
                configurationRepository.country.language
            },
            countryCodeFromLocaleProvider = {
                configurationRepository.country.codeFromLocale
            },
        )
    }
}
