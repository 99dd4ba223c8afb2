/*
 * Resolves an experiment variant from one feature flag: when the disable-freebies flag is enabled
 * the result is CONTROL, otherwise VARIATION, which is also the default.
 */
package com.zendemex.domain.hellofriends.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.provider.FeatureExperimentProvider
import io.reactivex.rxjava3.core.Single

class HelloFriendsFreebieCardDisableFeature(private val featureExperimentProvider: FeatureExperimentProvider) :
    Experiment<HelloFriendsFreebieCardDisableFeature.Variation> {

    /**
     * Fallback variant, matching what loadRemoteState yields when the flag is off.
     */
    override val defaultVariant: Variation
        get() = Variation.VARIATION
    override val allVariants = Variation.values()

    /**
     * The flag is checked eagerly at call time, since Single.just wraps a value computed before
     * subscription.
     */
    override fun loadRemoteState(): Single<Variation> =
        Single.just(
            if (featureExperimentProvider.isEnabled(FEATURE_FLAG_HF_DISABLE_FREEBIES_CARD)) {
                Variation.CONTROL
            } else {
                Variation.VARIATION
            }
        )

    enum class Variation : Variant {
        CONTROL,
        VARIATION
    }

    companion object {
        /**
         * Public constant, so the flag key can be referenced from outside this class.
         */
        const val FEATURE_FLAG_HF_DISABLE_FREEBIES_CARD = "referrals_disable_freebies"
    }
}
