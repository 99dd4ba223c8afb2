/*
 * Emits the imprint URL only when the repository's current country is DE, AT or CH. The link is
 * read from the configuration, the country is checked, and then GetWebUrlUseCase turns the link
 * into the emitted URL. Any other country fails the Single with a plain Exception before the web
 * URL step runs.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.usecase.urls

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.url.GetWebUrlUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetImprintUrlUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val webUrlUseCase: GetWebUrlUseCase
) : UseCase<Unit, String> {

    override fun get(params: Unit): Single<String> {
        return configurationRepository.loadConfiguration(false, false)
            .map { configViewModel ->
                val imprintUrl = configViewModel.website.links.impressum.orEmpty()

                // The country comes from configurationRepository.country, not from the loaded
                // configuration. A missing impressum link is not rejected; it goes on as an empty
                // string.
                if (!configurationRepository.country.isSupportedCountry()) {
                    throw Exception("Imprint link is only available for DE, AT and CH")
                }

                return@map imprintUrl
            }
            .flatMap { imprintUrl ->
                webUrlUseCase.get(GetWebUrlUseCase.Params(imprintUrl))
            }
    }

    /**
     * Upper-cases the locale code before matching, so "de", "at" or "ch" in any case count as
     * supported.
     */
    private fun Country.isSupportedCountry() = when (codeFromLocale.uppercase()) {
        "DE", "AT", "CH" -> true
        else -> false
    }
}
