/*
 * Turns each home banner type into its matching LoyaltyChallengeBanner, one case for one case.
 */
package com.zendemex.core.loyaltychallenge.domain.home.mapper

import com.zendemex.core.loyaltychallenge.domain.home.model.HomeLoyaltyChallengeBannerType
import com.zendemex.core.loyaltychallenge.domain.home.model.LoyaltyChallengeBanner

class LoyaltyChallengeBannerMapper {

    /**
     * The when has no else branch, so a new banner type will not compile here until it is mapped;
     * only Ongoing carries data, and its info is passed straight through.
     */
    fun apply(item: HomeLoyaltyChallengeBannerType): LoyaltyChallengeBanner = when (item) {
        is HomeLoyaltyChallengeBannerType.Ongoing -> LoyaltyChallengeBanner.Info(item.info)
        HomeLoyaltyChallengeBannerType.Onboarding -> LoyaltyChallengeBanner.Onboarding
        HomeLoyaltyChallengeBannerType.OptIn -> LoyaltyChallengeBanner.OptIn
        HomeLoyaltyChallengeBannerType.None -> LoyaltyChallengeBanner.None
    }
}
