/*
 * Sends an analytics event when the demand steering drawer is shown. It first asks whether the
 * permanent switch is enabled for the subscription and week. It then loads the base tracking label
 * info and sends one of two tracking events. The stream always ends in an Ignore intent, so the
 * state is never changed. Failures in the label lookup or the tracking call become Ignore, but an
 * error from the permanent-switch lookup is not caught here.
 */
package com.zendemex.features.legacy.features.demandsteering.ui

import com.zendemex.calendar.HFCalendar.YearWeek
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.domain.IsPermanentSwitchEnabledUseCase
import com.zendemex.features.legacy.features.demandsteering.domain.GetTrackingLabelInfoByTypeUseCase
import com.zendemex.features.legacy.features.demandsteering.domain.tracking.DemandSteeringTrackingHelper
import com.zendemex.features.legacy.features.demandsteering.ui.DemandSteeringBottomSheetIntents.Analytics
import com.zendemex.base.presentation.mvi.BaseMviMiddleware

import io.reactivex.rxjava3.core.Observable

class TrackingEventsMiddleware(
    private val trackingHelper: DemandSteeringTrackingHelper,
    private val getTrackingLabelByTypeUseCase: GetTrackingLabelInfoByTypeUseCase,
    private val isPermanentSwitchEnabledUseCase: IsPermanentSwitchEnabledUseCase
) : BaseMviMiddleware<Analytics, DemandSteeringBottomSheetIntents, DemandSteeringBottomSheetState>() {

    /**
     * Declares Analytics as the intent type this middleware handles, which matches the parameter
     * type of processIntent.
     */
    override fun getFilterType(): Class<Analytics> = Analytics::class.java

    override fun processIntent(
        intent: Analytics,
        state: DemandSteeringBottomSheetState
    ): Observable<DemandSteeringBottomSheetIntents> = when (intent) {
        is Analytics.ShowDemandSteeringDrawer -> {
            // The permanent-switch result must arrive before the label lookup starts, because
            // flatMap uses it to pick which event gets sent.
            isPermanentSwitchEnabled(intent.weekId, intent.subscriptionId)
                .flatMap { sendDemandSteeringDrawerShownEvent(it, intent.weekId, intent.subscriptionId) }
        }
    }

    /**
     * Wraps any throwable in an Error intent, so a failure becomes an intent like any other.
     */
    override fun getErrorHandler(throwable: Throwable): DemandSteeringBottomSheetIntents.Error {
        return DemandSteeringBottomSheetIntents.Error(throwable)
    }

    private fun isPermanentSwitchEnabled(
        weekId: String,
        subscriptionId: String
    ): Observable<Boolean> {
        // Params take the subscription first and the week second, which is the reverse of this
        // method's parameter order.
        return isPermanentSwitchEnabledUseCase.get(
            IsPermanentSwitchEnabledUseCase.Params(subscriptionId, weekId)
        ).toObservable()
    }

    private fun sendDemandSteeringDrawerShownEvent(
        isPermanentSwitchEnabled: Boolean,
        weekId: String,
        subscriptionId: String
    ): Observable<DemandSteeringBottomSheetIntents> {
        // Always requests the Base label type, so the label, loyalty and customer fields come from
        // that label info whichever event is sent.
        return getTrackingLabelByTypeUseCase
            .get(
                GetTrackingLabelInfoByTypeUseCase.Params(
                    subscriptionId,
                    weekId,
                    GetTrackingLabelInfoByTypeUseCase.LabelType.Base
                )
            )
            .toObservable()
            .map<DemandSteeringBottomSheetIntents> {
                // When the switch is enabled, the view-step-1 event is sent; otherwise the
                // feature-opens event is sent with the same fields.
                if (isPermanentSwitchEnabled) {
                    trackingHelper.sendViewStep1Event(
                        customerId = it.customerId,
                        subscriptionId = it.subscriptionId,
                        eventLabel = it.label,
                        loyalty = it.loyalty,
                        hfWeek = weekId,
                        currentHfWeek = YearWeek.now().toString(),
                        params = it.toGA4EventParams()
                    )
                } else {
                    trackingHelper.sendFeatureOpensEvent(
                        customerId = it.customerId,
                        subscriptionId = it.subscriptionId,
                        eventLabel = it.label,
                        loyalty = it.loyalty,
                        hfWeek = weekId,
                        currentHfWeek = YearWeek.now().toString(),
                        params = it.toGA4EventParams()
                    )
                }
                // Tracking is a side effect inside map, and Ignore is returned whatever happens;
                // onErrorReturnItem below also turns a failed lookup or tracking call into Ignore.
                DemandSteeringBottomSheetIntents.Ignore
            }
            .onErrorReturnItem(DemandSteeringBottomSheetIntents.Ignore)
    }
}
