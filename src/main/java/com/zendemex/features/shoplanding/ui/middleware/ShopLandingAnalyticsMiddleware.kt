/*
 * Handles the shop landing analytics commands by running the matching ShopLandingTrackingHelper
 * calls inside a Completable.fromAction. The Completable is turned into an Observable that
 * completes without emitting any event, so analytics never changes screen state. The tracking
 * calls run only when the stream is subscribed, and an exception thrown by one of them becomes the
 * stream's error.
 */
package com.zendemex.features.shoplanding.ui.middleware

import com.zendemex.features.shoplanding.domain.ShopLandingTrackingHelper
import com.zendemex.features.shoplanding.model.ShopLandingCommand
import com.zendemex.features.shoplanding.model.ShopLandingEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

internal class ShopLandingAnalyticsMiddleware(
    private val trackingHelper: ShopLandingTrackingHelper,
) : SimpleMiddleware<ShopLandingCommand.Analytics, ShopLandingEvent.Internal> {

    override fun execute(command: ShopLandingCommand.Analytics): Observable<ShopLandingEvent.Internal> {
        return when (command) {
            // Covers all three Analytics commands, so adding one means adding a branch here.
            ShopLandingCommand.Analytics.OnScreenOpened -> openScreen()
            is ShopLandingCommand.Analytics.OnBannerClicked -> sendOnSustainabilityPromoClickedEvent(command.title)
            is ShopLandingCommand.Analytics.OnPlanButtonClicked -> sendOpenPlansEvent()
        }
    }

    /**
     * run makes the helper the nearest implicit receiver. A helper member whose name and arguments
     * match is therefore chosen before this class's private method of the same name.
     */
    private fun openScreen(): Observable<ShopLandingEvent.Internal> = trackingHelper.run {
        Observable.fromCompletable(Completable.fromAction {
            // The open-screen event is always sent before the screen-view event.
            sendOpenScreenEvent()
            sendScreenViewEvent()
        })
    }

    private fun sendOnSustainabilityPromoClickedEvent(title: String): Observable<ShopLandingEvent.Internal> =
        trackingHelper.run {
            Observable.fromCompletable(Completable.fromAction {
                sendOnSustainabilityPromoClickedEvent(title)
            })
        }

    private fun sendOpenPlansEvent(): Observable<ShopLandingEvent.Internal> = trackingHelper.run {
        Observable.fromCompletable(Completable.fromAction {
            // The plans event is sent first, then the Adjust one. If the first call throws, the
            // second is skipped.
            sendOpenPlansEvent()
            sendAdjustOpenPlansEvent()
        })
    }
}
