/*
 * Builds a site-relative checkout redirect path from a domain and a raw query string, then passes
 * it to GetWebUrlUseCase for the final URL.
 */
package com.zendemex.features.legacy.features.deeplink.domain.usecase

import com.zendemex.domain.url.GetWebUrlUseCase
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

/**
 * Use case to retrieve the ADYEN url.
 */
class GetRedirectAdyenUrlUseCase(private val getWebUrlUseCase: GetWebUrlUseCase) : UseCase<GetRedirectAdyenUrlUseCase.Params, String> {

    data class Params(val domain: String, val query: String)

    override fun get(params: Params): Single<String> {
        /**
         * Both values are inserted as given, with no encoding, and the query always follows a
         * fixed '?'.
         */
        val url = "/gw/checkout/${params.domain}/payment/redirect/adyen?${params.query}"
        return getWebUrlUseCase.get(GetWebUrlUseCase.Params(url))
    }

}
