package com.zendemex.feature.editdelivery.edit.ui.middleware

import com.zendemex.calendar.HFCalendar.YearWeek
import com.zendemex.core.editdelivery.domain.model.EditDeliveryInfo
import com.zendemex.core.editdelivery.domain.usecase.GetEditDeliveryTrackingUseCase
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.feature.editdelivery.edit.domain.tracking.EditDeliveryTrackingHelper
import com.zendemex.feature.editdelivery.edit.domain.tracking.trackingValue
import com.zendemex.feature.editdelivery.edit.ui.model.EditDeliveryCommand
import com.zendemex.feature.editdelivery.edit.ui.model.EditDeliveryEvent
import com.zendemex.food.menu.api.WeekId
import com.zendemex.base.navigation.route.EditDeliveryRoute.EntryPoint
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

class EditDeliveryAnalyticsMiddleware(
    private val editDeliveryTrackingHelper: EditDeliveryTrackingHelper,
    private val getEditDeliveryTrackingUseCase: GetEditDeliveryTrackingUseCase,
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
) : SimpleMiddleware<EditDeliveryCommand.Analytics, EditDeliveryEvent.Internal> {

    /**
     * Every branch completes without emitting an event; analytics commands never feed state
     * changes back into the loop.
     */
    override fun execute(command: EditDeliveryCommand.Analytics): Observable<EditDeliveryEvent.Internal> = when (command) {
        is EditDeliveryCommand.Analytics.LogSkipButtonClick -> {
            sendSkipButtonEvents(command.entryPoint, command.weekId)
        }

        is EditDeliveryCommand.Analytics.SendShowOnboardingDialog -> {
            sendShowOnboardingDialogEvents(command.weekId)
        }

        is EditDeliveryCommand.Analytics.SendRescheduleClicked -> {
            sendRescheduleClickEvent(command.entryPoint, command.weekId)
        }

        is EditDeliveryCommand.Analytics.SendResizeClicked -> {
            sendResizeClickEvent(command.entryPoint, command.weekId)
        }

        is EditDeliveryCommand.Analytics.SendDonateBoxClicked -> {
            sendDonateBoxClickedEvents(command.weekId)
        }
    }

    private fun sendSkipButtonEvents(
        entryPoint: EntryPoint,
        weekId: WeekId,
    ): Observable<EditDeliveryEvent.Internal> = getEditDeliveryTrackingUseCase
        .get(weekId)
        .flatMapCompletable { tracking ->
            editDeliveryTrackingHelper.sendSkipOptionButtonClickEvent(
                subscriptionId = weekId.subscriptionId,
                weekDate = YearWeek.now().toString(),
                weekIdentifier = weekId.id,
                customerId = tracking.customerId,
                boxQuantity = tracking.boxReceived,
                entryPoint = entryPoint.trackingValue,
                weekStatus = tracking.weekStatus,
            )
            // The pause submit event is sent right after the skip click event, inside the same
            // tracking lookup, so both share one fetch of the tracking data.
            editDeliveryTrackingHelper.sendPauseSubmitEvent(weekId.subscriptionId, weekId.id)
            // Helper calls are made synchronously inside flatMapCompletable; the returned
            // Completable only signals completion, it does not wrap the sends.
            Completable.complete()
        }
        .toObservable()

    private fun sendShowOnboardingDialogEvents(weekId: WeekId): Observable<EditDeliveryEvent.Internal> = getEditDeliveryTrackingUseCase
        .get(weekId)
        .flatMapCompletable { tracking ->
            editDeliveryTrackingHelper.sendOnboardingDialogSeenEvent(
                subscriptionId = weekId.subscriptionId,
                weekDate = YearWeek.now().toString(),
                weekIdentifier = weekId.id,
                boxReceived = tracking.boxReceived,
                customerId = tracking.customerId,
            )
            Completable.complete()
        }
        .toObservable()

    private fun sendRescheduleClickEvent(entryPoint: EntryPoint, weekId: WeekId): Observable<EditDeliveryEvent.Internal> = getEditDeliveryTrackingUseCase.get(weekId)
        .flatMapCompletable { tracking ->
            editDeliveryTrackingHelper.sendRescheduleOptionButtonClickEvent(
                subscriptionId = weekId.subscriptionId,
                weekDate = YearWeek.now().toString(),
                weekIdentifier = weekId.id,
                customerId = tracking.customerId,
                boxReceived = tracking.boxReceived,
                entryPoint = entryPoint.trackingValue,
                weekStatus = tracking.weekStatus,
            )
            Completable.complete()
        }
        .toObservable()

    /**
     * Resize needs the product type as well, so the tracking lookup and the subscription are
     * zipped; if either fails or the subscription stream ends empty, no event is sent and the
     * error propagates.
     */
    private fun sendResizeClickEvent(entryPoint: EntryPoint, weekId: WeekId): Observable<EditDeliveryEvent.Internal> = Single.zip(
        getEditDeliveryTrackingUseCase.get(weekId),
        getSubscriptionUseCase.observe(GetSubscriptionUseCase.Params(weekId.subscriptionId, false)).firstOrError(),
        BiFunction<EditDeliveryInfo.Tracking, Subscription, Pair<EditDeliveryInfo.Tracking, Subscription>> { tracking, subscription ->
            tracking to subscription
        },
    )
        .flatMapCompletable { (tracking, subscription) ->
            editDeliveryTrackingHelper.sendResizeOptionButtonClickEvent(
                subscriptionId = weekId.subscriptionId,
                weekId = YearWeek.now().toString(),
                products = subscription.productType.handle,
                customerId = tracking.customerId,
                boxQuantity = tracking.boxReceived,
                weekIdentifier = weekId.id,
                entryPoint = entryPoint.trackingValue,
                weekStatus = tracking.weekStatus,
            )
            Completable.complete()
        }
        .toObservable()

    private fun sendDonateBoxClickedEvents(weekId: WeekId): Observable<EditDeliveryEvent.Internal> = getEditDeliveryTrackingUseCase
        .get(weekId)
        .flatMapCompletable { tracking ->
            editDeliveryTrackingHelper.sendDonateButtonClickedEvent(
                subscriptionId = weekId.subscriptionId,
                weekId = YearWeek.now().toString(),
                customerId = tracking.customerId,
                boxReceived = tracking.boxReceived,
                weekIdentifier = weekId.id,
            )
            Completable.complete()
        }
        .toObservable()
}
