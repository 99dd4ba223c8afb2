/*
 * Reports as a Boolean stream whether the SLIDE_IN_SHOWN profile property is done for one customer
 * and week, delegating the lookup to the onboarding repository.
 */
package com.zendemex.features.legacy.features.checkin.early.domain.usecase

import com.zendemex.domain.customeronboarding.CustomerOnboardingRepository
import com.zendemex.domain.customeronboarding.model.ProfileProperty
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class IsSlideInShownUseCase(private val customerOnboardingRepository: CustomerOnboardingRepository) :
    ObservableUseCase<IsSlideInShownUseCase.Params, Boolean> {
    override fun observe(params: Params): Observable<Boolean> {
        // The repository stream is returned unmapped, so its values and any errors reach the
        // caller unchanged.
        return customerOnboardingRepository.isProfilePropertyDone(
            params.customerId,
            params.weekId,
            ProfileProperty.SLIDE_IN_SHOWN,
        )
    }

    data class Params(
        val customerId: String,
        val weekId: String,
    )
}
