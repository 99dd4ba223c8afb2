/*
 * Picks the new-layout A/B variant for the current country. It builds a per-country experiment
 * key, asks the provider for that key's variation string and matches it against each Variation
 * key, falling back to CONTROL when nothing matches.
 */
package com.zendemex.features.hellofriends.domain.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.provider.ABExperimentProvider
import io.reactivex.rxjava3.core.Single

class HelloFriendsNewLayoutExperiment(
    private val countryCodeProvider: () -> String,
    private val experimentProvider: ABExperimentProvider
) : Experiment<HelloFriendsNewLayoutExperiment.Variation> {

    override val allVariants = Variation.values()
    override val defaultVariant = Variation.CONTROL

    /**
     * The country code is read again on every call and lowercased, so "DE" gives
     * "virality-new-layout-raf-app-de".
     */
    private fun getExperimentKey() = "virality-new-layout-raf-app-[COUNTRY]".replace(
        oldValue = "[COUNTRY]",
        newValue = countryCodeProvider().lowercase()
    )

    override fun loadRemoteState(): Single<Variation> {
        return Single.fromCallable {
            experimentProvider.getVariation(getExperimentKey()).run {
                // A string that matches no key yields null here, and the elvis then returns
                // CONTROL.
                allVariants.firstOrNull { it.key == this }
            } ?: defaultVariant
        }
    }

    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION("variation")
    }

    companion object
}
