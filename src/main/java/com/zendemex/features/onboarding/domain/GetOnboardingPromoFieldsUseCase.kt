/*
 * Loads the onboarding promo experiment's extra data and turns its dialog components into a map of
 * strings.
 */
package com.zendemex.features.onboarding.domain

import io.reactivex.rxjava3.core.Single

class GetOnboardingPromoFieldsUseCase(
    private val onboardingPromoExperiment: OnboardingPromoExperiment
) {

    fun build(params: Unit): Single<Map<String, String>> {
        return onboardingPromoExperiment.loadExtraData()
            .map { extraData ->
                extraData.dialogComponents.mapValues {
                    // On a null value, toString gives the text "null", so null entries stay in the
                    // map as that string.
                    it.value.toString()
                }
            }
    }
}
