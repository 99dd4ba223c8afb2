/*
 * Holds the details of one reward as GetHubRewardDetailsInfoUseCase emits them: its mapper fills
 * an instance from the reward found by id in the enrollment, and a new instance follows each
 * enrollment change.
 */
package com.zendemex.features.loyaltychallenge.domain.hubrewarddetails.model

import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallengeTranslation
import com.zendemex.core.loyaltychallenge.domain.model.RewardStatus
import com.zendemex.core.loyaltychallenge.domain.model.RewardType
import com.zendemex.core.loyaltychallenge.domain.model.Step
import com.zendemex.features.loyaltychallenge.domain.hub.model.AdditionalInformation
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubRewardCardCta

/**
 * The mapper that builds the title and subtitle is given the dynamic translations flag and the
 * enrollment's useChallengeTranslations setting.
 */
data class RewardDetailsInfo(
    val id: Long,
    val milestoneId: Long,
    val status: RewardStatus,
    val rewardType: RewardType,
    val voucherType: Step.Reward.VoucherType,
    val title: LoyaltyChallengeTranslation,
    val subtitle: LoyaltyChallengeTranslation,
    val additionalInformation: AdditionalInformation,
    val cta: HubRewardCardCta
)
