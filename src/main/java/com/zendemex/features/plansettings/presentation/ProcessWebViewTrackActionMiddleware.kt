/*
 * Receives OnTrackMobileActionEventReceived intents, which ProcessWebViewActionMiddleware emits
 * for Track actions. It passes the track action to WebViewTrackingHelper and emits Ignore.
 */
package com.zendemex.features.plansettings.presentation

import com.zendemex.features.plansettings.presentation.PlanSettingsIntents.OnTrackMobileActionEventReceived
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.web.WebViewTrackingHelper

import io.reactivex.rxjava3.core.Observable

internal class ProcessWebViewTrackActionMiddleware(private val webViewTrackingHelper: WebViewTrackingHelper) :
    BaseMviMiddleware<OnTrackMobileActionEventReceived, PlanSettingsIntents, PlanSettingsState>() {

    override fun processIntent(intent: OnTrackMobileActionEventReceived, state: PlanSettingsState): Observable<PlanSettingsIntents> {
        // The helper is called while processIntent runs, not when the returned Observable is
        // subscribed.
        webViewTrackingHelper.sendTrackAction(intent.trackAction)
        return Observable.just(PlanSettingsIntents.Ignore)
    }

    override fun getFilterType(): Class<out OnTrackMobileActionEventReceived> = OnTrackMobileActionEventReceived::class.java

    override fun getErrorHandler(throwable: Throwable): PlanSettingsIntents = PlanSettingsIntents.Error(throwable)
}
