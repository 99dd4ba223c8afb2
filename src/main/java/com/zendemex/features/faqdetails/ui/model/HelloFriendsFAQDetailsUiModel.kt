/*
 * Holds the top bar title, title, description, poster drawable and FAQ entries for an FAQ details
 * screen, plus content descriptions for the collapse and expand actions. EMPTY gives a shared
 * instance with no text.
 */
package com.zendemex.features.faqdetails.ui.model

import androidx.annotation.DrawableRes
import com.zendemex.features.hellofriendsfaqdetails.R

data class HelloFriendsFAQDetailsUiModel(
    val faqDetailsTopBarTitle: String,
    val faqDetailsTitle: String,
    val faqDetailsDescription: String,
    @DrawableRes val poster: Int,
    val faqs: List<HelloFriendsFAQUiModel>,
    val collapsedActionContentDescription: String,
    val expandedActionContentDescription: String,
) {
    companion object {
        /**
         * EMPTY leaves every string blank and faqs empty, yet still points poster at a real
         * drawable resource.
         */
        val EMPTY = HelloFriendsFAQDetailsUiModel(
            faqDetailsTopBarTitle = "",
            faqDetailsTitle = "",
            faqDetailsDescription = "",
            poster = R.drawable.ic_hellofriends_faq_details_poster,
            faqs = emptyList(),
            expandedActionContentDescription = "",
            collapsedActionContentDescription = "",
        )
    }
}
