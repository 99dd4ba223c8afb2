/*
 * Resolves the older recipe modularity experiment in the same way. On subscription it lowercases
 * the country code, fills it into a per-country flag key and asks the experiment provider whether
 * that flag is enabled. It maps true to VARIATION_1 and false to CONTROL, which is also the
 * default.
 */
package com.zendemex.domain.menu.modularity.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant
import io.reactivex.rxjava3.core.Single
import java.util.Locale

class RecipeModularityOldExperiment(
    private val countryCodeProvider: () -> String,
    private val experimentProvider: ExperimentProvider
) : Experiment<RecipeModularityOldExperiment.Variation> {

    override val allVariants = Variation.values()
    override val defaultVariant = Variation.CONTROL

    override fun loadRemoteState(): Single<Variation> {
        // fromCallable defers the lookup until subscription, and an exception from either provider
        // reaches subscribers as an error.
        return Single.fromCallable {
            val countryCode = countryCodeProvider().lowercase(Locale.ROOT)
            // Country "DE" gives "recipe_modularity_de".
            val experimentKey = CONTROL_KEY.replace(COUNTRY_PLACEHOLDER, countryCode)
            val isVariation = experimentProvider.isFeatureEnabled(experimentKey)
            if (isVariation) {
                Variation.VARIATION_1
            } else {
                Variation.CONTROL
            }
        }
    }

    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION_1("variation1");
    }

    companion object {
        private const val COUNTRY_PLACEHOLDER = "[COUNTRY]"
        private const val CONTROL_KEY = "recipe_modularity_$COUNTRY_PLACEHOLDER"
    }
}
