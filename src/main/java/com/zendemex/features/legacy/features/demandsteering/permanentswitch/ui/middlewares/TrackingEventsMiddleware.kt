/*
 * Sends analytics for the back and confirm buttons on the permanent-switch screen without changing
 * the screen state. Both paths look up tracking label info for the permanent-switch label, keyed
 * by subscription, delivery week and delivery option handle. They then pass that info to the
 * tracking helper together with the delivery's week and the current YearWeek. Each path maps the
 * result to Ignore, and onErrorReturnItem turns any failure in the lookup or in the helper call
 * into Ignore as well, so a tracking problem never reaches the Error intent.
 */
package com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.middlewares

import com.zendemex.calendar.HFCalendar.YearWeek
import com.zendemex.features.legacy.features.demandsteering.domain.GetTrackingLabelInfoByTypeUseCase
import com.zendemex.features.legacy.features.demandsteering.domain.tracking.DemandSteeringTrackingHelper
import com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.models.DemandSteeringPermanentSwitchIntents
import com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.models.DemandSteeringPermanentSwitchState
import com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.models.isForAll
import com.zendemex.base.presentation.mvi.BaseMviMiddleware

import io.reactivex.rxjava3.core.Observable

class TrackingEventsMiddleware(
    private val trackingHelper: DemandSteeringTrackingHelper,
    private val getTrackingLabelByTypeUseCase: GetTrackingLabelInfoByTypeUseCase
) : BaseMviMiddleware<DemandSteeringPermanentSwitchIntents.Analytics, DemandSteeringPermanentSwitchIntents, DemandSteeringPermanentSwitchState>() {

    /**
     * Analytics is the only intent type this middleware declares, matching its first type
     * argument.
     */
    override fun getFilterType(): Class<DemandSteeringPermanentSwitchIntents.Analytics> =
        DemandSteeringPermanentSwitchIntents.Analytics::class.java

    override fun getErrorHandler(throwable: Throwable) =
        DemandSteeringPermanentSwitchIntents.Error(throwable)

    override fun processIntent(
        intent: DemandSteeringPermanentSwitchIntents.Analytics,
        state: DemandSteeringPermanentSwitchState
    ): Observable<DemandSteeringPermanentSwitchIntents> {
        // The ids are read from the state at the moment the intent is processed, so events
        // describe the delivery currently shown.
        val deliveryId = state.deliveryId
        val subscriptionId = state.subscriptionId
        val deliveryOptionHandle = state.deliveryOptionHandle

        // Both branches use the same label lookup; only the confirm branch also reads isForAll to
        // choose between two events.
        return when (intent) {
            is DemandSteeringPermanentSwitchIntents.Analytics.BackButtonClicked ->
                sendBackButtonClickedEvent(deliveryId, subscriptionId, deliveryOptionHandle)

            is DemandSteeringPermanentSwitchIntents.Analytics.ConfirmButtonClicked ->
                sendConfirmButtonClickedEvent(
                    state.isForAll(),
                    deliveryId,
                    subscriptionId,
                    deliveryOptionHandle
                )
        }
    }

    /**
     * The delivery id arrives here as weekId and is sent as both the lookup's deliveryDateId and
     * the event's hfWeek.
     */
    private fun sendBackButtonClickedEvent(
        weekId: String,
        subscriptionId: String,
        deliveryOptionHandle: String
    ): Observable<DemandSteeringPermanentSwitchIntents> = getTrackingLabelByTypeUseCase.get(
        GetTrackingLabelInfoByTypeUseCase.Params(
            subscriptionId = subscriptionId,
            deliveryDateId = weekId,
            labelType = GetTrackingLabelInfoByTypeUseCase.LabelType.PermanentSwitchLabel(deliveryOptionHandle)
        )
    ).toObservable()
        .map<DemandSteeringPermanentSwitchIntents> {
            // hfWeek is the delivery's week, while currentHfWeek is computed from the clock when
            // the event is sent, so the two can differ for future deliveries.
            trackingHelper.sendGoBackEvent(
                customerId = it.customerId,
                subscriptionId = subscriptionId,
                eventLabel = it.label,
                loyalty = it.loyalty,
                hfWeek = weekId,
                currentHfWeek = YearWeek.now().toString(),
                params = it.toGA4EventParams()
            )
            // The event is a side effect, and the emitted Ignore intent carries no data.
            DemandSteeringPermanentSwitchIntents.Ignore
        }
        .onErrorReturnItem(DemandSteeringPermanentSwitchIntents.Ignore)

    /**
     * Same lookup as the back event, with isForAll captured by the caller from the state before
     * the lookup runs.
     */
    private fun sendConfirmButtonClickedEvent(
        isForAll: Boolean,
        weekId: String,
        subscriptionId: String,
        deliveryOptionHandle: String
    ): Observable<DemandSteeringPermanentSwitchIntents> =
        getTrackingLabelByTypeUseCase.get(
            GetTrackingLabelInfoByTypeUseCase.Params(
                subscriptionId = subscriptionId,
                deliveryDateId = weekId,
                labelType = GetTrackingLabelInfoByTypeUseCase.LabelType.PermanentSwitchLabel(deliveryOptionHandle)
            )
        ).toObservable()
            .map<DemandSteeringPermanentSwitchIntents> {
                // isForAll selects the all-deliveries event, otherwise the this-delivery event;
                // both take the same arguments.
                if (isForAll) {
                    trackingHelper.sendConfirmAllDeliveriesEvent(
                        customerId = it.customerId,
                        subscriptionId = subscriptionId,
                        eventLabel = it.label,
                        loyalty = it.loyalty,
                        hfWeek = weekId,
                        currentHfWeek = YearWeek.now().toString(),
                        params = it.toGA4EventParams()
                    )
                } else {
                    trackingHelper.sendConfirmThisDeliveryEvent(
                        customerId = it.customerId,
                        subscriptionId = subscriptionId,
                        eventLabel = it.label,
                        loyalty = it.loyalty,
                        hfWeek = weekId,
                        currentHfWeek = YearWeek.now().toString(),
                        params = it.toGA4EventParams()
                    )
                }
                // Emits Ignore after either event, so the confirm action's actual change is left
                // to the other middleware.
                DemandSteeringPermanentSwitchIntents.Ignore
            }
            .onErrorReturnItem(DemandSteeringPermanentSwitchIntents.Ignore)
}
