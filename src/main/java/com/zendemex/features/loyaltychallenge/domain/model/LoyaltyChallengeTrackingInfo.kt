/*
 * Groups the counts, statuses and labels that describe a loyalty challenge for tracking.
 */
package com.zendemex.features.loyaltychallenge.domain.model

data class LoyaltyChallengeTrackingInfo(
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
     * Each banner status object holds its own lowercase string as the event action value.
     */
    sealed class BannerStatus(val eventActionValue: String) {
        object Active : BannerStatus("active")
        object Expired : BannerStatus("expired")
        object Onboarding : BannerStatus("onboarding")
    }

    /**
     * Unlike BannerStatus, this has a COMPLETED state and carries no string value.
     */
    enum class ChallengeStatus {
        ONBOARDING,
        ONGOING,
        EXPIRED,
        COMPLETED
    }
}
