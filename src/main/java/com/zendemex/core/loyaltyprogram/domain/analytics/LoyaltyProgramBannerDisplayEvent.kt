/*
 * Fixes the user action to DISPLAY, so the base class reports the event name
 * Achievements_ProgramBannerShow and the action "display" when the banner appears.
 */
package com.zendemex.core.loyaltyprogram.domain.analytics

import com.zendemex.core.loyaltyprogram.domain.model.LoyaltyProgramBannerTrackingInfo

internal data class LoyaltyProgramBannerDisplayEvent(
    private val screenName: String,
    private val trackingInfo: LoyaltyProgramBannerTrackingInfo
) : LoyaltyProgramBannerEvent(
    screenName = screenName,
    userAction = LoyaltyProgramBannerEvent.UserAction.DISPLAY,
    trackingInfo = trackingInfo
)
