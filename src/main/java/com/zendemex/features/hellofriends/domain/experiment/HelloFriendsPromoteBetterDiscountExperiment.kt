/*
 * Determines the variant of a per-country experiment: the key template takes the lowercased
 * country code, and the provider's answer becomes CONTROL or VARIATION.
 */
package com.zendemex.features.hellofriends.domain.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.provider.ABExperimentProvider
import io.reactivex.rxjava3.core.Single

class HelloFriendsPromoteBetterDiscountExperiment(
    private val countryCodeProvider: () -> String,
    private val experimentProvider: ABExperimentProvider
) : Experiment<HelloFriendsPromoteBetterDiscountExperiment.Variation> {

    override val allVariants = Variation.values()
    override val defaultVariant = Variation.CONTROL

    /**
     * Computed per access rather than stored; "NL" gives "virality-discount-short-phrase-nl".
     */
    private val experimentKey: String
        get() {
            val key = countryCodeProvider().lowercase()
            return EXPERIMENT_KEY.replace(COUNTRY_PLACEHOLDER, key)
        }

    override fun loadRemoteState(): Single<Variation> {
        return Single.fromCallable {
            val remoteKey = experimentProvider.getVariation(experimentKey)
            // An unrecognised variation from the provider falls back to CONTROL instead of failing
            // the Single.
            allVariants.find { it.key == remoteKey } ?: defaultVariant
        }
    }

    /**
     * Keys are compared exactly, so the provider must return these lowercase strings.
     */
    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION("variation")
    }

    companion object {
        private const val COUNTRY_PLACEHOLDER = "[COUNTRY]"
        private const val EXPERIMENT_KEY = "virality-discount-short-phrase-" + COUNTRY_PLACEHOLDER
    }
}
