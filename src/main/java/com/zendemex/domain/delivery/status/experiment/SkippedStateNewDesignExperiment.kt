/*
 * Lets callers allocate a user to the skipped state new design experiment and read back its
 * variant, optionally passing custom attributes to the country A/B handler. Both reads go through
 * loadState, and allocate uses the same key string, so allocation and lookup address the same
 * experiment. An unrecognised variation key resolves to CONTROL.
 */
package com.zendemex.domain.delivery.status.experiment

import com.zendemex.experimentation.ExperimentManuallyAllocatableWithCustomAttributes
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.loader.ABTestingFeatureHandlerForCountry
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class SkippedStateNewDesignExperiment(
    private val abTestingFeatureHandlerForCountry: ABTestingFeatureHandlerForCountry
) : ExperimentManuallyAllocatableWithCustomAttributes<SkippedStateNewDesignExperiment.Variation> {

    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION("variation1")
    }

    override val allVariants: Array<Variation> = Variation.values()
    override val defaultVariant: Variation = Variation.CONTROL

    /**
     * The overload without attributes sends an empty map, so both overloads share one lookup path.
     */
    override fun loadRemoteState(): Single<Variation> = loadState(emptyMap())
    override fun loadRemoteState(customAttributes: Map<String, Any>): Single<Variation> = loadState(customAttributes)

    override fun allocate(customAttributes: Map<String, Any>): Completable {
        return abTestingFeatureHandlerForCountry.allocate(
            "skipped_state_new_design_mobile_%s",
            customAttributes
        )
    }

    /**
     * Requests the variation with allocation left enabled. A returned "variation1" maps to
     * VARIATION, while "Variation1" matches nothing because the comparison is case-sensitive, so
     * it falls back to CONTROL.
     */
    private fun loadState(customAttributes: Map<String, Any>): Single<Variation> {
        return abTestingFeatureHandlerForCountry
            .getVariation(
                key = "skipped_state_new_design_mobile_%s",
                disableAllocation = false,
                customAttributes = customAttributes
            )
            .map { variationKey -> allVariants.find { it.key == variationKey } ?: defaultVariant }
    }

    companion object
}
