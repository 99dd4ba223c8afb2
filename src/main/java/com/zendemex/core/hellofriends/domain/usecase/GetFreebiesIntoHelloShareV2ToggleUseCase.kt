package com.zendemex.core.hellofriends.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.FeatureEnabledProvider
import com.zendemex.data.configuration.model.Features
import com.zendemex.data.configuration.model.feature.HelloFriendsFreebiesIntoHelloShareV2Toggle
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Single

class GetFreebiesIntoHelloShareV2ToggleUseCase(
    configurationRepository: ConfigurationRepository,
    universalToggle: UniversalToggle,
) : FeatureEnabledProvider<HelloFriendsFreebiesIntoHelloShareV2Toggle>(
    configurationRepository = configurationRepository,
    universalToggle = universalToggle
) {
    override fun getToggle(features: Features): HelloFriendsFreebiesIntoHelloShareV2Toggle {
        return features.helloFriendsFreebiesIntoHelloShareV2
    }

    override fun isExperimentEnabled(): Single<Boolean> = Single.just(true)
}
