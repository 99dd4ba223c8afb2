/*
 * Immutable holder for a poster drawable resource id and three call-to-action texts, one of them
 * styled as an AnnotatedString, with an EMPTY default.
 */
package com.zendemex.features.reactivationreferralpromotion.ui.model

import androidx.annotation.DrawableRes
import androidx.compose.ui.text.AnnotatedString
import com.zendemex.features.reactivationreferralpromotion.R

data class EmailSuccessContentUiModel(
    @DrawableRes val poster: Int,
    val seeUpcomingMealsCta: String,
    val summaryCta: String,
    val sendAnotherFreeBoxCta: AnnotatedString,
) {
    companion object {
        /**
         * EMPTY still points at a real drawable, so the poster id is valid while every text is
         * blank.
         */
        val EMPTY = EmailSuccessContentUiModel(
            poster = R.drawable.ic_email_sharing_success,
            seeUpcomingMealsCta = "",
            summaryCta = "",
            sendAnotherFreeBoxCta = AnnotatedString(""),
        )
    }
}
