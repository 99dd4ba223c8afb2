/*
 * Chooses the add-ons modularity variant per country. The flag key is built from a template
 * holding a country placeholder, and the country code is read through the injected provider on
 * every call. An enabled flag gives VARIATION and anything else gives CONTROL.
 */
package com.zendemex.domain.menu.editable.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant
import io.reactivex.rxjava3.core.Single

class AddOnsModularityExperiment(
    private val countryCodeProvider: () -> String,
    private val experimentProvider: ExperimentProvider,
) : Experiment<AddOnsModularityExperiment.Variation> {

    override val allVariants: Array<Variation> = Variation.values()
    override val defaultVariant: Variation = Variation.CONTROL

    override fun loadRemoteState(): Single<Variation> {
        // The placeholder is replaced with the lowercased code, e.g. "DE" gives
        // "add_ons_modularity_de". Kotlin's lowercase() uses the root locale.
        val featureKey = FLAG_PREFIX.replace(FLAG_COUNTRY_CODE_MACRO, countryCodeProvider().lowercase())

        // The flag is checked eagerly when this method runs, and the result is wrapped in
        // Single.just.
        return if (experimentProvider.isFeatureEnabled(featureKey)) {
            Single.just(Variation.VARIATION)
        } else {
            Single.just(Variation.CONTROL)
        }
    }

    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION("variation"),
    }

    internal companion object {
        private const val FLAG_COUNTRY_CODE_MACRO: String = "[COUNTRY]"
        /**
         * The prefix embeds the macro, so the built key is valid only after the replacement above.
         */
        private const val FLAG_PREFIX: String = "add_ons_modularity_$FLAG_COUNTRY_CODE_MACRO"
    }
}
