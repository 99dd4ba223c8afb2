/*
 * Defines a two-variant experiment whose state comes from a feature flag and whose extra data is
 * read under the same experiment key. loadRemoteState picks VARIATION when the flag is enabled and
 * CONTROL otherwise, and loadExtraData wraps the provider's map in OnboardingPromoExperimentData.
 */
package com.zendemex.domain.onboarding.experimentation

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.provider.ExperimentDataProvider
import com.zendemex.experimentation.provider.FeatureExperimentProvider
import io.reactivex.rxjava3.core.Single

class OnboardingPromoExperiment(
    private val experimentDataProvider: ExperimentDataProvider,
    private val featureExperimentProvider: FeatureExperimentProvider
) : Experiment<OnboardingPromoExperiment.Variation> {

    override val allVariants = Variation.values()
    override val defaultVariant = Variation.CONTROL

    override fun loadRemoteState(): Single<Variation> {
        // fromCallable defers the flag lookup until subscription and repeats it on each
        // subscription.
        return Single.fromCallable {
            if (featureExperimentProvider.isEnabled("guest-cycle-crm-json")) {
                Variation.VARIATION
            } else {
                Variation.CONTROL
            }
        }
    }

    fun loadExtraData(): Single<OnboardingPromoExperimentData> {
        // Unlike loadRemoteState, this lookup runs eagerly when loadExtraData is called, and every
        // subscriber receives the same map.
        val dialogComponents =
            experimentDataProvider.getData(
                "guest-cycle-crm-json",
                "guest_cycle_crm"
            )
        return Single.just(OnboardingPromoExperimentData(dialogComponents))
    }

    companion object {}

    enum class Variation(
        override val key: String
    ) : Variant {
        CONTROL(
            key = "control"
        ),
        VARIATION(
            key = "variation"
        )
    }
}
