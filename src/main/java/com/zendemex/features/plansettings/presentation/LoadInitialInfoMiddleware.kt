/*
 * Turns a LoadInitialInfo intent into the intents that open the plan settings web page. It reads
 * the configured plan settings link and the stored access token, then resolves the link through
 * GetWebUrlUseCase. It emits OpenUrl with the resolved URL, preceded by ShowDebugView when web
 * view action debugging is switched on. getErrorHandler maps a failure to ShowLoadError.
 */
package com.zendemex.features.plansettings.presentation

import com.zendemex.auth.api.domain.repository.AccessTokenRepository
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.toggles.DevSettings
import com.zendemex.domain.url.GetWebUrlUseCase
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

internal class LoadInitialInfoMiddleware(
    private val devSettings: DevSettings,
    private val configurationRepository: ConfigurationRepository,
    private val accessTokenRepository: AccessTokenRepository,
    private val getWebUrlUseCase: GetWebUrlUseCase
) : BaseMviMiddleware<PlanSettingsIntents.LoadInitialInfo, PlanSettingsIntents, PlanSettingsState>() {
    override fun getFilterType(): Class<PlanSettingsIntents.LoadInitialInfo> =
        PlanSettingsIntents.LoadInitialInfo::class.java

    override fun processIntent(
        intent: PlanSettingsIntents.LoadInitialInfo,
        state: PlanSettingsState
    ): Observable<PlanSettingsIntents> {
        // requireNotNull throws when the link is absent, synchronously while the stream is being
        // built rather than as an emitted error.
        val url = requireNotNull(configurationRepository.configuration.website.links.planSettings)
        // With no stored authentication the token falls back to an empty string, so OpenUrl is
        // still sent.
        val accessToken = accessTokenRepository.getAuthentication()?.accessToken ?: ""
        return getWebUrlUseCase
            .get(GetWebUrlUseCase.Params(url))
            .flatMapObservable {
                // The debug flag is read only when the resolved URL arrives.
                if (devSettings.isMobileWebViewActionsDebugModeEnabled) {
                    Observable.just(PlanSettingsIntents.ShowDebugView, PlanSettingsIntents.OpenUrl(it, accessToken))
                } else {
                    Observable.just(PlanSettingsIntents.OpenUrl(it, accessToken))
                }
            }
    }

    override fun getErrorHandler(throwable: Throwable): PlanSettingsIntents.ShowLoadError =
        PlanSettingsIntents.ShowLoadError(throwable)
}
