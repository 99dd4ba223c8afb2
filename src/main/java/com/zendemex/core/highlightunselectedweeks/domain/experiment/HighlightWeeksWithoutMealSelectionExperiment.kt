/*
 * Picks the experiment variant from a remote feature flag that is evaluated with the caller's
 * custom attributes. It returns VARIATION when the flag is on and CONTROL otherwise. Allocation is
 * a no-op, so the variant comes only from the flag lookup in loadRemoteState.
 */
package com.zendemex.core.highlightunselectedweeks.domain.experiment

import com.zendemex.experimentation.ExperimentManuallyAllocatableWithCustomAttributes
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.provider.FeatureExperimentProvider

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class HighlightWeeksWithoutMealSelectionExperiment(
    private val featureExperimentProvider: FeatureExperimentProvider
) : ExperimentManuallyAllocatableWithCustomAttributes<HighlightWeeksWithoutMealSelectionExperiment.Variation> {
    /**
     * Completes at once without side effects, so nothing needs to run before loading state.
     */
    override fun allocate(customAttributes: Map<String, Any>): Completable = Completable.complete()

    /**
     * Entries keep enum declaration order, with CONTROL first.
     */
    override val allVariants: Array<Variation> = Variation.entries.toTypedArray()

    override val defaultVariant: Variation = Variation.CONTROL

    /**
     * Single.just evaluates its argument eagerly, so the provider is queried when this method is
     * called, not when the Single is subscribed.
     */
    override fun loadRemoteState(customAttributes: Map<String, Any>): Single<Variation> =
        Single.just(
            if (featureExperimentProvider.isEnabled(
                    featureKey = "nmd3_highlight_weeks_without_meal_selection_web",
                    customAttributes = customAttributes
                )
            ) {
                Variation.VARIATION
            } else {
                Variation.CONTROL
            }
        )

    // Required by the interface; without custom attributes the state is always CONTROL
    override fun loadRemoteState(): Single<Variation> = Single.just(Variation.CONTROL)

    enum class Variation : Variant {
        CONTROL,
        VARIATION
    }
}
