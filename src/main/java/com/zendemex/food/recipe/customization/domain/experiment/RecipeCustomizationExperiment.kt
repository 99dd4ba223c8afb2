/*
 * Reads the recipe customization experiment from the experiment provider. loadRemoteState picks
 * the variant from a feature flag, and loadExtraData reads three settings under the same key. The
 * country code provider is called each time the key is built, so every read uses the current
 * country.
 */
package com.zendemex.food.recipe.customization.domain.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant

import io.reactivex.rxjava3.core.Single

@Suppress("TooManyFunctions")
public class RecipeCustomizationExperiment(
    private val countryCodeProvider: () -> String,
    private val experimentProvider: ExperimentProvider
) : Experiment<RecipeCustomizationExperiment.Variation> {
    /**
     * The key is the fixed prefix followed directly by the lowercased country code.
     */
    override val allVariants: Array<Variation> = Variation.values()
    override val defaultVariant: Variation = Variation.CONTROL

    private fun experimentKey() =
        "scaled_customization${countryCodeProvider().lowercase()}"

    /**
     * fromCallable defers the flag check until subscription. An enabled flag gives VARIATION;
     * anything else gives CONTROL.
     */
    override fun loadRemoteState(): Single<Variation> = Single.fromCallable {
        if (experimentProvider.isFeatureEnabled(experimentKey())) Variation.VARIATION else Variation.CONTROL
    }

    /**
     * Single.just means the three settings are read when this method is called, not when the
     * Single is subscribed. A failure there is thrown to the caller instead of being emitted as an
     * error.
     */
    public fun loadExtraData(): Single<ExperimentData> = Single.just(
        ExperimentData(
            actionOnAdd = experimentProvider.getExperimentString(
                experimentKey(),
                "action_on_add"
            ),
            customizationNudge = experimentProvider.getExperimentString(
                experimentKey(),
                "customization_nudge"
            ),
            upsellDrawer = experimentProvider.getExperimentFlag(
                experimentKey(),
                "upsell_drawer"
            )
        )
    )

    /**
     * Each setting can be null; the mapper turns these values into defaults.
     */
    public data class ExperimentData(
        val actionOnAdd: String?,
        val customizationNudge: String?,
        val upsellDrawer: Boolean?
    )

    public enum class Variation(public override val key: String) : Variant {
        CONTROL("control"),
        VARIATION("variation")
    }
}
