/*
 * Reports whether the customer has completed either of two early check-in tasks, emitting a
 * Boolean for each list of completed tasks the repository gives.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases

import com.zendemex.domain.onboarding.repository.CustomerOnboardingRepository

import io.reactivex.rxjava3.core.Observable

class HasUserCompletedAnyEarlyCheckInTaskUseCase(
    private val customerOnboardingRepository: CustomerOnboardingRepository
) : UseCase<Unit, Observable<Boolean>> {

    override fun build(params: Unit): Observable<Boolean> =
        customerOnboardingRepository.getCompletedTasks().map {
            // The handle set is rebuilt for each emission. Matching is by exact string equality on
            // the handle.
            val completedTasksHandles = setOf(
                EARLY_CHECK_IN_SECOND_WEEK_RESCHEDULED_TASK_HANDLE,
                EARLY_CHECK_IN_SECOND_WEEK_MEALS_CHOSEN_TASK_HANDLE
            )

            // An empty task list, or one with neither handle, gives false. A single matching task
            // is enough to give true.
            it.any { completedTask -> completedTasksHandles.contains(completedTask.handle) }
        }

    companion object {
        private const val EARLY_CHECK_IN_SECOND_WEEK_RESCHEDULED_TASK_HANDLE = "secondWeekRescheduled"
        private const val EARLY_CHECK_IN_SECOND_WEEK_MEALS_CHOSEN_TASK_HANDLE = "secondWeekMealsChosen"
    }
}
