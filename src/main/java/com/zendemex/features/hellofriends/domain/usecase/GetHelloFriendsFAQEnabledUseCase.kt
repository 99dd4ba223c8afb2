/*
 * Feeds the FAQ feature into FeatureEnabledProvider. getToggle picks the helloFriendsFAQ entry out
 * of Features, and isExperimentEnabled reports whether the user is outside the control group of
 * HelloFriendsFAQExperiment.
 */
package com.zendemex.features.hellofriends.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.FeatureEnabledProvider
import com.zendemex.data.configuration.model.Features
import com.zendemex.data.configuration.model.feature.HelloFriendsFAQToggle
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.features.hellofriends.domain.experiment.HelloFriendsFAQExperiment

import io.reactivex.rxjava3.core.Single

class GetHelloFriendsFAQEnabledUseCase(
    configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
) : FeatureEnabledProvider<HelloFriendsFAQToggle>(configurationRepository, universalToggle) {

    override fun getToggle(features: Features): HelloFriendsFAQToggle = features.helloFriendsFAQ

    override fun isExperimentEnabled(): Single<Boolean> =
        universalToggle.loadCurrentVariant(HelloFriendsFAQExperiment::class).map { variation ->
            variation != HelloFriendsFAQExperiment.Variation.CONTROL
        }
}
