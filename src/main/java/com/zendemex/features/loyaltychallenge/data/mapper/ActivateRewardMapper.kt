/*
 * Converts a domain reward-activation request into the raw request body, wrapping its milestone id
 * and reward id as one milestone holding one reward.
 */
package com.zendemex.features.loyaltychallenge.data.mapper

import com.zendemex.core.loyaltychallenge.domain.model.ActivateRewardRequest
import com.zendemex.features.loyaltychallenge.data.model.ActivateRewardRequestRaw
import com.zendemex.features.loyaltychallenge.data.model.MilestoneRequestsRaw

class ActivateRewardMapper {

    /**
     * Each call yields exactly one milestone entry whose rewards list has one element, so a single
     * request activates one reward.
     */
    fun apply(request: ActivateRewardRequest): ActivateRewardRequestRaw = ActivateRewardRequestRaw(
        enrollmentId = request.enrollmentId,
        milestones = listOf(
            MilestoneRequestsRaw(
                id = request.milestoneId,
                rewards = listOf(request.rewardId)
            )
        )
    )
}
