/*
 * Exposes the loyalty challenge deep link path as a plain BasePath<DeepLinkResult>, so callers see
 * only the base type.
 */
package com.zendemex.features.loyaltychallenge.di

import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.path.BasePath
import com.zendemex.features.loyaltychallenge.deeplink.LoyaltyChallengePath

class LoyaltyChallengeDeepLinkModule {

    fun provideLoyaltyChallengePath(deeplinkIntentFactory: DeeplinkIntentFactory): BasePath<DeepLinkResult> {
        return LoyaltyChallengePath(deeplinkIntentFactory = deeplinkIntentFactory)
    }
}
