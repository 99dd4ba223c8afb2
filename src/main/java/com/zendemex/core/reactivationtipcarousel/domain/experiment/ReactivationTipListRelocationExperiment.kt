/*
 * Maps a country feature flag to a two-state experiment that falls back to DISABLED.
 */
package com.zendemex.core.reactivationtipcarousel.domain.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.loader.FeatureLoaderForCountry
import io.reactivex.rxjava3.core.Single

class ReactivationTipListRelocationExperiment(
    private val loader: FeatureLoaderForCountry
) : Experiment<ReactivationTipListRelocationExperiment.Variation> {

    override val allVariants: Array<Variation> = Variation.values()

    override val defaultVariant: Variation = Variation.DISABLED

    override fun loadRemoteState(): Single<Variation> {
        // The key is passed with its %s placeholder unfilled; a true result maps to ENABLED and
        // false to DISABLED.
        return loader.load("reactivation_tip_list_relocation_%s")
            .map { if (it) Variation.ENABLED else Variation.DISABLED }
    }

    enum class Variation : Variant {
        DISABLED,
        ENABLED
    }
}
