/*
 * Wires localized string lookup for Dagger: the StringProvider handed out is a
 * SydalioStringProvider wrapped with a SydalioKeyLogger, and that logger is assembled here from
 * configuration, toggles and a remote log source. Logging settings are passed through a Lazy, so
 * configuration and toggles are read when the logger asks for them, not when Dagger calls the
 * provider.
 */
package com.zendemex.androidapp.di.modules

import com.zendemex.androidapp.di.usecase.CustomerUniqueIdProvider
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.i18n.SydalioKeyLogger
import com.zendemex.i18n.SydalioStringProvider
import com.zendemex.i18n.SydalioWithLoggingStringProvider
import com.zendemex.i18n.StringProvider
import com.zendemex.i18n.datasource.RemoteLogsDataSource
import dagger.Lazy
import dagger.Module
import dagger.Provides

@Module
class I18nModule {
    @Provides
    fun provideStringProvider(
        sydalioStringProvider: SydalioStringProvider,
        sydalioKeyLogger: SydalioKeyLogger
    ): StringProvider {
        return SydalioWithLoggingStringProvider(sydalioStringProvider, sydalioKeyLogger)
    }

    /**
     * The formatter lambda reads configurationRepository.configuration each time it runs, so every
     * logged pair of customer id and locale key reflects the current locale.
     */
    @Provides
    fun provideSydalioKeyLogger(
        configurationRepository: ConfigurationRepository,
        customerUniqueIdProvider: CustomerUniqueIdProvider,
        universalToggle: UniversalToggle,
        remoteLogsDataSource: RemoteLogsDataSource
    ) = SydalioKeyLogger(
        lazyLoggingSettings = Lazy { loggingSettings(configurationRepository, universalToggle) },
        remoteLogsDataSource = remoteLogsDataSource,
        formatterLocaleAndId = {
            val configuration = configurationRepository.configuration
            customerUniqueIdProvider.getUniqueIdForCustomer() to configuration.locale.key
        }
    )

    /**
     * With no sydalioDynamicKeysLogging entry in the features, the remote toggle falls back to
     * false and the inverse probability to 0, while both toggle flags still come from
     * UniversalToggle checks.
     */
    private fun loggingSettings(configurationRepository: ConfigurationRepository, universalToggle: UniversalToggle): SydalioKeyLogger.LoggingSettings {
        val features = configurationRepository.configuration.features
        val sydalioDynamicKeysLogging = features.sydalioDynamicKeysLogging
        return SydalioKeyLogger.LoggingSettings(
            isDynamicKeysToggle = universalToggle.isFeatureEnabled(sydalioDynamicKeysLogging),
            isMissingTranslationsToggle = universalToggle.isFeatureEnabled(features.missingTranslationsLogging),
            isRemoteToggle = sydalioDynamicKeysLogging?.logDynamicKeys ?: false,
            remoteInverseProbability = sydalioDynamicKeysLogging?.inverseProbability ?: 0
        )
    }
}
