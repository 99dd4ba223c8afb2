/*
 * Records resize-delivery analytics from the deliveries screen. track fetches tracking details for
 * the event's week, then sends events chosen by subtype: a click, a confirmation after success,
 * or, when the dialog is dismissed, a meal-selection event through the edit-delivery helper
 * followed by a start-meal-choice event through the deliveries helper. The current year-week is
 * read once per track call and shared by every branch.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics

import com.zendemex.feature.editdelivery.edit.domain.tracking.trackingValue
import com.zendemex.calendar.HFCalendar
import com.zendemex.core.editdelivery.domain.usecase.GetEditDeliveryTrackingUseCase
import com.zendemex.features.legacy.ui.flows.deliveryheader.actions.edit.dialog.EditDeliveryTrackingHelper
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesTrackingHelper
import com.zendemex.base.navigation.route.EditDeliveryRoute
import io.reactivex.rxjava3.core.Completable

class MyDeliveriesAnalyticsResizeDeliveryStrategy(
    private val getEditDeliveryTrackingUseCase: GetEditDeliveryTrackingUseCase,
    private val editDeliveryTrackingHelper: EditDeliveryTrackingHelper,
    private val myDeliveriesTrackingHelper: MyDeliveriesTrackingHelper
) {

    fun track(event: MyDeliveriesTrackingEvent.ResizeDelivery): Completable {
        // Captured at call time, before the lookup runs, so a delayed subscription still reports
        // the week from when track was called.
        val currentYearWeek = HFCalendar.YearWeek.now().toString()
        return getEditDeliveryTrackingUseCase.get(event.weekId)
            .flatMapCompletable {
                Completable.fromAction {
                    when (event) {
                        is MyDeliveriesTrackingEvent.ResizeDelivery.Click -> {
                            // Click sends the event's sku, while the Succeed and DialogDismissed
                            // branches send newSku instead.
                            editDeliveryTrackingHelper.sendResizeDeliveryClickEvent(
                                event.weekId.subscriptionId,
                                currentYearWeek,
                                event.sku,
                                it.customerId,
                                it.boxReceived.toInt(),
                                event.weekId.id,
                                EditDeliveryRoute.EntryPoint.MY_DELIVERIES.trackingValue,
                                it.weekStatus
                            )
                        }
                        is MyDeliveriesTrackingEvent.ResizeDelivery.Succeed -> {
                            // Every branch here passes boxReceived through toInt(), while the edit
                            // and reschedule strategies pass it unchanged.
                            editDeliveryTrackingHelper.sendResizeDeliveryConfirmationPopupEvent(
                                event.weekId.subscriptionId,
                                currentYearWeek,
                                event.newSku,
                                it.customerId,
                                it.boxReceived.toInt(),
                                event.weekId.id,
                                EditDeliveryRoute.EntryPoint.MY_DELIVERIES.trackingValue,
                                it.weekStatus
                            )
                        }
                        is MyDeliveriesTrackingEvent.ResizeDelivery.DialogDismissed -> {
                            // This branch leaves out the entry point and week status and is
                            // followed by a second event. If this call throws, the second event is
                            // skipped and the Completable fails.
                            editDeliveryTrackingHelper.sendResizeDeliverySelectMealsEvent(
                                event.weekId.subscriptionId,
                                currentYearWeek,
                                event.newSku,
                                it.customerId,
                                it.boxReceived.toInt(),
                                event.weekId.id
                            )
                            // The start-meal-choice event uses only the subscription id, week id
                            // and customer id, not the current week or the size.
                            myDeliveriesTrackingHelper.sendStartMealChoiceEvent(
                                event.weekId.subscriptionId,
                                event.weekId.id,
                                it.customerId
                            )
                        }
                    }
                }
            }
    }
}
