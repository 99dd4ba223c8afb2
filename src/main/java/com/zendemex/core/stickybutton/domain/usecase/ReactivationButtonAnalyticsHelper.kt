/*
 * Sends sticky reactivation button analytics through ReactivationTrackerHelper, tagging each event
 * with the caller's screen name. Display and click are separate methods that differ only in the
 * event sent. Each returns the tracker's Observable as is.
 */
package com.zendemex.core.stickybutton.domain.usecase

import com.zendemex.domain.reactivation.tracking.ReactivationCommonAnalyticsEvent
import com.zendemex.domain.reactivation.tracking.ReactivationTrackerHelper

import io.reactivex.rxjava3.core.Observable

class ReactivationButtonAnalyticsHelper(
    private val reactivationTrackerHelper: ReactivationTrackerHelper
) {
    fun sendDisplayButtonEvent(screenName: String): Observable<Unit> =
        reactivationTrackerHelper.asyncTrackEvent(
            screenName,
            ReactivationCommonAnalyticsEvent.StickyReactivationButtonDisplay
        )

    /**
     * Same path as the display event, but sends the click event.
     */
    fun sendClickButtonEvent(screenName: String): Observable<Unit> =
        reactivationTrackerHelper.asyncTrackEvent(
            screenName,
            ReactivationCommonAnalyticsEvent.StickyReactivationButtonClick
        )
}
