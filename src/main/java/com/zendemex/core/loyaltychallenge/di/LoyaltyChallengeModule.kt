/*
 * Exposes concrete loyalty challenge types under the interfaces the rest of the code asks for:
 * each function takes an implementation and returns that same object typed as its interface, with
 * no wrapping or extra logic.
 */
package com.zendemex.core.loyaltychallenge.di

import com.zendemex.core.loyaltychallenge.domain.LoyaltyChallengeRepository
import com.zendemex.core.loyaltychallenge.featureflag.DefaultLoyaltyChallengeDynamicTranslationsFeatureFlagState
import com.zendemex.core.loyaltychallenge.featureflag.DefaultLoyaltyChallengeHubFeatureFlagState
import com.zendemex.core.loyaltychallenge.featureflag.LoyaltyChallengeDynamicTranslationsFeatureFlagState
import com.zendemex.core.loyaltychallenge.featureflag.LoyaltyChallengeHubFeatureFlagState
import com.zendemex.usecase.repository.LogoutBehaviour

class LoyaltyChallengeModule {
    fun bindsLoyaltyChallengeDynamicTranslationsFeatureFlagState(
        featureFlagState: DefaultLoyaltyChallengeDynamicTranslationsFeatureFlagState
    ): LoyaltyChallengeDynamicTranslationsFeatureFlagState = featureFlagState

    fun bindsLoyaltyChallengeHubFeatureFlagState(
        featureFlagState: DefaultLoyaltyChallengeHubFeatureFlagState
    ): LoyaltyChallengeHubFeatureFlagState = featureFlagState

    /**
     * Returns the repository itself as a LogoutBehaviour.Async, which compiles only because
     * LoyaltyChallengeRepository extends that interface.
     */
    fun bindLoyaltyChallenge(loyaltyChallengeRepository: LoyaltyChallengeRepository): LogoutBehaviour.Async =
        loyaltyChallengeRepository
}
