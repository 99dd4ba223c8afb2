/*
 * Resolves which of three variants applies for a per-country experiment, substituting the
 * lowercased country code into the key template and mapping the provider's string onto an enum
 * entry.
 */
package com.zendemex.features.hellofriends.domain.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.provider.ABExperimentProvider
import io.reactivex.rxjava3.core.Single

internal class HelloFriendsHighlightingValueForFriendExperiment(
    private val countryCodeProvider: () -> String,
    private val experimentProvider: ABExperimentProvider
) : Experiment<HelloFriendsHighlightingValueForFriendExperiment.Variation> {

    override val allVariants = Variation.values()
    override val defaultVariant = Variation.CONTROL

    private val experimentKey: String
        get() {
            return EXPERIMENT_KEY.replace(COUNTRY_PLACEHOLDER, countryCodeProvider().lowercase())
        }

    override fun loadRemoteState(): Single<Variation> {
        // Deferred to subscription, so nothing is fetched until the Single is subscribed.
        return Single.fromCallable {
            val remoteKey = experimentProvider.getVariation(experimentKey)
            // Matching is exact and case-sensitive; an unrecognised answer yields CONTROL.
            allVariants.find { it.key == remoteKey } ?: defaultVariant
        }
    }

    /**
     * Each key must equal the string the provider returns for that variant.
     */
    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION_1("variation_1"),
        VARIATION_2("variation_2")
    }

    companion object {
        private const val COUNTRY_PLACEHOLDER = "[COUNTRY]"
        private const val EXPERIMENT_KEY = "virality-highlighting-value-for-friend-" + COUNTRY_PLACEHOLDER
    }
}
