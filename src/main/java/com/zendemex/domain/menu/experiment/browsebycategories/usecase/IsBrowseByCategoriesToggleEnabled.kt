/*
 * Plugs Browse By Categories into FeatureEnabledProvider by supplying this feature's toggle from
 * the configuration Features and an experiment check. The check treats the current UniversalToggle
 * variant as active whenever it is anything other than CONTROL.
 */
package com.zendemex.domain.menu.experiment.browsebycategories.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.FeatureEnabledProvider
import com.zendemex.data.configuration.model.Features
import com.zendemex.data.configuration.model.feature.BrowseByCategoriesToggle
import com.zendemex.domain.menu.experiment.browsebycategories.BrowseByCategoriesExperiment
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Single

class IsBrowseByCategoriesToggleEnabled(
    configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
) : FeatureEnabledProvider<BrowseByCategoriesToggle>(configurationRepository, universalToggle) {

    override fun getToggle(features: Features): BrowseByCategoriesToggle = features.browseByCategories

    override fun isExperimentEnabled(): Single<Boolean> {
        return universalToggle.loadCurrentVariant(BrowseByCategoriesExperiment::class)
            .map { isExperimentActive(it) }
    }

    /**
     * Any non-CONTROL variation counts as active, so a newly added variation enables the
     * experiment with no change here.
     */
    private fun isExperimentActive(variant: BrowseByCategoriesExperiment.Variation) =
        variant != BrowseByCategoriesExperiment.Variation.CONTROL
}
