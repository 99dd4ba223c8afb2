/*
 * Says whether the hub shows rewards; OptIn and Legacy carry the same kind of reward list but stay
 * separate cases.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.model

sealed interface HubRewardsSection {

    data object NotAvailable : HubRewardsSection

    data class OptIn(
        val rewards: List<RewardInfo>,
    ) : HubRewardsSection

    data class Legacy(
        val rewards: List<RewardInfo>,
    ) : HubRewardsSection
}
