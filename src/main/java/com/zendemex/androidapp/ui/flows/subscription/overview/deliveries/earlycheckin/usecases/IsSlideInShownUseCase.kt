/*
 * Asks the onboarding repository whether the slide-in shown profile property is done for a
 * customer and week. The week id is passed as the hfWeek argument, and the repository's stream is
 * returned unchanged.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases

import com.zendemex.domain.onboarding.repository.CustomerOnboardingRepository
import com.zendemex.domain.onboarding.repository.model.ProfileProperty
import io.reactivex.rxjava3.core.Observable

class IsSlideInShownUseCase(
    private val customerOnboardingRepository: CustomerOnboardingRepository
) {
    data class Params(
        val customerId: String,
        val weekId: String
    )

    fun build(params: Params): Observable<Boolean> {
        return customerOnboardingRepository.isProfilePropertyDone(
            customerId = params.customerId,
            hfWeek = params.weekId,
            profileProperty = ProfileProperty.SLIDE_IN_SHOWN
        )
    }
}
