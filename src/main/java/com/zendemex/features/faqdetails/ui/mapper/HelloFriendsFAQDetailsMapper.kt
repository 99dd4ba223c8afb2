/*
 * Builds the FAQ details screen model from a list of domain FAQ items. The three header texts are
 * looked up through StringProvider by the fixed keys in the companion object, and the poster is a
 * drawable resource. The item list is handed to HelloFriendsFAQItemMapper.
 */
package com.zendemex.features.faqdetails.ui.mapper

import com.zendemex.features.faqdetails.domain.model.FAQItem
import com.zendemex.features.faqdetails.ui.model.HelloFriendsFAQDetailsUiModel
import com.zendemex.features.hellofriendsfaqdetails.R
import com.zendemex.localisation.StringProvider

class HelloFriendsFAQDetailsMapper(
    private val mapper: HelloFriendsFAQItemMapper,
    private val stringProvider: StringProvider
) {

    /**
     * An empty list still yields a full header with an empty faqs list. The two content
     * descriptions are literal strings and bypass StringProvider.
     */
    fun apply(faq: List<FAQItem>) = HelloFriendsFAQDetailsUiModel(
        faqDetailsTopBarTitle = stringProvider.getString(HF_FAQ_DETAILS_TOP_BAR_TITLE),
        faqDetailsTitle = stringProvider.getString(HF_FAQ_DETAILS_TITLE),
        faqDetailsDescription = stringProvider.getString(HF_FAQ_DETAILS_DESCRIPTION),
        poster = R.drawable.ic_hellofriends_faq_details_poster,
        faqs = mapper.apply(faq),
        collapsedActionContentDescription = "Collapse",
        expandedActionContentDescription = "Expand"
    )

    companion object {
        // Keys, not display text: whatever StringProvider returns for each key is what the screen
        // shows.
        private const val HF_FAQ_DETAILS_TOP_BAR_TITLE = "hellofriends.faq.details.topbar.title"
        private const val HF_FAQ_DETAILS_TITLE = "hellofriends.faq.details.title"
        private const val HF_FAQ_DETAILS_DESCRIPTION = "hellofriends.faq.details.description"
    }
}
