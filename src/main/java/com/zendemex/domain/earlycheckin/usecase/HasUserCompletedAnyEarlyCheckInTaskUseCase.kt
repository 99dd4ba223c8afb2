/*
 * Emits true whenever the repository's list of completed onboarding tasks contains a task whose
 * handle matches the handle of any EarlyCheckInTask value, and false otherwise, re-evaluating on
 * every list emitted.
 */
package com.zendemex.domain.earlycheckin.usecase

import com.zendemex.domain.customeronboarding.CustomerOnboardingRepository
import com.zendemex.domain.earlycheckin.model.EarlyCheckInTask
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

/**
 * Retrieves whether user has completed any early check-in task.
 */
class HasUserCompletedAnyEarlyCheckInTaskUseCase(
    private val customerOnboardingRepository: CustomerOnboardingRepository
) : ObservableUseCase<Unit, Boolean> {

    override fun observe(params: Unit): Observable<Boolean> {
        return customerOnboardingRepository.getCompletedTasks()
            .map { tasks ->
                val targetTasks = EarlyCheckInTask.values().map { it.handle }
                // An empty task list gives false, and duplicate tasks do not change the result.
                tasks.any {
                    it.handle in targetTasks
                }
            }
    }
}
