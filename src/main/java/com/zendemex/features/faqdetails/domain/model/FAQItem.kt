/*
 * Holds one FAQ entry: its question, its answer text and its key.
 */
package com.zendemex.features.faqdetails.domain.model

data class FAQItem(
    val answer: String,
    val key: String,
    val question: String
)
