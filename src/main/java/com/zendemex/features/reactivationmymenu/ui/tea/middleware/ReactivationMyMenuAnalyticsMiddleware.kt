/*
 * Sends a tracking event for the My Menu reactivation screen and maps each emission of the
 * tracking call to Ignore, so those emissions carry no state change for the tab.
 */
package com.zendemex.features.reactivationmymenu.ui.tea.middleware

import com.zendemex.domain.reactivation.tracking.ReactivationTrackerHelper
import com.zendemex.features.reactivationmymenu.ui.tea.ReactivationMyMenuTabCommand
import com.zendemex.features.reactivationmymenu.ui.tea.ReactivationMyMenuTabEvent
import com.zendemex.route.ReactivationWebViewRoute
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

public class ReactivationMyMenuAnalyticsMiddleware(
    private val reactivationTrackerHelper: ReactivationTrackerHelper
) : SimpleMiddleware<ReactivationMyMenuTabCommand.Analytics, ReactivationMyMenuTabEvent.Internal> {
    override fun execute(
        command: ReactivationMyMenuTabCommand.Analytics
    ): Observable<ReactivationMyMenuTabEvent.Internal> {
        // The plan section load uses the same REACTIVATION_MY_MENU entry point, so tracking and
        // section requests from this tab share one screen label.
        return reactivationTrackerHelper.asyncTrackEvent(
            ReactivationWebViewRoute.ScreenEntryPoint.REACTIVATION_MY_MENU.label,
            command.reactivationEvent
        )
            .map { ReactivationMyMenuTabEvent.Internal.Ignore }
    }
}
