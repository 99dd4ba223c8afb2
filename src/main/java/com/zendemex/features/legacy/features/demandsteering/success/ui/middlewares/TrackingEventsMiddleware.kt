/*
 * Sends the analytics event for a click on the success screen's call-to-action and otherwise
 * changes nothing. It first asks whether the permanent switch is enabled, then fetches tracking
 * label info of the GreatThanks type. From those two facts and the all-deliveries flag it picks
 * one of three helper events, and it answers with an Ignore intent. Lookups and sends that fail
 * inside sendConfirmationEvent are turned into Ignore as well.
 */
package com.zendemex.features.legacy.features.demandsteering.success.ui.middlewares

import com.zendemex.calendar.HFCalendar
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.domain.IsPermanentSwitchEnabledUseCase
import com.zendemex.features.legacy.features.demandsteering.domain.GetTrackingLabelInfoByTypeUseCase
import com.zendemex.features.legacy.features.demandsteering.domain.tracking.DemandSteeringTrackingHelper
import com.zendemex.features.legacy.features.demandsteering.success.ui.models.DemandSteeringSuccessIntents
import com.zendemex.features.legacy.features.demandsteering.success.ui.models.DemandSteeringSuccessState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class TrackingEventsMiddleware(
    private val trackingHelper: DemandSteeringTrackingHelper,
    private val getTrackingLabelByTypeUseCase: GetTrackingLabelInfoByTypeUseCase,
    private val isPermanentSwitchEnabledUseCase: IsPermanentSwitchEnabledUseCase
) : BaseMviMiddleware<DemandSteeringSuccessIntents.Analytics, DemandSteeringSuccessIntents, DemandSteeringSuccessState>() {

    override fun getFilterType() = DemandSteeringSuccessIntents.Analytics::class.java

    override fun processIntent(
        intent: DemandSteeringSuccessIntents.Analytics,
        state: DemandSteeringSuccessState
    ): Observable<DemandSteeringSuccessIntents> {
        // This when is used as an expression with one branch and no else, so it compiles only
        // while that branch covers every Analytics intent. A new Analytics subtype needs its own
        // branch here.
        return when (intent) {
            is DemandSteeringSuccessIntents.Analytics.CtaButtonClickedEvent -> {
                // A failure of this lookup happens outside the onErrorReturnItem in
                // sendConfirmationEvent. It is therefore not turned into Ignore and leaves
                // processIntent as an error.
                isPermanentSwitchEnabledUseCase.get(
                    IsPermanentSwitchEnabledUseCase.Params(
                        subscriptionId = state.arguments.subscriptionId,
                        deliveryDateId = state.arguments.deliveryDateId
                    )
                ).toObservable()
                    .flatMap { isPermanent ->
                        sendConfirmationEvent(isPermanent, state)
                    }
            }
        }
    }

    /**
     * Destructures state.arguments by position, taking its first two components as the
     * all-deliveries flag and the old date, so reordering that type's properties would change what
     * is read. Whatever the helper returns is dropped in favour of Ignore. Any error from the
     * label lookup or the send is replaced by Ignore too.
     */
    private fun sendConfirmationEvent(
        isPermanent: Boolean,
        state: DemandSteeringSuccessState
    ): Observable<DemandSteeringSuccessIntents> =
        getTrackingLabelByTypeUseCase.get(
            GetTrackingLabelInfoByTypeUseCase.Params(
                subscriptionId = state.arguments.subscriptionId,
                deliveryDateId = state.arguments.deliveryDateId,
                labelType = GetTrackingLabelInfoByTypeUseCase.LabelType.GreatThanks
            )
        ).toObservable()
            .map { customTrackingInfo ->
                val (isForAllDeliveries, oldDeliveryDate, _) = state.arguments
                // Inside with, customerId, subscriptionId, label, loyalty and toGA4EventParams
                // resolve against customTrackingInfo, so the subscription id sent is the one in
                // the tracking info. The year-week is taken at the moment of sending.
                with(customTrackingInfo) {
                    // Pick the event by whether the permanent switch was offered and applied to all deliveries
                    if (isPermanent && isForAllDeliveries) {
                        trackingHelper.sendGotItAllDeliveriesEvent(
                            customerId,
                            subscriptionId,
                            label,
                            loyalty,
                            oldDeliveryDate,
                            HFCalendar.YearWeek.now().toString(),
                            toGA4EventParams()
                        )
                    } else if (isPermanent) {
                        trackingHelper.sendGotItThisDeliveryEvent(
                            customerId,
                            subscriptionId,
                            label,
                            loyalty,
                            oldDeliveryDate,
                            HFCalendar.YearWeek.now().toString(),
                            toGA4EventParams()
                        )
                    } else {
                        // This branch is reached whenever the switch is not enabled, whatever the
                        // all-deliveries flag says: isPermanent false with isForAllDeliveries true
                        // still sends GreatThanks.
                        trackingHelper.sendGreatThanksEvent(
                            customerId,
                            subscriptionId,
                            label,
                            loyalty,
                            oldDeliveryDate,
                            HFCalendar.YearWeek.now().toString(),
                            toGA4EventParams()
                        )
                    }
                }
            }
            .map<DemandSteeringSuccessIntents> { DemandSteeringSuccessIntents.Ignore }
            .onErrorReturnItem(DemandSteeringSuccessIntents.Ignore)

    override fun getErrorHandler(throwable: Throwable) = DemandSteeringSuccessIntents.Error(throwable)
}
