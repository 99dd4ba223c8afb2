/*
 * Picks the user's variant of a per-country experiment by building the key from the lowercased
 * country code and matching the provider's variation to an enum key, defaulting to CONTROL.
 */
package com.zendemex.features.hellofriends.domain.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.provider.ABExperimentProvider
import io.reactivex.rxjava3.core.Single

class HelloFriendsNoCommitmentExperiment(
    private val countryCodeProvider: () -> String,
    private val experimentProvider: ABExperimentProvider
) : Experiment<HelloFriendsNoCommitmentExperiment.Variation> {

    override val allVariants = Variation.values()
    override val defaultVariant = Variation.CONTROL

    /**
     * Example: country code "FR" produces "virality-no-commitment-entitled-fr".
     */
    private val experimentKey: String
        get() {
            val key = countryCodeProvider().lowercase()
            return EXPERIMENT_KEY.replace(COUNTRY_PLACEHOLDER, key)
        }

    override fun loadRemoteState(): Single<Variation> {
        // fromCallable runs the lookup on each subscription, on whatever scheduler the caller
        // chooses, and turns a thrown exception into an error signal.
        return Single.fromCallable {
            val remoteKey = experimentProvider.getVariation(experimentKey)
            allVariants.find { it.key == remoteKey } ?: defaultVariant
        }
    }

    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION("variation")
    }

    companion object {
        private const val COUNTRY_PLACEHOLDER = "[COUNTRY]"
        private const val EXPERIMENT_KEY = "virality-no-commitment-entitled-" + COUNTRY_PLACEHOLDER
    }
}
