/*
 * Combines the final reactivation URL, the current access token and a debug toggle into one
 * ReactivationWebData for the web view. The base path comes from the configuration's reactivation
 * web view link, while the caller's query params and voucher flag pass straight to
 * GetFinalReactivationUrlUseCase.
 */
package com.zendemex.features.reactivationwebview.domain

import com.zendemex.auth.api.domain.repository.AccessTokenRepository
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.toggles.DevSettings
import com.zendemex.androidapp.deeplink.UrlQueryParams
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetReactivationWebViewUrlUseCase(
    private val accessTokenRepository: AccessTokenRepository,
    private val devSettings: DevSettings,
    private val configurationRepository: ConfigurationRepository,
    private val getFinalReactivationUrlUseCase: GetFinalReactivationUrlUseCase,
) : UseCase<GetReactivationWebViewUrlUseCase.Params, GetReactivationWebViewUrlUseCase.ReactivationWebData> {
    /**
     * The configuration lookup, token read and debug flag are evaluated when get is called, not on
     * subscription, so a missing link throws NullPointerException from get itself rather than as a
     * Single error.
     */
    override fun get(params: Params): Single<ReactivationWebData> =
        Single.zip(
            getFinalReactivationUrlUseCase.get(
                GetFinalReactivationUrlUseCase.Params(
                    configurationRepository.configuration.website.links.reactivationWebView
                        ?: throw NullPointerException(
                            "'webview_reactivation' was null in RCS, but value is expected!",
                        ),
                    params.urlQueryParams.map,
                    params.isVoucherDiscoverabilityEnabled,
                ),
            ),
            Single.just(
                accessTokenRepository.getAuthentication()
                    ?.accessToken
                    ?: "",
            ),
            Single.just(devSettings.isMobileWebViewActionsDebugModeEnabled),
            ::ReactivationWebData,
        )

    data class Params(
        val urlQueryParams: UrlQueryParams,
        val isVoucherDiscoverabilityEnabled: Boolean,
    )

    /**
     * accessToken is an empty string when there is no authentication or no token.
     */
    data class ReactivationWebData(
        val url: String,
        val accessToken: String,
        val isDebugModeEnabled: Boolean,
    )
}
