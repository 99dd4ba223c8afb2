/*
 * Picks the add-ons deals entry point A/B variant for the current country. It builds the
 * experiment key from the lowercased country code and matches the provider's answer against the
 * Variation keys. Any answer that does not match falls back to CONTROL.
 */
package com.zendemex.features.legacy.features.addonshomemarketdeals.domain

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.provider.ABExperimentProvider
import io.reactivex.rxjava3.core.Single

class AddOnsHomeMarketDealsExperiment(
    private val countryCodeProvider: () -> String,
    private val experimentProvider: ABExperimentProvider
) : Experiment<AddOnsHomeMarketDealsExperiment.Variation> {

    override val allVariants: Array<Variation> = Variation.values()

    override val defaultVariant: Variation = Variation.CONTROL

    override fun loadRemoteState(): Single<Variation> =
        Single.fromCallable {
            // For example, country "DE" gives the key "add-ons_deals_entry_point_de".
            val countryCode = String.format(
                "add-ons_deals_entry_point_%s",
                countryCodeProvider().lowercase()
            )
            val result = experimentProvider.getVariation(countryCode)
            // Matching is by exact key string, so an unknown or differently cased result yields
            // CONTROL.
            allVariants.find { it.key == result } ?: defaultVariant
        }

    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION_1("variation_1"),
        VARIATION_2("variation_2")
    }
}
