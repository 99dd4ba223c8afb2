/*
 * Fixes the user action to CLICK, so the base class reports the event name
 * Achievements_ProgramBannerClick and the action "click" for this banner.
 */
package com.zendemex.core.loyaltyprogram.domain.analytics

import com.zendemex.core.loyaltyprogram.domain.model.LoyaltyProgramBannerTrackingInfo

internal data class LoyaltyProgramBannerClickEvent(
    private val screenName: String,
    private val trackingInfo: LoyaltyProgramBannerTrackingInfo
) : LoyaltyProgramBannerEvent(
    screenName = screenName,
    userAction = LoyaltyProgramBannerEvent.UserAction.CLICK,
    trackingInfo = trackingInfo
)
