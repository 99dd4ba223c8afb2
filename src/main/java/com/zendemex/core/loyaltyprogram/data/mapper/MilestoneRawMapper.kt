/*
 * Builds a domain milestone from its raw form. It copies id, number, segment and atProgress
 * directly and sends each reward and the status through the injected mappers.
 */
package com.zendemex.core.loyaltyprogram.data.mapper

import com.zendemex.core.loyaltyprogram.data.model.MilestoneRaw
import com.zendemex.core.loyaltyprogram.domain.model.Milestone

class MilestoneRawMapper(
    private val rewardRawMapper: RewardRawMapper,
    private val statusRawMapper: StatusRawMapper,
) {
    operator fun invoke(raw: MilestoneRaw) =
        with(raw) {
            Milestone(
                id = id,
                number = number,
                rewards = rewards.map { rewardRawMapper.invoke(raw = it) },
                segment = segment,
                status = statusRawMapper.invoke(raw = status),
                atProgress = atProgress,
            )
        }
}
