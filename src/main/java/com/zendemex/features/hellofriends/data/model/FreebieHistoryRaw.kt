/*
 * Decodes freebie history as a count, taken as sent, beside the item list.
 */
package com.zendemex.features.hellofriends.data.model

import kotlinx.serialization.Serializable

@Serializable
data class FreebieHistoryRaw(
    val count: Int,
    val items: List<FreebieHistoryItemRaw>,
)
