/*
 * Decides the extra-meals promo card variant per country. The country code is read from the
 * configuration repository on each load, appended to a fixed prefix, and the resulting flag's
 * enabled state maps to VARIATION, otherwise CONTROL. The variant is computed when loadRemoteState
 * is invoked, not deferred to subscription.
 */
package com.zendemex.domain.menu.editable.experiment

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant
import io.reactivex.rxjava3.core.Single
import java.util.Locale

class ExtraMealsPromoCardExperiment(
    private val configurationRepository: ConfigurationRepository,
    private val experimentProvider: ExperimentProvider,
) : Experiment<ExtraMealsPromoCardExperiment.Variation> {

    override val allVariants: Array<Variation> = Variation.values()
    override val defaultVariant: Variation = Variation.CONTROL

    override fun loadRemoteState(): Single<Variation> {
        // Key is the prefix plus the lowercased country code, e.g. "AU" gives
        // "extra_meals_promo_card_au". Lowercasing uses the root locale, independent of the
        // device locale.
        val featureKey = PROMO_CARD_EXTRA_MEALS_MAX_LIMIT + configurationRepository.country.code.lowercase(Locale.ROOT)
        // Because the check runs before Single.just, subscribing later or several times reuses the
        // value decided at this call.
        return if (experimentProvider.isFeatureEnabled(featureKey)) {
            Single.just(Variation.VARIATION)
        } else {
            Single.just(Variation.CONTROL)
        }
    }

    /**
     * The key strings are what Variant exposes for each case, and CONTROL remains the default when
     * no remote state applies.
     */
    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION("variation"),
    }

    private companion object {
        private const val PROMO_CARD_EXTRA_MEALS_MAX_LIMIT = "extra_meals_promo_card_"
    }
}
