/*
 * Returns the repository's supported-country Single as it is; the Unit parameter is ignored, and
 * each call simply returns what supportedCountries yields.
 */
package com.zendemex.androidapp.ui.flows.main.country

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import io.reactivex.rxjava3.core.Single

class GetSupportedCountriesUseCase(
    private val configurationRepository: ConfigurationRepository
) {

    /**
     * Get supported countries.
     */
    fun build(params: Unit): Single<List<Country>> {
        return configurationRepository.supportedCountries
    }
}
