/*
 * Counts the deliveries, other than the one given, whose onboarding profile shows the slide-in was
 * already displayed. The count is recomputed each time the repository emits an onboarding profile.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases

import com.zendemex.domain.onboarding.repository.CustomerOnboardingRepository

import io.reactivex.rxjava3.core.Observable

class GetSlideInShownCountExceptNextActiveDeliveryUseCase(
    private val customerOnboardingRepository: CustomerOnboardingRepository
) : UseCase<GetSlideInShownCountExceptNextActiveDeliveryUseCase.Params, Observable<Int>> {

    override fun build(params: Params): Observable<Int> =
        customerOnboardingRepository.getOnboardingProfile(params.customerId)
            .map {
                // A profile is counted only if its id differs from params.deliveryId and
                // slideInShown is true. For example, with A shown, B shown and C not shown,
                // passing A gives 1.
                it.deliveryProfiles.count { deliveryProfile ->
                    deliveryProfile.deliveryId != params.deliveryId &&
                        deliveryProfile.slideInShown
                }
            }

    data class Params(
        val customerId: String,
        val deliveryId: String
    )
}
