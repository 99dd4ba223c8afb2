/*
 * Resolves the new-UX modularity experiment for the current country. On subscription it builds a
 * per-country flag key and asks the experiment provider whether that flag is enabled. It maps true
 * to VARIATION and false to CONTROL, and CONTROL is also the declared default.
 */
package com.zendemex.domain.menu.modularity.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant
import io.reactivex.rxjava3.core.Single
import java.util.Locale

class RecipeModularityExperiment(
    private val countryCodeProvider: () -> String,
    private val experimentProvider: ExperimentProvider
) : Experiment<RecipeModularityExperiment.Variation> {

    override val allVariants = Variation.values()
    override val defaultVariant = Variation.CONTROL

    override fun loadRemoteState(): Single<Variation> {
        return Single.fromCallable {
            // Locale.ROOT keeps the lowercasing independent of the device locale.
            val countryCode = countryCodeProvider().lowercase(Locale.ROOT)
            // For example, country "DE" yields the key "modularity_new_ux_de".
            val experimentKey = CONTROL_KEY.replace(COUNTRY_PLACEHOLDER, countryCode)
            val isVariation = experimentProvider.isFeatureEnabled(experimentKey)
            if (isVariation) {
                Variation.VARIATION
            } else {
                Variation.CONTROL
            }
        }
    }

    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION("variation");
    }

    companion object {
        private const val COUNTRY_PLACEHOLDER = "[COUNTRY]"
        private const val CONTROL_KEY = "modularity_new_ux_$COUNTRY_PLACEHOLDER"
    }
}
