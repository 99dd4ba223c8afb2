/*
 * Emits whether the edit-delivery onboarding should be shown. It asks OnboardingStateProvider
 * whether the task under a fixed handle was completed and inverts each answer, so true means not
 * yet completed.
 */
package com.zendemex.domain.delivery.edit

import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

import kotlin.Unit

class ShowEditDeliveryOnboardingUseCase(
    private val onboardingProxy: OnboardingStateProvider
) : ObservableUseCase<Unit, Boolean> {

    /**
     * Params is Unit; the result depends only on the provider's stream.
     */
    override fun observe(params: Unit): Observable<Boolean> =
        isEditDeliveryOnboardingShownBefore().map { !it }

    private fun isEditDeliveryOnboardingShownBefore(): Observable<Boolean> {
        return onboardingProxy.completedTask(EDIT_DELIVERY_DIALOG_ONBOARDING_HANDLE)
    }

    companion object {
        private const val EDIT_DELIVERY_DIALOG_ONBOARDING_HANDLE = "manage-week-onboarding"
    }
}
