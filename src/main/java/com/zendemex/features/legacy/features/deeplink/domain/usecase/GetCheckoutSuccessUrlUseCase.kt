package com.zendemex.features.legacy.features.deeplink.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.url.GetWebUrlUseCase
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

/**
 * The use case that gets the checkout success URL.
 *
 * @property configurationRepository the configuration repository
 * @property getWebUrlUseCase use case to generate the URL
 */
class GetCheckoutSuccessUrlUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val getWebUrlUseCase: GetWebUrlUseCase
) : UseCase<Unit, String> {

    override fun get(params: Unit): Single<String> {
        // A missing link throws IllegalStateException when get is called, before any Single
        // exists, so subscribers never receive it as an onError signal.
        val checkoutSuccess = checkNotNull(configurationRepository.configuration.website.links.checkoutSuccess) {
            "GetCheckoutSuccessUrlUseCase: links.checkoutSuccess is null"
        }
        // The configured value is handed over unchanged; GetWebUrlUseCase builds the final URL
        // from it.
        return getWebUrlUseCase.get(GetWebUrlUseCase.Params(checkoutSuccess))
    }

    companion object

}
