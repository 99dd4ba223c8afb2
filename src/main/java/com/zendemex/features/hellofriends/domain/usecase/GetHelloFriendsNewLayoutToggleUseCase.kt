/*
 * Gives the shared feature-enabled provider the new-layout toggle. The configured toggle is read
 * from the Features model, and the experiment counts as enabled whenever the loaded variant is
 * anything other than CONTROL. The base class decides how the two are combined.
 */
package com.zendemex.features.hellofriends.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.FeatureEnabledProvider
import com.zendemex.data.configuration.model.Features
import com.zendemex.data.configuration.model.feature.HelloFriendsNewLayoutToggle
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.features.hellofriends.domain.experiment.HelloFriendsNewLayoutExperiment

import io.reactivex.rxjava3.core.Single

class GetHelloFriendsNewLayoutToggleUseCase(
    configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : FeatureEnabledProvider<HelloFriendsNewLayoutToggle>(configurationRepository, universalToggle) {
    override fun getToggle(features: Features): HelloFriendsNewLayoutToggle = features.helloFriendsNewLayout

    /**
     * The variant is loaded fresh on each subscription; every non-CONTROL variation maps to true.
     */
    override fun isExperimentEnabled(): Single<Boolean> = universalToggle
        .loadCurrentVariant(HelloFriendsNewLayoutExperiment::class)
        .map { it != HelloFriendsNewLayoutExperiment.Variation.CONTROL }
}
