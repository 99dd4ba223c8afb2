/*
 * Maps one feature flag to an experiment variant: an enabled disable-helloshare flag gives
 * CONTROL, a disabled one gives VARIATION, and VARIATION is the default.
 */
package com.zendemex.domain.hellofriends.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.provider.FeatureExperimentProvider
import io.reactivex.rxjava3.core.Single

class HelloFriendsHelloShareCardDisableFeature(
    private val featureExperimentProvider: FeatureExperimentProvider
) :
    Experiment<HelloFriendsHelloShareCardDisableFeature.Variation> {

    /**
     * Fallback variant, identical to the result when the flag is off.
     */
    override val defaultVariant: Variation
        get() = Variation.VARIATION
    override val allVariants = Variation.values()

    /**
     * The provider is queried as soon as this method runs; Single.just only wraps the finished
     * result, so resubscribing does not re-read the flag.
     */
    override fun loadRemoteState(): Single<Variation> {
        return Single.just(
            if (featureExperimentProvider.isEnabled(FEATURE_FLAG_HF_DISABLE_HELLOSHARE_CARD)) {
                Variation.CONTROL
            } else {
                Variation.VARIATION
            }
        )
    }

    enum class Variation : Variant {
        CONTROL,
        VARIATION
    }

    companion object {
        /**
         * Kept public and const so outside code can use the same key.
         */
        const val FEATURE_FLAG_HF_DISABLE_HELLOSHARE_CARD = "referrals_disable_helloshare"
    }
}
