/*
 * Finds the onboarding delivery profile for one delivery within a customer's onboarding profile.
 * If there is no match, it builds a default profile with every flag false, so subscribers always
 * get a profile and never null.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases

import com.zendemex.domain.onboarding.repository.CustomerOnboardingRepository
import com.zendemex.domain.onboarding.repository.model.OnboardingDeliveryProfile

import io.reactivex.rxjava3.core.Observable

class GetOnboardingDeliveryProfileUseCase(
    private val customerOnboardingRepository: CustomerOnboardingRepository
) : UseCase<GetOnboardingDeliveryProfileUseCase.Params, Observable<OnboardingDeliveryProfile>> {

    /**
     * One result is emitted for each onboarding profile the repository emits. If several delivery
     * profiles share the delivery id, firstOrNull keeps the first one in list order.
     */
    override fun build(params: Params): Observable<OnboardingDeliveryProfile> =
        customerOnboardingRepository.getOnboardingProfile(params.customerId)
            .map { onboardingProfile ->
                val profile = onboardingProfile.deliveryProfiles
                    .firstOrNull { it.deliveryId == params.deliveryId }

                return@map profile ?: getEmptyDeliveryProfile(params.deliveryId)
            }

    /**
     * The requested delivery id is kept, and the other flags are false, so this delivery counts as
     * having no progress yet.
     */
    private fun getEmptyDeliveryProfile(deliveryId: String) =
        OnboardingDeliveryProfile(
            deliveryId = deliveryId,
            weeklyCompleted = false,
            firstWeekMealsChecked = false,
            slideInShown = false,
            scheduledEarlyCheckIns = false
        )

    data class Params(val customerId: String, val deliveryId: String)
}
