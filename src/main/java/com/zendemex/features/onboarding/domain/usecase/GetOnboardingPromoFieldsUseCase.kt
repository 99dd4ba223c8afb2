/*
 * Loads the onboarding promo experiment's extra data and turns its dialog components into a string
 * map, keeping each key and calling toString on each value.
 */
package com.zendemex.features.onboarding.domain.usecase

import com.zendemex.domain.onboarding.experimentation.OnboardingPromoExperiment
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetOnboardingPromoFieldsUseCase(
    private val onboardingPromoExperiment: OnboardingPromoExperiment
) : UseCase<Unit, Map<String, String>> {

    override fun get(params: Unit): Single<Map<String, String>> {
        return onboardingPromoExperiment.loadExtraData()
            .map { it.dialogComponents.mapValues { it.value.toString() } }
    }
}
