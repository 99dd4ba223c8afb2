/*
 * Returns the repository's supportedCountries as the use case result and ignores the Unit
 * parameter; each get reads the property again.
 */
package com.zendemex.features.legacy.ui.flows.main.country

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetSupportedCountriesUseCase(
    private val configurationRepository: ConfigurationRepository
) : UseCase<Unit, List<Country>> {
    override fun get(params: Unit): Single<List<Country>> =
        configurationRepository.supportedCountries
}
