/*
 * Copies each field of the raw reward progression response into the domain RewardProgression with
 * no transformation or defaults: current and next level credit, boxes received, next level box
 * count, the max-credit flag and the variation.
 */
package com.zendemex.features.hellofriends.data.mapper

import com.zendemex.features.hellofriends.data.model.RewardProgressionRaw
import com.zendemex.features.hellofriends.domain.model.RewardProgression

class RewardProgressionMapper {
    fun toDomain(rewardProgressionRaw: RewardProgressionRaw): RewardProgression =
        with(rewardProgressionRaw) {
            RewardProgression(
                currentLevelCredit = currentLevelCredit,
                nextLevelCredit = nextLevelCredit,
                boxesReceived = boxesReceived,
                nextLevelBoxCount = nextLevelBoxCount,
                isMaxCreditReached = isMaxCreditReached,
                variation = variation
            )
        }
}
