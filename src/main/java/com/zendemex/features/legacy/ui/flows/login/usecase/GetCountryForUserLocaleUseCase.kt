/*
 * Resolves a locale to a supported country by comparing locales case-insensitively, so "DE_de"
 * matches "de_DE", and the first match wins. It falls back to the repository's current country
 * when the locale is null or nothing matches.
 */
package com.zendemex.features.legacy.ui.flows.login.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetCountryForUserLocaleUseCase(
    private val configurationRepository: ConfigurationRepository,
) : UseCase<String?, Country> {
    override fun get(params: String?): Single<Country> {
        val country = configurationRepository.country

        return if (params == null) {
            Single.just(country)
        } else {
            configurationRepository.supportedCountries
                .flattenAsObservable { it }
                .filter { it.locale.equals(params, true) }
                .first(country)
        }
    }
}
