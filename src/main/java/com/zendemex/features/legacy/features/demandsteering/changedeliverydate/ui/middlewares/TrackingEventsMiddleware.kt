/*
 * Sends analytics events for the cancel and next buttons of the change-delivery-date screen and
 * never changes screen state. For each Analytics intent it counts the days in the current state
 * that offer at least one window and resolves the permanent-switch flag. It then fetches a
 * tracking label with customer and loyalty data and calls one tracking helper method, chosen by
 * button and flag. Each successful path emits Ignore. Failures of the label lookup also become
 * Ignore, while failures of the flag lookup are not caught in this class.
 */
package com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.middlewares

import com.zendemex.calendar.HFCalendar
import com.zendemex.domain.delivery.model.DeliveryOneOffChangeDayOption
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.domain.IsPermanentSwitchEnabledUseCase
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.models.DemandSteeringChangeDeliveryDateIntents
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.models.DemandSteeringChangeDeliveryDateIntents.Analytics
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.models.DemandSteeringChangeDeliveryDateIntents.Error
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.models.DemandSteeringChangeDeliveryDateIntents.Ignore
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.models.DemandSteeringChangeDeliveryDateState
import com.zendemex.features.legacy.features.demandsteering.domain.GetTrackingLabelInfoByTypeUseCase
import com.zendemex.features.legacy.features.demandsteering.domain.tracking.DemandSteeringTrackingHelper
import com.zendemex.food.menu.api.WeekId
import com.zendemex.base.presentation.mvi.BaseMviMiddleware

import io.reactivex.rxjava3.core.Observable

class TrackingEventsMiddleware(
    private val trackingHelper: DemandSteeringTrackingHelper,
    private val getTrackingLabelByTypeUseCase: GetTrackingLabelInfoByTypeUseCase,
    private val isPermanentSwitchEnabledUseCase: IsPermanentSwitchEnabledUseCase,
) : BaseMviMiddleware<Analytics, DemandSteeringChangeDeliveryDateIntents, DemandSteeringChangeDeliveryDateState>() {

    /**
     * Wraps failures that escape the streams below as an Error intent.
     */
    override fun getErrorHandler(throwable: Throwable) = Error(throwable)

    /**
     * The when is an expression with no else branch, so each Analytics subtype needs its own
     * branch here. Each branch emits whatever its send helper emits.
     */
    override fun processIntent(
        intent: Analytics,
        state: DemandSteeringChangeDeliveryDateState,
    ): Observable<DemandSteeringChangeDeliveryDateIntents> = when (intent) {
        is Analytics.CancelButtonClickedEvent -> {
            // Read from state when the intent is processed, before the asynchronous flag lookup,
            // so later state changes do not alter the count.
            val amountOfAvailableOptions = getAvailableOptions(state.oneOffChangeOptions)

            // WeekId takes the delivery date id first and the subscription id second. The send
            // helpers read them back as weekId.id and weekId.subscriptionId, so swapping the
            // arguments would put each id into the wrong tracking field.
            isPermanentSwitchEnabledUseCase.get(
                IsPermanentSwitchEnabledUseCase.Params(intent.subscriptionId, intent.deliveryDateId),
            ).toObservable().flatMap { isPermanentSwitchEnabled ->
                sendCancelButtonClickedEvent(
                    isPermanentSwitchEnabled = isPermanentSwitchEnabled,
                    weekId = WeekId(
                        intent.deliveryDateId,
                        intent.subscriptionId,
                    ),
                    availableOptionsNumber = amountOfAvailableOptions,
                )
            }
        }
        is Analytics.NextButtonClickedEvent -> {
            val amountOfAvailableOptions = getAvailableOptions(state.oneOffChangeOptions)
            // Takes the first day that has a selected window, then the first selected window
            // within that day, and keeps its handle. At least one window must be selected.
            // Otherwise first throws NoSuchElementException synchronously, before any Observable
            // exists, so onErrorReturnItem in the send helper does not cover it.
            val newDeliveryOptionHandle = state.oneOffChangeOptions
                .first { option -> option.windows.any { it.isSelected } }.windows
                .first { it.isSelected }.handle

            isPermanentSwitchEnabledUseCase.get(
                IsPermanentSwitchEnabledUseCase.Params(intent.subscriptionId, intent.deliveryDateId),
            ).toObservable().flatMap { isPermanentSwitchEnabled ->
                sendNextButtonClickedEvent(
                    isPermanentSwitchEnabled = isPermanentSwitchEnabled,
                    weekId = WeekId(
                        intent.deliveryDateId,
                        intent.subscriptionId,
                    ),
                    availableOptionsNumber = amountOfAvailableOptions,
                    newDeliveryOptionHandle = newDeliveryOptionHandle,
                )
            }
        }
    }

    /**
     * Counts the days with at least one window and returns the count as a string, the form the
     * label type takes. For days with 2, 0 and 1 windows this gives "2", and an empty list gives
     * "0".
     */
    private fun getAvailableOptions(oneOffChangeOptions: List<DeliveryOneOffChangeDayOption>) =
        oneOffChangeOptions.filter { it.windows.isNotEmpty() }.size.toString()

    /**
     * Requests a CancelButton label that carries the option count. It then sends the step-2 cancel
     * event when the flag is true, or the go-back event when it is false. Both calls take the same
     * arguments, and only the event differs.
     */
    private fun sendCancelButtonClickedEvent(
        isPermanentSwitchEnabled: Boolean,
        weekId: WeekId,
        availableOptionsNumber: String,
    ): Observable<DemandSteeringChangeDeliveryDateIntents> =
        getTrackingLabelByTypeUseCase.get(
            GetTrackingLabelInfoByTypeUseCase.Params(
                subscriptionId = weekId.subscriptionId,
                deliveryDateId = weekId.id,
                labelType = GetTrackingLabelInfoByTypeUseCase.LabelType.CancelButton(
                    numberAvailableOptions = availableOptionsNumber,
                ),
            ),
        ).toObservable().map<DemandSteeringChangeDeliveryDateIntents> {
            if (isPermanentSwitchEnabled) {
                trackingHelper.sendCancelStep2Event(
                    customerId = it.customerId,
                    subscriptionId = weekId.subscriptionId,
                    eventLabel = it.label,
                    loyalty = it.loyalty,
                    hfWeek = weekId.id,
                    currentHfWeek = HFCalendar.YearWeek.now().toString(),
                    params = it.toGA4EventParams(),
                )
            } else {
                trackingHelper.sendGoBackEvent(
                    customerId = it.customerId,
                    subscriptionId = weekId.subscriptionId,
                    eventLabel = it.label,
                    loyalty = it.loyalty,
                    hfWeek = weekId.id,
                    currentHfWeek = HFCalendar.YearWeek.now().toString(),
                    params = it.toGA4EventParams(),
                )
            }
            // Tracking is only a side effect, so the stream emits Ignore. onErrorReturnItem also
            // turns a failed label lookup into Ignore, so a tracking failure produces no Error
            // intent.
            Ignore
        }.onErrorReturnItem(Ignore)

    /**
     * Works like the cancel helper, but the NextButtonClicked label also carries the handle of the
     * newly selected window. Here the flag picks either the step-2 next event or the confirm
     * event.
     */
    private fun sendNextButtonClickedEvent(
        isPermanentSwitchEnabled: Boolean,
        weekId: WeekId,
        availableOptionsNumber: String,
        newDeliveryOptionHandle: String,
    ): Observable<DemandSteeringChangeDeliveryDateIntents> =
        getTrackingLabelByTypeUseCase.get(
            GetTrackingLabelInfoByTypeUseCase.Params(
                subscriptionId = weekId.subscriptionId,
                deliveryDateId = weekId.id,
                labelType = GetTrackingLabelInfoByTypeUseCase.LabelType.NextButtonClicked(
                    numberAvailableOptions = availableOptionsNumber,
                    newDeliveryOptionHandle = newDeliveryOptionHandle,
                ),
            ),
        ).toObservable().map<DemandSteeringChangeDeliveryDateIntents> {
            if (isPermanentSwitchEnabled) {
                trackingHelper.sendNextStep2Event(
                    customerId = it.customerId,
                    subscriptionId = weekId.subscriptionId,
                    eventLabel = it.label,
                    loyalty = it.loyalty,
                    hfWeek = weekId.id,
                    currentHfWeek = HFCalendar.YearWeek.now().toString(),
                    params = it.toGA4EventParams(),
                )
            } else {
                trackingHelper.sendConfirmEvent(
                    customerId = it.customerId,
                    subscriptionId = weekId.subscriptionId,
                    eventLabel = it.label,
                    loyalty = it.loyalty,
                    hfWeek = weekId.id,
                    currentHfWeek = HFCalendar.YearWeek.now().toString(),
                    params = it.toGA4EventParams(),
                )
            }
            Ignore
        }.onErrorReturnItem(Ignore)

    /**
     * Declares Analytics as the intent type this middleware handles, so processIntent receives
     * only its two subtypes matched above.
     */
    override fun getFilterType(): Class<Analytics> = Analytics::class.java
}
