/*
 * Initializes configurations from local state only: the country is loaded first, then the
 * configuration is loaded without forcing a refresh and without the remote source.
 */
package com.zendemex.domain.init

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class InitConfigurationsUseCase(
    private val configurationRepository: ConfigurationRepository
) : UseCase<Unit, Configurations> {

    override fun get(params: Unit): Single<Configurations> {
        // The country load must succeed before configuration is read, and its failure fails the
        // whole Single.
        return configurationRepository.loadCountry()
            .flatMap { configurationRepository.loadConfiguration(forceRefresh = false, skipRemote = true) }
    }
}
