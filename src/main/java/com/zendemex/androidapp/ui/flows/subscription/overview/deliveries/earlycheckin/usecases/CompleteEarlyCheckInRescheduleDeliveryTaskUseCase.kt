/*
 * Marks the second-week reschedule onboarding task as completed, unless the early check-in
 * week-over-week experience is enabled. In that case the call finishes without any repository
 * write.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases

import com.zendemex.domain.onboarding.repository.CustomerOnboardingRepository
import com.zendemex.androidapp.data.customeronboarding.model.CompletedTask

import io.reactivex.rxjava3.core.Completable

class CompleteEarlyCheckInRescheduleDeliveryTaskUseCase(
    private val customerOnboardingRepository: CustomerOnboardingRepository,
    private val isEarlyCheckInWeekOverWeekExperienceEnabledUseCase: IsEarlyCheckInWeekOverWeekExperienceEnabledUseCase
) {

    fun build(params: Params): Completable =
        isEarlyCheckInWeekOverWeekExperienceEnabledUseCase.build(Unit)
            .flatMapCompletable { isEarlyCheckInWowExperienceEnabled ->
                if (isEarlyCheckInWowExperienceEnabled) {
                    // The enabled experience skips the write entirely and completes immediately.
                    Completable.complete()
                } else {
                    // The update's result value is discarded by ignoreElement, and only its
                    // completion or error passes on.
                    customerOnboardingRepository.updateCompletedTask(
                        CompletedTask("secondWeekRescheduled")
                    ).ignoreElement()
                }
            }

    data class Params(val deliveryId: String)

    companion object
}
