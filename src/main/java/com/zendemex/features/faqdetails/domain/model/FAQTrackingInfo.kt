/*
 * Carries the FAQ key, origin and type sent with tracking events.
 */
package com.zendemex.features.faqdetails.domain.model

data class FAQTrackingInfo(
    val faqKey: String,
    val origin: String,
    val type: String,
)
