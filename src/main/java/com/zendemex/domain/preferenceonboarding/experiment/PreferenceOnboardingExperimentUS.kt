/*
 * Turns the US feature flag into a preference-onboarding variant. The provider is queried lazily
 * inside fromCallable on each subscription: VARIATION when the flag is enabled, CONTROL otherwise.
 * CONTROL doubles as the default variant.
 */
package com.zendemex.domain.preferenceonboarding.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant

import io.reactivex.rxjava3.core.Single

class PreferenceOnboardingExperimentUS(private val experimentProvider: ExperimentProvider) :
    Experiment<Variant> {

    override val defaultVariant: Variant = PreferenceOnboardingVariation.CONTROL

    @Suppress("UNCHECKED_CAST")
    override val allVariants: Array<Variant> = PreferenceOnboardingVariation.values() as Array<Variant>

    override fun loadRemoteState(): Single<Variant> =
        Single.fromCallable<Variant> {
            // A thrown provider error surfaces as an error of the Single, not as CONTROL.
            if (experimentProvider.isFeatureEnabled(key = PREFERENCE_ONBOARDING_US_FLAG)) PreferenceOnboardingVariation.VARIATION
            else PreferenceOnboardingVariation.CONTROL
        }

    companion object {
        private const val PREFERENCE_ONBOARDING_US_FLAG = "preference_onboarding_us"
    }
}
