/*
 * Supplies the shorten-URL feature toggle from the configuration's helloFriendsShortenURL entry
 * and gates it on HelloFriendsShortenURLExperiment. universalToggle is passed to the
 * FeatureEnabledProvider base and also kept as a property, because isExperimentEnabled needs it to
 * load the current experiment variant.
 */
package com.zendemex.core.hellofriends.domain.usecase

import com.zendemex.core.hellofriends.domain.experiment.HelloFriendsShortenURLExperiment
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.FeatureEnabledProvider
import com.zendemex.data.configuration.model.Features
import com.zendemex.data.configuration.model.feature.HelloFriendsShortenURLToggle
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Single

internal class GetHelloFriendsShortenURLToggleUseCase(
    configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
) : FeatureEnabledProvider<HelloFriendsShortenURLToggle>(
    configurationRepository = configurationRepository,
    universalToggle = universalToggle
) {

    /**
     * This reads a different Features entry from the rollout use case, so the two toggles are
     * configured separately.
     */
    override fun getToggle(features: Features): HelloFriendsShortenURLToggle = features.helloFriendsShortenURL

    /**
     * Each call builds a new Single reading the current variant; only VARIATION
     * enables it, while CONTROL and NULL both count as disabled.
     */
    override fun isExperimentEnabled(): Single<Boolean> =
        universalToggle.loadCurrentVariant(HelloFriendsShortenURLExperiment::class)
            .map { it == HelloFriendsShortenURLExperiment.Variation.VARIATION }
}
