/*
 * Flat record of one enrollment's id, name, highest milestone, reward counts, elapsed weeks and
 * reminder visibility.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.model

data class HubEnrollmentTrackingInfo(
    val id: String,
    val name: String,
    val highestMilestoneReached: Int,
    val unlockedRewardsNumber: Int,
    val activatedRewardsNumber: Int,
    val usedRewardsNumber: Int,
    val weeksSinceChallengeStarted: Int,
    val isAccountSettingsReminderVisible: Boolean,
)
