/*
 * Sends analytics for the cancel and next buttons of the change-delivery-date screen.
 * processIntent counts the state's day options that have any time window, and for the next button
 * it also finds the selected window's handle. It then fetches a tracking label from
 * getTrackingLabelByTypeUseCase and passes it to the tracking helper. Each path maps its result to
 * Ignore, and label or tracking failures also become Ignore, so this middleware never changes
 * screen state.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.changedeliverydate.middlewares

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.changedeliverydate.DemandSteeringChangeDeliveryDateIntents
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.changedeliverydate.DemandSteeringChangeDeliveryDateState
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.tracking.DemandSteeringTrackingHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.tracking.GetTrackingLabelByTypeUseCase
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.domain.delivery.model.DeliveryOneOffChangeDayOption
import io.reactivex.rxjava3.core.Observable

class TrackingEventsMiddleware(
  private val trackingHelper: DemandSteeringTrackingHelper,
  private val getTrackingLabelByTypeUseCase: GetTrackingLabelByTypeUseCase
) : BaseMiddleware<DemandSteeringChangeDeliveryDateIntents.Analytics, DemandSteeringChangeDeliveryDateIntents, DemandSteeringChangeDeliveryDateState>() {

  override fun processIntent(
    intent: DemandSteeringChangeDeliveryDateIntents.Analytics,
    state: DemandSteeringChangeDeliveryDateState
  ): Observable<DemandSteeringChangeDeliveryDateIntents> {
    // The when is used as a value with no else branch, so each new Analytics subtype needs its own
    // branch here before this compiles.
    return when (intent) {
      is DemandSteeringChangeDeliveryDateIntents.Analytics.CancelButtonClickedEvent -> {
        val numberOfOptionsAvailable = state.oneOffChangeOptions.getAvailableOptions()
        return sendCancelButtonClickedEvent(intent.deliveryDateId, intent.subscriptionId, numberOfOptionsAvailable)
      }
      is DemandSteeringChangeDeliveryDateIntents.Analytics.NextButtonClickedEvent -> {
        val numberOfOptionsAvailable = state.oneOffChangeOptions.getAvailableOptions()
        // This requires a selected window somewhere in the state. The first day option holding one
        // supplies the time slot; if none is selected, first throws NoSuchElementException while
        // processIntent runs, before any Observable exists.
        val deliveryDayOption = state.oneOffChangeOptions.first { it.windows.any { window -> window.isSelected } }
        val timeSlot = deliveryDayOption.windows.first { it.isSelected }.handle
        return sendNextButtonClickedEvent(intent.deliveryDateId, intent.subscriptionId, numberOfOptionsAvailable, timeSlot)
      }
    }
  }

  /**
   * Returns the count as text for the label. Options with 2, 0 and 1 windows give "2", and an
   * empty list gives "0".
   */
  private fun List<DeliveryOneOffChangeDayOption>.getAvailableOptions(): String {
    return this.filter { it.windows.isNotEmpty() }.size.toString()
  }

  /**
   * The explicit type argument on map widens Ignore to the parent intent type, so the chain
   * matches the return type and onErrorReturnItem can supply Ignore. A failure in the label fetch
   * or in the helper call becomes Ignore.
   */
  private fun sendCancelButtonClickedEvent(
    deliveryDateId: String,
    subscriptionId: String,
    availableOptions: String
  ): Observable<DemandSteeringChangeDeliveryDateIntents> =
    getTrackingLabelByTypeUseCase
      .build(
        GetTrackingLabelByTypeUseCase.Params(
          subscriptionId = subscriptionId,
          deliveryId = deliveryDateId,
          labelType = GetTrackingLabelByTypeUseCase.LabelType.CancelButton(availableOptions)
        )
      )
      .toObservable()
      .map<DemandSteeringChangeDeliveryDateIntents> {
        trackingHelper.sendCancelButtonClickedEvent(
          subscriptionId = subscriptionId,
          deliveryId = deliveryDateId,
          trackingLabel = it
        )
        DemandSteeringChangeDeliveryDateIntents.Ignore
      }
      .onErrorReturnItem(DemandSteeringChangeDeliveryDateIntents.Ignore)

  /**
   * This is the same chain as the cancel event, except the NextButtonClicked label also carries
   * the selected window's handle as the time slot.
   */
  private fun sendNextButtonClickedEvent(
    deliveryDateId: String,
    subscriptionId: String,
    availableOptions: String,
    timeSlot: String
  ): Observable<DemandSteeringChangeDeliveryDateIntents> =
    getTrackingLabelByTypeUseCase
      .build(
        GetTrackingLabelByTypeUseCase.Params(
          subscriptionId = subscriptionId,
          deliveryId = deliveryDateId,
          labelType = GetTrackingLabelByTypeUseCase.LabelType.NextButtonClicked(availableOptions = availableOptions, timeSlot = timeSlot)
        )
      )
      .toObservable()
      .map<DemandSteeringChangeDeliveryDateIntents> {
        trackingHelper.sendNextButtonClickedEvent(
          subscriptionId = subscriptionId,
          deliveryId = deliveryDateId,
          trackingLabel = it
        )
        DemandSteeringChangeDeliveryDateIntents.Ignore
      }
      .onErrorReturnItem(DemandSteeringChangeDeliveryDateIntents.Ignore)

  override fun getFilterType() = DemandSteeringChangeDeliveryDateIntents.Analytics::class.java

  override fun getErrorHandler(throwable: Throwable): DemandSteeringChangeDeliveryDateIntents.Error =
    DemandSteeringChangeDeliveryDateIntents.Error(throwable)
}
