/*
 * Picks the Country for a customer locale, falling back to the repository's app country when the
 * locale is null or no supported country matches it.
 */
package com.zendemex.androidapp.ui.flows.login

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country

import io.reactivex.rxjava3.core.Single

class GetCountryForUserLocaleUseCase(
    private val configurationRepository: ConfigurationRepository
) {

    fun build(params: Params): Single<Country> {
        val appCountry = configurationRepository.country
        return if (params.customerLocale == null) {
            Single.just(appCountry)
        } else {
            // Emits the first supported country whose locale equals the customer's ignoring case
            // (for example "EN" matches "en"); no match or an empty list yields appCountry.
            configurationRepository.supportedCountries
                .flattenAsObservable { it }
                .filter { it.locale.equals(params.customerLocale, true) }
                .first(appCountry)
        }
    }

    class Params(val customerLocale: String?)
}
