/*
 * Builds the website URL for the Adyen payment redirect by placing the domain into the path and
 * payload, type and result code into the query, then resolving it with the endpoint helper.
 */
package com.zendemex.androidapp.domain.checkout

import com.zendemex.androidapp.platform.util.endpoint.BaseEndpointHelper
import com.zendemex.data.configuration.ConfigurationRepository
import io.reactivex.rxjava3.core.Single

internal class GetRedirectAdyenUrlUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val endpointHelper: BaseEndpointHelper
) {
    fun build(params: Params): Single<String> {

        // Deferred, so the base URL comes from the configuration at subscription time.
        return Single.fromCallable {
            val checkoutUrl =
                "${configurationRepository.configuration.website.url}/gw/checkout/${params.domain}/payment/redirect/adyen?payload=${params.payload}&type=${params.type}&resultCode=${params.resultCode}"

            endpointHelper.resolveWebsiteUrl(checkoutUrl)
        }
    }

    /**
     * Every field is inserted into the URL exactly as given.
     */
    data class Params(
        val domain: String,
        val payload: String,
        val type: String,
        val resultCode: String
    )
}
