/*
 * Defines the onboarding promo experiment with two variants. The remote variant comes from whether
 * the provider enables the experiment key. The experiment's component data is also exposed as a
 * map for the promo dialog, and the companion constants name that component and the field keys
 * that GetOnboardingPromoUseCase reads.
 */
package com.zendemex.features.onboarding.domain

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant
import io.reactivex.rxjava3.core.Single

class OnboardingPromoExperiment(private val experimentProvider: ExperimentProvider) :
    Experiment<OnboardingPromoExperiment.Variation> {

    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION("variation")
    }

    override fun loadRemoteState(): Single<Variation> {
        // The provider is queried on each subscription, so every subscriber sees the current flag;
        // false maps to CONTROL.
        return Single.fromCallable {
            val isVariant = experimentProvider.isFeatureEnabled(EXPERIMENT_KEY)
            return@fromCallable if (isVariant) Variation.VARIATION else Variation.CONTROL
        }
    }

    override val allVariants: Array<Variation> = Variation.values()
    /**
     * This is the same value loadRemoteState yields when the flag is off.
     */
    override val defaultVariant: Variation = Variation.CONTROL

    fun loadExtraData(): Single<OnboardingPromoExperimentData> {
        // Unlike loadRemoteState, this reads the data as soon as it is called, and Single.just
        // only wraps the result.
        val experimentData = experimentProvider.getExperimentData(EXPERIMENT_KEY, MAIN_COMPONENT)
        return Single.just(OnboardingPromoExperimentData(experimentData))
    }

    companion object {
        private const val EXPERIMENT_KEY = "guest-cycle-crm-json"
        const val MAIN_COMPONENT = "guest_cycle_crm"
        const val TITLE = "title"
        const val SUBTITLE = "subtitle"
        const val IMAGE_URL = "image_url"
        const val COUPON_URL = "coupon_url"
    }
}
