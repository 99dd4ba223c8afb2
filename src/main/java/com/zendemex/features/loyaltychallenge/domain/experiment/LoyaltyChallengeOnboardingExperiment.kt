/*
 * Exposes the remote flag "loyalty_program_onboarding_experience" as an experiment with two
 * variants. ENABLED is returned only when the provider reports the flag on, and DISABLED is
 * returned otherwise and is also the default.
 */
package com.zendemex.features.loyaltychallenge.domain.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant
import io.reactivex.rxjava3.core.Single

class LoyaltyChallengeOnboardingExperiment(
    private val experimentProvider: ExperimentProvider,
) : Experiment<LoyaltyChallengeOnboardingExperiment.Variation> {

    override val allVariants = Variation.values()
    override val defaultVariant = Variation.DISABLED

    /**
     * isFeatureEnabled runs eagerly here, before subscription. A resubscribed Single keeps
     * replaying that one answer.
     */
    override fun loadRemoteState(): Single<Variation> =
        if (experimentProvider.isFeatureEnabled(FEATURE_FLAG_KEY)) {
            Single.just(Variation.ENABLED)
        } else {
            Single.just(Variation.DISABLED)
        }

    /**
     * The key strings "enabled" and "disabled" identify each variant.
     */
    enum class Variation(
        override val key: String,
    ) : Variant {
        ENABLED("enabled"),
        DISABLED("disabled"),
        ;
    }

    companion object {
        private const val FEATURE_FLAG_KEY = "loyalty_program_onboarding_experience"
    }
}
