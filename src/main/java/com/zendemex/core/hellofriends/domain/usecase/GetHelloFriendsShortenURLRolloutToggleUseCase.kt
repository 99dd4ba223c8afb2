/*
 * Supplies the rollout toggle for the shorten-URL feature from the helloFriendsShortenURLRollout
 * entry of the configuration features, using the shared FeatureEnabledProvider base.
 */
package com.zendemex.core.hellofriends.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.FeatureEnabledProvider
import com.zendemex.data.configuration.model.Features
import com.zendemex.data.configuration.model.feature.HelloFriendsShortenURLRolloutToggle
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Single

internal class GetHelloFriendsShortenURLRolloutToggleUseCase(
    configurationRepository: ConfigurationRepository,
    universalToggle: UniversalToggle,
) : FeatureEnabledProvider<HelloFriendsShortenURLRolloutToggle>(
    configurationRepository = configurationRepository,
    universalToggle = universalToggle
) {

    override fun getToggle(features: Features): HelloFriendsShortenURLRolloutToggle =
        features.helloFriendsShortenURLRollout

    /**
     * The experiment check always reports true, so no experiment variant gates this toggle.
     * GetHelloFriendsShortenURLToggleUseCase, by contrast, needs the VARIATION variant.
     */
    override fun isExperimentEnabled(): Single<Boolean> = Single.just(true)
}
