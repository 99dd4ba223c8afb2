/*
 * Sends the screen-displayed tracking event for analytics commands and answers with an Ignored
 * event, so analytics never changes screen state. Tracking failures are caught and also become
 * Ignored.
 */
package com.zendemex.features.legacy.ui.flows.main.guesthome.ui.middleware

import com.zendemex.features.legacy.ui.flows.main.guesthome.domain.GuestHomeTrackingHelper
import com.zendemex.features.legacy.ui.flows.main.guesthome.ui.model.GuestHomeCommand
import com.zendemex.features.legacy.ui.flows.main.guesthome.ui.model.GuestHomeEvent
import com.zendemex.features.legacy.ui.flows.main.guesthome.ui.model.GuestHomeScreenMode
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

internal class GuestHomeAnalyticsMiddleware(
    private val guestHomeTrackingHelper: GuestHomeTrackingHelper
) : SimpleMiddleware<GuestHomeCommand.Analytics, GuestHomeEvent.Internal> {

    /**
     * fromCallable runs the tracking call on subscription, and its Unit result is mapped to
     * Ignored. onErrorReturn turns any thrown error into Ignored, so the stream ends without an
     * error.
     */
    override fun execute(command: GuestHomeCommand.Analytics): Observable<GuestHomeEvent.Internal> =
        when (command) {
            is GuestHomeCommand.Analytics.ScreenDisplayed ->
                Observable.fromCallable { sendScreenDisplayedEvent(command) }
                .map<GuestHomeEvent.Internal> { GuestHomeEvent.Internal.Ignored }
                .onErrorReturn { GuestHomeEvent.Internal.Ignored }
        }

    private fun sendScreenDisplayedEvent(command: GuestHomeCommand.Analytics.ScreenDisplayed) {
        // Shop mode makes no tracking call but still yields Ignored.
        if (command.screenMode == GuestHomeScreenMode.Guest) {
            guestHomeTrackingHelper.sendScreenDisplayedEvent()
        }
    }
}
