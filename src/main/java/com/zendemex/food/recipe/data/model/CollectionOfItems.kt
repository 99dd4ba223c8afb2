/*
 * Generic serializable page of items whose list may be read from the JSON key items, data or
 * result.
 */
package com.zendemex.food.recipe.data.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class CollectionOfItems<T>(
    @JsonNames("items", "data", "result")
    val data: List<T>? = emptyList(),
    val total: Int? = 0,
    val count: Int = 0,
) {
    /**
     * Never null: when data is absent it keeps its empty default, and when it is explicitly null
     * this yields an empty list.
     */
    val items: List<T>
        get() = data.orEmpty()
}
