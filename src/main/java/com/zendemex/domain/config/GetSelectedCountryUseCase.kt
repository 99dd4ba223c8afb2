/*
 * Exposes the repository's country loading as a use case that takes no parameters.
 */
package com.zendemex.domain.config

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

/**
 * Loads current selected country
 */

class GetSelectedCountryUseCase(
    private val configurationRepository: ConfigurationRepository
) : UseCase<Unit, Country> {

    /**
     * Returns the repository's Single unchanged, so its subscription timing and errors come
     * straight from the repository.
     */
    override fun get(params: Unit): Single<Country> = configurationRepository.loadCountry()
}
