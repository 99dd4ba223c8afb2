/*
 * Resolves the collections and filtering toggle for the FeatureEnabledProvider base. The
 * configuration part comes from the collectionsAndFiltering entry of the features. The experiment
 * part comes from the universal toggle's current variant for CollectionsAndFilteringExperiment.
 */
package com.zendemex.food.collections.domain.toggle

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.FeatureEnabledProvider
import com.zendemex.data.configuration.model.Features
import com.zendemex.data.configuration.model.feature.CollectionsAndFilteringToggle
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.food.collections.domain.experiment.CollectionsAndFilteringExperiment
import com.zendemex.food.collections.domain.experiment.CollectionsAndFilteringExperiment.Variation.CONTROL
import io.reactivex.rxjava3.core.Single

class GetCollectionsToggle(
    configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
) : FeatureEnabledProvider<CollectionsAndFilteringToggle>(configurationRepository, universalToggle) {

    override fun getToggle(features: Features): CollectionsAndFilteringToggle {
        return features.collectionsAndFiltering
    }

    override fun isExperimentEnabled(): Single<Boolean> {
        // Any variant other than CONTROL counts as enabled, so VARIATION maps to true.
        return universalToggle.loadCurrentVariant(CollectionsAndFilteringExperiment::class).map { it != CONTROL }
    }
}
