/*
 * Picks the promo icon variation from a country-specific feature experiment. If the provider
 * reports the experiment id for the current country as enabled, the result is VARIATION_1.
 * Otherwise it is CONTROL, which is also the default variant.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.provider.FeatureExperimentProvider

import io.reactivex.rxjava3.core.Single

class AddOnCategoryPromoIconExperiment(
    private val countryCodeProvider: () -> String,
    private val featureExperimentProvider: FeatureExperimentProvider
) : Experiment<AddOnCategoryPromoIconExperiment.Variation> {

    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION_1("variation_1")
    }

    override val allVariants = Variation.values()

    override val defaultVariant = Variation.CONTROL

    /**
     * The callable runs only when the Single is subscribed, so both providers are read at each
     * load rather than at construction.
     */
    override fun loadRemoteState() = Single.fromCallable {
        // For a country code of "DE" this formats to add_ons_promo_pill_de.
        val experimentId = EXPERIMENT_ID_FORMAT.format(countryCodeProvider.invoke().lowercase())
        if (featureExperimentProvider.isEnabled(experimentId)) Variation.VARIATION_1 else Variation.CONTROL
    }

    companion object {
        // Filled with the lowercase country code
        private const val EXPERIMENT_ID_FORMAT = "add_ons_promo_pill_%s"
    }
}
