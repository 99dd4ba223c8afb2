/*
 * Decides whether the edit-delivery onboarding dialog should be shown, and records the onboarding
 * task as completed when it is. A forced request returns true at once. Otherwise each value from
 * ShowEditDeliveryOnboardingUseCase passes through, and a true value first triggers the repository
 * update.
 */
package com.zendemex.feature.editdelivery.onboarding.domain.usecase

import com.zendemex.domain.customeronboarding.CustomerOnboardingRepository
import com.zendemex.androidapp.data.customeronboarding.model.CompletedTask
import com.zendemex.domain.delivery.edit.ShowEditDeliveryOnboardingUseCase
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class ShowAndDisableEditDeliveryOnboardingUseCase(
    private val customerOnboardingRepository: CustomerOnboardingRepository,
    private val showEditDeliveryOnboardingUseCase: ShowEditDeliveryOnboardingUseCase,
) : ObservableUseCase<ShowAndDisableEditDeliveryOnboardingUseCase.Params, @JvmSuppressWildcards Boolean> {

    override fun observe(params: Params): Observable<Boolean> {
        // The forced path skips both the upstream check and the completion write, so nothing is
        // recorded as completed.
        if (params.forceShowOnboardingDialog) {
            return Observable.just(true)
        }

        return showEditDeliveryOnboardingUseCase.observe(Unit)
            .flatMap { showOnboardingDialog ->
                // Mark the onboarding as completed before emitting, so it is shown only once
                if (showOnboardingDialog) {
                    // andThen holds back the true value until the write finishes. Because
                    // updateCompletedTask swallows errors, a failed write still emits true.
                    updateCompletedTask().andThen(Observable.just(showOnboardingDialog))
                } else {
                    Observable.just(showOnboardingDialog)
                }
            }
    }

    private fun updateCompletedTask(): Completable {
        // ignoreElement drops the repository's result, and onErrorComplete turns any failure into
        // completion, so a write error never cancels the dialog decision.
        return customerOnboardingRepository.updateCompletedTask(CompletedTask("manage-week-onboarding"))
            .ignoreElement()
            .onErrorComplete()
    }

    companion object

    class Params(val forceShowOnboardingDialog: Boolean)
}
