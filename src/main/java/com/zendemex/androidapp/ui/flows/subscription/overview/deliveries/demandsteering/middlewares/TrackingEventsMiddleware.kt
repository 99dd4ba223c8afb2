/*
 * Turns the bottom sheet's Analytics intents into tracking calls. For the drawer-shown intent, it
 * looks up a tracking label for the subscription and week, then sends the drawer event with that
 * label. It emits Ignore whether the call succeeds or fails, so tracking never produces an Error
 * intent or any other change for the screen.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.middlewares

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.DemandSteeringBottomSheetIntents
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.DemandSteeringBottomSheetIntents.Analytics
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.DemandSteeringBottomSheetIntents.Error
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.DemandSteeringBottomSheetIntents.Ignore
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.DemandSteeringBottomSheetState
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.tracking.DemandSteeringTrackingHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.tracking.GetTrackingLabelByTypeUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.tracking.GetTrackingLabelByTypeUseCase.LabelType
import com.zendemex.base.presentation.BaseMiddleware
import io.reactivex.rxjava3.core.Observable

/**
 * The use case supplies the label and the helper sends the event; both are called once per
 * ShowDemandSteeringDrawer intent.
 */
class TrackingEventsMiddleware(
    private val trackingHelper: DemandSteeringTrackingHelper,
    private val getTrackingLabelByTypeUseCase: GetTrackingLabelByTypeUseCase
) : BaseMiddleware<Analytics, DemandSteeringBottomSheetIntents, DemandSteeringBottomSheetState>() {

    /**
     * Declares Analytics as the intent class this middleware handles, which matches the intent
     * type that processIntent accepts.
     */
    override val filterType = Analytics::class.java

    /**
     * The when has no else branch, so each new Analytics subtype needs its own branch here. The
     * state parameter is not read.
     */
    override fun processIntent(
        intent: Analytics,
        state: DemandSteeringBottomSheetState
    ): Observable<DemandSteeringBottomSheetIntents> = when (intent) {
        is Analytics.ShowDemandSteeringDrawer -> sendDemandSteeringDrawerShownEvent(
            intent.weekId,
            intent.subscriptionId
        )
    }

    /**
     * Wraps a throwable in the bottom sheet's Error intent. Label lookup failures never get here,
     * because the Observable below turns them into Ignore.
     */
    override fun getErrorHandler(throwable: Throwable) = Error(throwable)

    /**
     * The argument order changes between calls. This method takes weekId first, but Params and the
     * helper take subscriptionId first. Swapping them keeps compiling, because both are Strings.
     */
    private fun sendDemandSteeringDrawerShownEvent(
        weekId: String,
        subscriptionId: String
    ): Observable<DemandSteeringBottomSheetIntents> = getTrackingLabelByTypeUseCase.build(
        GetTrackingLabelByTypeUseCase.Params(
            subscriptionId,
            weekId,
            LabelType.Base
        )
    )
        .toObservable()
        .map<DemandSteeringBottomSheetIntents> { trackingLabel ->
            trackingHelper.sendShowSeamlessRescheduleInfoDrawerEvent(
                subscriptionId,
                weekId,
                trackingLabel
            )
            // The event is sent as a side effect inside map, and the map returns Ignore. The type
            // argument on map widens the result so Ignore fits the declared return type.
            // onErrorReturnItem then replaces a failed lookup or send with a single Ignore.
            Ignore
        }
        .onErrorReturnItem(Ignore)
}
