/*
 * Picks which variant of the freebie-into-hello-share test applies to the user. It builds a
 * per-country feature key and asks the A/B provider for a variation key. That key is then matched
 * against the enum's keys, with CONTROL as the fallback.
 */
package com.zendemex.core.hellofriends.domain.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.provider.ABExperimentProvider
import io.reactivex.rxjava3.core.Single

class FreebieIntoHelloShareExperiment(
    private val countryCodeProvider: () -> String,
    private val experimentProvider: ABExperimentProvider,
) : Experiment<FreebieIntoHelloShareExperiment.Variation> {

    override val allVariants: Array<Variation> = Variation.values()
    override val defaultVariant: Variation = Variation.CONTROL

    private fun getFeatureKey(): String {
        // For country code "DE" this gives "virality-freebie-into-helloshare-de-v5".
        return "$VIRALITY-$FREEBIE-into-${HELLO_SHARE}-${countryCodeProvider().lowercase()}-$VERSION"
    }

    /**
     * fromCallable defers building the key and calling the provider until subscription, so each
     * subscription reads the current country.
     */
    override fun loadRemoteState(): Single<Variation> = Single.fromCallable {
        experimentProvider.getVariation(getFeatureKey()).let { key ->
            val variant = allVariants.firstOrNull { it.key == key }
            // Any key that matches no enum entry resolves to CONTROL.
            variant ?: defaultVariant
        }
    }

    enum class Variation(override val key: String) : Variant {
        CONTROL(key = "control"),
        VARIATION_1(key = "variation_1"),
        VARIATION_2(key = "variation_2");
    }

    private companion object {
        const val FREEBIE = "freebie"
        const val HELLO_SHARE = "helloshare"
        const val VIRALITY = "virality"
        const val VERSION = "v5"
    }
}
