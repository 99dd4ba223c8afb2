/*
 * Marks the second-week meal choice onboarding task as completed, but only when the early check-in
 * week-over-week experience is off. When it is on, nothing is written and the Completable simply
 * finishes.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases

import com.zendemex.domain.onboarding.repository.CustomerOnboardingRepository
import com.zendemex.androidapp.data.customeronboarding.model.CompletedTask

import io.reactivex.rxjava3.core.Completable

class CompleteEarlyCheckInMealChoiceTaskUseCase(
    private val customerOnboardingRepository: CustomerOnboardingRepository,
    private val isEarlyCheckInWeekOverWeekExperienceEnabledUseCase: IsEarlyCheckInWeekOverWeekExperienceEnabledUseCase
) {

    fun build(params: Params): Completable =
        isEarlyCheckInWeekOverWeekExperienceEnabledUseCase.build(Unit)
            .flatMapCompletable { isEarlyCheckInWowExperienceEnabled ->
                if (isEarlyCheckInWowExperienceEnabled) {
                    // With the experience enabled, the call completes at once without touching the
                    // onboarding repository.
                    Completable.complete()
                } else {
                    // ignoreElement drops the repository's result, so the caller only sees success
                    // or failure.
                    customerOnboardingRepository.updateCompletedTask(
                        CompletedTask("secondWeekMealsChosen")
                    ).ignoreElement()
                }
            }

    data class Params(val deliveryId: String)

    companion object
}
