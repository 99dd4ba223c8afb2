/*
 * Turns a cancel-click intent into one analytics intent per value of the reschedule-source flag:
 * the unlock variant of LogBackButtonClicked when true, the plain one when false. Both carry the
 * subscription and week ids from the triggering intent. The state argument is not read.
 */
package com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.middlewares

import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.models.UltimateUnpauseChangeDeliveryDateIntents
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.models.UltimateUnpauseChangeDeliveryDateState
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.flag.MissingDeliveryAfterPlanSettingsRescheduleSourceFlag
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class SendCancelClickedEventsMiddleware(
    private val missingDeliveryAfterPlanSettingsRescheduleSourceFlag: MissingDeliveryAfterPlanSettingsRescheduleSourceFlag
) : BaseMviMiddleware<
    UltimateUnpauseChangeDeliveryDateIntents.SendCancelClickedEvents,
    UltimateUnpauseChangeDeliveryDateIntents,
    UltimateUnpauseChangeDeliveryDateState
    >() {

    // Any throwable from the stream is wrapped in an Error intent carrying it.
    override fun getErrorHandler(throwable: Throwable): UltimateUnpauseChangeDeliveryDateIntents.Error =
        UltimateUnpauseChangeDeliveryDateIntents.Error(throwable)

    override fun processIntent(
        intent: UltimateUnpauseChangeDeliveryDateIntents.SendCancelClickedEvents,
        state: UltimateUnpauseChangeDeliveryDateState
    ): Observable<UltimateUnpauseChangeDeliveryDateIntents> {
        // map yields exactly one intent for each flag emission, so a flag that emits true and then
        // false produces two log intents, one of each kind.
        return missingDeliveryAfterPlanSettingsRescheduleSourceFlag.observe().map {
            if (it) {
                UltimateUnpauseChangeDeliveryDateIntents.UnlockMissingDeliveryAfterPlanSettingsReschedule.Analytics.LogBackButtonClicked(
                    intent.subscriptionId,
                    intent.weekId
                )
            } else {
                UltimateUnpauseChangeDeliveryDateIntents.Analytics.LogBackButtonClicked(
                    intent.subscriptionId,
                    intent.weekId
                )
            }
        }
    }

    // This is the same intent class that processIntent receives.
    override fun getFilterType(): Class<UltimateUnpauseChangeDeliveryDateIntents.SendCancelClickedEvents> =
        UltimateUnpauseChangeDeliveryDateIntents.SendCancelClickedEvents::class.java
}
