/*
 * Loads the delivery model for one week of the current subscription and fans each emission out
 * into four intents. These show the delivery status, check for a weekly banner, log
 * ultimate-unpause analytics and request the customer wallet pill. If loading fails while a
 * pause-week journey trace is running for that same week, the trace is marked as not updating the
 * UI and then stopped.
 */
package com.zendemex.features.legacy.features.home.ui.middlewares

import com.zendemex.features.legacy.features.home.ui.models.CheckForWeeklyBanner
import com.zendemex.features.legacy.features.home.ui.models.LoadCustomerWalletPill
import com.zendemex.features.legacy.features.home.ui.models.ShowDeliveryStatus
import com.zendemex.features.legacy.features.home.ui.models.LoadDeliveryStatus
import com.zendemex.features.legacy.features.home.domain.usecase.GetHomeDeliveryModelUseCase
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.performance.Tracer
import com.zendemex.performance.flow.PauseWeekCompleteJourneyTraceFlow
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class LoadDeliveryStatusMiddleware(
    private val tracer: Tracer,
    private val useCase: GetHomeDeliveryModelUseCase
) : BaseMviMiddleware<LoadDeliveryStatus, HomeIntents, HomeState>() {
    override fun getFilterType() = LoadDeliveryStatus::class.java

    /**
     * The subscription id comes from the current state and the week id from the intent. Each
     * emitted delivery model produces the four intents in this order. LoadCustomerWalletPill
     * carries the model so the wallet pill middleware can branch on its delivery status.
     */
    override fun processIntent(
        intent: LoadDeliveryStatus,
        state: HomeState
    ): Observable<HomeIntents> = useCase.observe(GetHomeDeliveryModelUseCase.Params(state.subscriptionId, intent.weekId))
        .flatMap {
            Observable.just<HomeIntents>(
                ShowDeliveryStatus(intent.weekIndex, it),
                CheckForWeeklyBanner(intent.weekIndex, it),
                HomeIntents.Analytics.LogUltimateUnpauseDeliveryStatusIfSeen(it),
                LoadCustomerWalletPill(state.subscriptionId, intent.weekIndex, it)
            )
        }
        .doOnError {
            // doOnError only runs this side effect; the error itself still continues downstream.
            stopUnsuccessfulPauseWeekTracing(intent.weekId)
        }

    override fun getErrorHandler(throwable: Throwable) = HomeIntents.Error(throwable)

    /**
     * Stops [PauseWeekCompleteJourneyTraceFlow] if failed with matched [deliveryDateId]
     */
    private fun stopUnsuccessfulPauseWeekTracing(
        deliveryDateId: String
    ) = (tracer.getTraceFlow(PauseWeekCompleteJourneyTraceFlow::class))?.let { pauseWeekCompleteJourneyTraceFlow ->
        if (pauseWeekCompleteJourneyTraceFlow.weekId == deliveryDateId) {
            // Reached only when a trace flow is active and its weekId matches the failing week, so
            // a failure for another week leaves that trace running. The UI update status is set to
            // false before the flow is stopped.
            pauseWeekCompleteJourneyTraceFlow.setUiUpdateStatus(false)
            tracer.stopTraceFlow(PauseWeekCompleteJourneyTraceFlow::class)
        }
    }
}
