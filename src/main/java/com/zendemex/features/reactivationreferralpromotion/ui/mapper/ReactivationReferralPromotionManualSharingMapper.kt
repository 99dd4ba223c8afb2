/*
 * Builds the manual sharing block of the promotion: an email input, a list of social sharing
 * options and the short referral link to share. The input model comes from
 * ReactivationReferralPromotionEmailMapper and the options from HelloFriendsSharingOptionsMapper,
 * and the remaining texts are filled from localised keys.
 */
package com.zendemex.features.reactivationreferralpromotion.ui.mapper

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import com.zendemex.features.reactivationreferralpromotion.ui.model.ReactivationReferralPromotionManualSharingUiModel
import com.zendemex.hellofriends.sharingoptions.domain.model.SharingOptionType
import com.zendemex.hellofriends.sharingoptions.domain.model.SocialShareData
import com.zendemex.hellofriends.sharingoptions.ui.mapper.HelloFriendsSharingOptionsMapper
import com.zendemex.core.hellofriends.ui.model.ShareDetails
import com.zendemex.localisation.StringProvider

class ReactivationReferralPromotionManualSharingMapper(
    private val sharingOptionsMapper: HelloFriendsSharingOptionsMapper,
    private val emailMapper: ReactivationReferralPromotionEmailMapper,
    private val stringProvider: StringProvider,
) {

    /**
     * credit is the amount already formatted by the initial data mapper. It is stored as given,
     * with no token replacement done here.
     */
    fun apply(
        credit: String,
        socialSharingOptions: List<SharingOptionType>,
        socialShareData: SocialShareData
    ): ReactivationReferralPromotionManualSharingUiModel {
        return ReactivationReferralPromotionManualSharingUiModel(
            title = stringProvider.getString(EMAIL_HINT_KEY),
            socialOptionsTitle = stringProvider.getString(SOCIAL_TITLE_KEY),
            emailInputUiModel = emailMapper.getInitialEmailUiModel(),
            sharingOptionsUiModel = sharingOptionsMapper.apply(socialSharingOptions, sydalioKeyTitle = null),
            sendNowCtaText = stringProvider.getString(MANUAL_CTA_KEY),
            seeUpcomingMealsCta = AnnotatedString(
                text = stringProvider.getString(SeeUpcomingMealsCtaKey),
                spanStyle = SpanStyle(textDecoration = TextDecoration.Underline)
            ),
            credit = credit,
            shareDetails = ShareDetails.ShortReferralLink(socialShareData.url, socialShareData.message)
        )
    }

    companion object {
        private const val EMAIL_HINT_KEY = "reactivation.referral.promotion.email.hint"
        private const val SOCIAL_TITLE_KEY = "reactivation.referral.promotion.social.title"
        private const val MANUAL_CTA_KEY = "reactivation.referral.promotion.manual.cta"
        private const val SeeUpcomingMealsCtaKey = "reactivation.referral.promotion.email.success.seeUpcomingMealsCta"
    }
}
