/*
 * Converts raw FAQ items into domain items, copying answer, key and question across unchanged.
 */
package com.zendemex.features.faqdetails.data.mapper

import com.zendemex.features.faqdetails.data.model.FAQItemRaw
import com.zendemex.features.faqdetails.domain.model.FAQItem

class FAQItemMapper {

    fun toDomain(list: List<FAQItemRaw>): List<FAQItem> {
        // Keeps the input order and length, so an empty list gives an empty list.
        return list.map { item ->
            toDomain(item)
        }
    }

    private fun toDomain(faqItemRaw: FAQItemRaw): FAQItem {
        return FAQItem(
            answer = faqItemRaw.answer,
            key = faqItemRaw.key,
            question = faqItemRaw.question
        )
    }

}
