/*
 * Handles the screen's Analytics intents by passing each tracked event to the reactivation tracker
 * under the My Menu entry point's label, with a one-time open-screen event sent first. The results
 * of tracking become Ignored intents, and a throwable is wrapped in an Error intent.
 */
package com.zendemex.features.reactivationmymenu.ui.mvi.middleware

import com.zendemex.base.navigation.route.ReactivationWebViewRoute
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.domain.reactivation.tracking.ReactivationTrackerHelper
import com.zendemex.features.reactivationmymenu.ui.model.ReactivationMyMenuState
import com.zendemex.features.reactivationmymenu.ui.mvi.intent.ReactivationMyMenuIntents
import com.zendemex.features.reactivationmymenu.ui.mvi.intent.ReactivationMyMenuIntents.Analytics
import com.zendemex.features.reactivationmymenu.ui.mvi.intent.ReactivationMyMenuIntents.Analytics.TrackReactivationEvent
import io.reactivex.rxjava3.core.Observable

class AnalyticsMiddleware(
    private val reactivationTrackerHelper: ReactivationTrackerHelper
) : BaseMviMiddleware<
        ReactivationMyMenuIntents.Analytics,
        ReactivationMyMenuIntents,
        ReactivationMyMenuState>() {
    /**
     * This is per-instance state that is never reset, so the open-screen event goes out at most
     * once for the life of this middleware, whatever the number of Analytics intents.
     */
    private var isOpenScreenEventSent = false

    override fun getFilterType() = ReactivationMyMenuIntents.Analytics::class.java

    override fun processIntent(
        intent: Analytics,
        state: ReactivationMyMenuState
    ): Observable<ReactivationMyMenuIntents> {
        val entryPoint = ReactivationWebViewRoute.ScreenEntryPoint.REACTIVATION_MY_MENU
        // The open-screen event is sent once, with the screen's first Analytics intent, before the
        // tracked event; later tracked events record no further screen open.
        if (!isOpenScreenEventSent) {
            // The flag is set before the send call, so if the send fails, a later intent does not
            // retry it.
            isOpenScreenEventSent = true
            reactivationTrackerHelper.sendOpenScreenEvent(entryPoint.label)
        }
        return when (intent) {
            is TrackReactivationEvent -> reactivationTrackerHelper.asyncTrackEvent(
                screenName = entryPoint.label,
                intent.reactivationEvent
            ).map {
                // Every emission of the tracking stream is turned into Ignored, so only the side
                // effect of tracking matters and no data flows back into the screen.
                ReactivationMyMenuIntents.Ignored
            }
        }
    }

    override fun getErrorHandler(throwable: Throwable): ReactivationMyMenuIntents =
        ReactivationMyMenuIntents.Error(throwable)
}
