/*
 * Plugs the in-house short URL toggle into the shared FeatureEnabledProvider base. The base class
 * receives the configuration repository and the universal toggle, and this subclass supplies the
 * experiment check and the toggle.
 */
package com.zendemex.core.hellofriends.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.FeatureEnabledProvider
import com.zendemex.data.configuration.model.Features
import com.zendemex.data.configuration.model.feature.HelloFriendsInHouseShortURLToggle
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Single

class GetHelloFriendsInHouseShortURLlEnabledUseCase(
    configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
) : FeatureEnabledProvider<HelloFriendsInHouseShortURLToggle>(
    configurationRepository, universalToggle
) {

    /**
     * This always emits true, so the experiment side never reports this feature as disabled.
     */
    override fun isExperimentEnabled(): Single<Boolean> = Single.just(true)

    override fun getToggle(features: Features): HelloFriendsInHouseShortURLToggle =
        features.helloFriendsInHouseShortURL
}
