/*
 * Serializable wire form of the FAQ response, a list of raw items.
 */
package com.zendemex.features.faqdetails.data.model

import kotlinx.serialization.Serializable

@Serializable
data class FAQRaw(
    val faqs: List<FAQItemRaw>,
)
