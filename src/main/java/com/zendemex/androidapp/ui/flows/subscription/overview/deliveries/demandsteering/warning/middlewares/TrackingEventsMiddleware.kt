/*
 * Turns the warning dialog's analytics intents into tracking calls. Each intent fetches a tracking
 * label for the current subscription and delivery date and hands it to the tracking helper, then
 * is replaced by an Ignore intent so the state stays unchanged. Through getFilterType, the base
 * middleware is told to pass in only Analytics intents. The ids are read from the state that the
 * reducer fills on LoadInitialData, so tracking before that intent would use whatever ids the
 * state held earlier.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning.middlewares

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.tracking.DemandSteeringTrackingHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.tracking.GetTrackingLabelByTypeUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.tracking.GetTrackingLabelByTypeUseCase.LabelType
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning.DemandSteeringWarningIntents
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning.DemandSteeringWarningIntents.Analytics
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning.DemandSteeringWarningIntents.Analytics.PickAnotherDay
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning.DemandSteeringWarningIntents.Analytics.StickToTheSameDay
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning.DemandSteeringWarningState
import com.zendemex.base.presentation.BaseMiddleware
import io.reactivex.rxjava3.core.Observable

class TrackingEventsMiddleware constructor(
    private val trackingHelper: DemandSteeringTrackingHelper,
    private val getTrackingLabelByTypeUseCase: GetTrackingLabelByTypeUseCase
) : BaseMiddleware<Analytics, DemandSteeringWarningIntents, DemandSteeringWarningState>() {

    override fun getErrorHandler(throwable: Throwable): DemandSteeringWarningIntents.Error {
        return DemandSteeringWarningIntents.Error(throwable)
    }

    /**
     * The when has no else branch, so a new Analytics subtype will not compile until it gets a
     * branch here. Each branch emits Unit per label, and each Unit is mapped to Ignore.
     */
    public override fun processIntent(
        intent: Analytics,
        state: DemandSteeringWarningState
    ): Observable<DemandSteeringWarningIntents> {
        // Tracking failures are swallowed so they never reach the UI.
        return when (intent) {
            is StickToTheSameDay -> sendStickTheSameDayEvent(state.deliveryDateId, state.subscriptionId)
            is PickAnotherDay -> sendPickAnotherDayEvent(state.deliveryDateId, state.subscriptionId)
        }
            .map { DemandSteeringWarningIntents.Ignore }
            .onErrorReturnItem(DemandSteeringWarningIntents.Ignore)
    }

    /**
     * weekId receives the state's deliveryDateId and goes to the use case as subscriptionDateId.
     * The label is requested with the StickTheSameDay type, and the helper call runs inside map,
     * so it fires once for each label the use case emits.
     */
    private fun sendStickTheSameDayEvent(weekId: String, subscriptionId: String): Observable<Unit> {
        return getTrackingLabelByTypeUseCase.build(
            GetTrackingLabelByTypeUseCase.Params(
                subscriptionId = subscriptionId,
                subscriptionDateId = weekId,
                type = LabelType.StickTheSameDay
            )
        )
            .toObservable()
            .map { trackingHelper.sendStickToTheSameDayEvent(subscriptionId, weekId, it) }
    }

    /**
     * Same flow as the stick-to-the-same-day path, but it asks for the Base label type before
     * sending the pick-another-day event.
     */
    private fun sendPickAnotherDayEvent(weekId: String, subscriptionId: String): Observable<Unit> {
        return getTrackingLabelByTypeUseCase.build(
            GetTrackingLabelByTypeUseCase.Params(
                subscriptionId = subscriptionId,
                subscriptionDateId = weekId,
                type = LabelType.Base
            )
        )
            .toObservable()
            .map { trackingHelper.sendPickAnotherDayEvent(subscriptionId, weekId, it) }
    }

    override fun getFilterType(): Class<Analytics> {
        return DemandSteeringWarningIntents.Analytics::class.java
    }
}
