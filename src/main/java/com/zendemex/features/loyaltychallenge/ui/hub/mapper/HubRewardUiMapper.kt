/*
 * Builds the complete hub reward card UI model from a RewardInfo by handing each part to a
 * dedicated mapper. The status mapper runs first, and its label and colour pair is destructured
 * into the status fields. Image, call-to-action and additional information go to their own
 * mappers. Title and subtitle are translated here, and enabled is derived from the status alone.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.mapper

import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallengeTranslation
import com.zendemex.core.loyaltychallenge.domain.model.RewardStatus
import com.zendemex.core.loyaltychallenge.ui.LoyaltyChallengeDefaultTranslationStringProvider
import com.zendemex.core.loyaltychallenge.ui.model.LoyaltyChallengeDefaultTranslationKey
import com.zendemex.features.loyaltychallenge.domain.hub.model.RewardInfo
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubRewardUiModel

class HubRewardUiMapper(
    private val defaultStringProvider: LoyaltyChallengeDefaultTranslationStringProvider,
    private val statusMapper: HubRewardStatusUiMapper,
    private val additionalInformationMapper: HubRewardAdditionalInformationUiMapper,
    private val imageMapper: HubRewardImageUiMapper,
    private val ctaMapper: HubRewardCtaUiMapper
) {
    /**
     * The status drives three fields. Its label and type come from statusMapper, and mapEnabled
     * reads the same status, so an Expired reward is both grey and disabled.
     */
    fun apply(info: RewardInfo) = statusMapper.apply(info.status)
        .let { (text, type) ->
            HubRewardUiModel(
                image = mapImage(info),
                enabled = mapEnabled(info.status),
                status = text,
                statusType = type,
                title = mapTitle(info.title),
                subtitle = mapSubtitle(info.subtitle),
                additionalInformation = additionalInformationMapper.apply(info.additionalInformation),
                cta = ctaMapper.apply(info.cta)
            )
        }

    private fun mapImage(info: RewardInfo) = imageMapper.apply(
        rewardType = info.rewardType,
        voucherType = info.voucherType
    )

    /**
     * True for every status except Expired and Cancelled.
     */
    private fun mapEnabled(status: RewardStatus) = status !in setOf(RewardStatus.Expired, RewardStatus.Cancelled)

    private fun mapTitle(title: LoyaltyChallengeTranslation) = getDefaultTranslation(title)

    private fun mapSubtitle(subtitle: LoyaltyChallengeTranslation) = getDefaultTranslation(subtitle)

    /**
     * Title and subtitle both resolve through this helper with the same fixed fallback key.
     */
    private fun getDefaultTranslation(translation: LoyaltyChallengeTranslation): String {
        return defaultStringProvider.getString(
            translation = translation,
            defaultTranslationKey = LoyaltyChallengeDefaultTranslationKey("")
        )
    }
}
