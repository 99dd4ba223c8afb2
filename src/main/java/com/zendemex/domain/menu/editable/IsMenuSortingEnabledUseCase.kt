/*
 * Decides whether menu sorting is on. When the configured feature passes the toggle check, the
 * answer comes from the current variant of the sorting experiment. Otherwise a fixed false is
 * returned.
 */
package com.zendemex.domain.menu.editable

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.menu.editable.experiment.MenuSortingExperiment
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Single

class IsMenuSortingEnabledUseCase constructor(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
) {

    fun build(params: Unit): Single<Boolean> {
        val configuration = configurationRepository.configuration.features.menuSorting

        return if (universalToggle.isFeatureEnabled(configuration)) {
            // Only CONTROL maps to false, so any other variation, including one added later,
            // enables sorting.
            universalToggle.loadCurrentVariant(MenuSortingExperiment::class)
                .map { variant -> variant != MenuSortingExperiment.Variation.CONTROL }
        } else {
            Single.just(false)
        }
    }
}
