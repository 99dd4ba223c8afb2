/*
 * Decides whether add-ons modularity is on. When the configured feature passes the toggle check,
 * the answer follows the user's current experiment variant. Otherwise the result is a fixed false.
 */
package com.zendemex.domain.menu.editable

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.menu.editable.experiment.AddOnsModularityExperiment
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Single

class IsAddOnsModularityEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) {

    fun build(params: Unit): Single<Boolean> {
        val configuration = configurationRepository.configuration.features.addOnsModularity

        return if (universalToggle.isFeatureEnabled(configuration)) {
            // Any variation other than CONTROL counts as enabled, so a newly added variation would
            // also switch the feature on.
            universalToggle.loadCurrentVariant(AddOnsModularityExperiment::class)
                .map { variant -> variant != AddOnsModularityExperiment.Variation.CONTROL }
        } else {
            Single.just(false)
        }
    }
}
