/*
 * Maps a per-country remote flag to a control or single-variant state. The country code comes from
 * the configuration repository on each call and is lowercased into the key template. The flag
 * result is returned as an already-completed Single. A disabled flag yields CONTROL, which is also
 * the declared default.
 */
package com.zendemex.domain.menu.editable.experiment

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant
import io.reactivex.rxjava3.core.Single
import java.util.Locale

class WeeklySalesStrikethroughPriceExperiment(
    private val configurationRepository: ConfigurationRepository,
    private val experimentProvider: ExperimentProvider
) : Experiment<WeeklySalesStrikethroughPriceExperiment.Variation> {

    override val allVariants: Array<Variation> = Variation.values()

    override val defaultVariant: Variation = Variation.CONTROL

    override fun loadRemoteState(): Single<Variation> {
        // getFeatureKey and the flag check run at call time, so a later country change affects
        // only later calls.
        return if (experimentProvider.isFeatureEnabled(getFeatureKey())) {
            Single.just(Variation.VARIATION_1)
        } else {
            Single.just(Variation.CONTROL)
        }
    }

    /**
     * Uses the current country at each call with locale-independent lowercasing, so "DE" gives
     * "weekly_sales_strikethrough_price_de".
     */
    private fun getFeatureKey(): String {
        return FEATURE_KEY.replace(
            PLACEHOLDER_COUNTRY_CODE,
            configurationRepository.country.code.lowercase(Locale.ROOT)
        )
    }

    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION_1("variation_1")
    }

    companion object {
        private const val PLACEHOLDER_COUNTRY_CODE = "[COUNTRY]"
        private const val FEATURE_KEY = "weekly_sales_strikethrough_price_$PLACEHOLDER_COUNTRY_CODE"
    }
}
