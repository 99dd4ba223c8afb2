/*
 * Assembles, at subscribe time, what a reactivation web view needs: the URL, an access token and
 * the debug flag. All reads happen inside fromCallable, so configuration and token lookups run on
 * whichever scheduler the caller subscribes on. Any exception they throw reaches the subscriber as
 * onError.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.webview

import com.zendemex.androidapp.deeplink.UrlQueryParams
import com.zendemex.auth.repository.AccessTokenRepository
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.toggles.DevSettings
import com.zendemex.domain.utils.UrlGenerator
import io.reactivex.rxjava3.core.Single

class GetReactivationWebViewUrlUseCase(
    private val accessTokenRepository: AccessTokenRepository,
    private val devSettings: DevSettings,
    private val configurationRepository: ConfigurationRepository,
    private val urlGenerator: UrlGenerator,
) {

    fun build(params: Params): Single<ReactivationWebData> {
        return Single.fromCallable {
            val debugMode = devSettings.isMobileWebViewActionsDebugModeEnabled
            // The subscription id is concatenated directly onto the configured link with no
            // separator added. A link ending in "/reactivate/" plus id "42" gives
            // "/reactivate/42".
            val reactivationUrl = "${configurationRepository.configuration.website.links.reactivationWebView}${params.subscriptionId}"
                .let { urlGenerator.appendPathToBaseUrl(it) }
                .let {
                    // Query parameters are applied only when the map has entries; otherwise the
                    // URL passes through unchanged.
                    if (params.urlQueryParams.map.isNotEmpty()) {
                        urlGenerator.setQueryParameters(it, params.urlQueryParams.map)
                    } else {
                        it
                    }
                }

            // When there is no authentication, the token becomes an empty string rather than null.
            val accessToken = accessTokenRepository.getAuthentication()?.accessToken ?: ""

            ReactivationWebData(reactivationUrl, accessToken, debugMode)
        }
    }

    class ReactivationWebData(
        val url: String,
        val accessToken: String,
        val isDebugModeEnabled: Boolean,
    )

    /**
     * A data class, so equal ids and query params compare equal.
     */
    data class Params(
        val subscriptionId: String,
        val urlQueryParams: UrlQueryParams,
    )
}
