/*
 * Records a tracking event when the user resumes a week on the home screen. It chooses undonate or
 * unskip tracking based on whether the week was donated or paused, and emits Ignored as its only
 * intent.
 */
package com.zendemex.androidapp.ui.flows.home.middlewares

import com.zendemex.androidapp.ui.flows.home.HomeIntents
import com.zendemex.androidapp.ui.flows.home.HomeState
import com.zendemex.androidapp.ui.flows.home.HomeTrackingHelper
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import io.reactivex.rxjava3.core.Observable

class LogResumeWeekClickMiddleware(
    private val homeTrackingHelper: HomeTrackingHelper
) : BaseMiddleware<HomeIntents.ResumeWeek, HomeIntents, HomeState>() {

    override fun getFilterType(): Class<out HomeIntents.ResumeWeek> = HomeIntents.ResumeWeek::class.java

    override fun getErrorHandler(throwable: Throwable): HomeIntents = HomeIntents.Error(throwable)

    override fun processIntent(
        intent: HomeIntents.ResumeWeek,
        state: HomeState
    ): Observable<HomeIntents> {
        // Each status check runs independently. Statuses other than Donated and Paused send no
        // tracking call.
        if (intent.weekStatus is DeliveryStatus.Donated) {
            homeTrackingHelper.undonateClicked(state.subscriptionId, weekId = intent.weekId)
        }

        if (intent.weekStatus is DeliveryStatus.Paused) {
            homeTrackingHelper.unskipClicked(state.subscriptionId, weekId = intent.weekId)
        }

        // Tracking is the whole effect of this middleware. Ignored is returned in every case, so
        // no other intent follows from the click here.
        return Observable.just(HomeIntents.Ignored)
    }
}
