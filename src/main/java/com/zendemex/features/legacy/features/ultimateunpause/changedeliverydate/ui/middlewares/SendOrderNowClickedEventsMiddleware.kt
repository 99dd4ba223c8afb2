/*
 * Turns an order-now click intent into analytics intents, and the reschedule-source flag decides
 * how many. processIntent flat-maps every flag value into a short finite stream. When the flag is
 * true, it emits one unlock-variant click log. When false, it emits a button-click log followed by
 * an unpause-delivery log. Every emitted intent carries the subscription and week ids of the
 * triggering intent.
 */
package com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.middlewares

import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.models.UltimateUnpauseChangeDeliveryDateIntents
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.models.UltimateUnpauseChangeDeliveryDateState
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.flag.MissingDeliveryAfterPlanSettingsRescheduleSourceFlag
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class SendOrderNowClickedEventsMiddleware(
    private val missingDeliveryAfterPlanSettingsRescheduleSourceFlag: MissingDeliveryAfterPlanSettingsRescheduleSourceFlag
) : BaseMviMiddleware<
    UltimateUnpauseChangeDeliveryDateIntents.SendOrderNowClickedEvents,
    UltimateUnpauseChangeDeliveryDateIntents,
    UltimateUnpauseChangeDeliveryDateState
    >() {

    // Failures in the stream become an Error intent that carries the throwable.
    override fun getErrorHandler(throwable: Throwable): UltimateUnpauseChangeDeliveryDateIntents.Error =
        UltimateUnpauseChangeDeliveryDateIntents.Error(throwable)

    override fun processIntent(
        intent: UltimateUnpauseChangeDeliveryDateIntents.SendOrderNowClickedEvents,
        state: UltimateUnpauseChangeDeliveryDateState
    ): Observable<UltimateUnpauseChangeDeliveryDateIntents> =
        missingDeliveryAfterPlanSettingsRescheduleSourceFlag.observe()
            .flatMap {
                // flatMap is needed rather than map because the false branch emits two intents.
                // Observable.just completes after its items, so each flag value adds one or two
                // intents to the output.
                if (it) {
                    Observable.just(
                        UltimateUnpauseChangeDeliveryDateIntents.UnlockMissingDeliveryAfterPlanSettingsReschedule.Analytics.LogOrderNowButtonClicked(
                            intent.subscriptionId,
                            intent.weekId
                        )
                    )
                } else {
                    // The order is fixed: LogOrderNowButtonClicked comes first and
                    // LogUnpauseDelivery second, and both use the same ids.
                    Observable.just(
                        UltimateUnpauseChangeDeliveryDateIntents.Analytics.LogOrderNowButtonClicked(
                            intent.subscriptionId,
                            intent.weekId
                        ),
                        UltimateUnpauseChangeDeliveryDateIntents.Analytics.LogUnpauseDelivery(
                            intent.subscriptionId,
                            intent.weekId
                        )
                    )
                }
            }

    // This matches the intent type of processIntent's parameter.
    override fun getFilterType(): Class<UltimateUnpauseChangeDeliveryDateIntents.SendOrderNowClickedEvents> =
        UltimateUnpauseChangeDeliveryDateIntents.SendOrderNowClickedEvents::class.java
}
