/*
 * Domain form of the FAQ list, holding FAQItem entries.
 */
package com.zendemex.features.faqdetails.domain.model

data class FAQ(
    val faqs: List<FAQItem>
)
