/*
 * Sends analytics for two donate-box interactions: confirming the donation and toggling the terms.
 * For either command it first fetches the tracking data for the week. It then passes the customer
 * id, box-received flag, subscription id, week id and the current year-week to the tracking
 * helper. The returned stream emits no events; it only completes, or errors if the tracking lookup
 * fails.
 */
package com.zendemex.feature.editdelivery.donatebox.ui.middleware

import com.zendemex.calendar.HFCalendar
import com.zendemex.core.editdelivery.domain.usecase.GetEditDeliveryTrackingUseCase
import com.zendemex.feature.editdelivery.donatebox.ui.model.DonateBoxCommand
import com.zendemex.feature.editdelivery.donatebox.ui.model.DonateBoxEvent
import com.zendemex.feature.editdelivery.edit.domain.tracking.EditDeliveryTrackingHelper
import com.zendemex.food.menu.api.WeekId
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class DonateBoxAnalyticsMiddleware(
    private val editDeliveryTrackingHelper: EditDeliveryTrackingHelper,
    private val getEditDeliveryTrackingUseCase: GetEditDeliveryTrackingUseCase
) : SimpleMiddleware<DonateBoxCommand.Analytics, DonateBoxEvent.Internal> {
    override fun execute(command: DonateBoxCommand.Analytics): Observable<DonateBoxEvent.Internal> =
        when (command) {
            is DonateBoxCommand.Analytics.SendDonateBoxConfirmClicked ->
                sendDonateBoxConfirmClickedEvents(command.weekId)
            is DonateBoxCommand.Analytics.SendDonateBoxTermsToggled ->
                sendDonateBoxTermsToggledEvents(command.weekId)
        }

    private fun sendDonateBoxConfirmClickedEvents(
        weekId: WeekId
    ): Observable<DonateBoxEvent.Internal> {
        // The helper call runs inside flatMapCompletable, so it fires only after the tracking
        // lookup emits, once per emitted value. The resulting Completable becomes an Observable
        // that emits nothing, because analytics cause no state change.
        return getEditDeliveryTrackingUseCase.get(weekId)
            .flatMapCompletable { tracking ->
                editDeliveryTrackingHelper.sendDonateDeliveryButtonClickedEvent(
                    subscriptionId = weekId.subscriptionId,
                    trackingDate = HFCalendar.YearWeek.now().toString(),
                    customerId = tracking.customerId,
                    boxReceived = tracking.boxReceived,
                    week = weekId.id
                )
                Completable.complete()
            }
            .toObservable()
    }

    private fun sendDonateBoxTermsToggledEvents(
        weekId: WeekId
    ): Observable<DonateBoxEvent.Internal> {
        // Same flow as the confirm-click event; only the helper method called is different.
        return getEditDeliveryTrackingUseCase.get(weekId)
            .flatMapCompletable { tracking ->
                editDeliveryTrackingHelper.sendDonateTermsEvent(
                    subscriptionId = weekId.subscriptionId,
                    trackingDate = HFCalendar.YearWeek.now().toString(),
                    customerId = tracking.customerId,
                    boxReceived = tracking.boxReceived,
                    week = weekId.id
                )
                Completable.complete()
            }
            .toObservable()
    }
}
