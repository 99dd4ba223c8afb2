/*
 * Specialises FeatureEnabledProvider for the replace-credit-achievement-panel feature. It names
 * which toggle to read from Features and reports whether the matching experiment is active. The
 * same UniversalToggle is handed to the base class and used here for the experiment lookup.
 */
package com.zendemex.features.hellofriends.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.FeatureEnabledProvider
import com.zendemex.data.configuration.model.Features
import com.zendemex.data.configuration.model.feature.HelloFriendsReplaceCreditAchievementPanelToggle
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.features.hellofriends.domain.experiment.HelloFriendsReplaceCreditAchievementPanelExperiment

import io.reactivex.rxjava3.core.Single

class GetHelloFriendsReplaceCreditAchievementPanelEnabledUseCase(
    configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : FeatureEnabledProvider<HelloFriendsReplaceCreditAchievementPanelToggle>(
        configurationRepository,
        universalToggle
    ) {
    /**
     * Selects the helloFriendsReplaceCreditAchievementPanelToggle field of the loaded Features as
     * this provider's toggle.
     */
    override fun getToggle(features: Features) = features.helloFriendsReplaceCreditAchievementPanelToggle

    /**
     * Any variant other than CONTROL counts as enabled, so a variant added to the experiment later
     * reads as true without a change here.
     */
    override fun isExperimentEnabled(): Single<Boolean> =
        universalToggle.loadCurrentVariant(HelloFriendsReplaceCreditAchievementPanelExperiment::class)
            .map { variant -> variant != HelloFriendsReplaceCreditAchievementPanelExperiment.Variation.CONTROL }
}
