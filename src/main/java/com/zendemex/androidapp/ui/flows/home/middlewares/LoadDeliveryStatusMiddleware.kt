/*
 * Loads the delivery status for one week of the state's subscription and fans the single result
 * out into three intents: showing it, checking for a weekly banner, and logging an analytics
 * event.
 */
package com.zendemex.androidapp.ui.flows.home.middlewares

import com.zendemex.androidapp.ui.flows.home.HomeIntents
import com.zendemex.androidapp.ui.flows.home.HomeIntents.Internal.CheckForWeeklyBanner
import com.zendemex.androidapp.ui.flows.home.HomeIntents.Internal.LoadDeliveryStatus
import com.zendemex.androidapp.ui.flows.home.HomeIntents.Internal.ShowDeliveryStatus
import com.zendemex.androidapp.ui.flows.home.HomeState
import com.zendemex.androidapp.ui.flows.home.usecase.GetHomeDeliveryModelUseCase
import com.zendemex.base.presentation.BaseMiddleware
import io.reactivex.rxjava3.core.Observable

class LoadDeliveryStatusMiddleware(
    private val useCase: GetHomeDeliveryModelUseCase,
) : BaseMiddleware<LoadDeliveryStatus, HomeIntents, HomeState>() {

    override fun processIntent(
        intent: LoadDeliveryStatus,
        state: HomeState,
    ): Observable<HomeIntents> {
        // The subscription comes from state while the week id comes from the intent; weekIndex is
        // only passed through, so each emitted intent is tied to the same week slot.
        return useCase
            .build(params = GetHomeDeliveryModelUseCase.Params(state.subscriptionId, intent.weekId))
            .flatMap { deliveryStatus ->
                Observable.just(
                    ShowDeliveryStatus(intent.weekIndex, deliveryStatus),
                    CheckForWeeklyBanner(intent.weekIndex, deliveryStatus),
                    HomeIntents.Analytics.LogUltimateUnpauseDeliveryStatusIfSeen(deliveryStatus),
                )
            }
    }

    override fun getFilterType(): Class<LoadDeliveryStatus> =
        LoadDeliveryStatus::class.java

    /**
     * Failures of the delivery request become HomeIntents.Error.
     */
    override fun getErrorHandler(throwable: Throwable) = HomeIntents.Error(throwable)
}
