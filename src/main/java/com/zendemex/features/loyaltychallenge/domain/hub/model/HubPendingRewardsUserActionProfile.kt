/*
 * Names the pending reward action: activating rewards or using them.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.model

enum class HubPendingRewardsUserActionProfile {
    STILL_REWARDS_TO_ACTIVATE,
    STILL_REWARDS_TO_USE,
}
