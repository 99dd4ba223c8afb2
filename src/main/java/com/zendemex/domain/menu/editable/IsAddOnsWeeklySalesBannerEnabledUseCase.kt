/*
 * Decides whether the weekly add-on sales banners are shown. When their configured feature passes
 * the toggle check, the answer follows the current experiment variant. Otherwise a fixed false is
 * returned.
 */
package com.zendemex.domain.menu.editable

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.menu.editable.experiment.AddOnsWeeklySalesBannersExperiment
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Single

class IsAddOnsWeeklySalesBannerEnabledUseCase constructor(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
) {

    fun build(params: Unit): Single<Boolean> {
        val configuration = configurationRepository.configuration.features.addOnsWeeklySalesBanners

        return if (universalToggle.isFeatureEnabled(configuration)) {
            // Only the CONTROL variant maps to false. If the variant lookup errors, the returned
            // Single errors rather than yielding false.
            universalToggle.loadCurrentVariant(AddOnsWeeklySalesBannersExperiment::class)
                .map { variant -> variant != AddOnsWeeklySalesBannersExperiment.Variation.CONTROL }
        } else {
            Single.just(false)
        }
    }
}
