/*
 * Groups an enrollment id string, an integer loyalty value and a banner state for tracking.
 */
package com.zendemex.core.loyaltyprogram.domain.model

data class LoyaltyProgramBannerTrackingInfo(
    val enrollmentId: String,
    val loyalty: Int,
    val bannerStatus: LoyaltyBannerState
) {
    /**
     * Each state carries a lowercase string, such as one_order_away for ONE_ORDER_AWAY.
     */
    enum class LoyaltyBannerState(
        val bannerState: String
    ) {
        ONBOARDING("onboarding"),
        EARLY("early"),
        CLOSE("close"),
        ONE_ORDER_AWAY("one_order_away"),
        REACHED("reached")
    }
}
