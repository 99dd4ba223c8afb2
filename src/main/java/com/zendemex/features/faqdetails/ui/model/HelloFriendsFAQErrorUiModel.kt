/*
 * Holds an FAQ error state: a poster drawable, a title, a description and CTA text, with a shared
 * EMPTY instance.
 */
package com.zendemex.features.faqdetails.ui.model

import androidx.annotation.DrawableRes
import com.zendemex.features.hellofriendsfaqdetails.R

data class HelloFriendsFAQErrorUiModel(
    @DrawableRes val poster: Int,
    val faqErrorTitle: String,
    val faqErrorDescription: String,
    val faqErrorCtaText: String,
) {
    companion object {
        /**
         * Only poster is filled here, and every text field stays blank.
         */
        val EMPTY = HelloFriendsFAQErrorUiModel(
            poster = R.drawable.ic_hellofriends_faq_error_poster,
            faqErrorTitle = "",
            faqErrorDescription = "",
            faqErrorCtaText = "",
        )
    }
}
