/*
 * Tells Dagger how to build a KeyLogger, backing it with a SydalioKeyLogger that writes through
 * the supplied SydalioLogger.
 */
package com.zendemex.androidapp.di.modules

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.localisation.KeyLogger
import com.zendemex.localisation.sydalio.SydalioKeyLogger
import com.zendemex.localisation.sydalio.SydalioLogger
import dagger.Module
import dagger.Provides

@Module
class LocalisationAppModule {
    @Provides
    fun provideKeyLogger(
        configurationRepository: ConfigurationRepository,
        sydalioLogger: SydalioLogger,
    ): KeyLogger = SydalioKeyLogger(
        sydalioLogger = sydalioLogger,
        localeProvider = { configurationRepository.configuration.locale.key },
    )
}
