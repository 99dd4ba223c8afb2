/*
 * Sends the analytics event for the demand-steering success dialog. On the great-thanks intent it
 * fetches the tracking label for the subscription and week held in the state's arguments. It hands
 * that label to the tracking helper and emits Ignore as the result.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.success.middlewares

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.success.DemandSteeringSuccessIntents
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.success.DemandSteeringSuccessState
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.tracking.DemandSteeringTrackingHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.tracking.GetTrackingLabelByTypeUseCase
import com.zendemex.base.presentation.BaseMiddleware

import io.reactivex.rxjava3.core.Observable

internal class TrackingEventsMiddleware(
    private val trackingHelper: DemandSteeringTrackingHelper,
    private val getTrackingLabelByTypeUseCase: GetTrackingLabelByTypeUseCase,
) : BaseMiddleware<DemandSteeringSuccessIntents.Analytics, DemandSteeringSuccessIntents, DemandSteeringSuccessState>() {

    override fun getFilterType(): Class<DemandSteeringSuccessIntents.Analytics> =
        DemandSteeringSuccessIntents.Analytics::class.java

    /**
     * The when has one branch and is used as an expression, so every other Analytics subtype would
     * need its own branch here for the code to compile.
     */
    override fun processIntent(
        intent: DemandSteeringSuccessIntents.Analytics,
        state: DemandSteeringSuccessState
    ): Observable<DemandSteeringSuccessIntents> =
        when (intent) {
            is DemandSteeringSuccessIntents.Analytics.SendGreatThanksEvent -> {
                sendGreatThanksEvent(state.arguments.deliveryDateId, state.arguments.subscriptionId)
            }
        }

    /**
     * Passes the week id to the use case as deliveryDateId, then discards the helper's return
     * value and replaces it with Ignore.
     */
    private fun sendGreatThanksEvent(weekId: String, subscriptionId: String): Observable<DemandSteeringSuccessIntents> =
        getTrackingLabelByTypeUseCase
            .build(
                GetTrackingLabelByTypeUseCase.Params(
                    subscriptionId = subscriptionId,
                    deliveryDateId = weekId,
                    labelType = GetTrackingLabelByTypeUseCase.LabelType.GreatThanks
                )
            )
            .toObservable()
            .map { trackingLabel ->
                trackingHelper.sendGreatThanksEvent(subscriptionId, weekId, trackingLabel)
            }
            .map<DemandSteeringSuccessIntents> {
                DemandSteeringSuccessIntents.Ignore
            }
            .onErrorReturnItem(DemandSteeringSuccessIntents.Ignore)

    /**
     * A failed label lookup or tracking call is already turned into Ignore inside
     * sendGreatThanksEvent, so those failures do not arrive here as an Error intent.
     */
    override fun getErrorHandler(throwable: Throwable): DemandSteeringSuccessIntents.Error =
        DemandSteeringSuccessIntents.Error(throwable)

}
