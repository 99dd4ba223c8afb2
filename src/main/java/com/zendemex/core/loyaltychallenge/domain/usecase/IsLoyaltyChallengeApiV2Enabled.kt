/*
 * Provides the API V2 feature result for the loyalty challenge, built on FeatureEnabledProvider.
 * It reads the loyaltyChallengeApiV2 toggle from Features.
 */
package com.zendemex.core.loyaltychallenge.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.FeatureEnabledProvider
import com.zendemex.data.configuration.model.Features
import com.zendemex.data.configuration.model.feature.LoyaltyChallengeApiV2
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Single

class IsLoyaltyChallengeApiV2Enabled(
    private val universalToggle: UniversalToggle,
    configurationRepository: ConfigurationRepository,
) : FeatureEnabledProvider<LoyaltyChallengeApiV2>(
    configurationRepository,
    universalToggle,
) {
    override fun getToggle(features: Features): LoyaltyChallengeApiV2 = features.loyaltyChallengeApiV2

    /**
     * Always reports the experiment as enabled, and no experiment lookup is made here.
     */
    override fun isExperimentEnabled(): Single<Boolean> = Single.just(true)
}
