/*
 * Turns analytics commands into tracking calls. Each command runs one ExploreTrackingHelper method
 * inside a Completable, and that Completable is wrapped as an Observable that completes without
 * emitting any event. Analytics commands therefore never feed events back into the Explore state.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.explore.ui.middleware

import com.zendemex.features.legacy.ui.flows.main.tabs.explore.domain.ExploreTrackingHelper
import com.zendemex.features.legacy.ui.flows.main.tabs.explore.ui.model.ExploreCommand
import com.zendemex.features.legacy.ui.flows.main.tabs.explore.ui.model.ExploreEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

internal class ExploreAnalyticsMiddleware(
    private val trackingHelper: ExploreTrackingHelper
) : SimpleMiddleware<ExploreCommand.Analytics, ExploreEvent.Internal> {

    override fun execute(command: ExploreCommand.Analytics): Observable<ExploreEvent.Internal> = when (command) {
        is ExploreCommand.Analytics.OnPromoBannerClick -> sendOnSustainabilityPromoClickedEvent(command.title)
        ExploreCommand.Analytics.OnScreenOpened -> openScreen()
    }

    /**
     * Completable.fromAction defers the helper call until subscription. Nothing is tracked if the
     * Observable is never subscribed, and an exception from the helper arrives as onError.
     */
    private fun sendOnSustainabilityPromoClickedEvent(title: String): Observable<ExploreEvent.Internal> =
        Observable.fromCompletable(Completable.fromAction {
            trackingHelper.sendOnSustainabilityPromoClickedEvent(title)
        })

    private fun openScreen(): Observable<ExploreEvent.Internal> =
        Observable.fromCompletable(Completable.fromAction {
            trackingHelper.openScreen()
        })
}
