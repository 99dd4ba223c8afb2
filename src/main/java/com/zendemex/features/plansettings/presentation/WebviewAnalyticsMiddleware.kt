/*
 * Handles every analytics intent for plan settings and always emits Ignore. Page-load start and
 * end bracket a PlanSettingsWebLaunchTraceFlow. Start passes a new instance and stop names the
 * class, so the two calls match by type. A pause click loads tracking info for the subscription
 * and sends a click event only when that info exists.
 */
package com.zendemex.features.plansettings.presentation

import com.zendemex.features.plansettings.domain.GetPauseButtonTrackingInfoUseCase
import com.zendemex.features.plansettings.domain.PauseButtonTrackingInfoResult
import com.zendemex.features.plansettings.domain.PlanSettingsTrackingHelper
import com.zendemex.features.plansettings.presentation.PlanSettingsIntents.AnalyticsIntents.OnPageLoadEnd
import com.zendemex.features.plansettings.presentation.PlanSettingsIntents.AnalyticsIntents.OnPageLoadStart
import com.zendemex.features.plansettings.presentation.PlanSettingsIntents.AnalyticsIntents.OnPauseButtonClick
import com.zendemex.performance.Tracer
import com.zendemex.performance.flow.PlanSettingsWebLaunchTraceFlow
import com.zendemex.base.presentation.mvi.BaseMviMiddleware

import io.reactivex.rxjava3.core.Observable

internal class WebviewAnalyticsMiddleware(
    private val tracer: Tracer,
    private val trackingHelper: PlanSettingsTrackingHelper,
    private val getPauseButtonTrackingInfoUseCase: GetPauseButtonTrackingInfoUseCase
) :
    BaseMviMiddleware<PlanSettingsIntents.AnalyticsIntents, PlanSettingsIntents, PlanSettingsState>() {

    /**
     * OnPageLoadStart and OnPageLoadEnd are matched as single objects and OnPauseButtonClick by
     * type. Because there is no else, a new AnalyticsIntents subtype must get a branch before this
     * compiles.
     */
    override fun processIntent(intent: PlanSettingsIntents.AnalyticsIntents, state: PlanSettingsState): Observable<PlanSettingsIntents> {
        return when (intent) {
            OnPageLoadStart -> {
                tracer.startTraceFlow(PlanSettingsWebLaunchTraceFlow())
                Observable.just(PlanSettingsIntents.Ignore)
            }

            OnPageLoadEnd -> {
                tracer.stopTraceFlow(PlanSettingsWebLaunchTraceFlow::class)
                Observable.just(PlanSettingsIntents.Ignore)
            }

            is OnPauseButtonClick -> getPauseButtonTrackingInfoAndSendEvent(intent)
        }
    }

    /**
     * The filter is the parent AnalyticsIntents type, so all of its subtypes reach this
     * middleware. That includes the OnPauseButtonClick emitted for PAUSE_MY_DELIVERIES.
     */
    override fun getFilterType(): Class<out PlanSettingsIntents.AnalyticsIntents> = PlanSettingsIntents.AnalyticsIntents::class.java

    override fun getErrorHandler(throwable: Throwable): PlanSettingsIntents.Error = PlanSettingsIntents.Error(throwable)

    /**
     * The use case result is converted to an Observable and each emitted result is mapped to one
     * Ignore.
     */
    private fun getPauseButtonTrackingInfoAndSendEvent(intent: OnPauseButtonClick): Observable<PlanSettingsIntents> =
        getPauseButtonTrackingInfoUseCase.get(GetPauseButtonTrackingInfoUseCase.Params(intent.subscriptionId))
            .toObservable()
            .map { trackingInfo ->
                when(trackingInfo) {
                    is PauseButtonTrackingInfoResult.Info -> trackingHelper.sendPauseButtonClickEvent(trackingInfo)
                    // An Empty result sends no event, but it still emits Ignore like the Info
                    // case.
                    PauseButtonTrackingInfoResult.Empty -> Unit
                }
                // Emitted after any event is sent, so the stream produces an intent whether or not
                // tracking happened.
                PlanSettingsIntents.Ignore
            }
}
