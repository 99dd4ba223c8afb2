/*
 * Turns the redeem-voucher use case parameters plus a separate subscription id into a claim
 * request, copying the challenge, enrollment, milestone and reward ids unchanged.
 */
package com.zendemex.features.loyaltychallenge.domain.achievements.mapper

import com.zendemex.core.loyaltychallenge.domain.achievements.model.LoyaltyChallengeClaimRequest
import com.zendemex.features.loyaltychallenge.domain.achievements.usecase.RedeemLoyaltyChallengeVoucherUseCase

class RedeemLoyaltyChallengeVoucherMapper {
    /**
     * The subscription id is parsed to an Int: "42" gives 42, while text that is not a valid Int,
     * such as "abc", gives 0.
     */
    fun apply(params: RedeemLoyaltyChallengeVoucherUseCase.Params, subscriptionId: String): LoyaltyChallengeClaimRequest =
        LoyaltyChallengeClaimRequest(
            challengeId = params.challengeId,
            enrollmentId = params.enrollmentId,
            milestoneId = params.milestoneId,
            subscriptionId = subscriptionId.toIntOrNull() ?: 0,
            rewardId = params.rewardId,
        )
}
