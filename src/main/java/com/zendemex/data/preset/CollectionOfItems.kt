/*
 * Serializable wrapper for a list payload plus total and count, reading the list from any of
 * several JSON keys.
 */
package com.zendemex.data.preset

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class CollectionOfItems<T>(
    @JsonNames(
        "items",
        "data",
        "result",
    )
    private val data: List<T>? = emptyList(),
    val total: Int = 0,
    val count: Int = 0,
) {
    /**
     * A null list, such as an explicit JSON null, is read as an empty list.
     */
    val items: List<T> get() = data.orEmpty()
}
