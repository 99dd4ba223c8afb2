/*
 * Sends tracking calls for the landing screen's analytics commands without producing any event
 * back to the screen.
 */
package com.zendemex.features.seasonalbox.ui.middleware

import com.zendemex.features.seasonalbox.domain.tracking.SeasonalTrackingHelper
import com.zendemex.features.seasonalbox.ui.model.LandingCommand
import com.zendemex.features.seasonalbox.ui.model.LandingEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

internal class LandingSeasonalBoxAnalyticsMiddleware(
    private val seasonalTrackingHelper: SeasonalTrackingHelper
) : SimpleMiddleware<LandingCommand.Analytics, LandingEvent.Internal> {

    /**
     * fromCallable runs the block on each subscription and discards its return value, so the
     * resulting observable only completes; an exception thrown by the tracking helper reaches the
     * subscriber as an error.
     */
    override fun execute(command: LandingCommand.Analytics): Observable<LandingEvent.Internal> = Completable.fromCallable {
        when (command) {
            is LandingCommand.Analytics.ScreenOpen -> sendTrackingScreenOpen()
            is LandingCommand.Analytics.TellMeMoreClicked ->
                sendTrackingTellMeMoreClicked(command.productFamilyHandle)
        }

        Completable.complete()
    }.toObservable()

    private fun sendTrackingScreenOpen() {
        // Screen opens are reported under a fixed screen name, while tell-me-more clicks pass the
        // tapped family's handle.
        seasonalTrackingHelper.sendOpenScreenEvent("seasonalLandingScreen")
    }

    private fun sendTrackingTellMeMoreClicked(productHandle: String) {
        seasonalTrackingHelper.sendTellMeMoreEvent(productHandle)
    }
}
