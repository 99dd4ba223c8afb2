/*
 * Looks up the user's variant of a per-country FAQ experiment: the country code fills the key
 * template, the provider's answer is matched to an enum key, and anything unmatched falls back to
 * CONTROL.
 */
package com.zendemex.features.hellofriends.domain.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.provider.ABExperimentProvider
import io.reactivex.rxjava3.core.Single

class HelloFriendsFAQExperiment(
    private val countryCodeProvider: () -> String,
    private val experimentProvider: ABExperimentProvider
) : Experiment<HelloFriendsFAQExperiment.Variation> {

    override val allVariants = Variation.values()
    override val defaultVariant = Variation.CONTROL

    /**
     * Rebuilt on every read, so it tracks the current country; "DE" yields
     * "virality-raf-page-faq-de".
     */
    private val experimentKey: String
        get() {
            return EXPERIMENT_KEY.replace(COUNTRY_PLACEHOLDER, countryCodeProvider().lowercase())
        }

    override fun loadRemoteState(): Single<Variation> {
        // The provider is called lazily, once per subscription; its exceptions surface as an error
        // of the Single.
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
        private const val EXPERIMENT_KEY = "virality-raf-page-faq-" + COUNTRY_PLACEHOLDER
    }
}
