/*
 * Supplies the add-ons subscription toggle to FeatureEnabledProvider. getToggle reads the
 * addOnsSubscription entry from the configuration features. isExperimentEnabled asks the universal
 * toggle for the current AddOnsSubscriptionExperiment variant, which that experiment derives from
 * its per-country flag.
 */
package com.zendemex.food.addonssubscription.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.FeatureEnabledProvider
import com.zendemex.data.configuration.model.Features
import com.zendemex.data.configuration.model.feature.AddOnsSubscriptionToggle
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.food.addonssubscription.domain.experiment.AddOnsSubscriptionExperiment

import io.reactivex.rxjava3.core.Single

internal class GetAddonsSubscriptionToggle(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
) : FeatureEnabledProvider<AddOnsSubscriptionToggle>(configurationRepository, universalToggle) {
    override fun getToggle(features: Features): AddOnsSubscriptionToggle = features.addOnsSubscription

    override fun isExperimentEnabled(): Single<Boolean> =
        universalToggle
            .loadCurrentVariant(AddOnsSubscriptionExperiment::class)
            .map { it != AddOnsSubscriptionExperiment.Variation.CONTROL }
}
