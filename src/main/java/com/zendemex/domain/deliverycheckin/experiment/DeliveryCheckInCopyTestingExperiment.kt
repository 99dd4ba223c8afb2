/*
 * Wraps a country-scoped A/B test with two variations, Control and Test, which are read remotely
 * and activated on demand. The handler returns a variation key string, which is matched back to a
 * Variation.
 */
package com.zendemex.domain.deliverycheckin.experiment

import com.zendemex.experimentation.ExperimentManuallyActivable
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.loader.ABTestingFeatureHandlerForCountry
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class DeliveryCheckInCopyTestingExperiment(
    private val abTestingFeatureHandlerForCountry: ABTestingFeatureHandlerForCountry
) : ExperimentManuallyActivable<DeliveryCheckInCopyTestingExperiment.Variation> {

    /**
     * An unrecognised variation key resolves to CONTROL instead of failing the Single.
     */
    override fun loadRemoteState(): Single<Variation> {
        return abTestingFeatureHandlerForCountry.getVariation(
            EXPERIMENT_KEY,
            false
        ).map { variationKey -> allVariants.find { it.key == variationKey } ?: defaultVariant }
    }

    override val allVariants: Array<Variation> = Variation.values()

    override val defaultVariant: Variation = Variation.CONTROL

    /**
     * Allocation uses the same key as loading, so both calls refer to one experiment.
     */
    override fun activate(): Completable =
        abTestingFeatureHandlerForCountry.allocate(EXPERIMENT_KEY)

    enum class Variation(override val key: String) : Variant {
        CONTROL("Control"), TEST("Test")
    }

    companion object {
        /**
         * The key keeps its %s placeholder and is passed to the handler unformatted.
         */
        private const val EXPERIMENT_KEY = "delivery_checkin_guided_approach_android_%s"
    }
}
