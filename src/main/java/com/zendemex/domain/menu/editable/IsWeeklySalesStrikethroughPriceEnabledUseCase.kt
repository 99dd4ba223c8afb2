/*
 * Decides whether weekly-sales strikethrough prices are on. The configured feature must first pass
 * the universal toggle, and only then is the experiment variant loaded; any variant other than
 * CONTROL counts as enabled.
 */
package com.zendemex.domain.menu.editable

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.menu.editable.experiment.WeeklySalesStrikethroughPriceExperiment
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Single

class IsWeeklySalesStrikethroughPriceEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) {

    fun build(params: Unit): Single<Boolean> {
        return if (universalToggle.isFeatureEnabled(configurationRepository.configuration.features.weeklySalesStrikethroughPrice)) {
            universalToggle.loadCurrentVariant<WeeklySalesStrikethroughPriceExperiment.Variation>(
                WeeklySalesStrikethroughPriceExperiment::class
            ).map {
                // A variant added to the experiment later would count as enabled here without any
                // change to this line.
                it != WeeklySalesStrikethroughPriceExperiment.Variation.CONTROL
            }
        } else {
            // While the toggle is off, the experiment variant is never loaded, so no assignment is
            // fetched.
            Single.just(false)
        }
    }
}
