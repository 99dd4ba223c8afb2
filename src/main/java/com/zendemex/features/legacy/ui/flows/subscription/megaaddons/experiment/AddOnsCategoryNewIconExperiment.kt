/*
 * Defines a two-variant experiment. Its remote state comes from a boolean feature loaded through
 * the injected loader, and control is the default.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.loader.FeatureLoaderForCountry

import io.reactivex.rxjava3.core.Single

class AddOnsCategoryNewIconExperiment(private val loader: FeatureLoaderForCountry) : Experiment<AddOnsCategoryNewIconExperiment.Variation> {

    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION_1("variation_1")
    }

    override val allVariants: Array<Variation> = Variation.values()
    override val defaultVariant: Variation = Variation.CONTROL

    /**
     * A true feature value selects VARIATION_1 and false selects CONTROL. Errors from the loader
     * reach the caller through the Single unchanged.
     */
    override fun loadRemoteState(): Single<Variation> {
        return loader.load("addons_new_icon_%s")
            .map { if (it) Variation.VARIATION_1 else Variation.CONTROL }
    }

    companion object
}
