/*
 * Wraps JSON list responses whose list may arrive under items, data or result, and items turns a
 * null list into an empty one.
 */
package com.zendemex.data.shop

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class CollectionOfItems<T>(
    @JsonNames("items", "data", "result")
    private val data: List<T>? = listOf(),
    val total: Int? = 0,
    val count: Int = 0
) {
    val items: List<T>
        get() = data ?: emptyList()
}
