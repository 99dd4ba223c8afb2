/*
 * Groups one reward's identifiers, status, reward and voucher types, translated title and
 * subtitle, additional information and card call to action into a single value.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.model

import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallengeTranslation
import com.zendemex.core.loyaltychallenge.domain.model.RewardStatus
import com.zendemex.core.loyaltychallenge.domain.model.RewardType
import com.zendemex.core.loyaltychallenge.domain.model.Step

/**
 * As a data class, equality and hashing cover all nine properties.
 */
data class RewardInfo(
    val id: Long,
    val milestoneId: Long,
    val status: RewardStatus,
    val rewardType: RewardType,
    val voucherType: Step.Reward.VoucherType,
    val title: LoyaltyChallengeTranslation,
    val subtitle: LoyaltyChallengeTranslation,
    val additionalInformation: AdditionalInformation,
    val cta: HubRewardCardCta,
)
