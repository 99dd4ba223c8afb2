/*
 * Maps a country-scoped boolean feature flag for seamless self-reporting to a variant: true gives
 * VARIATION and false gives the default, CONTROL. No manual activation is offered.
 */
package com.zendemex.domain.deliverycheckin.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.loader.FeatureLoaderForCountry
import io.reactivex.rxjava3.core.Single

class SeamlessSelfReportingExperiment(
    private val loader: FeatureLoaderForCountry
) : Experiment<Variant> {

    /**
     * Because the fallback goes through defaultVariant, changing the default also changes what a
     * disabled flag maps to.
     */
    override fun loadRemoteState(): Single<Variant> {
        return loader.load(EXPERIMENT_KEY)
            .map { available -> if (available) Variation.VARIATION else defaultVariant }
    }

    @Suppress("UNCHECKED_CAST")
    override val allVariants: Array<Variant> = Variation.values() as Array<Variant>

    override val defaultVariant: Variant = Variation.CONTROL

    enum class Variation(override val key: String) : Variant {
        CONTROL("Control"), VARIATION("Variation")
    }

    companion object {
        private const val EXPERIMENT_KEY = "seamless_self_reporting_mobile_%s"
    }
}
