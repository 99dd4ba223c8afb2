/*
 * Assembles the first model of the promotion screen from the referral credit, the available social
 * sharing options and the share data. The credit is formatted once and reused in the title, the
 * subtitle and the manual sharing block, so all three show the same amount. The success content
 * starts as EmailSuccessContentUiModel.EMPTY, while the send-email success mapper fills that half
 * and empties the share half instead.
 */
package com.zendemex.features.reactivationreferralpromotion.ui.mapper

import com.zendemex.core.hellofriends.domain.model.ReferralCredit
import com.zendemex.features.reactivationreferralpromotion.R
import com.zendemex.features.reactivationreferralpromotion.ui.model.EmailSuccessContentUiModel
import com.zendemex.features.reactivationreferralpromotion.ui.model.ReactivationReferralPromotionUiModel
import com.zendemex.features.reactivationreferralpromotion.ui.model.ShareContentUiModel
import com.zendemex.hellofriends.sharingoptions.domain.model.SharingOptionType
import com.zendemex.hellofriends.sharingoptions.domain.model.SocialShareData
import com.zendemex.localisation.StringProvider

class ReactivationReferralPromotionLoadInitialDataMapper(
    private val manualSharingMapper: ReactivationReferralPromotionManualSharingMapper,
    private val stringProvider: StringProvider,
) {

    fun apply(
        referralCredit: ReferralCredit,
        socialSharingOptions: List<SharingOptionType>,
        socialShareData: SocialShareData
    ): ReactivationReferralPromotionUiModel {
        val formattedCreditAmount = referralCredit.getFormattedAmount()
        return ReactivationReferralPromotionUiModel(
            title = stringProvider.getString(TITLE_KEY).replace(REPLACE_CREDIT, formattedCreditAmount),
            subTitle = stringProvider.getString(SUBTITLE_KEY).replace(REPLACE_CREDIT, formattedCreditAmount),
            contentShare = ShareContentUiModel(
                animationRes = R.raw.anim_reactivation_referral_promotion_success,
                manualSharing = manualSharingMapper.apply(formattedCreditAmount, socialSharingOptions, socialShareData)
            ),
            contentSuccess = EmailSuccessContentUiModel.EMPTY
        )
    }

    companion object {
        private const val TITLE_KEY = "reactivation.referral.promotion.title"
        private const val SUBTITLE_KEY = "reactivation.referral.promotion.subtitle"
        private const val REPLACE_CREDIT = "[CREDIT]"
    }
}
