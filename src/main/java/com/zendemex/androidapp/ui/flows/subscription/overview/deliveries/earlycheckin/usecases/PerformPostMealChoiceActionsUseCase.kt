/*
 * Marks the early check-in meal-choice task complete after a meal choice, but only when the early
 * check-in check answers true for the subscription and current delivery date. Errors from either
 * step end as normal completion, so the result never signals failure.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases

import io.reactivex.rxjava3.core.Completable

class PerformPostMealChoiceActionsUseCase(
    private val shouldPerformEarlyCheckInTaskUseCase: ShouldPerformEarlyCheckInTaskUseCase,
    private val completeEarlyCheckInMealChoiceTaskUseCase: CompleteEarlyCheckInMealChoiceTaskUseCase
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
                    completeEarlyCheckInMealChoiceTaskUseCase.build(
                        CompleteEarlyCheckInMealChoiceTaskUseCase.Params(params.currentDeliveryDateId)
                    )
                } else {
                    Completable.complete()
                }
            }
            .onErrorComplete()

    data class Params(val subscriptionId: String, val currentDeliveryDateId: String)
}
