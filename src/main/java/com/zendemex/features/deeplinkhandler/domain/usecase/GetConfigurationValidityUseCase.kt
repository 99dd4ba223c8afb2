package com.zendemex.features.deeplinkhandler.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

/**
 * Checks that the locale of the loaded country matches the locale key of the loaded configuration
 * (compared ignoring case).
 */
class GetConfigurationValidityUseCase(private val configurationRepository: ConfigurationRepository) : UseCase<Unit, Boolean> {
    override fun get(params: Unit): Single<Boolean> {
        // The result is emitted only after both the country and the configuration have loaded; if
        // either load fails, the whole check fails instead of returning false.
        return Single.zip(
            configurationRepository.loadCountry(),
            configurationRepository.loadConfiguration(forceRefresh = false, skipRemote = false),
            { country, config ->
                country.locale.equals(config.locale.key, ignoreCase = true)
            }
        )
    }
}
