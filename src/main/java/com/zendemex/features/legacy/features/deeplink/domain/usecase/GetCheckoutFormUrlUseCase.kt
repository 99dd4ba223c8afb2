package com.zendemex.features.legacy.features.deeplink.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.url.GetWebUrlUseCase
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

/**
 * Use case to retrieve the form URL for the checkout.
 *
 * @property configurationRepository the configuration repository
 * @property getWebUrlUseCase use case to generate the URL
 */
class GetCheckoutFormUrlUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val getWebUrlUseCase: GetWebUrlUseCase
) : UseCase<Unit, String> {

    override fun get(params: Unit): Single<String> {
        // checkNotNull throws IllegalStateException here, synchronously while get is called, so
        // the caller sees a thrown exception rather than an error emitted by the returned Single.
        val checkoutForm = checkNotNull(configurationRepository.configuration.website.links.checkoutFormAddress) {
            "GetCheckoutFormUrlUseCase: links.checkoutFormAddress is null"
        }
        // The configured address is passed as it stands; turning it into a full web URL is left to
        // GetWebUrlUseCase.
        return getWebUrlUseCase.get(GetWebUrlUseCase.Params(checkoutForm))
    }

    companion object

}
