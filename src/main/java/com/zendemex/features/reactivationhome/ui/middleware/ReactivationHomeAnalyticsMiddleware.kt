/*
 * Forwards analytics commands to the tracker helper and turns each emission of the tracking stream
 * into an Ignore event, so tracking never changes screen state.
 */
package com.zendemex.features.reactivationhome.ui.middleware

import com.zendemex.domain.reactivation.tracking.ReactivationTrackerHelper
import com.zendemex.features.reactivationhome.ui.model.ReactivationHomeCommand
import com.zendemex.features.reactivationhome.ui.model.ReactivationHomeEvent
import com.zendemex.route.ReactivationWebViewRoute
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class ReactivationHomeAnalyticsMiddleware(
    private val reactivationTrackerHelper: ReactivationTrackerHelper,
) : SimpleMiddleware<ReactivationHomeCommand.Analytics, ReactivationHomeEvent.Internal> {
    override fun execute(command: ReactivationHomeCommand.Analytics): Observable<ReactivationHomeEvent.Internal> =
        reactivationTrackerHelper
            .asyncTrackEvent(
                screenName = ReactivationWebViewRoute.ScreenEntryPoint.HOME.label,
                reactivationEvent = command.reactivationEvent,
            ).map { ReactivationHomeEvent.Internal.Ignore }
}
