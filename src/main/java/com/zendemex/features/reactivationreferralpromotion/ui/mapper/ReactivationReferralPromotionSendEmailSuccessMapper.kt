/*
 * Builds the screen model shown after an email invite is sent successfully. It sets the share
 * content to ShareContentUiModel.EMPTY and fills only the success content, the reverse of the
 * initial data mapper, so the screen changes from the sharing form to a confirmation.
 */
package com.zendemex.features.reactivationreferralpromotion.ui.mapper

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import com.zendemex.features.reactivationreferralpromotion.R
import com.zendemex.features.reactivationreferralpromotion.ui.model.EmailSuccessContentUiModel
import com.zendemex.features.reactivationreferralpromotion.ui.model.ReactivationReferralPromotionUiModel
import com.zendemex.features.reactivationreferralpromotion.ui.model.ShareContentUiModel
import com.zendemex.localisation.StringProvider

class ReactivationReferralPromotionSendEmailSuccessMapper(
    private val stringProvider: StringProvider,
) {

    /**
     * credit must already be formatted. It is inserted into the subtitle only, and the title is
     * used exactly as fetched.
     */
    fun apply(credit: String): ReactivationReferralPromotionUiModel {
        return ReactivationReferralPromotionUiModel(
            title = stringProvider.getString(SUCCESS_TITLE_KEY),
            subTitle = stringProvider.getString(SUCCESS_SUBTITLE_KEY).replace(REPLACE_CREDIT, credit),
            contentShare = ShareContentUiModel.EMPTY,
            contentSuccess = EmailSuccessContentUiModel(
                poster = R.drawable.ic_email_sharing_success,
                seeUpcomingMealsCta = stringProvider.getString(SUCCESS_SEE_UPCOMING_MEALS_CTA_KEY),
                summaryCta = stringProvider.getString(SUCCESS_SUMMARY_CTA_KEY),
                sendAnotherFreeBoxCta = AnnotatedString(
                    text = stringProvider.getString(SUCCESS_SEND_ANOTHER_FREE_BOX_CTA_KEY),
                    spanStyle = SpanStyle(textDecoration = TextDecoration.Underline)
                )
            )
        )
    }

    companion object {
        private const val SUCCESS_TITLE_KEY = "reactivation.referral.promotion.email.success.title"
        private const val SUCCESS_SUBTITLE_KEY = "reactivation.referral.promotion.email.success.subtitle"
        private const val SUCCESS_SEE_UPCOMING_MEALS_CTA_KEY =
            "reactivation.referral.promotion.email.success.seeUpcomingMealsCta"
        private const val SUCCESS_SUMMARY_CTA_KEY = "reactivation.referral.promotion.email.success.summaryCta"
        private const val SUCCESS_SEND_ANOTHER_FREE_BOX_CTA_KEY =
            "reactivation.referral.promotion.email.success.sendAnotherFreeBoxCta"
        private const val REPLACE_CREDIT = "[CREDIT]"
    }
}
