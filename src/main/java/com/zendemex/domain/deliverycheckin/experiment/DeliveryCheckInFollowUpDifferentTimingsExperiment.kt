/*
 * Wraps a country-scoped A/B test on follow-up timings with four variations, read remotely and
 * activated on demand. loadRemoteState matches the returned key against the enum's key strings,
 * and activate allocates under the same experiment key.
 */
package com.zendemex.domain.deliverycheckin.experiment

import com.zendemex.experimentation.ExperimentManuallyActivable
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.loader.ABTestingFeatureHandlerForCountry
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class DeliveryCheckInFollowUpDifferentTimingsExperiment(
    private val abTestingFeatureHandlerForCountry: ABTestingFeatureHandlerForCountry
) : ExperimentManuallyActivable<DeliveryCheckInFollowUpDifferentTimingsExperiment.Variation> {

    /**
     * Both variant properties are computed getters, so every read of allVariants returns a fresh
     * copy of the enum values array.
     */
    override val allVariants: Array<Variation>
        get() = Variation.values()

    override val defaultVariant: Variation
        get() = Variation.CONTROL

    /**
     * A key matching none of the four variations, for example an empty string, yields CONTROL.
     */
    override fun loadRemoteState(): Single<Variation> {
        return abTestingFeatureHandlerForCountry.getVariation(
            EXPERIMENT_KEY,
            false
        ).map { variationKey -> allVariants.find { it.key == variationKey } ?: defaultVariant }
    }

    override fun activate(): Completable =
        abTestingFeatureHandlerForCountry.allocate(EXPERIMENT_KEY)

    enum class Variation(override val key: String) : Variant {
        CONTROL("Control"), VARIATION_A("VariationA"), VARIATION_B("VariationB"), VARIATION_C("VariationC")
    }

    companion object {
        /**
         * The %s placeholder sits mid-string here and is handed to the handler unformatted.
         */
        private const val EXPERIMENT_KEY = "dci_follow_up_different_timings_%s_mobile"
    }
}
