/*
 * Runs the onboarding check, and when it says true, also records the manage-week task as completed
 * under the same key the check looks up. Every answer is passed through unchanged. For true, the
 * record is written first and any failure there is ignored.
 */
package com.zendemex.androidapp.domain.experiment.manageweek

import com.zendemex.androidapp.data.customeronboarding.CustomerOnboardingRepository
import com.zendemex.androidapp.data.customeronboarding.model.CompletedTask

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class ShowAndDisableManageWeekOnboarding(
    private val customerOnboardingRepository: CustomerOnboardingRepository,
    private val showManageWeekOnboardingUseCase: ShowManageWeekOnboardingUseCase
) {

    fun build(params: Params): Observable<Boolean> = showManageWeekOnboardingUseCase.build(
        params =
            ShowManageWeekOnboardingUseCase.Params()
    )
        .flatMap { showOnboarding ->
            if (showOnboarding) {
                // andThen holds back the true value until the task update completes.
                return@flatMap updateCompletedTask().andThen(Observable.just(showOnboarding))
            }
            Observable.just(showOnboarding)
        }

    /**
     * The repository result is dropped, and onErrorComplete makes a failed save complete normally,
     * so onboarding is still shown.
     */
    private fun updateCompletedTask(): Completable = customerOnboardingRepository.updateCompletedTask(
        completedTask =
            CompletedTask(
                ShowManageWeekOnboardingUseCase.MANAGE_WEEK_TASK_KEY
            )
    )
        .ignoreElement()
        .onErrorComplete()

    class Params
}
