/*
 * Decides whether the manage-week onboarding dialog should be shown, emitting the answer as a
 * boolean stream. A forced request answers true at once. Otherwise the answer comes from
 * ShowManageWeekOnboardingUseCase, and a true answer first records the manage-week task as
 * completed in the customer onboarding repository.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog

import com.zendemex.domain.delivery.header.actions.edit.ShowManageWeekOnboardingUseCase
import com.zendemex.domain.onboarding.repository.CustomerOnboardingRepository
import com.zendemex.androidapp.data.customeronboarding.model.CompletedTask
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class ShowAndDisableManageWeekOnboardingUseCase(
    private val customerOnboardingRepository: CustomerOnboardingRepository,
    private val showManageWeekOnboardingUseCase: ShowManageWeekOnboardingUseCase,
) {
    fun build(params: Params): Observable<Boolean> {
        // The force flag short-circuits everything: neither the other use case nor the repository
        // is touched, so nothing is recorded.
        if (params.forceShowOnboardingDialog) {
            return Observable.just(true)
        }

        return showManageWeekOnboardingUseCase.build(ShowManageWeekOnboardingUseCase.Params())
            .flatMap { showOnboarding ->
                if (showOnboarding) {
                    // andThen makes the completed-task write finish before true is emitted
                    // downstream.
                    updateCompletedTask().andThen(Observable.just(showOnboarding))
                } else {
                    Observable.just(showOnboarding)
                }
            }
    }

    /**
     * The repository result is dropped and any error is swallowed, so a failed write still lets
     * true be emitted.
     */
    private fun updateCompletedTask(): Completable =
        customerOnboardingRepository
            .updateCompletedTask(CompletedTask(ONBOARDING_MANAGE_WEEK_TASK))
            .ignoreElement()
            .onErrorComplete()

    class Params(val forceShowOnboardingDialog: Boolean)

    companion object {
        private const val ONBOARDING_MANAGE_WEEK_TASK = "manage-week-onboarding"
    }
}
