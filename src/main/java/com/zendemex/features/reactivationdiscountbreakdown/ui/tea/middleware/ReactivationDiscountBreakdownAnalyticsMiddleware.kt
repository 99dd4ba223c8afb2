/*
 * Turns each analytics command from the reactivation discount breakdown screen into a tracking
 * call. execute picks one helper per command type. Each helper passes the command's screen name
 * and a matching tracking event to the tracker helper, then maps every emission to Ignored, so
 * analytics never feeds data back into screen state.
 */
package com.zendemex.features.reactivationdiscountbreakdown.ui.tea.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.domain.reactivation.tracking.ReactivationTrackerHelper
import com.zendemex.features.reactivationdiscountbreakdown.ui.analytcis.ReactivationDiscountBreakdownEvent.OnCloseClick
import com.zendemex.features.reactivationdiscountbreakdown.ui.analytcis.ReactivationDiscountBreakdownEvent.OnDisplay
import com.zendemex.features.reactivationdiscountbreakdown.ui.analytcis.ReactivationDiscountBreakdownEvent.OnReactivationClick
import com.zendemex.features.reactivationdiscountbreakdown.ui.model.ReactivationDiscountBreakdownCommand.Analytics
import com.zendemex.features.reactivationdiscountbreakdown.ui.model.ReactivationDiscountBreakdownCommand.Analytics.OnDrawerClose
import com.zendemex.features.reactivationdiscountbreakdown.ui.model.ReactivationDiscountBreakdownCommand.Analytics.OnReactivateClicked
import com.zendemex.features.reactivationdiscountbreakdown.ui.model.ReactivationDiscountBreakdownCommand.Analytics.OnViewLoaded
import com.zendemex.features.reactivationdiscountbreakdown.ui.model.ReactivationDiscountBreakdownEvent.Internal
import com.zendemex.features.reactivationdiscountbreakdown.ui.model.ReactivationDiscountBreakdownEvent.Internal.Ignored
import io.reactivex.rxjava3.core.Observable

class ReactivationDiscountBreakdownAnalyticsMiddleware(
    private val reactivationTrackerHelper: ReactivationTrackerHelper
) : SimpleMiddleware<Analytics, Internal> {
    /**
     * There is no else branch, so the compiler requires these three cases to cover every Analytics
     * subtype. A new analytics command therefore fails to compile here until it gets its own
     * branch.
     */
    override fun execute(command: Analytics): Observable<Internal> = when (command) {
        is Analytics.OnDrawerClose -> executeCloseDrawerAnalytics(command)
        is Analytics.OnViewLoaded -> executeViewLoadedAnalytics(command)
        is Analytics.OnReactivateClicked -> executeReactivateClickedAnalytics(command)
    }

    /**
     * Only the close command forwards a voucher code. The display and reactivation events carry
     * just the screen name.
     */
    private fun executeCloseDrawerAnalytics(close: OnDrawerClose): Observable<Internal> =
        reactivationTrackerHelper.asyncTrackEvent(
            close.screenName,
            OnCloseClick(close.voucherCode)
        ).map { Ignored }

    private fun executeViewLoadedAnalytics(loaded: OnViewLoaded): Observable<Internal> =
        reactivationTrackerHelper.asyncTrackEvent(
            loaded.screenName,
            OnDisplay
        ).map { Ignored }

    /**
     * One Ignored is emitted per tracker emission. If the tracker's Observable completes without
     * emitting, no internal event is produced.
     */
    private fun executeReactivateClickedAnalytics(clicked: OnReactivateClicked): Observable<Internal> =
        reactivationTrackerHelper.asyncTrackEvent(
            clicked.screenName,
            OnReactivationClick
        ).map { Ignored }
}
