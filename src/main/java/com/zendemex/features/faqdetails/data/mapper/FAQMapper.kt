/*
 * Builds the domain FAQ from raw data through the item mapper.
 */
package com.zendemex.features.faqdetails.data.mapper

import com.zendemex.features.faqdetails.data.model.FAQRaw
import com.zendemex.features.faqdetails.domain.model.FAQ

class FAQMapper(
    private val itemMapper: FAQItemMapper
) {

    fun toDomain(faqRaw: FAQRaw): FAQ {
        // The first item for each key wins, so keys a, b, a become a, b.
        return FAQ(
            itemMapper.toDomain(faqRaw.faqs).distinctBy { it.key }
        )
    }

}
