/*
 * Builds the reward details screen model from a RewardDetailsInfo by handing each field to its own
 * mapper or string provider. Status text and status type come from a single status-mapper call.
 * The header image and the more-details text are both derived from the voucher type. Title and
 * subtitle are resolved through the loyalty-challenge default translation provider rather than the
 * plain string provider.
 */
package com.zendemex.features.loyaltychallenge.ui.hubrewarddetails.mapper

import androidx.annotation.DrawableRes
import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallengeTranslation
import com.zendemex.core.loyaltychallenge.ui.LoyaltyChallengeDefaultTranslationStringProvider
import com.zendemex.core.loyaltychallenge.ui.model.LoyaltyChallengeDefaultTranslationKey
import com.zendemex.features.loyaltychallenge.domain.hubrewarddetails.model.RewardDetailsInfo
import com.zendemex.features.loyaltychallenge.ui.hub.mapper.HubRewardAdditionalInformationUiMapper
import com.zendemex.features.loyaltychallenge.ui.hub.mapper.HubRewardCtaUiMapper
import com.zendemex.features.loyaltychallenge.ui.hub.mapper.HubRewardStatusUiMapper
import com.zendemex.features.loyaltychallenge.ui.hubrewarddetails.model.HubRewardDetailsUiModel
import com.zendemex.localisation.StringProvider

class HubRewardDetailsUiMapper(
    private val stringProvider: StringProvider,
    private val defaultStringProvider: LoyaltyChallengeDefaultTranslationStringProvider,
    private val imageMapper: HubRewardDetailsImageUiMapper,
    private val statusMapper: HubRewardStatusUiMapper,
    private val additionalInformationMapper: HubRewardAdditionalInformationUiMapper,
    private val moreDetailsMapper: HubRewardMoreDetailsUiMapper,
    private val ctaMapper: HubRewardCtaUiMapper,
) {

    fun apply(info: RewardDetailsInfo): HubRewardDetailsUiModel {
        // The status mapper's result is destructured once, so the text and the type always come
        // from the same mapping call.
        val (statusText, statusType) = statusMapper.apply(info.status)

        // The header title is a fixed key looked up through the generic string provider and does
        // not depend on the reward. Every other field is derived from info.
        return HubRewardDetailsUiModel(
            headerTitle = stringProvider.getString(REWARD_DETAILS_TITLE_KEY),
            headerImage = mapImage(info),
            status = statusText,
            statusType = statusType,
            title = mapTitle(info.title),
            subtitle = mapSubtitle(info.subtitle),
            additionalInformation = additionalInformationMapper.apply(info.additionalInformation),
            moreDetails = moreDetailsMapper.apply(info.voucherType),
            ctaButton = ctaMapper.apply(info.cta),
        )
    }

    @DrawableRes
    private fun mapImage(info: RewardDetailsInfo): Int {
        return imageMapper.apply(info.voucherType)
    }

    private fun mapTitle(title: LoyaltyChallengeTranslation): String {
        return getDefaultTranslation(title)
    }

    private fun mapSubtitle(subtitle: LoyaltyChallengeTranslation): String {
        return getDefaultTranslation(subtitle)
    }

    /**
     * Title and subtitle both go through this one helper, so changing how translations are
     * resolved here changes both fields together.
     */
    private fun getDefaultTranslation(translation: LoyaltyChallengeTranslation): String {
        return defaultStringProvider.getString(translation, LoyaltyChallengeDefaultTranslationKey(""))
    }

    private companion object {
        const val REWARD_DETAILS_TITLE_KEY = "loyaltyChallenge.hub.rewardDetails.title"
    }
}
