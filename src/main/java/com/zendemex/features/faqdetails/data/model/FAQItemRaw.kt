/*
 * Raw FAQ entry for kotlinx.serialization; all three fields lack defaults, so each must be
 * present.
 */
package com.zendemex.features.faqdetails.data.model

import kotlinx.serialization.Serializable

@Serializable
data class FAQItemRaw(
    val answer: String,
    val key: String,
    val question: String,
)
