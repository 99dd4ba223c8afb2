/*
 * Builds the info section of the HelloShare card on the home screen, choosing between a
 * freebie-into-HelloShare variant and a plain HelloShare variant from a flag. Each variant reads a
 * localized template through StringProvider, swaps bracketed placeholders for formatted referral
 * amounts, and parses the message's HTML tags into annotated text with a new AnnotatedTextMapper.
 * The freebie variant uses only the credit amount, adds a badge and can drop its poster under the
 * new layout. The plain variant uses both the discount and the credit amounts. The only state is
 * the injected StringProvider.
 */
package com.zendemex.features.hellofriends.ui.mvi.mapper

import androidx.compose.runtime.Stable
import com.zendemex.core.hellofriends.domain.model.ReferralAmount
import com.zendemex.core.hellofriends.ui.model.BadgeConfiguration
import com.zendemex.design.foundation.ZestColor
import com.zendemex.features.hellofriends.R
import com.zendemex.features.hellofriends.ui.model.HelloFriendsCardInfoUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper
import com.zendemex.presentation.annotatedstring.AnnotatedTextMapper

/**
 * Maps HelloShare model to HelloFriendsCardInfoUiModel.
 */
@Stable
class HelloFriendsHelloShareInfoMapper(
    private val stringProvider: StringProvider,
) {
    /**
     * Creates a HelloFriendsInfoUiModel from given ReferralAmount models.
     */
    fun apply(
        creditAmount: ReferralAmount,
        discountAmount: ReferralAmount,
        isFreebieIntoHelloShareEnabled: Boolean,
        isNewLayoutEnabled: Boolean,
    ): HelloFriendsCardInfoUiModel.HelloFriendsInfoUiModel =
        if (isFreebieIntoHelloShareEnabled) {
            // The discount amount is not used on this path; only the credit fills placeholders.
            getUiModelForFreebieIntoHelloShare(
                credit = creditAmount,
                isNewLayoutEnabled = isNewLayoutEnabled,
            )
        } else {
            getUiModelForHelloShare(
                discountAmount = discountAmount,
                creditAmount = creditAmount,
            )
        }

    private fun getUiModelForFreebieIntoHelloShare(credit: ReferralAmount, isNewLayoutEnabled: Boolean): HelloFriendsCardInfoUiModel.HelloFriendsInfoUiModel {
        // String.replace swaps every "[CREDIT]" in the template and leaves the text unchanged if
        // the token is absent; if getFormattedAmount returns "€10", then "Earn [CREDIT]" becomes
        // "Earn €10".
        val message = stringProvider.getString(FREEBIE_INTO_HELLOSHARE_CARD_MESSAGE)
            .replace(CREDIT_KEY, credit.getFormattedAmount())
        // The title stays a plain String, so it is not run through HTML tag parsing as the message
        // is.
        val title = stringProvider.getString(FREEBIE_INTO_HELLOSHARE_CARD_TITLE)
            .replace(CREDIT_KEY, credit.getFormattedAmount())
        // Amounts are substituted before parsing, so the inserted amount becomes part of the text
        // that the tag parser reads.
        val annotatedMessage = AnnotatedTextMapper().toAnnotatedTextFromHtmlTags(message)
        return HelloFriendsCardInfoUiModel.HelloFriendsInfoUiModel(
            backgroundColor = ZestColor.Functional.neutral100,
            poster = if (isNewLayoutEnabled) {
                HelloFriendsCardInfoUiModel.Poster.None
            } else {
                HelloFriendsCardInfoUiModel.Poster.WithRes(R.drawable.ic_hellofriends_freebie)
            },
            subtitle = annotatedMessage,
            title = title,
            badgeConfiguration = BadgeConfiguration(
                text = stringProvider.getString(FREEBIE_INTO_HELLOSHARE_CARD_BADGE_TEXT),
                color = R.color.error_600,
            ),
        )
    }

    private fun getUiModelForHelloShare(
        discountAmount: ReferralAmount,
        creditAmount: ReferralAmount,
    ): HelloFriendsCardInfoUiModel.HelloFriendsInfoUiModel {
        // One template carries both placeholders, replaced in turn, so the template must use the
        // exact bracketed tokens for each amount to appear.
        val message = stringProvider.getString(HELLOSHARE_CARD_MESSAGE)
            .replace(
                oldValue = DISCOUNT_KEY,
                newValue = discountAmount.getFormattedAmount(),
            )
            .replace(
                oldValue = CREDIT_KEY,
                newValue = creditAmount.getFormattedAmount(),
            )
        val annotatedMessage = AnnotatedTextMapper().toAnnotatedTextFromHtmlTags(message)

        return HelloFriendsCardInfoUiModel.HelloFriendsInfoUiModel(
            backgroundColor = ZestColor.Functional.neutral100,
            poster = HelloFriendsCardInfoUiModel.Poster.WithRes(R.drawable.ic_hellofriends_helloshare),
            subtitle = annotatedMessage,
            title = stringProvider.getString(HELLOSHARE_CARD_TITLE),
        )
    }

    /**
     * The two bracketed keys are literal, case-sensitive tokens matched inside the localized
     * strings, and the remaining constants are StringProvider lookup keys.
     */
    private companion object {
        private const val CREDIT_KEY = "[CREDIT]"
        private const val DISCOUNT_KEY = "[DISCOUNT]"

        private const val HELLOSHARE_CARD_MESSAGE = "hellofriends.home.helloShareCard.message"
        private const val HELLOSHARE_CARD_TITLE = "hellofriends.home.helloShareCard.title"
        private const val FREEBIE_INTO_HELLOSHARE_CARD_MESSAGE = "hellofriends.home.freebieIntoHelloShareCard.message"
        private const val FREEBIE_INTO_HELLOSHARE_CARD_TITLE = "hellofriends.home.freebieIntoHelloShareCard.title"
        private const val FREEBIE_INTO_HELLOSHARE_CARD_BADGE_TEXT = "hellofriends.home.freebieIntoHelloShareCard.badgeText"
    }
}
