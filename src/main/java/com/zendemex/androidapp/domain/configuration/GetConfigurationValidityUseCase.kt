/*
 * Reports whether the repository's country and its configuration agree on locale, emitting one
 * Boolean.
 */
package com.zendemex.androidapp.domain.configuration

import com.zendemex.data.configuration.ConfigurationRepository

import io.reactivex.rxjava3.core.Single

class GetConfigurationValidityUseCase(private val configurationRepository: ConfigurationRepository) {

    /**
     * Zip waits for both sources, and an error from either fails the result; for example, "de"
     * against "DE" yields true.
     */
    fun build(params: Unit): Single<Boolean> =
        Single.zip(
            configurationRepository.loadCountry(),
            configurationRepository.loadConfiguration(
                forceRefresh = false,
                skipRemote = false
            )
        ) { country, configurations ->
            country.locale.equals(configurations.locale.key, ignoreCase = true)
        }
}
