/*
 * Marks the SLIDE_IN_SHOWN profile property done for the given customer and week in the onboarding
 * repository; SetEarlyCheckInDialogShownUseCase calls it when the week-over-week experience is
 * enabled.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases

import com.zendemex.domain.onboarding.repository.CustomerOnboardingRepository
import com.zendemex.domain.onboarding.repository.model.ProfileProperty

import io.reactivex.rxjava3.core.Completable

class SetSlideInShownUseCase(
    private val customerOnboardingRepository: CustomerOnboardingRepository
) {

    fun build(params: Params): Completable =
        customerOnboardingRepository.setProfilePropertyDone(
            customerId = params.customerId,
            weekId = params.weekId,
            profileProperty = ProfileProperty.SLIDE_IN_SHOWN
        )

    data class Params(val customerId: String, val weekId: String)
}
