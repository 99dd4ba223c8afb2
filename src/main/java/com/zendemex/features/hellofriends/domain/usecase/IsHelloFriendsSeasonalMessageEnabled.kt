/*
 * Specialises FeatureEnabledProvider for the seasonal message, the top-priority card in
 * GetHelloFriendsOfferCardUseCase. getToggle reads the helloFriendsSeasonalMessage field of
 * Features, and isExperimentEnabled reports the experiment state. Its result decides whether any
 * other offer check runs at all.
 */
package com.zendemex.features.hellofriends.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.FeatureEnabledProvider
import com.zendemex.data.configuration.model.Features
import com.zendemex.data.configuration.model.feature.HelloFriendsSeasonalMessageToggle
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.features.hellofriends.domain.experiment.HelloFriendsSeasonalMessageExperiment

import io.reactivex.rxjava3.core.Single

class IsHelloFriendsSeasonalMessageEnabled(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : FeatureEnabledProvider<HelloFriendsSeasonalMessageToggle>(
        configurationRepository,
        universalToggle
    ) {
    override fun getToggle(features: Features): HelloFriendsSeasonalMessageToggle {
        return features.helloFriendsSeasonalMessage
    }

    /**
     * Maps CONTROL to false and every other experiment variant to true. A new variant counts as
     * enabled and would suppress every lower-priority offer card.
     */
    override fun isExperimentEnabled(): Single<Boolean> {
        return universalToggle.loadCurrentVariant(HelloFriendsSeasonalMessageExperiment::class)
            .map { variant -> variant != HelloFriendsSeasonalMessageExperiment.Variation.CONTROL }
    }
}
