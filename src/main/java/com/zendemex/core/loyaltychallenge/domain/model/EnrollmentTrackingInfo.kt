package com.zendemex.core.loyaltychallenge.domain.model

/**
 * Tracking values of the customer's current challenge enrollment.
 */
data class EnrollmentTrackingInfo(
    val name: String,
    val subscriptionId: String,
    val country: String,
    val boxesReceived: Int,
    val weeksSinceChallengeStarted: Int,
    val unlockedRewardsNumber: Int,
    val activatedRewardsNumber: Int,
    val usedRewardsNumber: Int,
    val bannerStatus: BannerStatus,
    val isAccountSettingsReminderVisible: Boolean,
    val challengeStatus: ChallengeStatus,
    val highestMilestoneReached: Int
) {

    /**
     * eventActionValue is the lowercase string sent as the tracking event action.
     */
    sealed class BannerStatus(val eventActionValue: String) {
        data object Active : BannerStatus("active")
        data object Expired : BannerStatus("expired")
        data object Onboarding : BannerStatus("onboarding")
    }

    enum class ChallengeStatus {
        ONBOARDING,
        ONGOING,
        EXPIRED,
        COMPLETED
    }
}
