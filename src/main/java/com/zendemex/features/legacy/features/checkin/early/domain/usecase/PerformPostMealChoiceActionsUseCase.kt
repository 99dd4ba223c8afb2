/*
 * Runs once after a meal choice: it checks whether the early check-in meal-choice task applies to
 * the given subscription and delivery date, and completes it if so. Any error from the check or
 * the completion is logged and turned into normal completion, so callers never see a failure.
 */
package com.zendemex.features.legacy.features.checkin.early.domain.usecase

import com.zendemex.domain.earlycheckin.model.EarlyCheckInTask
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable
import timber.log.Timber

class PerformPostMealChoiceActionsUseCase(
    private val shouldPerformEarlyCheckInTaskUseCase: ShouldPerformEarlyCheckInTaskUseCase,
    private val completeEarlyCheckInTaskUseCase: CompleteEarlyCheckInTaskUseCase
) : CompletableUseCase<PerformPostMealChoiceActionsUseCase.Params> {

    /**
     * If the check returns false, nothing is written and the Completable finishes at once.
     */
    override fun execute(params: Params): Completable =
        shouldPerformEarlyCheckInTaskUseCase.get(
            ShouldPerformEarlyCheckInTaskUseCase.Params(
                params.subscriptionId,
                params.currentDeliveryDateId
            )
        ).flatMapCompletable { performTask ->
            if (performTask) {
                completeEarlyCheckInTaskUseCase.execute(EarlyCheckInTask.MEAL_CHOICE)
            } else {
                Completable.complete()
            }
        }
            .doOnError {
                Timber.tag(TAG).e(
                    it,
                    "There was some error while performing post delivery meal-choice actions"
                )
            }
            .onErrorComplete()

    data class Params(
        val subscriptionId: String,
        val currentDeliveryDateId: String
    )

    companion object {
        private const val TAG = "PerformPostMealChoiceActionsUseCase"
    }
}
