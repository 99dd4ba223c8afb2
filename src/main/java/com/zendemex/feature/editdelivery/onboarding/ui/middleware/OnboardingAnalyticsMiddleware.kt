/*
 * Sends the onboarding dialog's close and got-it analytics events for a delivery week. Each
 * command first fetches tracking data for the week. It then passes the tracking helper the week's
 * subscription id and id, the current year-week, whether a box was received and the customer id.
 * The returned Observable emits no events and only completes, so the store gets nothing back to
 * reduce.
 */
package com.zendemex.feature.editdelivery.onboarding.ui.middleware

import com.zendemex.calendar.HFCalendar
import com.zendemex.core.editdelivery.domain.usecase.GetEditDeliveryTrackingUseCase
import com.zendemex.feature.editdelivery.edit.domain.tracking.EditDeliveryTrackingHelper
import com.zendemex.feature.editdelivery.onboarding.ui.model.OnboardingCommand
import com.zendemex.feature.editdelivery.onboarding.ui.model.OnboardingEvent
import com.zendemex.food.menu.api.WeekId
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class OnboardingAnalyticsMiddleware(
    private val editDeliveryTrackingHelper: EditDeliveryTrackingHelper,
    private val getEditDeliveryTrackingUseCase: GetEditDeliveryTrackingUseCase
) : SimpleMiddleware<OnboardingCommand.Analytics, OnboardingEvent.Internal> {

    override fun execute(command: OnboardingCommand.Analytics): Observable<OnboardingEvent.Internal> {
        return when (command) {
            is OnboardingCommand.Analytics.SendOnboardingCloseClicked -> sendOnboardingCloseClickedEvents(command.weekId)
            is OnboardingCommand.Analytics.SendOnboardingPositiveClicked -> sendOnboardingPositiveClickedEvents(command.weekId)
        }
    }

    /**
     * The helper call runs synchronously inside flatMapCompletable once the tracking data arrives,
     * and an already-completed Completable then ends the chain. An error from the tracking lookup
     * reaches the caller unchanged.
     */
    private fun sendOnboardingCloseClickedEvents(weekId: WeekId): Observable<OnboardingEvent.Internal> {
        return getEditDeliveryTrackingUseCase.get(weekId)
            .flatMapCompletable { tracking ->
                editDeliveryTrackingHelper.sendOnboardingDialogCloseEvent(
                    weekId.subscriptionId,
                    HFCalendar.YearWeek.now().toString(),
                    weekId.id,
                    tracking.boxReceived,
                    tracking.customerId
                )
                Completable.complete()
            }
            .toObservable()
    }

    /**
     * This has the same shape as the close handler, and only the helper method differs. The
     * year-week is read when the tracking data arrives, so it is the current week and not
     * necessarily the week in weekId.
     */
    private fun sendOnboardingPositiveClickedEvents(weekId: WeekId): Observable<OnboardingEvent.Internal> {
        return getEditDeliveryTrackingUseCase.get(weekId)
            .flatMapCompletable { tracking ->
                editDeliveryTrackingHelper.sendOnboardingDialogGotItEvent(
                    weekId.subscriptionId,
                    HFCalendar.YearWeek.now().toString(),
                    weekId.id,
                    tracking.boxReceived,
                    tracking.customerId
                )
                Completable.complete()
            }
            .toObservable()
    }
}
