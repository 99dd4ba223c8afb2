/*
 * Converts domain FAQ items one by one into UI items, keeping their order.
 */
package com.zendemex.features.faqdetails.ui.mapper

import com.zendemex.features.faqdetails.domain.model.FAQItem
import com.zendemex.features.faqdetails.ui.model.HelloFriendsFAQUiModel
import com.zendemex.localisation.StringProvider

class HelloFriendsFAQItemMapper(
    private val stringProvider: StringProvider
) {
    fun apply(faqs: List<FAQItem>): List<HelloFriendsFAQUiModel> = faqs.map(::apply)

    /**
     * Every item starts collapsed. The key becomes the id that later click and expand commands
     * match on, and the question and answer are treated as string keys.
     */
    private fun apply(faq: FAQItem) = HelloFriendsFAQUiModel(
        isExpanded = false,
        id = faq.key,
        faqQuestionText = stringProvider.getString(faq.question),
        faqAnswerText = stringProvider.getString(faq.answer)
    )
}
