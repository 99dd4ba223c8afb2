/*
 * Sends one tracking event per Analytics intent. It picks a label type from the intent, fetches
 * label info for the state's subscription and week, then calls the helper method matching the
 * intent with that info. Sticking to the same day uses the StickTheSameDay label and the
 * no-original-date event. Picking another day uses the Base label and the yes-new-day event.
 */
package com.zendemex.features.legacy.features.demandsteering.warning.ui.middlewares

import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.calendar.HFCalendar
import com.zendemex.features.legacy.features.demandsteering.domain.GetTrackingLabelInfoByTypeUseCase
import com.zendemex.features.legacy.features.demandsteering.domain.GetTrackingLabelInfoByTypeUseCase.LabelType
import com.zendemex.features.legacy.features.demandsteering.domain.tracking.DemandSteeringTrackingHelper
import com.zendemex.features.legacy.features.demandsteering.warning.ui.models.DemandSteeringWarningIntents
import com.zendemex.features.legacy.features.demandsteering.warning.ui.models.DemandSteeringWarningIntents.Analytics
import com.zendemex.features.legacy.features.demandsteering.warning.ui.models.DemandSteeringWarningIntents.Error
import com.zendemex.features.legacy.features.demandsteering.warning.ui.models.DemandSteeringWarningIntents.Ignore
import com.zendemex.features.legacy.features.demandsteering.warning.ui.models.DemandSteeringWarningState
import io.reactivex.rxjava3.core.Observable

/**
 * Turns Analytics intents into tracking calls and always answers Ignore, so tracking never changes
 * the warning state. The ids come from the state that LoadInitialData filled.
 */
class TrackingEventsMiddleware(
    private val trackingHelper: DemandSteeringTrackingHelper,
    private val getTrackingLabelByTypeUseCase: GetTrackingLabelInfoByTypeUseCase
) : BaseMviMiddleware<Analytics, DemandSteeringWarningIntents, DemandSteeringWarningState>() {

    override fun getErrorHandler(throwable: Throwable) = Error(throwable)

    override fun processIntent(
        intent: Analytics,
        state: DemandSteeringWarningState
    ): Observable<DemandSteeringWarningIntents> {
        // Neither when has an else branch, so each must list every Analytics case. A new case
        // fails to compile until it is mapped in both.
        val labelType = when (intent) {
            Analytics.StickToTheSameDay -> LabelType.StickTheSameDay
            Analytics.PickAnotherDay -> LabelType.Base
        }
        // onErrorReturnItem sits after map, so a failed label lookup and a throwing send both end
        // in Ignore rather than in an error.
        return getTrackingLabelByTypeUseCase.get(
            GetTrackingLabelInfoByTypeUseCase.Params(
                subscriptionId = state.subscriptionId,
                deliveryDateId = state.deliveryDateId,
                labelType = labelType
            )
        ).toObservable().map<DemandSteeringWarningIntents> {
            // A function reference is chosen so both events share one call with the same argument
            // order: customer id, subscription, label, loyalty, week id, current year-week and GA4
            // parameters.
            val send = when (intent) {
                Analytics.StickToTheSameDay -> trackingHelper::sendNoOriginalDateEvent
                Analytics.PickAnotherDay -> trackingHelper::sendYesNewDayEvent
            }
            // The year-week is taken from the clock at send time, not from the delivery week in
            // the state.
            send(
                it.customerId,
                state.subscriptionId,
                it.label,
                it.loyalty,
                state.deliveryDateId,
                HFCalendar.YearWeek.now().toString(),
                it.toGA4EventParams()
            )
            Ignore
        }.onErrorReturnItem(Ignore)
    }

    override fun getFilterType(): Class<Analytics> = Analytics::class.java
}
