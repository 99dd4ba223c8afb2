/*
 * Decides how reordering behaves when a delivery is edited. It loads a remote variant name for a
 * fixed key and matches that name to one of three variants. Any name that matches no variant key
 * falls back to CONTROL.
 */
package com.zendemex.domain.delivery.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.loader.VariantNameLoaderForPrefix
import io.reactivex.rxjava3.core.Single

/**
 * Experiment deciding how reordering behaves when editing a delivery.
 */
class EditDeliveryReorderExperiment(private val loader: VariantNameLoaderForPrefix) : Experiment<EditDeliveryReorderExperiment.Variation> {

    /**
     * Each key must equal the remote variant name exactly, because the lookup below uses
     * case-sensitive string equality.
     */
    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),

        VARIATION1("variation_1"),

        VARIATION2("variation_2")
    }

    override val allVariants: Array<Variation> = Variation.values()

    override val defaultVariant: Variation = Variation.CONTROL

    override fun loadRemoteState(): Single<Variation> {
        // Only successful values are mapped, so an error from the loader reaches subscribers
        // unchanged instead of becoming the default variant.
        return loader.load(KEY)
            .map { variationName ->
                allVariants.find { it.key == variationName } ?: defaultVariant
            }
    }

    companion object {
        private const val KEY = "manage_week_reorder"
    }

}
