/*
 * Checks whether the stored country and the loaded configuration agree on locale.
 */
package com.zendemex.features.legacy.features.deeplink.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import kotlin.Unit

class GetConfigurationValidityUseCase(
    private val configurationRepository: ConfigurationRepository,
) : UseCase<Unit, Boolean> {

    /**
     * zip waits for both sources and emits true only when the locales match ignoring case, e.g.
     * "en" and "EN"; an error from either source fails the whole result.
     */
    override fun get(params: Unit): Single<Boolean> =
        Single.zip(
            configurationRepository.loadCountry(),
            configurationRepository.loadConfiguration(
                forceRefresh = false,
                skipRemote = false,
            ),
            { country, configuration ->
                country.locale.equals(configuration.locale.key, ignoreCase = true)
            },
        )
}
