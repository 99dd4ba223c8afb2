/*
 * Selects the collections-and-filtering variant per country. A country-specific flag key is built
 * from the injected country code provider, and its enabled state maps to VARIATION, otherwise
 * CONTROL.
 */
package com.zendemex.domain.menu.editable.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant
import io.reactivex.rxjava3.core.Single

class CollectionsAndFilteringExperiment(
    private val countryCodeProvider: () -> String,
    private val experimentProvider: ExperimentProvider,
) : Experiment<CollectionsAndFilteringExperiment.Variation> {

    override val allVariants: Array<Variation> = Variation.values()
    override val defaultVariant: Variation = Variation.CONTROL

    override fun loadRemoteState(): Single<Variation> {
        // The key is rebuilt and the flag checked eagerly on each call, so a changed country
        // yields a different key.
        return if (experimentProvider.isFeatureEnabled(buildFeatureFlagKey())) {
            Single.just(Variation.VARIATION)
        } else {
            Single.just(Variation.CONTROL)
        }
    }

    private fun buildFeatureFlagKey(): String {
        // The country sits between a prefix and a fixed suffix, e.g. "US" gives
        // "collections_filtering_us_and".
        return "collections_filtering_${countryCodeProvider().lowercase()}_and"
    }

    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION("variation")
    }
}
