/*
 * Records tracking for resume-week clicks. A Donated week reports an undonate click and a Paused
 * week reports an unskip click, both keyed by subscription and week id. Other statuses record
 * nothing. Ignored is always emitted, since tracking is the only effect.
 */
package com.zendemex.features.legacy.features.home.ui.middlewares

import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.features.legacy.features.home.domain.HomeTrackingHelper
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class LogResumeWeekClickMiddleware(
    private val homeTrackingHelper: HomeTrackingHelper
) : BaseMviMiddleware<HomeIntents.ResumeWeek, HomeIntents, HomeState>() {

    override fun processIntent(
        intent: HomeIntents.ResumeWeek,
        state: HomeState
    ): Observable<HomeIntents> {
        // The tracking calls run when processIntent is invoked, before anyone subscribes to the
        // returned Observable.
        if (intent.weekStatus is DeliveryStatus.Donated) {
            homeTrackingHelper.undonateClicked(state.subscriptionId, intent.weekId)
        }
        if (intent.weekStatus is DeliveryStatus.Paused) {
            homeTrackingHelper.unskipClicked(state.subscriptionId, intent.weekId)
        }
        return Observable.just(HomeIntents.Ignored)
    }

    override fun getErrorHandler(throwable: Throwable): HomeIntents = HomeIntents.Error(throwable)

    /**
     * Declares ResumeWeek as the intent type handled here.
     */
    override fun getFilterType(): Class<out HomeIntents.ResumeWeek> = HomeIntents.ResumeWeek::class.java
}
