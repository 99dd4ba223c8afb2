/*
 * Turns a boolean feature flag, loaded per country under the experiment key, into a two-variant
 * experiment. A true result selects VARIATION and false selects CONTROL. No other variant can come
 * out of loadRemoteState.
 */
package com.zendemex.core.deliverycheckin.domain.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.loader.FeatureLoaderForCountry
import io.reactivex.rxjava3.core.Single

class DeliveryCheckInImpossibleToMissExperiment(
    private val loader: FeatureLoaderForCountry
) : Experiment<Variant> {

    /**
     * The cast succeeds because JVM arrays are covariant, but storing any non-Variation Variant
     * into this array would throw ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override val allVariants: Array<Variant> = Variation.values() as Array<Variant>
    override val defaultVariant: Variant = Variation.CONTROL

    override fun loadRemoteState(): Single<Variant> {
        return loader.load(EXPERIMENT_KEY).map { isVariant -> if (isVariant) Variation.VARIATION else Variation.CONTROL }
    }

    companion object {
        private const val EXPERIMENT_KEY = "delivery_checkin_impossible_to_miss_%s_mobile"
    }

    enum class Variation(override val key: String) : Variant {
        CONTROL("Control"), VARIATION("Variation");
    }
}
