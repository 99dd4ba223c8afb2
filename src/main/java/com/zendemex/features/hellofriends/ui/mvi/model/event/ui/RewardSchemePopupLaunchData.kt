/*
 * Carries the rewards popup's translation as launch data; EMPTY wraps that translation type's own
 * EMPTY value.
 */
package com.zendemex.features.hellofriends.ui.mvi.model.event.ui

import com.zendemex.route.HelloFriendsRewardsPopupRoute.CDPDiscountSchemeTranslation

data class RewardSchemePopupLaunchData(
    val translation: CDPDiscountSchemeTranslation
) {
    companion object {
        val EMPTY = RewardSchemePopupLaunchData(CDPDiscountSchemeTranslation.EMPTY)
    }
}
