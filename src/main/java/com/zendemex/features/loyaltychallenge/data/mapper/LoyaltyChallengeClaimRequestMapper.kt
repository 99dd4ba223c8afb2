/*
 * Converts domain claim and activation requests into raw request bodies. apply builds the flat
 * claim request, and applyV2 nests the milestone inside a list for the activation request. Both
 * wrap the single rewardId in a one-element list.
 */
package com.zendemex.features.loyaltychallenge.data.mapper

import com.zendemex.core.loyaltychallenge.domain.achievements.model.LoyaltyChallengeClaimRequest
import com.zendemex.core.loyaltychallenge.domain.model.ActivateRewardRequest
import com.zendemex.features.loyaltychallenge.data.model.ActivateRewardRequestRaw
import com.zendemex.features.loyaltychallenge.data.model.LoyaltyChallengeClaimRequestRaw
import com.zendemex.features.loyaltychallenge.data.model.MilestoneRequestsRaw

internal class LoyaltyChallengeClaimRequestMapper {
    fun apply(
        params: LoyaltyChallengeClaimRequest
    ): LoyaltyChallengeClaimRequestRaw {
        return LoyaltyChallengeClaimRequestRaw(
            challengeId = params.challengeId,
            enrollmentId = params.enrollmentId,
            subscriptionId = params.subscriptionId,
            milestoneId = params.milestoneId,
            rewardIds = listOf(params.rewardId)
        )
    }

    /**
     * Only enrollmentId sits at the top level. The milestone and reward go into exactly one
     * MilestoneRequestsRaw.
     */
    fun applyV2(request: ActivateRewardRequest): ActivateRewardRequestRaw = ActivateRewardRequestRaw(
        enrollmentId = request.enrollmentId,
        milestones = listOf(
            MilestoneRequestsRaw(
                milestoneId = request.milestoneId,
                rewardIds = listOf(request.rewardId)
            )
        )
    )
}
