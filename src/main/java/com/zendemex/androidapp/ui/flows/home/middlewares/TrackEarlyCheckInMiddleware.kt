/*
 * Reports early check-in pill events to tracking. It picks the first delivery item in the home
 * state whose pill is visible and fetches a tracking label for that delivery's subscription and
 * week. It then hands the label, together with an action string derived from the intent, to
 * HomeTrackingHelper. Each successful path ends in HomeIntents.Ignored, so the middleware only
 * produces the tracking side effect.
 */
package com.zendemex.androidapp.ui.flows.home.middlewares

import com.zendemex.androidapp.ui.flows.home.HomeIntents
import com.zendemex.androidapp.ui.flows.home.HomeState
import com.zendemex.androidapp.ui.flows.home.HomeTrackingHelper
import com.zendemex.androidapp.ui.flows.home.models.HomeDeliveryUiModel
import com.zendemex.androidapp.ui.flows.home.models.HomePillStateUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases.GetEarlyCheckInTrackingLabelUseCase
import com.zendemex.base.presentation.BaseMiddleware
import io.reactivex.rxjava3.core.Observable

class TrackEarlyCheckInMiddleware(
    private val homeTrackingHelper: HomeTrackingHelper,
    private val getEarlyCheckInTrackingLabelUseCase: GetEarlyCheckInTrackingLabelUseCase,
) : BaseMiddleware<HomeIntents.EarlyCheckInTracking, HomeIntents, HomeState>() {

    override fun getFilterType(): Class<HomeIntents.EarlyCheckInTracking> = HomeIntents.EarlyCheckInTracking::class.java

    override fun getErrorHandler(throwable: Throwable): HomeIntents.Error = HomeIntents.Error(throwable)

    override fun processIntent(intent: HomeIntents.EarlyCheckInTracking, state: HomeState): Observable<HomeIntents> {
        val pillDeliveryUiModel = firstDeliveryUiModelWithPill(state)

        // With no visible pill there is no delivery to label, so nothing is tracked and Ignored is
        // emitted at once.
        if (pillDeliveryUiModel == null) {
            return Observable.just(HomeIntents.Ignored)
        } else {
            return getEarlyCheckInTrackingLabelUseCase
                .build(
                    GetEarlyCheckInTrackingLabelUseCase.Params(
                        subscriptionId = pillDeliveryUiModel.subscriptionId,
                        weekId = pillDeliveryUiModel.weekId,
                    ),
                )
                .flatMapObservable {
                    // Tracking runs only after the label has arrived. If the label call fails,
                    // this lambda and trackEarlyCheckIn are never reached.
                    val trackingAction = getTrackingAction(intent)
                    homeTrackingHelper.trackEarlyCheckIn(
                        action = trackingAction,
                        trackingLabel = it,
                    )
                    Observable.just(HomeIntents.Ignored)
                }
        }
    }

    private fun getTrackingAction(tracking: HomeIntents.EarlyCheckInTracking): String {
        // The when is exhaustive over the three EarlyCheckInTracking cases, and each case maps to
        // its own fixed action string.
        return when (tracking) {
            HomeIntents.EarlyCheckInTracking.TrackPillDisplayed -> "Display|PillReminder"
            HomeIntents.EarlyCheckInTracking.TrackPillClicked -> "Click|PillReminder"
            HomeIntents.EarlyCheckInTracking.TrackPillClosed -> "Close|PillReminder"
        }
    }

    private fun firstDeliveryUiModelWithPill(state: HomeState): HomeDeliveryUiModel? {
        // filterIsInstance skips items that are not deliveries. List order decides which delivery
        // wins when several show a pill, and an empty list or no visible pill gives null.
        return state.items.filterIsInstance<HomeDeliveryUiModel>().firstOrNull {
            it.pillState is HomePillStateUiModel.Visible
        }
    }
}
