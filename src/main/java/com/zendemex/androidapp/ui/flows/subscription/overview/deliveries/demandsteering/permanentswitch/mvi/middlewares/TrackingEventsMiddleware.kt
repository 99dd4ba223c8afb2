/*
 * Turns analytics intents for the back and confirm buttons into tracking events without producing
 * any screen change. Each case first fetches a tracking label using the subscription, the delivery
 * and a PermanentSwitchLabel built from the delivery option handle, then passes that label to the
 * tracking helper. The confirm event also carries an action string built from isForAll. Every
 * emission maps to Ignore, and any error from the label fetch or the helper call is replaced by
 * Ignore, so analytics failures never become the Error intent from getErrorHandler.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.permanentswitch.mvi.middlewares

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.permanentswitch.mvi.DemandSteeringPermanentSwitchIntents
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.permanentswitch.mvi.DemandSteeringPermanentSwitchState
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.permanentswitch.mvi.isForAll
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.tracking.DemandSteeringTrackingHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.tracking.GetTrackingLabelByTypeUseCase
import com.zendemex.base.presentation.BaseMiddleware
import io.reactivex.rxjava3.core.Observable

class TrackingEventsMiddleware(
    private val trackingHelper: DemandSteeringTrackingHelper,
    private val getTrackingLabelByTypeUseCase: GetTrackingLabelByTypeUseCase
) : BaseMiddleware<DemandSteeringPermanentSwitchIntents.Analytics, DemandSteeringPermanentSwitchIntents, DemandSteeringPermanentSwitchState>() {

    override fun getErrorHandler(throwable: Throwable) = DemandSteeringPermanentSwitchIntents.Error(throwable)

    override fun processIntent(
        intent: DemandSteeringPermanentSwitchIntents.Analytics,
        state: DemandSteeringPermanentSwitchState
    ): Observable<DemandSteeringPermanentSwitchIntents> =
        with(state) {
            // The when has no else branch, so a new Analytics subtype needs a branch here before
            // this compiles. The ids and the flag come from the current state, not from the
            // intent.
            when (intent) {
                is DemandSteeringPermanentSwitchIntents.Analytics.BackButtonClicked -> sendBackButtonClickedEvent(
                    deliveryId,
                    subscriptionId,
                    deliveryOptionHandle
                )
                is DemandSteeringPermanentSwitchIntents.Analytics.ConfirmButtonClicked -> sendConfirmButtonClickedEvent(
                    isForAll,
                    deliveryId,
                    subscriptionId,
                    deliveryOptionHandle
                )
            }
        }

    /**
     * The explicit type parameter on map widens the stream to
     * DemandSteeringPermanentSwitchIntents, which both the return type and onErrorReturnItem need.
     */
    private fun sendBackButtonClickedEvent(
        deliveryId: String,
        subscriptionId: String,
        deliveryOptionHandle: String
    ): Observable<DemandSteeringPermanentSwitchIntents> =
        getTrackingLabelByTypeUseCase.build(
            GetTrackingLabelByTypeUseCase.Params(
                subscriptionId,
                deliveryId,
                GetTrackingLabelByTypeUseCase.LabelType.PermanentSwitchLabel(deliveryOptionHandle)
            )
        ).toObservable().map<DemandSteeringPermanentSwitchIntents> {
            // Sent as a side effect inside map, once for each label the use case emits.
            trackingHelper.sendPermanentBackButtonClickedEvent(
                subscriptionId,
                deliveryId,
                it
            )
            DemandSteeringPermanentSwitchIntents.Ignore
        }.onErrorReturnItem(DemandSteeringPermanentSwitchIntents.Ignore)

    private fun sendConfirmButtonClickedEvent(
        isForAll: Boolean,
        deliveryId: String,
        subscriptionId: String,
        deliveryOptionHandle: String
    ): Observable<DemandSteeringPermanentSwitchIntents> =
        getTrackingLabelByTypeUseCase.build(
            GetTrackingLabelByTypeUseCase.Params(
                subscriptionId,
                deliveryId,
                GetTrackingLabelByTypeUseCase.LabelType.PermanentSwitchLabel(deliveryOptionHandle)
            )
        ).toObservable()
            .map<DemandSteeringPermanentSwitchIntents> {
                // Uses the same label lookup as the back event. The extra action argument records
                // which scope was confirmed.
                trackingHelper.sendPermanentConfirmButtonClickedEvent(
                    subscriptionId,
                    deliveryId,
                    it,
                    getEventAction(isForAll)
                )
                DemandSteeringPermanentSwitchIntents.Ignore
            }.onErrorReturnItem(DemandSteeringPermanentSwitchIntents.Ignore)

    /**
     * Yields "confirm|allDeliveries" when isForAll is true and "confirm|thisDelivery" otherwise.
     */
    private fun getEventAction(isForAll: Boolean) = buildString {
        append("confirm|")
        if (isForAll)
            append("allDeliveries")
        else
            append("thisDelivery")
    }

    /**
     * Returns the Analytics parent class, which matches the intent type that processIntent accepts
     * and then splits by subtype.
     */
    override fun getFilterType() = DemandSteeringPermanentSwitchIntents.Analytics::class.java
}
