/*
 * Builds the URL and access token that the Raf web view opens with. The configured web-view link
 * becomes a full URL carrying the caller's query parameters plus hideParticles=1. That URL is
 * paired with a token from the authentication use case, which refreshes it if expired. The URL and
 * debug flag are computed eagerly when build is called, not at subscription. Any authentication
 * failure still yields data with an empty token, so the Single does not error from that source.
 */
package com.zendemex.androidapp.ui.flows.main.rafweb

import com.zendemex.androidapp.deeplink.UrlQueryParams
import com.zendemex.auth.model.domain.Authentication
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.toggles.DevSettings
import com.zendemex.domain.utils.UrlGenerator

import io.reactivex.rxjava3.core.Single

class GetRafWebviewUrlUseCase(
    private val devSettings: DevSettings,
    private val configurationRepository: ConfigurationRepository,
    private val urlGenerator: UrlGenerator,
    private val getAuthenticationRefreshTokenIfNeededUseCase: GetAuthenticationRefreshTokenIfNeededUseCase,
) {
    fun build(params: UrlQueryParams): Single<RafWebData> {
        val isDebugModeEnabled = devSettings.isMobileWebViewActionsDebugModeEnabled()
        val rafWebviewLink = configurationRepository.configuration.getWebsite().getLinks().getWebviewRaf()
        val url = urlGenerator.setQueryParameters(
            urlGenerator.appendPathToBaseUrl(rafWebviewLink),
            params.getMap() + mapOf(QUERY_HIDE_PARTICLES to "1"),
        )
        return getAuthenticationRefreshTokenIfNeededUseCase.build(Unit)
            .map { authentication -> authentication.toRafWebData(url, isDebugModeEnabled) }
            .onErrorReturnItem(RafWebData(url = url, accessToken = "", isDebugModeEnabled = isDebugModeEnabled))
    }

    private fun Authentication.toRafWebData(url: String, isDebugModeEnabled: Boolean): RafWebData {
        val accessToken = getAccessToken()
        return RafWebData(url, accessToken, isDebugModeEnabled)
    }

    data class RafWebData(
        val url: String,
        val accessToken: String,
        val isDebugModeEnabled: Boolean,
    )

    companion object {
        private const val QUERY_HIDE_PARTICLES = "hideParticles"
    }
}
