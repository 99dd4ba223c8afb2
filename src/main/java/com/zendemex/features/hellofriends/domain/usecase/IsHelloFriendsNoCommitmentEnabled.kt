/*
 * Specialises FeatureEnabledProvider for the no-commitment offer. getToggle points it at the
 * helloFriendsNoCommitment field of Features, and isExperimentEnabled reports the experiment
 * state. GetHelloFriendsOfferCardUseCase invokes it only after the seasonal-message check comes
 * back disabled.
 */
package com.zendemex.features.hellofriends.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.FeatureEnabledProvider
import com.zendemex.data.configuration.model.Features
import com.zendemex.data.configuration.model.feature.HelloFriendsNoCommitmentToggle
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.features.hellofriends.domain.experiment.HelloFriendsNoCommitmentExperiment

import io.reactivex.rxjava3.core.Single

class IsHelloFriendsNoCommitmentEnabled(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : FeatureEnabledProvider<HelloFriendsNoCommitmentToggle>(
        configurationRepository,
        universalToggle
    ) {
    override fun getToggle(features: Features): HelloFriendsNoCommitmentToggle {
        return features.helloFriendsNoCommitment
    }

    /**
     * Maps CONTROL to false and every other experiment variant to true. New non-control variants
     * therefore count as enabled.
     */
    override fun isExperimentEnabled(): Single<Boolean> {
        return universalToggle.loadCurrentVariant(HelloFriendsNoCommitmentExperiment::class)
            .map { variant -> variant != HelloFriendsNoCommitmentExperiment.Variation.CONTROL }
    }
}
