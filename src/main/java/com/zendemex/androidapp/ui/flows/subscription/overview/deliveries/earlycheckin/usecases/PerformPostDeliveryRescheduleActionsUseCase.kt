/*
 * Marks the early check-in reschedule-delivery task complete after a delivery is rescheduled, but
 * only when the early check-in check answers true for the subscription and current delivery date.
 * Any error from the check or the completion step is turned into normal completion, so callers
 * never see a failure.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases

import io.reactivex.rxjava3.core.Completable

class PerformPostDeliveryRescheduleActionsUseCase(
    private val shouldPerformEarlyCheckInTaskUseCase: ShouldPerformEarlyCheckInTaskUseCase,
    private val completeEarlyCheckInRescheduleDeliveryTaskUseCase: CompleteEarlyCheckInRescheduleDeliveryTaskUseCase
) {

    fun build(params: Params): Completable =
        shouldPerformEarlyCheckInTaskUseCase.build(
            ShouldPerformEarlyCheckInTaskUseCase.Params(
                subscriptionId = params.subscriptionId,
                deliveryDateId = params.currentDeliveryDateId
            )
        )
            .flatMapCompletable { shouldPerformPostAction ->
                if (shouldPerformPostAction) {
                    completeEarlyCheckInRescheduleDeliveryTaskUseCase.build(
                        CompleteEarlyCheckInRescheduleDeliveryTaskUseCase.Params(params.currentDeliveryDateId)
                    )
                } else {
                    Completable.complete()
                }
            }
            .onErrorComplete()

    data class Params(val subscriptionId: String, val currentDeliveryDateId: String)
}
