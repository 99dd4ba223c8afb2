/*
 * Takes the terms link from the website links in the loaded configuration and passes it to
 * GetWebUrlUseCase. Whatever URL that use case produces is emitted.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.usecase.urls

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.url.GetWebUrlUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetTermsAndConditionsUrlUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val webUrlUseCase: GetWebUrlUseCase
) : UseCase<Unit, String> {

    override fun get(params: Unit): Single<String> {
        return configurationRepository.loadConfiguration(false, false)
            .flatMap { configViewModel ->
                val tcUrl = configViewModel.website.links.terms ?: throw NullPointerException("'terms' was null in RCS, but value is expected!")
                webUrlUseCase.get(GetWebUrlUseCase.Params(tcUrl))
            }
    }
}
