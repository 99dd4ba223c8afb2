/*
 * Sends analytics for the early check-in pill in the home MVI pipeline. It handles only
 * EarlyCheckInPill intents: it finds the first delivery in the current state whose pill is
 * visible, fetches tracking info for that delivery's subscription and week, and then fires the
 * click, close or shown event. It emits Ignored in every case, so tracking never changes state.
 * getErrorHandler wraps any throwable in HomeIntents.Error.
 */
package com.zendemex.features.legacy.features.checkin.early.ui

import com.zendemex.features.legacy.features.checkin.early.domain.EarlyCheckInTrackingHelper
import com.zendemex.features.legacy.features.checkin.early.domain.usecase.GetEarlyCheckInTrackingInfoUseCase
import com.zendemex.features.legacy.features.home.ui.models.HomeDeliveryUiModel
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents.Analytics.EarlyCheckInPill
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents.Ignored
import com.zendemex.androidapp.ui.flows.home.models.HomePillStateUiModel
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class TrackEarlyCheckInMiddleware(
    private val trackingHelper: EarlyCheckInTrackingHelper,
    private val getTrackingInfoUseCase: GetEarlyCheckInTrackingInfoUseCase
) : BaseMviMiddleware<EarlyCheckInPill, HomeIntents, HomeState>() {

    public override fun getFilterType(): Class<EarlyCheckInPill> = EarlyCheckInPill::class.java

    override fun processIntent(intent: EarlyCheckInPill, state: HomeState): Observable<HomeIntents> {
        // If no delivery shows a visible pill, there is nothing to attribute the event to, so no
        // tracking info is fetched.
        val pillShownOnFirstDelivery = isPillShownOnFirstDelivery(state) ?: return Observable.just(Ignored)

        return getTrackingInfoUseCase.get(
            GetEarlyCheckInTrackingInfoUseCase.Params(
                subscriptionId = pillShownOnFirstDelivery.subscriptionId,
                weekId = pillShownOnFirstDelivery.weekId
            )
        ).flatMapObservable { trackingInfo ->
            when (intent) {
                EarlyCheckInPill.TrackClick -> trackingHelper.sendPillClickEvent(trackingInfo)
                EarlyCheckInPill.TrackClose -> trackingHelper.sendPillCloseEvent(trackingInfo)
                EarlyCheckInPill.TrackDisplay -> trackingHelper.sendPillShownEvent(trackingInfo)
            }

            // Ignored is emitted after the event is sent, so the stream ends without a state
            // change.
            Observable.just(Ignored)
        }
    }

    public override fun getErrorHandler(throwable: Throwable): HomeIntents.Error = HomeIntents.Error(throwable)

    private fun isPillShownOnFirstDelivery(state: HomeState): HomeDeliveryUiModel? =
        state.items.filterIsInstance<HomeDeliveryUiModel>()
            .firstOrNull { (it.pillState is HomePillStateUiModel.Visible) }
}
