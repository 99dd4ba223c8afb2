/*
 * Records an early check-in task as completed in the customer onboarding repository, keyed only by
 * the task's handle.
 */
package com.zendemex.features.legacy.features.checkin.early.domain.usecase

import com.zendemex.domain.customeronboarding.CustomerOnboardingRepository
import com.zendemex.androidapp.data.customeronboarding.model.CompletedTask
import com.zendemex.domain.earlycheckin.model.EarlyCheckInTask
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable

class CompleteEarlyCheckInTaskUseCase(
    private val customerOnboardingRepository: CustomerOnboardingRepository
) : CompletableUseCase<EarlyCheckInTask> {
    /**
     * ignoreElement drops the value the update emits, so the Completable only signals completion
     * or the repository's error.
     */
    override fun execute(params: EarlyCheckInTask): Completable =
        customerOnboardingRepository
            .updateCompletedTask(CompletedTask(handle = params.handle))
            .ignoreElement()
}
