/*
 * Generic serializable wrapper that holds a list payload together with total and count numbers.
 */
package com.zendemex.data.payment

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class CollectionOfItems<T>(
    @JsonNames("items", "data", "result") // Any of these keys is read into data
    val data: List<T>? = emptyList(),
    val total: Int = 0,
    val count: Int = 0
) {
    /**
     * Maps a null data value, such as an explicit JSON null, to an empty list, so callers never
     * receive null.
     */
    val items: List<T>
        get() = data ?: emptyList()
}
