/*
 * Refreshes configurations in a fixed order: load the country, ensure an access token, then load
 * the configuration from the remote source using the caller's forceRefresh flag.
 */
package com.zendemex.domain.init

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.data.configuration.model.Country
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class UpdateConfigurationsUseCase(
    private val refreshAccessTokenUseCase: RefreshAccessTokenUseCase,
    private val configurationRepository: ConfigurationRepository
) : UseCase<UpdateConfigurationsUseCase.Params, Configurations> {

    override fun get(params: Params): Single<Configurations> {
        return loadCountry()
            .flatMap {
                // Token refresh swallows its own request errors, so failures come from the country
                // or configuration load. toSingleDefault carries params into the next step.
                refreshAccessTokenUseCase.execute(Unit)
                    .toSingleDefault(params)
                    .flatMap {
                        configurationRepository
                            .loadConfiguration(params.forceRefresh, skipRemote = false)
                    }
            }
    }

    private fun loadCountry(): Single<Country> {
        return configurationRepository.loadCountry()
    }

    class Params(val forceRefresh: Boolean)
}
